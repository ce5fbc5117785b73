/*
 * Checks the Lost screen, whose "A" extra picks where a retry starts: 0 goes back to Q1 and 1 to
 * Q11. The image does nothing until its countdown ends, and Back is ignored.
 */
package abdelrahman.impossibletest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;

public class LostTest extends AppTest {

    static Lost lost(int a) {
        // Lost needs an intent carrying A, so it is built here rather than through AppTest.open,
        // which passes none.
        return Robolectric.buildActivity(Lost.class, new Intent().putExtra("A", a)).setup().get();
    }

    @Test
    public void afterTheCountdownATapRetriesFromQ11WhenAIs1() {
        Lost lost = lost(1);
        assertFalse(MainActivity.music.isPlaying());
        assertTrue(lost.music1.isPlaying());
        assertNotEquals(Typeface.DEFAULT, ((TextView) lost.findViewById(R.id.textView1)).getTypeface());
        View image = lost.findViewById(R.id.imageView1);
        assertEquals(View.INVISIBLE, image.getVisibility());
        // The image is still invisible, and this early tap must neither start a screen nor finish
        // Lost.
        image.performClick();
        assertNothingStarted(lost);
        assertFalse(lost.isFinishing());
        // Three seconds of main-looper time let Lost's countdown end and show the image.
        idle(3);
        assertEquals(View.VISIBLE, image.getVisibility());
        image.performClick();
        assertFalse(lost.music1.isPlaying());
        assertTrue(MainActivity.music.isPlaying());
        assertNext(lost, Q11.class);
    }

    @Test
    public void afterTheCountdownATapRetriesFromQ1WhenAIs0() {
        Lost lost = lost(0);
        idle(3);
        tap(lost, R.id.imageView1);
        assertNext(lost, Q1.class);
    }

    @Test
    public void backDoesNothing() {
        Lost lost = lost(0);
        lost.onBackPressed();
        assertFalse(lost.isFinishing());
    }
}
