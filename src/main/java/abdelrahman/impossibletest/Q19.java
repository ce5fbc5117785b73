/*
 * Shows six key images in a random arrangement and lets the player tap one; only the view holding
 * key1 leads to Q20, and every other tap opens Lost with A set to 1. The random index i is drawn
 * once when the activity object is built and then used twice: the if chain in onCreate places key1
 * on the image view numbered i, and each click handler compares its own view number with i. Those
 * two uses must stay in step, because a branch that put key1 on a different view would make the
 * visible answer lose. Shared music pauses and resumes with the screen.
 */
package abdelrahman.impossibletest;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import java.util.Random;

import static abdelrahman.impossibletest.MainActivity.media_length;
import static abdelrahman.impossibletest.MainActivity.music;
import static abdelrahman.impossibletest.MainActivity.muted;

public class Q19 extends Activity {


    private ImageView imageView1,imageView2,imageView3,imageView4,imageView5,imageView6;
    /**
     * Low and High bound the draw: nextInt(High - Low) is nextInt(6), which returns 0 to 5, and
     * adding Low gives i from 1 to 6, one value per image view.
     */
    int Low = 1;
    int High = 7;
    Random r = new Random();
    /**
     * i is set during field initialisation, before onCreate, so each new instance of the activity,
     * such as one recreated after a rotation, draws a new arrangement.
     */
    int i = r.nextInt(High-Low) + Low ;




