/*
 * Reverses the usual rule: a 10-second countdown runs in counter, and letting it reach zero wins
 * by opening Q8, while tapping any of the three images opens Lost with "A" set to 0. Each tap
 * cancels the timer before finishing, so its onFinish cannot then open Q8 on top of Lost. The
 * screen extends plain Activity and sets up no ads.
 */
package abdelrahman.impossibletest;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public class Q7 extends Activity {


    private TextView counter;
    private CountDownTimer mCountDown;
    private ImageView imageView1;
    private ImageView imageView2;
    private ImageView imageView3;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_q7);
        imageView1 = findViewById(R.id.imageView1);
        imageView2 = findViewById(R.id.imageView2);
        imageView3 = findViewById(R.id.imageView3);
        counter = findViewById(R.id.counter);



        // The timer is started before the listeners are attached, so mCountDown is non-null in
        // every handler and in onDestroy.
        mCountDown = new CountDownTimer(10000, 1000) {
            public void onTick(long millisUntilFinished) {
                // Shows whole seconds, so 3900 ms left displays 3.
                counter.setText(millisUntilFinished / 1000 + "");

            }

            public void onFinish() {
                // Waiting out the full time is the correct answer here, so this path goes forward
                // to Q8 rather than to Lost.
                Intent intent = new Intent(Q7.this, Q8.class);
                startActivity(intent);
                overridePendingTransition(R.anim.fade_in2, R.anim.fade_in);
                finish();


            }

        }.start();

         imageView1.setOnClickListener(new View.OnClickListener() {
             @Override
             public void onClick(View view) {

                 // Every image is a wrong answer, and all three handlers do the same steps.
                 Intent intent = new Intent(Q7.this, Lost.class);
                 intent.putExtra("A", 0);
                 startActivity(intent);
                 overridePendingTransition(R.anim.fade_in2, R.anim.fade_in);
         // This cancel runs on the main thread along with the timer callbacks, so onFinish cannot
         // open Q8 after a loss.
         mCountDown.cancel();
                 finish();


             }
         });

        imageView2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent(Q7.this, Lost.class);
                intent.putExtra("A", 0);
                startActivity(intent);
                overridePendingTransition(R.anim.fade_in2, R.anim.fade_in);
                mCountDown.cancel();
                finish();


            }
        });
        imageView3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent(Q7.this, Lost.class);
                intent.putExtra("A", 0);
                startActivity(intent);
                overridePendingTransition(R.anim.fade_in2, R.anim.fade_in);
                mCountDown.cancel();
                finish();


            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();

        // Records where the shared music stopped so the next screen can pick up from there.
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
        // Leaving by Back or a turn ends the countdown, so it opens nothing later.
        mCountDown.cancel();
    }
}
