/*
 * Shows one of four image views with the dinodiff image, picked at random when the activity object
 * is built. A tap on that view opens Q10, and a tap on any of the other three opens Lost with "A"
 * set to 0. The draw i is stored once as a field and read by both the setup chain and every click
 * handler, so the picture shown and the winning view agree. Only the chosen view's image is
 * changed here; the other three keep what the layout gives them.
 */
package abdelrahman.impossibletest;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import java.util.Random;

public class Q9 extends TestingAdmobActivity {

    private ImageView imageView1;
    private ImageView imageView2;
    private ImageView imageView3;
    private ImageView imageView4;
    /**
     * Low is inclusive and High exclusive, so the four possible draws match the four views.
     */
    int Low = 1;
    int High = 5;
    /**
     * The generator is unseeded, so each new instance may pick a different view.
     */
    Random r = new Random();
    /**
     * Drawn once per activity instance. nextInt(High - Low) is nextInt(4), which gives 0 to 3, so
     * i ends up between 1 and 4.
     */
    int i = r.nextInt(High - Low) + Low;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_q9);
        SetupAds();
        imageView1 = findViewById(R.id.imageView1);
        imageView2 = findViewById(R.id.imageView2);
        imageView3 = findViewById(R.id.imageView3);
        imageView4 = findViewById(R.id.imageView4);


        // Every value the draw can give, from 1 to 4, has a branch here, so exactly one view is
        // set to dinodiff by this code.
        if (i==1){
            imageView1.setImageResource(R.drawable.dinodiff);
        }else if (i==2){
            imageView2.setImageResource(R.drawable.dinodiff);
        }else if (i==3){
            imageView3.setImageResource(R.drawable.dinodiff);
        }else if (i==4){
            imageView4.setImageResource(R.drawable.dinodiff);
        }



        // Each handler compares its own slot number with i at tap time. For example, with i = 3,
        // imageView3 opens Q10 and the other three open Lost.
        imageView1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (i==1) {
                    // The correct view moves on to Q10 with no extras and finishes this screen.
                    Intent intent = new Intent(Q9.this, Q10.class);
                    startActivity(intent);
                    overridePendingTransition(R.anim.fade_in2, R.anim.fade_in);

                    finish();
                }
                else {
                    // A wrong view leads to Lost with the same extra used on every loss path.
                    Intent intent = new Intent(Q9.this, Lost.class);
                    intent.putExtra("A", 0);
                    startActivity(intent);
                    overridePendingTransition(R.anim.fade_in2, R.anim.fade_in);

                    finish();
                }

            }
        });

        imageView2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (i==2) {
                    Intent intent = new Intent(Q9.this, Q10.class);
                    startActivity(intent);
                    overridePendingTransition(R.anim.fade_in2, R.anim.fade_in);

                    finish();
                }
                else {
                    Intent intent = new Intent(Q9.this, Lost.class);
                    intent.putExtra("A", 0);
                    startActivity(intent);
                    overridePendingTransition(R.anim.fade_in2, R.anim.fade_in);

                    finish();
                }

            }
        });
        imageView3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (i==3) {
                    Intent intent = new Intent(Q9.this, Q10.class);
                    startActivity(intent);
                    overridePendingTransition(R.anim.fade_in2, R.anim.fade_in);

                    finish();
                }
                else {
                    Intent intent = new Intent(Q9.this, Lost.class);
                    intent.putExtra("A", 0);
                    startActivity(intent);
                    overridePendingTransition(R.anim.fade_in2, R.anim.fade_in);

                    finish();
                }

            }
        });
        imageView4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (i==4) {
                    Intent intent = new Intent(Q9.this, Q10.class);
                    startActivity(intent);
                    overridePendingTransition(R.anim.fade_in2, R.anim.fade_in);

                    finish();
                }
                else {
                    Intent intent = new Intent(Q9.this, Lost.class);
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

        // The stored position, in milliseconds, is what the next screen's onResume seeks to.
        if (MainActivity.music != null) { // just in case music
            MainActivity.music.pause();
            MainActivity.media_length = MainActivity.music.getCurrentPosition();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // This block is skipped entirely when muted, so the player stays paused.
        if (MainActivity.music != null && !MainActivity.muted) {
            MainActivity.music.seekTo(MainActivity.media_length);
            MainActivity.music.start();

        }
    }

}
