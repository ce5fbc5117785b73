/*
 * Runs one timed question: a 10-second countdown is shown in textView2, and an animated cat-eye
 * image is placed on one of eleven image views chosen at random when the activity object is built.
 * Tapping that view cancels the countdown and opens Q5. If the countdown finishes first, Lost
 * opens with extra "A" set to 0. The timer is held in mCountDown so the tap handler and onDestroy
 * can cancel it, which keeps a late onFinish from opening Lost after the player has moved on.
 * Music is shared through static fields on MainActivity: it is saved in onPause and restored in
 * onResume.
 */
package abdelrahman.impossibletest;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.Random;

/**
 * Extends plain Activity rather than TestingAdmobActivity, so no SetupAds call is made on this
 * screen.
 */
public class Q4 extends Activity {

    /**
     * Shows the whole seconds left on the countdown and is updated by onTick.
     */
    private TextView textView2;
    /**
     * Assigned in onCreate before any tap listener is registered, so the cancel call in the
     * winning handler and in onDestroy never sees null.
     */
    private CountDownTimer mCountDown;
    /**
     * These are the eleven slots that can hold the cat eye; slot n is the view used when the draw
     * below gives n.
     */
    private ImageView imageView1;
    private ImageView imageView2;
    private ImageView imageView3;
    private ImageView imageView4;
    private ImageView imageView5;
    private ImageView imageView6;
    private ImageView imageView7;
    private ImageView imageView8;
    private ImageView imageView9;
    private ImageView imageView10;
    private ImageView imageView11;
    /**
     * Low is the smallest value the draw can give and High is one past the largest, because
     * nextInt excludes its bound.
     */
    int Low = 1;
    int High = 12;
    /**
     * This is a fresh unseeded generator for each instance, and it is used only for the single
     * draw of i.
     */
    Random r = new Random();
    /**
     * Drawn once when the activity object is created, so each new Q4 instance, including a
     * recreated one, picks again. Here nextInt(High - Low) is nextInt(11), which returns 0 to 10;
     * adding Low gives a value from 1 to 11.
     */
    int i = r.nextInt(High - Low) + Low;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // setContentView must come before the lookups below, because findViewById finds these
        // views only once the layout has been set.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_q4);
        imageView1 = findViewById(R.id.imageView1);
        imageView2 = findViewById(R.id.imageView2);
        imageView3 = findViewById(R.id.imageView3);
        imageView4 = findViewById(R.id.imageView4);
        imageView5 = findViewById(R.id.imageView5);
        imageView6 = findViewById(R.id.imageView6);
        imageView7 = findViewById(R.id.imageView7);
        imageView8 = findViewById(R.id.imageView8);
        imageView9 = findViewById(R.id.imageView9);
        imageView10 = findViewById(R.id.imageView10);
        imageView11 = findViewById(R.id.imageView11);
        textView2 = findViewById(R.id.textView2);
        // The countdown lasts ten seconds in total, with a tick every second. It starts before the
        // branch chain, so the clock is already running while the image is set up.
        mCountDown = new CountDownTimer(10000, 1000) {
            public void onTick(long millisUntilFinished) {
                // Integer division drops the fraction, so 7400 ms left shows 7. The empty-string
                // concatenation turns the long into text for setText.
                textView2.setText(millisUntilFinished / 1000 + "");

            }

            public void onFinish() {

                // Running out of time counts as a loss, and the "A" extra is 0 here as on every
                // loss path in these screens.
                Intent intent = new Intent(Q4.this, Lost.class);
                intent.putExtra("A", 0);
                startActivity(intent);
                // finish drops this screen from the back stack, so Back from Lost cannot return to
                // the expired question.
                finish();
                // The two arguments are the enter animation for the incoming screen (fade_in2) and
                // the exit animation for this one (fade_in).
                overridePendingTransition(R.anim.fade_in2, R.anim.fade_in);

            }

        }.start();
// Each branch of this chain does the same three things for one slot: it shows the cat-eye image,
// starts its animation and attaches the winning tap handler. Only the chosen view gets a handler
// in this code.
if (i == 1){
    // The cast on the next line needs cateye to load as an AnimationDrawable, or it throws
    // ClassCastException. getDrawable returns the drawable just set, so start animates the image
    // now on screen.
    imageView1.setImageResource(R.drawable.cateye);
    ((AnimationDrawable) imageView1.getDrawable()).start();
    imageView1.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // A correct tap moves to Q5 with no extras.
            Intent intent = new Intent(Q4.this, Q5.class);
            startActivity(intent);
            overridePendingTransition(R.anim.fade_in2, R.anim.fade_in);
            // Cancelling stops onFinish from also opening Lost after this tap has opened Q5. The
            // timer callbacks and this handler both run on the main thread, so the timer cannot
            // fire between startActivity and this cancel.
            mCountDown.cancel();
            finish();
        }
    });
}
        else if (i == 2){
            // Slot 2 repeats slot 1. In each branch, the view that is animated and the view that
            // gets the handler must be the same one, or the visible target would not respond to
            // taps.
            imageView2.setImageResource(R.drawable.cateye);
            ((AnimationDrawable) imageView2.getDrawable()).start();
            imageView2.setOnClickListener(new View.OnClickListener() {
                @Override
                    public void onClick(View view) {
                    Intent intent = new Intent(Q4.this, Q5.class);
                    startActivity(intent);
                    overridePendingTransition(R.anim.fade_in2, R.anim.fade_in);
                    mCountDown.cancel();
                    finish();
                }
            });
        }
            else if (i == 3){
                imageView3.setImageResource(R.drawable.cateye);
                ((AnimationDrawable) imageView3.getDrawable()).start();
                imageView3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(Q4.this, Q5.class);
                        startActivity(intent);
                        overridePendingTransition(R.anim.fade_in2, R.anim.fade_in);
                        mCountDown.cancel();
                        finish();
                    }
                });
            }
                else if (i == 4){
                    imageView4.setImageResource(R.drawable.cateye);
                    ((AnimationDrawable) imageView4.getDrawable()).start();
                    imageView4.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent intent = new Intent(Q4.this, Q5.class);
                            startActivity(intent);
                            overridePendingTransition(R.anim.fade_in2, R.anim.fade_in);
                            mCountDown.cancel();
                            finish();
                        }
                    });
                }
                    else if (i == 5){
                        imageView5.setImageResource(R.drawable.cateye);
                        ((AnimationDrawable) imageView5.getDrawable()).start();
                        imageView5.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Intent intent = new Intent(Q4.this, Q5.class);
                                startActivity(intent);
                                overridePendingTransition(R.anim.fade_in2, R.anim.fade_in);
                                mCountDown.cancel();
                                finish();
                            }
                        });
                    }
                        else if (i == 6){
                            imageView6.setImageResource(R.drawable.cateye);
                            ((AnimationDrawable) imageView6.getDrawable()).start();
                            imageView6.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    Intent intent = new Intent(Q4.this, Q5.class);
                                    startActivity(intent);
                                    overridePendingTransition(R.anim.fade_in2, R.anim.fade_in);
                                    mCountDown.cancel();
                                    finish();
                                }
                            });
                        }
                            else if (i == 7){
                                imageView7.setImageResource(R.drawable.cateye);
                                ((AnimationDrawable) imageView7.getDrawable()).start();
                                imageView7.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        Intent intent = new Intent(Q4.this, Q5.class);
                                        startActivity(intent);
                                        overridePendingTransition(R.anim.fade_in2, R.anim.fade_in);
                                        mCountDown.cancel();
                                        finish();
                                    }
                                });
                            }
                                else if (i == 8){
                                    imageView8.setImageResource(R.drawable.cateye);
                                    ((AnimationDrawable) imageView8.getDrawable()).start();
                                    imageView8.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            Intent intent = new Intent(Q4.this, Q5.class);
                                            startActivity(intent);
                                            overridePendingTransition(R.anim.fade_in2, R.anim.fade_in);
                                            mCountDown.cancel();
                                            finish();
                                        }
                                    });
                                }
                                    else if (i == 9){
                                        imageView9.setImageResource(R.drawable.cateye);
                                        ((AnimationDrawable) imageView9.getDrawable()).start();
                                        imageView9.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                Intent intent = new Intent(Q4.this, Q5.class);
                                                startActivity(intent);
                                                overridePendingTransition(R.anim.fade_in2, R.anim.fade_in);
                                                mCountDown.cancel();
                                                finish();
                                            }
                                        });
                                    }
                                        else if (i == 10){
                                            imageView10.setImageResource(R.drawable.cateye);
                                            ((AnimationDrawable) imageView10.getDrawable()).start();
                                            imageView10.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View view) {
                                                    Intent intent = new Intent(Q4.this, Q5.class);
                                                    startActivity(intent);
                                                    overridePendingTransition(R.anim.fade_in2, R.anim.fade_in);
                                                    mCountDown.cancel();
                                                    finish();
                                                }
                                            });
                                        }
                                    else if (i == 11){
                                            // Slot 11 is the highest value the draw can produce
                                            // while High is 12.
                                            imageView11.setImageResource(R.drawable.cateye);
                                            ((AnimationDrawable) imageView11.getDrawable()).start();
                                            imageView11.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View view) {
                                                    Intent intent = new Intent(Q4.this, Q5.class);
                                                    startActivity(intent);
                                                    overridePendingTransition(R.anim.fade_in2, R.anim.fade_in);
                                                    mCountDown.cancel();
                                                    finish();
                                                }
                                            });
                                        }
                                else {
                                            imageView10.setImageResource(R.drawable.cateye);
                                            ((AnimationDrawable) imageView10.getDrawable()).start();
                                            imageView10.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View view) {
                                                    Intent intent = new Intent(Q4.this, Q5.class);
                                                    startActivity(intent);
                                                    overridePendingTransition(R.anim.fade_in2, R.anim.fade_in);
                                                    mCountDown.cancel();
                                                    finish();
                                                }
                                            });
                                        }
    }


    @Override
    protected void onPause() {
        // Saves the playback position in milliseconds. Android pauses this activity before the one
        // it starts is resumed, so that screen's onResume reads the value stored here.
        super.onPause();
        if (MainActivity.music != null) { // just in case music
            MainActivity.music.pause();
            MainActivity.media_length = MainActivity.music.getCurrentPosition();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Music restarts only when a player exists and the muted flag is off. While muted, the
        // saved position is left as it is for a later screen.
        if (MainActivity.music != null && !MainActivity.muted) {
            // Seeking before start makes playback continue from the point recorded in the last
            // onPause, for example 42000 ms.
            MainActivity.music.seekTo(MainActivity.media_length);
            MainActivity.music.start();

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Leaving by Back or a turn ends the countdown, so it opens nothing later.
        mCountDown.cancel();
    }
}
