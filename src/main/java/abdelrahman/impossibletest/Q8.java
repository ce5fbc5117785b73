/*
 * Wins on a shake of the device: a ShakeListener built with this activity calls onShake, which
 * starts the ball animation and calls counwin, whose one-second timer then opens Q9. Tapping the
 * ball only starts or stops the ballvib animation and never leaves the screen. onDestroy pauses
 * the shaker and cancels any pending timer; mCountDown2 is null until the first shake.
 */
package abdelrahman.impossibletest;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.ImageView;

public class Q8 extends TestingAdmobActivity {

    private ShakeListener mShaker;
    ImageView bo2;
    private CountDownTimer mCountDown2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_q8);
        SetupAds();
        bo2 = findViewById(R.id.imageView2bo);

        bo2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Reads the running state of the drawable currently shown. It must be an
                // AnimationDrawable, so the layout's image for imageView2bo has to be an animation
                // list.
                if( ! ((AnimationDrawable)bo2.getDrawable()).isRunning()  )
                {
                    bo2.setImageResource(R.drawable.ballvib);
                    ((AnimationDrawable) bo2.getDrawable()).start();
                }
                else{

                    bo2.setImageResource(R.drawable.ballvib);
                    ((AnimationDrawable)bo2.getDrawable()).stop();
                }
            }});

        mShaker = new ShakeListener(this);
        mShaker.setOnShakeListener(new ShakeListener.OnShakeListener () {
            public void onShake()
            {
                // The ball resource must also be an animation list for the cast to succeed.
                bo2.setImageResource(R.drawable.ball);
                ((AnimationDrawable) bo2.getDrawable()).start();
                // Each shake calls counwin again and replaces mCountDown2 with a new timer.
                counwin();


            }
        });}


    /**
     * Delays the move to Q9 by one second, leaving time for the ball animation. onTick is empty
     * because the timer serves only as a delay.
     */
    public void counwin (){


        mCountDown2 = new CountDownTimer(1000, 1000) {
            public void onTick(long millisUntilFinished) {

            }

            public void onFinish() {
                mShaker.pause();
                Intent intent = new Intent(Q8.this, Q9.class);
                 mCountDown2.cancel();

                startActivity(intent);
                overridePendingTransition(R.anim.fade_in2, R.anim.fade_in);

                finish();
            }

        }.start();

    }

    @Override
    protected void onPause() {
        super.onPause();

        if (MainActivity.music != null) { // just in case music
            MainActivity.music.pause();
            MainActivity.media_length = MainActivity.music.getCurrentPosition();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        if (MainActivity.music != null && !MainActivity.muted) {
            MainActivity.music.seekTo(MainActivity.media_length);
            MainActivity.music.start();

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Leaving by Back or a turn ends the shake sensor and the countdown, so they open nothing
        // later.
        mShaker.pause();
        if (mCountDown2 != null) mCountDown2.cancel();
    }
}