    @Override

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_q19);


        // The views are looked up in number order so that imageViewN matches the i value N tested
        // in the handlers.
        imageView1 = findViewById(R.id.imageView1);
        imageView2 = findViewById(R.id.imageView2);
        imageView3 = findViewById(R.id.imageView3);
        imageView4 = findViewById(R.id.imageView4);
        imageView5 = findViewById(R.id.imageView5);
        imageView6 = findViewById(R.id.imageView6);





        // Each branch writes all six views; the view numbered i gets key1 and the other five get
        // the remaining keys in an order fixed per branch. For i = 3, imageView3 shows key1 and
        // imageView1 shows key3.
        if (i == 1){

            imageView1.setImageResource(R.drawable.key1);
            imageView2.setImageResource(R.drawable.key2);
            imageView3.setImageResource(R.drawable.key3);
            imageView4.setImageResource(R.drawable.key4);
            imageView5.setImageResource(R.drawable.key5);
            imageView6.setImageResource(R.drawable.key6);


        } else if (i == 2){



            imageView2.setImageResource(R.drawable.key1);
            imageView1.setImageResource(R.drawable.key2);
            imageView3.setImageResource(R.drawable.key3);
            imageView4.setImageResource(R.drawable.key4);
            imageView5.setImageResource(R.drawable.key6);
            imageView6.setImageResource(R.drawable.key5);

        }else if (i == 3){

            imageView3.setImageResource(R.drawable.key1);
            imageView2.setImageResource(R.drawable.key6);
            imageView1.setImageResource(R.drawable.key3);
            imageView4.setImageResource(R.drawable.key5);
            imageView5.setImageResource(R.drawable.key4);
            imageView6.setImageResource(R.drawable.key2);

        }else if (i == 4){

            imageView4.setImageResource(R.drawable.key1);
            imageView2.setImageResource(R.drawable.key6);
            imageView3.setImageResource(R.drawable.key5);
            imageView1.setImageResource(R.drawable.key4);
            imageView5.setImageResource(R.drawable.key3);
            imageView6.setImageResource(R.drawable.key2);


        }else if (i == 5){

            imageView5.setImageResource(R.drawable.key1);
            imageView2.setImageResource(R.drawable.key5);
            imageView3.setImageResource(R.drawable.key4);
            imageView4.setImageResource(R.drawable.key3);
            imageView1.setImageResource(R.drawable.key2);
            imageView6.setImageResource(R.drawable.key6);


        }else if (i == 6){

            imageView6.setImageResource(R.drawable.key1);
            imageView2.setImageResource(R.drawable.key4);
            imageView3.setImageResource(R.drawable.key5);
            imageView4.setImageResource(R.drawable.key2);
            imageView5.setImageResource(R.drawable.key3);
            imageView1.setImageResource(R.drawable.key6);



        }




        // Tapping imageView1 wins only when i is 1; for i = 4 it opens Lost with A set to 1. Both
        // paths finish Q19, so only one tap is acted on.
        imageView1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (i == 1) {
                    Intent intent = new Intent(Q19.this, Q20.class);
                    startActivity(intent);
                    overridePendingTransition(R.anim.fade_in2, R.anim.fade_in);
                    Q19.this.finish();
                }else{

                    Intent intent = new Intent(Q19.this, Lost.class);
                    intent.putExtra("A", 1);
                    startActivity(intent);
                    overridePendingTransition(R.anim.fade_in2, R.anim.fade_in);
                    Q19.this.finish();

                }




            }
        });

        // Same test as the imageView1 handler, against 2.
        imageView2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (i == 2) {
                    Intent intent = new Intent(Q19.this, Q20.class);
                    startActivity(intent);
                    overridePendingTransition(R.anim.fade_in2, R.anim.fade_in);
                    Q19.this.finish();
                }else{

                    Intent intent = new Intent(Q19.this, Lost.class);
                    intent.putExtra("A", 1);
                    startActivity(intent);
                    overridePendingTransition(R.anim.fade_in2, R.anim.fade_in);
                    Q19.this.finish();

                }

            }
        });


        // Same test, against 3.
        imageView3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (i == 3) {
                    Intent intent = new Intent(Q19.this, Q20.class);
                    startActivity(intent);
                    overridePendingTransition(R.anim.fade_in2, R.anim.fade_in);
                    Q19.this.finish();
                }else{

                    Intent intent = new Intent(Q19.this, Lost.class);
                    intent.putExtra("A", 1);
                    startActivity(intent);
                    overridePendingTransition(R.anim.fade_in2, R.anim.fade_in);
                    Q19.this.finish();

                }

            }
        });


        // Same test, against 4.
        imageView4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (i == 4) {
                    Intent intent = new Intent(Q19.this, Q20.class);
                    startActivity(intent);
                    overridePendingTransition(R.anim.fade_in2, R.anim.fade_in);
                    Q19.this.finish();
                }else{

                    Intent intent = new Intent(Q19.this, Lost.class);
                    intent.putExtra("A", 1);
                    startActivity(intent);
                    overridePendingTransition(R.anim.fade_in2, R.anim.fade_in);
                    Q19.this.finish();

                }

            }
        });

        // Same test, against 5.
        imageView5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (i == 5) {
                    Intent intent = new Intent(Q19.this, Q20.class);
                    startActivity(intent);
                    overridePendingTransition(R.anim.fade_in2, R.anim.fade_in);
                    Q19.this.finish();
                }else{

                    Intent intent = new Intent(Q19.this, Lost.class);
                    intent.putExtra("A", 1);
                    startActivity(intent);
                    overridePendingTransition(R.anim.fade_in2, R.anim.fade_in);
                    Q19.this.finish();

                }

            }
        });


        // Last of the six handlers; adding a view means changing High, the if chain and the
        // handlers together so that i still covers every view.
        imageView6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (i == 6) {
                    Intent intent = new Intent(Q19.this, Q20.class);
                    startActivity(intent);
                    overridePendingTransition(R.anim.fade_in2, R.anim.fade_in);
                    Q19.this.finish();
                }else{

                    Intent intent = new Intent(Q19.this, Lost.class);
                    intent.putExtra("A", 1);
                    startActivity(intent);
                    overridePendingTransition(R.anim.fade_in2, R.anim.fade_in);
                    Q19.this.finish();

                }

            }
        });


    }

    @Override
    protected void onPause() {
        super.onPause();
        // Saves where the shared player stopped so a later onResume on any question screen can
        // continue from there.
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
