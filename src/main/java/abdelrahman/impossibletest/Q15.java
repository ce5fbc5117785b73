/*
 * Runs a 15-second shake challenge: a countdown shows the seconds left while a shake listener
 * waits, and whichever fires first decides the outcome. A shake cancels the countdown and plays
 * the win animation, then counwin waits 6 seconds and opens Q16. A timeout plays the lose
 * animation, then counlose waits 4 seconds and opens Lost. Both follow-up waits are stored in the
 * mCountDown2 field, so onDestroy can cancel whichever one is running. The shared background music
 * pauses and resumes with the screen through MainActivity's static fields.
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

import static abdelrahman.impossibletest.MainActivity.media_length;
import static abdelrahman.impossibletest.MainActivity.music;
import static abdelrahman.impossibletest.MainActivity.muted;

public class Q15 extends Activity
{
    /**
     * mCountDown is the main 15-second timer; mCountDown2 holds the follow-up wait from counlose
     * or counwin and stays null until one of them runs.
     */
    private CountDownTimer mCountDown,mCountDown2,mCountDown3;
    private TextView counter;
    private ImageView imageView1;
    private ShakeListener mShaker2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_q15);

        imageView1=findViewById(R.id.imageView1);
        counter=findViewById(R.id.counter);



        mCountDown=new CountDownTimer(15000,1000) {
            @Override
            public void onTick(long millisUntilFinished) {

                // Integer division floors the remaining time, so 9500 ms left shows 9.
                counter.setText(""+millisUntilFinished/1000);
            }

            @Override
            public void onFinish() {

                mCountDown.cancel();
                counter.setVisibility(View.INVISIBLE);
                // The lose drawable is cast to AnimationDrawable on the next line, so it must be
                // an animation resource or the cast throws.
                imageView1.setImageResource(R.drawable.prin_lose);
                ((AnimationDrawable)imageView1.getDrawable()).start();
                counlose();

            }
        }.start();



        // The listener is created once per activity; its handler and both follow-up timers use the
        // same mShaker2 reference to pause it.
        mShaker2 = new ShakeListener(this);
        mShaker2.setOnShakeListener(new ShakeListener.OnShakeListener () {
            @Override
            public void onShake()
            {

                // Cancelling first stops onFinish from also playing the lose animation and
                // starting counlose after a win.
                mCountDown.cancel();
                counter.setVisibility(View.INVISIBLE);
                imageView1.setImageResource(R.drawable.prin_win);
                ((AnimationDrawable)imageView1.getDrawable()).start();
                counwin();

            }

        });


    }


    public void counlose() {

        // Reassigning mCountDown2 here lets onDestroy cancel the lose wait through the same field
        // as the win wait.
        mCountDown2 = new CountDownTimer(4000, 1000) {


            @Override
            public void onTick(long millisUntilFinished) {

                // Each tick calls pause on the shake listener, keeping it paused for the whole
                // wait before Lost opens.
                mShaker2.pause();

            }

            @Override
            public void onFinish() {

                mShaker2.pause();
                mCountDown2.cancel();
                Intent intent = new Intent(Q15.this, Lost.class);
                // Lost receives A set to 1 here, as from Q19 and Q23, while Q2 and Q3 send 0.
                intent.putExtra("A", 1);
                startActivity(intent);
                overridePendingTransition(R.anim.fade_in2, R.anim.fade_in);
                Q15.this.finish();





            }

        }.start();


    }

    public void counwin() {

        // The win wait is 6 seconds, 2 longer than the lose wait, before Q16 opens.
        mCountDown2 = new CountDownTimer(6000, 1000) {


            @Override
            public void onTick(long millisUntilFinished) {

                // As in counlose, every tick pauses the listener while the win animation plays.
                mShaker2.pause();

            }

            @Override
            public void onFinish() {

                mShaker2.pause();
                mCountDown2.cancel();
                Intent intent = new Intent(Q15.this, Q16.class);
                startActivity(intent);
                overridePendingTransition(R.anim.fade_in2, R.anim.fade_in);
                Q15.this.finish();





            }

        }.start();


    }

    @Override
    protected void onPause() {
        super.onPause();
        // music is the static player from MainActivity and may be null; pausing before reading the
        // position saves the exact point to resume from.
        if (music != null) {
            music.pause();
            media_length = music.getCurrentPosition();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Playback restarts at the saved position only when not muted, so a muted player stays
        // silent on return.
        if (music != null && !muted) {
            music.seekTo(media_length);
            music.start();
        }

    }





    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Leaving by Back or a turn ends the shake sensor and the countdowns, so they open nothing
        // later.
        mShaker2.pause();
        mCountDown.cancel();
        // mCountDown2 is null when the screen closes before either outcome has started.
        if (mCountDown2 != null) mCountDown2.cancel();
    }
}
