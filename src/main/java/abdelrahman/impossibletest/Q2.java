/*
 * Asks the player to pick one of four animal images; only cheetah opens Q3, while turtle, antelope
 * and rocket each open Lost with A set to 0. Every choice starts the next screen with the fade
 * transition and then finishes Q2, so Back does not return to this question. The shared music
 * pauses and resumes with the screen through MainActivity's static fields.
 */
package abdelrahman.impossibletest;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import static abdelrahman.impossibletest.MainActivity.media_length;
import static abdelrahman.impossibletest.MainActivity.music;
import static abdelrahman.impossibletest.MainActivity.muted;

public class Q2 extends Activity {

    private ImageView turtle,antelope,cheetah,rocket;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_q2);

        turtle=findViewById(R.id.turtle);
        antelope=findViewById(R.id.antelope);
        cheetah=findViewById(R.id.cheetah);
        rocket=findViewById(R.id.rocket);


        // The three wrong answers build identical Lost intents; the 0 passed as A differs from the
        // 1 sent by later questions such as Q19 and Q23.
        turtle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(Q2.this,Lost.class);
                intent.putExtra("A", 0);
                startActivity(intent);
                overridePendingTransition(R.anim.fade_in2, R.anim.fade_in);
                Q2.this.finish();


            }
        });

        antelope.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(Q2.this,Lost.class);
                intent.putExtra("A", 0);
                startActivity(intent);
                overridePendingTransition(R.anim.fade_in2, R.anim.fade_in);
                Q2.this.finish();


            }
        });

        rocket.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(Q2.this,Lost.class);
                intent.putExtra("A", 0);
                startActivity(intent);
                overridePendingTransition(R.anim.fade_in2, R.anim.fade_in);
                Q2.this.finish();


            }
        });


        // The one correct choice opens Q3 with no extra.
        cheetah.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(Q2.this,Q3.class);
                startActivity(intent);
                overridePendingTransition(R.anim.fade_in2, R.anim.fade_in);
                Q2.this.finish();


            }
        });



    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pausing before reading the position saves the exact point that onResume seeks back to.
        if (music != null) {
            music.pause();
            media_length = music.getCurrentPosition();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Playback continues from the saved position only when a player exists and muted is false.
        if (music != null && !muted) {
            music.seekTo(media_length);
            music.start();
        }

    }







}
