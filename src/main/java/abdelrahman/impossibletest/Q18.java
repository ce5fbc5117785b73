/*
 * Gives the player 5 seconds, with the seconds left shown in counter, to tap imageView1. Tapping
 * and letting the time run out both open Q19 with the same fade transition. The timer is kept in a
 * field so the tap handler and onDestroy can cancel it. Shared music pauses and resumes with the
 * screen.
 */
package abdelrahman.impossibletest;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import static abdelrahman.impossibletest.MainActivity.media_length;
import static abdelrahman.impossibletest.MainActivity.music;
import static abdelrahman.impossibletest.MainActivity.muted;

public class Q18 extends Activity {

    private ImageView imageView1;
    private TextView counter;
    private CountDownTimer mCountDown;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_q18);

        imageView1 = findViewById(R.id.imageView1);

        counter=findViewById(R.id.counter);


                mCountDown = new CountDownTimer(5000,1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        // Shows whole seconds left, floored: 4200 ms shows 4.
                        counter.setText(""+millisUntilFinished/1000);
                    }

                    @Override
                    public void onFinish() {

                        Intent intent = new Intent(Q18.this, Q19.class);
                        startActivity(intent);
                        overridePendingTransition(R.anim.fade_in2, R.anim.fade_in);
                        Q18.this.finish();

                    }
                }.start();



        // The tap path mirrors onFinish, so both outcomes lead to the same next question.
        imageView1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(Q18.this, Q19.class);
                startActivity(intent);
                overridePendingTransition(R.anim.fade_in2, R.anim.fade_in);
                // Cancelling stops onFinish from starting Q19 a second time.
                mCountDown.cancel();
                Q18.this.finish();


            }
        });



    }

    @Override
    protected void onPause() {
        super.onPause();
        // Saves where the shared player stopped so the next screen's onResume can continue from
        // that point.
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
