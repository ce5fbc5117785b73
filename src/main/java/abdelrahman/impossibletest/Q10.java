/*
 * Win screen shown between questions. It pauses the shared background music, plays a win sound
 * once and shows an animated image. Tapping the image stops the win sound, restarts the shared
 * music unless muted, and opens Q11. music1 belongs to this screen alone and is released in
 * onDestroy.
 */
package abdelrahman.impossibletest;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

public class Q10 extends Activity {
	
	private ImageView imageView1;
	MediaPlayer music1;
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.activity_q10);
		
		
		// The shared music is paused first so it does not play over the win sound.
		MainActivity.music.pause();
		music1 = MediaPlayer.create(this, R.raw.win);
		music1.start();
		music1.setLooping(false);
		 imageView1=findViewById(R.id.imageView1);		
		 imageView1.setImageResource(R.drawable.ani2);
			((AnimationDrawable) imageView1.getDrawable()).start();
		 
		
		imageView1.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				
				music1.pause();
				if (!MainActivity.muted) MainActivity.music.start();	
				Intent intent = new Intent(Q10.this, Q11.class);
				
				startActivity(intent);
				overridePendingTransition(R.anim.fade_in2, R.anim.fade_in);
				finish();}
		}); 
	}
	
    /**
     * Saves the shared music's position; onResume below seeks back to it.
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

  	  // The shared music stays paused while the win sound plays, and while muted; the tap
  	  // restarts it.
  	  if (MainActivity.music != null && !MainActivity.muted && !music1.isPlaying()) {
  	        MainActivity.music.seekTo(MainActivity.media_length);
  	        MainActivity.music.start();
  	        }
  }
	

	protected void onDestroy() {
		super.onDestroy();
		music1.release();
	}
}
