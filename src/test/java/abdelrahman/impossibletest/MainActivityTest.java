/*
 * Tests the launcher screen and the music it shares with every other screen. The static player
 * loops from launch, the sound button mutes and unmutes it, and Back stops it. Each screen's
 * onPause and onResume save and restore its position through MainActivity.media_length. AppTest
 * sets up MainActivity before each test.
 */
package abdelrahman.impossibletest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.widget.ImageView;

import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

public class MainActivityTest extends AppTest {

    @Test
    public void openingPlaysLoopingMusicAndAnimatesStart() {
        MainActivity start = main.get();
        // Confirms from the manifest that MainActivity is the launcher entry.
        assertEquals(MainActivity.class.getName(), start.getPackageManager()
                .getLaunchIntentForPackage(start.getPackageName()).getComponent().getClassName());
        assertTrue(MainActivity.music.isPlaying());
        assertTrue(MainActivity.music.isLooping());
        ImageView bStart = start.findViewById(R.id.BStart);
        assertTrue(((AnimationDrawable) bStart.getDrawable()).isRunning());
        assertEquals(View.GONE, start.findViewById(R.id.imageView2).getVisibility());
        assertEquals(View.GONE, start.findViewById(R.id.imageView3).getVisibility());
    }

    @Test
    public void startOpensQ1AboveTheStartScreen() {
        tap(main.get(), R.id.BStart);
        assertEquals(Q1.class.getName(),
                shadowOf(main.get()).getNextStartedActivity().getComponent().getClassName());
        // MainActivity stays open under Q1, which is why Win's finish lands back on it.
        assertFalse(main.get().isFinishing());
    }

    @Test
    public void soundTogglesMusicAndIcon() {
        ImageView sound = main.get().findViewById(R.id.Sound);
        sound.performClick();
        assertFalse(MainActivity.music.isPlaying());
        assertEquals(R.drawable.soundoff, shadowOf(sound.getDrawable()).getCreatedFromResId());
        // Another screen is opened and MainActivity is paused and resumed while muted, so each
        // onResume check of muted must leave the music stopped.
        open(Q1.class);
        main.pause().resume();
        assertFalse(MainActivity.music.isPlaying());
        sound.performClick();
        assertTrue(MainActivity.music.isPlaying());
        assertEquals(R.drawable.soundon, shadowOf(sound.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void backStopsMusicAndCloses() {
        main.get().onBackPressed();
        assertEquals(ShadowMediaPlayer.State.STOPPED, shadowOf(MainActivity.music).getState());
        assertTrue(main.get().isFinishing());
        // Completes the lifecycle after Back, so its teardown runs on the stopped player.
        main.pause().stop().destroy();
    }

    @Test
    public void everyScreenSavesTheMusicPositionAndResumesFromIt() {
        // Each screen gets its own position, 1000 more than the last: Q1 checks 2000, Q2 3000 and
        // so on, so a stale saved value cannot pass.
        int position = 1000;
        for (Class<? extends Activity> screen : List.of(Q1.class, Q2.class, Q3.class, Q4.class,
                Q5.class, Q6.class, Q7.class, Q8.class, Q9.class, Q10.class, Q11.class, Q12.class,
                Q13.class, Q14.class, Q15.class, Q16.class, Q18.class, Q19.class, Q20.class,
                Q22.class, Q23.class, Win.class)) {
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(screen).setup();
            idle(60); // the win sound of Q10 and Win has ended
            MainActivity.music.seekTo(position += 1000);
            idle(0);
            controller.pause();
            assertFalse(screen.getName(), MainActivity.music.isPlaying());
            assertEquals(screen.getName(), position, MainActivity.media_length);
            // Rewinding to 0 before resume means the check below passes only if onResume sought
            // back to the saved position.
            MainActivity.music.seekTo(0);
            idle(0);
            controller.resume();
            // idle(0) runs queued work without advancing time, so the playing position stays
            // exactly at the saved value.
            idle(0);
            assertTrue(screen.getName(), MainActivity.music.isPlaying());
            assertEquals(screen.getName(), position, MainActivity.music.getCurrentPosition());
        }
    }
}
