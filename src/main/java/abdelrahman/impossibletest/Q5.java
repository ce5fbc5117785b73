/*
 * Presents a three-choice question with no timer: tapping imageView111 opens Q6, while imageView22
 * and imageView33 each open Lost with extra "A" set to 0. Every choice finishes this screen, so it
 * does not stay on the back stack after an answer. Music is paused and resumed through
 * MainActivity's static player, as on the other question screens.
 */
package abdelrahman.impossibletest;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

public class Q5 extends TestingAdmobActivity {


    private ImageView imageView111;
    private ImageView imageView22;
    private ImageView imageView33;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_q5);

        imageView111 = findViewById(R.id.imageView111);
        imageView22 = findViewById(R.id.imageView22);
        imageView33 = findViewById(R.id.imageView33);
        SetupAds();
        imageView111.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // This is the only winning choice, and it goes to Q6 without extras.
                Intent intent = new Intent(Q5.this, Q6.class);
                startActivity(intent);
                overridePendingTransition(R.anim.fade_in2, R.anim.fade_in);
                finish();


            }
        });
        imageView22.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both wrong choices build the same Lost intent.
                Intent intent = new Intent(Q5.this, Lost.class);
                intent.putExtra("A", 0);
                startActivity(intent);
                overridePendingTransition(R.anim.fade_in2, R.anim.fade_in);
                finish();
            }
        });
        imageView33.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Q5.this, Lost.class);
                intent.putExtra("A", 0);
                startActivity(intent);
                overridePendingTransition(R.anim.fade_in2, R.anim.fade_in);
                finish();
            }
        });
    }


    @Override
    protected void onPause() {
        super.onPause();

        // The position stored here is what the next screen's onResume seeks to.
        if (MainActivity.music != null) { // just in case music
            MainActivity.music.pause();
            MainActivity.media_length = MainActivity.music.getCurrentPosition();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Playback restarts only when a player exists and the muted flag is off.
        if (MainActivity.music != null && !MainActivity.muted) {
            MainActivity.music.seekTo(MainActivity.media_length);
            MainActivity.music.start();

        }
    }
}
