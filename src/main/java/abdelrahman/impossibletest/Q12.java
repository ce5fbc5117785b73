/*
 * Four-choice question whose correct position is picked at random. i selects which of the four
 * image views gets the smonkduck drawable, and the other three drawables fill the remaining views
 * in an order fixed for each i. Each click listener compares its own view number with i. A match
 * advances to Q13; any other value opens Lost with A set to 1, so a retry restarts from Q11. i is
 * set when the instance is constructed, before onCreate, and both the images and the listeners
 * read that same value, so what is shown and what is scored agree.
 */
package abdelrahman.impossibletest;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import java.util.Random;

public class Q12 extends Activity {
	private ImageView imageView1;
	private ImageView imageView2;
	private ImageView imageView3;
	private ImageView imageView4;

	/**
	 * Low is inclusive and High exclusive in the expression for i below.
	 */
	int Low = 1;
	int High = 5;
	Random r = new Random();
	/**
	 * nextInt(4) yields 0 to 3, so i is 1, 2, 3 or 4. It is chosen once per instance, so a recreated
	 * activity gets a new arrangement.
	 */
	int i = r.nextInt(High - Low) + Low;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_q12);

		imageView1 = findViewById(R.id.imageView1);
		imageView2 = findViewById(R.id.imageView2);
		imageView3 = findViewById(R.id.imageView3);
		imageView4 = findViewById(R.id.imageView4);
		
		
		// In every branch the view numbered i receives smonkduck, so the winning view is the one
		// showing it. For example, i = 3 puts smonkduck on imageView3, bgmonkduck on imageView1,
		// iduck on imageView2 and duck on imageView4.
		if(i==1){
			imageView1.setImageResource(R.drawable.smonkduck);
			imageView2.setImageResource(R.drawable.iduck);
			imageView3.setImageResource(R.drawable.bgmonkduck);
			imageView4.setImageResource(R.drawable.duck);}
		
		
		else if(i==2){
			imageView2.setImageResource(R.drawable.smonkduck);
			imageView1.setImageResource(R.drawable.iduck);
			imageView4.setImageResource(R.drawable.bgmonkduck);
			imageView3.setImageResource(R.drawable.duck);}
		
		else if(i==3){
			imageView3.setImageResource(R.drawable.smonkduck);
			imageView2.setImageResource(R.drawable.iduck);
			imageView1.setImageResource(R.drawable.bgmonkduck);
			imageView4.setImageResource(R.drawable.duck);}
		
		else if(i==4){
			imageView4.setImageResource(R.drawable.smonkduck);
			imageView3.setImageResource(R.drawable.iduck);
			imageView2.setImageResource(R.drawable.bgmonkduck);
			imageView1.setImageResource(R.drawable.duck);}
		
		
		
		// Each of the four listeners follows this pattern with its own index: a match with i opens
		// Q13, and any other value opens Lost.
		imageView1.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				if(i==1){
					
					Intent intent = new Intent(Q12.this, Q13.class);					
					startActivity(intent);
					overridePendingTransition(R.anim.fade_in2, R.anim.fade_in);
					finish();}
				
				else {
					Intent intent = new Intent(Q12.this, Lost.class);	
					// 1 makes the lose screen return to Q11, so the retry goes through the
					// countdown again.
					intent.putExtra("A", 1);	
					startActivity(intent);
					overridePendingTransition(R.anim.fade_in2, R.anim.fade_in);
					finish();}
				
			}
		});
		
		imageView2.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				if(i==2){
					
					Intent intent = new Intent(Q12.this, Q13.class);					
					startActivity(intent);
					overridePendingTransition(R.anim.fade_in2, R.anim.fade_in);
					finish();}
					
				else {
					Intent intent = new Intent(Q12.this, Lost.class);	
					intent.putExtra("A", 1);	
					startActivity(intent);
					overridePendingTransition(R.anim.fade_in2, R.anim.fade_in);
					finish();}	
			}
		});
		
		imageView3.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				if(i==3){
					
					Intent intent = new Intent(Q12.this, Q13.class);					
					startActivity(intent);
					overridePendingTransition(R.anim.fade_in2, R.anim.fade_in);
					finish();}
				
				else {
					Intent intent = new Intent(Q12.this, Lost.class);		
					intent.putExtra("A", 1);
					startActivity(intent);
					overridePendingTransition(R.anim.fade_in2, R.anim.fade_in);
					finish();}
			}
		});
		
		imageView4.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				if(i==4){
					
					Intent intent = new Intent(Q12.this, Q13.class);					
					startActivity(intent);
					overridePendingTransition(R.anim.fade_in2, R.anim.fade_in);
					finish();}
					
				else {
					Intent intent = new Intent(Q12.this, Lost.class);	
					intent.putExtra("A", 1);	
					startActivity(intent);
					overridePendingTransition(R.anim.fade_in2, R.anim.fade_in);
					finish();}
			}
		});
		
		
	}

	/**
	 * Same pause and resume handling of the shared music as the other question screens.
	 */
	protected void onPause() {
		super.onPause();
		if (MainActivity.music != null) {
			MainActivity.music.pause();
			MainActivity.media_length = MainActivity.music.getCurrentPosition();
		}
	}

	protected void onResume() {
		super.onResume();

		if (MainActivity.music != null && !MainActivity.muted) {
			MainActivity.music.seekTo(MainActivity.media_length);
			MainActivity.music.start();
		}
	}
}
