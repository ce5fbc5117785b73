/*
 * Shows the lose screen. It pauses the shared background music, plays a lose sound and counts down
 * three seconds. When the countdown ends, onFinish calls onClose, which swaps the counter for an
 * animated image, and a tap on that image restarts the quiz. The click handler reads the counter's
 * text, so a tap acts only once the count has reached 1. The int extra "A" sent by the failed
 * question picks the restart point: 1 goes to Q11 and any other value to Q1. music1 is stopped
 * when the screen pauses and released when it is destroyed.
 */
package abdelrahman.impossibletest;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.InterstitialAd;

public class Lost extends Activity {
	
	
	
	MediaPlayer music1;
	boolean checkAD=false;
	
	/**
	 * Restart selector read from the launching intent; Q12 and Q14 send 1, Q1 sends 0.
	 */
	int A;
	
	 private CountDownTimer mCountDown;
	 private TextView counterm;
	 Typeface typeface;
	 TextView textView1;

	private ImageView imageView1;
	

	double lat;
	double lon;
	boolean Ad=false;
	int AdLoadedCode;
	private InterstitialAd AdMobInterstitial; 
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_lost);
		counterm=findViewById(R.id.counter2m);
		


	    
	    imageView1=findViewById(R.id.imageView1);		
	    imageView1.setImageResource(R.drawable.ani2);
		((AnimationDrawable) imageView1.getDrawable()).start();
		
		imageView1.setVisibility(View.INVISIBLE);
		 // Three-second countdown that ticks each second; the counter shows whole seconds left, so
		 // 2400 ms remaining shows 2.
		 mCountDown=new CountDownTimer(3000, 1000) {

				public void onTick(long millisUntilFinished)
				{
					counterm.setText("" + (millisUntilFinished / 1000));
				}

				public void onFinish() {
					
					onClose();
				}
			}.start();
		 
		 
		 
		 typeface = Typeface.createFromAsset(getAssets(),"fonts/b.ttf");
		 textView1=findViewById(R.id.textView1);
		 textView1.setTypeface(typeface);
		 
        A=getIntent().getExtras().getInt("A");
	
		
	// The shared background music is paused while the lose sound plays, and is restarted, unless
	// muted, by the tap that leaves this screen.
	MainActivity.music.pause();
	music1 = MediaPlayer.create(this, R.raw.lose_4);
	music1.start();
	
	
	
		 
		 imageView1.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					
					// The counter keeps its last tick value after onClose hides it, so a tap
					// counts only once that value is 1 or less.
					if(Integer.parseInt(counterm.getText().toString())<=1)
					{
						music1.pause();
						if (!MainActivity.muted) MainActivity.music.start();				
						
						// With A = 1 the player goes back to the Q11 countdown; with any other
						// value the quiz restarts at Q1.
						if(A==1){
						Intent intent = new Intent(Lost.this, Q11.class);				
						startActivity(intent);}
						
						else{
						Intent intent = new Intent(Lost.this, Q1.class);				
						startActivity(intent);}
						
						
						
						overridePendingTransition(R.anim.fade_inn2, R.anim.fade_inn);   
						finish();
					
					
					}
				}
			});
		 
		 
		 }
	
	protected void onDestroy() {
		super.onDestroy();
		music1.release();
		
		
	}



	// Back is disabled on this screen
	@Override
	public void onBackPressed() {
	}
	
	
	
	 /**
	  * Runs when the countdown ends: hides the number and shows the tappable image that onCreate
	  * made invisible.
	  */
	 public void onClose() {
			
			counterm.setVisibility(View.INVISIBLE);
			imageView1.setVisibility(View.VISIBLE);
			
			
			
			
		}
	 /**
	  * Stops only the lose sound when the screen leaves the foreground; the shared music is not
	  * touched here.
	  */
	 protected void onPause() {
	    	super.onPause();
			  if (music1 != null) {
			        
			        music1.stop(); }
	    }    

}
