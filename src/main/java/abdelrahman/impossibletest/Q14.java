/*
 * Asks, in Arabic, for the order of the colours shown on Q13, either as they appeared or reversed,
 * chosen at random through i. The correct image depends on i: imageView2 when the plain order is
 * asked (i = 1) and imageView1 when the reversed order is asked (i = 2). A correct tap opens Q15,
 * and a wrong one opens Lost with A set to 1, so the player retries from Q11. imageView3 and
 * imageView4 lead to Lost whatever i is.
 */
package abdelrahman.impossibletest;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.Random;

public class Q14 extends Activity {
	private ImageView imageView1;
	private ImageView imageView2;
	private ImageView imageView3;
	private ImageView imageView4;
	private TextView textView1;
	int Low = 1;
	int High = 3;
	Random r = new Random();
	/**
	 * nextInt(2) yields 0 or 1, so i is 1 or 2, fixed when the instance is built.
	 */
	int i = r.nextInt(High - Low) + Low;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.activity_q14);
		
		
		imageView1 = findViewById(R.id.imageView1);
		imageView2 = findViewById(R.id.imageView2);
		imageView3 = findViewById(R.id.imageView3);
		imageView4 = findViewById(R.id.imageView4);
		textView1=findViewById(R.id.textView1);
		
		
		// i = 1 asks for the colours in the order shown; i = 2 asks for them reversed, from last
		// to first.
		if(i==1){
			textView1.setText("ماهو ترتيب الالوان كما ظهرت؟");
		}
		else if(i==2||i==3){
			textView1.setText("ماهو ترتيب الالوان كما ظهرت عكسيا؟ (من الاخير الي الاول)");}
		
		
		imageView1.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// When i = 1 (order as shown) this choice loses; when i = 2 (reversed order) it
				// wins.
				if(i==1){
					
					Intent intent = new Intent(Q14.this, Lost.class);		
					intent.putExtra("A", 1);
					startActivity(intent);
					overridePendingTransition(R.anim.fade_in2, R.anim.fade_in);
					finish();
				
					}
				
				else if(i==2||i==3) {
					Intent intent = new Intent(Q14.this, Q15.class);					
					startActivity(intent);
					overridePendingTransition(R.anim.fade_in2, R.anim.fade_in);
					finish();
					
				}
			}
		});
		
		
		imageView2.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// The opposite of imageView1: right for the order as shown, wrong for the reversed
				// order.
				if(i==2||i==3){
				Intent intent = new Intent(Q14.this, Lost.class);		
				intent.putExtra("A", 1);
				startActivity(intent);
				overridePendingTransition(R.anim.fade_in2, R.anim.fade_in);
				finish();}
				else{
					Intent intent = new Intent(Q14.this, Q15.class);					
					startActivity(intent);
					overridePendingTransition(R.anim.fade_in2, R.anim.fade_in);
					finish();
				}
			}
		});
		
		
		// No check of i: this choice loses for both questions, as does imageView4 below.
		imageView3.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				
				Intent intent = new Intent(Q14.this, Lost.class);		
				intent.putExtra("A", 1);
				startActivity(intent);
				overridePendingTransition(R.anim.fade_in2, R.anim.fade_in);
				finish();
			}
		});

		
		imageView4.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Intent intent = new Intent(Q14.this, Lost.class);		
				intent.putExtra("A", 1);
				startActivity(intent);
				overridePendingTransition(R.anim.fade_in2, R.anim.fade_in);
				finish();
				
			}
		});
		
	}
	
	

	protected void onPause() {
		super.onPause();
		if (MainActivity.music != null) {
			MainActivity.music.pause();
			MainActivity.media_length = MainActivity.music.getCurrentPosition();
		}
	}

	/**
	 * Continues the shared music from the saved position unless the Sound button muted it.
	 */
	protected void onResume() {
		super.onResume();

		if (MainActivity.music != null && !MainActivity.muted) {
			MainActivity.music.seekTo(MainActivity.media_length);
			MainActivity.music.start();
		}
	}
}
