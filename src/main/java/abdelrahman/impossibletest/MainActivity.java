/*
 * Start screen that owns the background music used by every quiz screen. It creates one looping
 * player in the static field music, and the Sound button pauses or resumes it and records the
 * choice in muted. Other screens use these statics directly: they pause the music and save its
 * position in media_length when they pause. On resume they seek back and restart it unless muted
 * is set. The start button opens the first question, Q1.
 */
package abdelrahman.impossibletest;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

public class MainActivity extends Activity {
	
	
	private ImageView BStart;
	private ImageView imageView2;
	private ImageView imageView3;
	private ImageView Sound;
	
	
	
	/**
	 * One shared player; onCreate releases any earlier one before creating a new one, so
	 * recreating this screen does not leave the old player holding its resources.
	 */
	static MediaPlayer music;
	 /**
	  * Playback position in milliseconds, saved on pause so the next resume, here or on another
	  * screen, seeks back to it.
	  */
	 static int media_length;
	 /**
	  * Set by the Sound button; while it is set no screen restarts the music.
	  */
	 static boolean muted;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.activity_main);
		
		
		 
		 BStart=findViewById(R.id.BStart);
		 imageView2=findViewById(R.id.imageView2);
		 imageView3=findViewById(R.id.imageView3);
		 
		  imageView2.setVisibility(View.GONE);
		  imageView3.setVisibility(View.GONE);
		
		 
		
		 Sound=findViewById(R.id.Sound);		
		 	
		 
		 if (music != null) music.release();
		 music = MediaPlayer.create(this, R.raw.bmusic);
		 // A newly created start screen begins unmuted, replacing any value left in the static
		 // field.
		 muted = false;
		 music.setLooping(true);
	        music.start();
		
		 
			 
		 
		 
		 
		 BStart.setImageResource(R.drawable.animon);	
		 ((AnimationDrawable) BStart.getDrawable()).start();
		 
		 
		 imageView2.setImageResource(R.drawable.anipromo);
		 ((AnimationDrawable) imageView2.getDrawable()).start();
		 
		 
		
	     BStart.setOnClickListener(new View.OnClickListener() {
		public void onClick(View v) {
			Intent intent = new Intent(MainActivity.this, Q1.class);		
		startActivity(intent);
		overridePendingTransition(R.anim.fade_in2, R.anim.fade_in);}
	}); 
	     
	     
	     
	     
	   Sound.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					// The toggle follows the player's actual state: if it is paused for any
					// reason, a tap starts it and clears muted.
					if(music.isPlaying()){
						music.pause();
						muted = true;
						Sound.setImageResource(R.drawable.soundoff);	
						
						
					}
						else{
							music.start();
							muted = false;
							Sound.setImageResource(R.drawable.soundon);	}
				

				}

			});   
	   
	    }
	   
	
    @Override
	public void onBackPressed() {
		// Back stops the shared music and closes the start screen.
		music.stop();
		finish();
	}
    protected void onPause() {
    	super.onPause();
		  if (music != null) {
		        music.pause();
		        media_length = music.getCurrentPosition();
		        }
    }    
    
    

    protected void onResume() {
    	super.onResume();

    	  // Resumes from the position saved in onPause; for example, a pause at 42000 ms restarts
    	  // at 42 s. The step is skipped while muted, so the Sound choice holds.
    	  if (music != null && !muted) {
    	        music.seekTo(media_length);
    	        music.start();
    	        }
    }
	
}
