/*
 * Holds a screen with no input for a fixed span: a CountDownTimer begun in onCreate fires
 * onFinish, which starts Q22 with a fade and closes this screen. onPause pauses the shared player
 * in MainActivity and saves its position; onResume seeks back to that position and restarts it
 * unless muted.
 */
package abdelrahman.impossibletest;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;

import static abdelrahman.impossibletest.MainActivity.media_length;
import static abdelrahman.impossibletest.MainActivity.music;
import static abdelrahman.impossibletest.MainActivity.muted;

/**
 * Screen with no input: shows its layout for 4 seconds, then moves to Q22.
 */
public class Q20 extends Activity {
    /**
     * Kept as a field so that onDestroy can cancel the timer onCreate started.
     */
    private CountDownTimer mCountDown;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_q20);

        mCountDown = new CountDownTimer(4000, 1000) {

            @Override
            public void onFinish() {

                mCountDown.cancel();
                Intent intent = new Intent(Q20.this,Q22.class);
                startActivity(intent);
                overridePendingTransition(R.anim.fade_in2, R.anim.fade_in);
                Q20.this.finish();

            }

            @Override
            public void onTick(long millisUntilFinished) {

            }
        }.start();


    }

    @Override
    protected void onPause() {
        super.onPause();
        if (music != null) {
            music.pause();
            // The position is read after pause, so it is where playback stopped; the next onResume
            // on any screen seeks to it.
            media_length = music.getCurrentPosition();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (music != null && !muted) {
            music.seekTo(media_length);
            music.start();
        }

    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Leaving by Back or a turn ends the countdown, so it opens nothing later.
        mCountDown.cancel();
    }
}
