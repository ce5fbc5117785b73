/*
 * Reads a number typed into editText1 when buttonDone is tapped: 28 opens Win, and any other
 * value, including empty or unparseable text, opens Lost with A set to 1. Unlike the other
 * questions shown, it extends TestingAdmobActivity and calls SetupAds once the layout is set.
 * Music pauses and resumes with the screen.
 */
package abdelrahman.impossibletest;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import static abdelrahman.impossibletest.MainActivity.media_length;
import static abdelrahman.impossibletest.MainActivity.music;
import static abdelrahman.impossibletest.MainActivity.muted;

public class Q23 extends TestingAdmobActivity {


    private EditText editText1;
    private Button buttonDone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_q23);

        // Called after setContentView, so the layout is already in place when SetupAds runs.
        SetupAds();

        editText1=findViewById(R.id.editText1);
        buttonDone=findViewById(R.id.buttonDone);


        buttonDone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                int say;
                try {
                    // Integer.valueOf accepts an optional sign and leading zeros, so "028" and
                    // "+28" both give 28. Surrounding spaces or a value beyond int range throw and
                    // land in the catch.
                    say = Integer.valueOf(editText1.getText().toString());
                } catch (NumberFormatException e) {
                    // empty or non-numeric input counts as a wrong answer
                    say = -1;
                }

                // One check decides the outcome and there is no retry, because both branches
                // finish Q23.
                if(say==28) {

                    Intent intent = new Intent(Q23.this,Win.class);
                    startActivity(intent);
                    overridePendingTransition(R.anim.fade_in2, R.anim.fade_in);
                    Q23.this.finish();


                }else{

                    Intent intent = new Intent(Q23.this,Lost.class);
                    intent.putExtra("A", 1);
                    startActivity(intent);
                    overridePendingTransition(R.anim.fade_in2, R.anim.fade_in);
                    Q23.this.finish();
                }
            }
        });


    }

    @Override
    protected void onPause() {
        super.onPause();
        // Saves the shared player's position for the next screen's onResume.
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
