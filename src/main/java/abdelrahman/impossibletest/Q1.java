/*
 * First question, with four images. Only numbig advances, to Q2. The other three open the lose
 * screen with A set to 0, so its tap returns here to Q1. Every choice finishes this screen, which
 * takes it off the back stack. onPause and onResume keep MainActivity's shared background music in
 * step, saving its position on pause and resuming from it unless muted.
 */
package abdelrahman.impossibletest;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

public class Q1 extends Activity {
	
	
	
	private ImageView numbig;
	private ImageView num8;
	private ImageView num10;
	private ImageView num99;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.activity_q1);
		
		num8=findViewById(R.id.num8);
		num10=findViewById(R.id.num10);
		numbig=findViewById(R.id.numbig);
		num99=findViewById(R.id.num99);
		
		
		 num8.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					Intent intent = new Intent(Q1.this, Lost.class);
					// 0 makes Lost send the player back to Q1 rather than to Q11.
					intent.putExtra("A", 0);					
					startActivity(intent);
					overridePendingTransition(R.anim.fade_in2, R.anim.fade_in);
					finish();}
			});		 
		 
		 num10.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					Intent intent = new Intent(Q1.this, Lost.class);		
					intent.putExtra("A", 0);		
					startActivity(intent);
					overridePendingTransition(R.anim.fade_in2, R.anim.fade_in);
					finish();}
			});	
				 
		 
		 num99.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					Intent intent = new Intent(Q1.this, Lost.class);			
					intent.putExtra("A", 0);	
					startActivity(intent);
					overridePendingTransition(R.anim.fade_in2, R.anim.fade_in);
					finish();}
			});	
					 
		 
		 numbig.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					Intent intent = new Intent(Q1.this, Q2.class);		
					startActivity(intent);
					overridePendingTransition(R.anim.fade_in2, R.anim.fade_in);
					finish();}
					});
	}



    /**
     * This screen's onPause runs before the next screen's onResume, so that screen continues the
     * music from the position saved here.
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

  	  // Skipped while muted, so a muted player stays silent across screens.
  	  if (MainActivity.music != null && !MainActivity.muted) {
  	        MainActivity.music.seekTo(MainActivity.media_length);
  	        MainActivity.music.start();
  	        }
  }
	
}
