/*
 * Timed screen that shows a three-second countdown and then opens Q12 without any input. The timer
 * is cancelled in onDestroy, so leaving early opens nothing. As on the other screens, the shared
 * music is paused with its position saved on pause and resumed on return unless muted.
 */
package abdelrahman.impossibletest;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.widget.TextView;

public class Q11 extends Activity {
	 private CountDownTimer mCountDown;
	 private TextView counter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.activity_q11);
		
		counter=findViewById(R.id.counter);
		
		 mCountDown=new CountDownTimer(3000, 1000) {

				public void onTick(long millisUntilFinished)
				{
					// Whole seconds left, rounded down: 2600 ms remaining shows 2.
					counter.setText("" + (millisUntilFinished / 1000));
				}

				public void onFinish() {
					// The timer has already ended here; finish below leads to onDestroy, which
					// cancels it again.
					mCountDown.cancel();
					Intent intent = new Intent(Q11.this, Q12.class);					
					startActivity(intent);
					overridePendingTransition(R.anim.fade_in2, R.anim.fade_in);
					finish();					
						}
				
			}.start();
		
		
		
	}
	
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

	protected void onDestroy() {
		super.onDestroy();
		// Leaving by Back or a turn ends the countdown, so it opens nothing later.
		mCountDown.cancel();
	}
}
