/*
 * Holds this screen for 4 seconds with no input and no countdown display, then opens Q23 with the
 * fade transition and finishes. The timer lives in a field so onDestroy can cancel it, keeping Q23
 * from opening after the player has already left. Music follows the shared pause and resume
 * pattern.
 */
package abdelrahman.impossibletest;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;

import static abdelrahman.impossibletest.MainActivity.media_length;
import static abdelrahman.impossibletest.MainActivity.music;
import static abdelrahman.impossibletest.MainActivity.muted;

public class Q22 extends Activity {
    private CountDownTimer mCountDown;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_q22);

        // 4000 ms total with a 1000 ms interval; only the end matters here.
        mCountDown = new CountDownTimer(4000, 1000) {

            @Override
            public void onFinish() {

                mCountDown.cancel();
                Intent intent = new Intent(Q22.this,Q23.class);
                startActivity(intent);
                overridePendingTransition(R.anim.fade_in2, R.anim.fade_in);
                Q22.this.finish();

            }

            // Left empty because nothing is shown while waiting; only onFinish acts.
            @Override
            public void onTick(long millisUntilFinished) {

            }
        }.start();


    }

    @Override
    protected void onPause() {
        super.onPause();
        // Saves the shared player's position so the next screen resumes from the same point.
        if (music != null) {
            music.pause();
            media_length = music.getCurrentPosition();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resumes only when a player exists and muted is false.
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
