/*
 * Plays the colorsanim animation for four seconds and then opens Q14 on its own; Q14 asks about
 * the order of the colours shown. onTick does nothing, so no count appears on screen. The shared
 * music is paused with its position saved when this screen pauses, and resumed unless muted.
 */
package abdelrahman.impossibletest;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.widget.ImageView;

public class Q13 extends Activity {
	
	private ImageView iv1;
	private CountDownTimer mCountDown;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.activity_q13);

		iv1=findViewById(R.id.iv1);
		iv1.setImageResource(R.drawable.colorsanim);
		((AnimationDrawable) iv1.getDrawable()).start();
		
		 // 4000 ms with 1000 ms ticks; only onFinish has an effect.
		 mCountDown=new CountDownTimer(4000, 1000) {

				public void onTick(long millisUntilFinished)
				{
					
				}

				public void onFinish() {
					// The timer is already over here; onDestroy cancels it once more after finish.
					mCountDown.cancel();
					Intent intent = new Intent(Q13.this, Q14.class);
					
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
