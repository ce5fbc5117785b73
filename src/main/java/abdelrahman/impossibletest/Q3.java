/*
 * Shows one of two prompt strings chosen at random and checks a tap on elephant or horse against
 * that choice. The index i is drawn once when the activity is built; onCreate uses it to pick the
 * prompt, and both click handlers use it to choose between Q4 and Lost with A set to 0. When i is
 * 1 the elephant tap advances and the horse tap loses, and when i is 2 it is the reverse. Shared
 * music pauses and resumes with the screen.
 */
package abdelrahman.impossibletest;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.Random;

import static abdelrahman.impossibletest.MainActivity.media_length;
import static abdelrahman.impossibletest.MainActivity.music;
import static abdelrahman.impossibletest.MainActivity.muted;

public class Q3 extends Activity{

    private ImageView elephant,horse;
    int Low = 1;
    int High = 3;
    Random r = new Random();

    /**
     * nextInt(High - Low) is nextInt(2), giving 0 or 1, so i is 1 or 2.
     */
    int i = r.nextInt(High-Low) + Low;
    TextView textView1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_q3);


        elephant=findViewById(R.id.elephant);
        horse=findViewById(R.id.horse);
        textView1=findViewById(R.id.textView1);


        // The prompt picked here must match the handlers below: the i = 1 prompt pairs with
        // elephant advancing, and the i = 2 prompt with horse advancing.
        if (i == 1) {

            textView1.setText("اين هو ذيل الخيل؟");
        }else if (i == 2) {

            textView1.setText("اين هو ذيل الفيل؟");
        }else {
            textView1.setText("اين هو ذيل الخيل؟");
        }

        elephant.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // For i = 1 an elephant tap opens Q4; for i = 2 it opens Lost.
                if (i == 1) {

                    Intent intent = new Intent(Q3.this,Q4.class);
                    startActivity(intent);
                    overridePendingTransition(R.anim.fade_in2, R.anim.fade_in);
                    Q3.this.finish();

                } else if (i == 2) {

                    Intent intent = new Intent(Q3.this,Lost.class);
                    intent.putExtra("A", 0);
                    startActivity(intent);
                    overridePendingTransition(R.anim.fade_in2, R.anim.fade_in);
                    Q3.this.finish();


                } else {

                    Intent intent = new Intent(Q3.this,Q4.class);
                    startActivity(intent);
                    overridePendingTransition(R.anim.fade_in2, R.anim.fade_in);
                    Q3.this.finish();


                }  }
        });


        horse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Mirrors the elephant handler: i = 1 loses and i = 2 opens Q4.
                if (i == 1) {

                    Intent intent = new Intent(Q3.this,Lost.class);
                    intent.putExtra("A", 0);
                    startActivity(intent);
                    overridePendingTransition(R.anim.fade_in2, R.anim.fade_in);
                    Q3.this.finish();

                } else if (i == 2) {

                    Intent intent = new Intent(Q3.this,Q4.class);
                    startActivity(intent);
                    overridePendingTransition(R.anim.fade_in2, R.anim.fade_in);
                    Q3.this.finish();

                } else {

                    Intent intent = new Intent(Q3.this,Lost.class);
                    intent.putExtra("A", 0);
                    startActivity(intent);
                    overridePendingTransition(R.anim.fade_in2, R.anim.fade_in);
                    Q3.this.finish();


                }
            }
        });






    }

    @Override
    protected void onPause() {
        super.onPause();
        // Saves the shared player's position so the next screen resumes from there.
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







}
