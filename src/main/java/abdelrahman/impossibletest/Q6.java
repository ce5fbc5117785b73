/*
 * Asks for a numeric code in editText1 next to an animated lock image. When Done is tapped, the
 * exact integer 3621 switches imageView1 to the padlocko image and starts a one-second timer, so
 * that image stays visible for about a second before Q7 opens. Any other input opens Lost at once
 * with "A" set to 0. mCountDown stays null until a correct answer, which is why onDestroy checks
 * it.
 */
package abdelrahman.impossibletest;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

public class Q6 extends TestingAdmobActivity {
    private ImageView imageView2e;
    private ImageView imageView1;
    private EditText editText1;
    private Button buttonDone;
    private CountDownTimer mCountDown;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_q6);
        SetupAds();
        imageView2e = findViewById(R.id.imageView2e);
        imageView1 = findViewById(R.id.imageView1);
        editText1 = findViewById(R.id.editText1);
        buttonDone = findViewById(R.id.buttonDone);

        // The lok resource must be an animation list for the cast and start below to work.
        imageView2e.setImageResource(R.drawable.lok);

        ((AnimationDrawable) imageView2e.getDrawable()).start();

        buttonDone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // empty or non-numeric input counts as a wrong answer
                int code;
                try {
                    // Integer.valueOf accepts an optional sign and leading zeros, so "03621" also
                    // matches. Text too large for an int throws NumberFormatException and becomes
                    // -1, the same as letters.
                    code = Integer.valueOf(editText1.getText().toString());
                } catch (NumberFormatException e) {
                    code = -1;
                }

                if(code == 3621) {

                    imageView1.setImageResource(R.drawable.padlocko);
                    // The timer lasts one second with a one-second interval, so onTick has nothing
                    // to do and onFinish fires about a second after the correct tap.
                    mCountDown = new CountDownTimer(1000, 1000) {
                        public void onTick(long millisUntilFinished) {

                        }

                        public void onFinish() {
                            mCountDown.cancel();
                            // Q7 is reached only through this callback.
                            Intent intent = new Intent(Q6.this, Q7.class);
                            startActivity(intent);
                            overridePendingTransition(R.anim.fade_in2, R.anim.fade_in);
                            finish();
                        }

                    }.start();
                }
                else {


                    // A wrong code ends the run at once, with no padlock change.
                    Intent intent = new Intent(Q6.this, Lost.class);
                    intent.putExtra("A", 0);
                    startActivity(intent);
                    overridePendingTransition(R.anim.fade_in2, R.anim.fade_in);

                    finish();

                }
            }
        });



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
        // Leaving by Back or a turn ends the countdown, so it opens nothing later.
        if (mCountDown != null) mCountDown.cancel();
    }
}
