/*
 * Plays each question screen through AppTest's helpers: open builds a screen and may preset its
 * random i before onCreate, tap clicks a view, idle advances the main looper so CountDownTimers
 * fire, and shake feeds accelerometer readings to any registered ShakeListener. Results are read
 * from the screen's shadow: the next started intent, whether the screen is finishing, and which
 * drawable resource an image was made from. The screens here send Lost an A of 0 up to Q9 and 1
 * from Q12 on.
 */
package abdelrahman.impossibletest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.drawable.AnimationDrawable;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;
import java.util.Set;
import java.util.TreeSet;
import java.util.function.IntSupplier;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** Each question screen: its right answer leads on, and a wrong one leads to Lost. */
public class QuestionsTest extends AppTest {

    /**
     * Reads the resource id a drawable was inflated from through Robolectric's shadow, so a test
     * can compare an image against R.drawable values.
     */
    static int drawn(Activity screen, int id) {
        return shadowOf(((ImageView) screen.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    /**
     * The cast throws ClassCastException if the view holds a plain image rather than an
     * AnimationDrawable, which also fails the test.
     */
    static boolean animating(Activity screen, int id) {
        return ((AnimationDrawable) ((ImageView) screen.findViewById(id)).getDrawable()).isRunning();
    }

    static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void q1BiggestNumberWins() {
        Q1 q = open(Q1.class);
        tap(q, R.id.numbig);
        assertNext(q, Q2.class);
        // Q1 has finished, so the wrong answer is tried on a fresh screen; the same pattern
        // repeats below.
        q = open(Q1.class);
        tap(q, R.id.num8);
        assertLost(q, 0);
    }

    @Test
    public void q2CheetahWins() {
        Q2 q = open(Q2.class);
        tap(q, R.id.cheetah);
        assertNext(q, Q3.class);
        q = open(Q2.class);
        tap(q, R.id.turtle);
        assertLost(q, 0);
    }

    /** For each i the prompt names one animal and the other one wins. */
    @Test
    public void q3TheAnimalThePromptDoesNotNameWins() {
        String horse = "الخيل", elephant = "الفيل";
        // Setting i before setup fixes which animal the prompt names instead of leaving it to the
        // random draw.
        Q3 q = open(Q3.class, s -> s.i = 1);
        assertTrue(text(q, R.id.textView1).contains(horse));
        tap(q, R.id.elephant);
        assertNext(q, Q4.class);
        q = open(Q3.class, s -> s.i = 1);
        tap(q, R.id.horse);
        assertLost(q, 0);
        q = open(Q3.class, s -> s.i = 2);
        assertTrue(text(q, R.id.textView1).contains(elephant));
        tap(q, R.id.horse);
        assertNext(q, Q4.class);
        q = open(Q3.class, s -> s.i = 2);
        tap(q, R.id.elephant);
        assertLost(q, 0);
    }

    @Test
    public void q4CatEyeWinsAndCancelsTheCountdown() {
        Q4 q = open(Q4.class, s -> s.i = 3);
        // textView2 shows the seconds left; three seconds of idling must lower it by exactly
        // three.
        int shown = Integer.parseInt(text(q, R.id.textView2));
        idle(3);
        assertEquals(shown - 3, Integer.parseInt(text(q, R.id.textView2)));
        assertTrue(animating(q, R.id.imageView3));
        tap(q, R.id.imageView3);
        assertNext(q, Q5.class);
        // This idles past the ten seconds that q4RunningOutOfTimeLoses needs to lose, which proves
        // the tap cancelled the countdown.
        idle(10);
        assertNothingStarted(q);
    }

    @Test
    public void q4RunningOutOfTimeLoses() {
        Q4 q = open(Q4.class);
        // Nothing happens at 9 s; Lost opens when the tenth second ends.
        idle(9);
        assertNothingStarted(q);
        idle(1);
        assertLost(q, 0);
    }

    @Test
    public void q5ImageView111Wins() {
        Q5 q = open(Q5.class);
        tap(q, R.id.imageView111);
        assertNext(q, Q6.class);
        q = open(Q5.class);
        tap(q, R.id.imageView22);
        assertLost(q, 0);
    }

    @Test
    public void q6Code3621OpensThePadlockThenLeads() {
        Q6 q = open(Q6.class);
        ((EditText) q.findViewById(R.id.editText1)).setText("3621");
        tap(q, R.id.buttonDone);
        // A right code first only swaps the padlock image; Q7 opens one second later.
        assertEquals(R.drawable.padlocko, drawn(q, R.id.imageView1));
        assertNothingStarted(q);
        idle(1);
        assertNext(q, Q7.class);
        q = open(Q6.class);
        // An empty field counts as a wrong code.
        tap(q, R.id.buttonDone);
        assertLost(q, 0);
    }

    @Test
    public void q7WaitingWinsAndTappingLoses() {
        Q7 q = open(Q7.class);
        // Q7 is passed by not touching it for ten seconds.
        idle(10);
        assertNext(q, Q8.class);
        q = open(Q7.class);
        tap(q, R.id.imageView2);
        assertLost(q, 0);
        // Having lost by tapping, Q7 must not also open Q8 when its timer would have ended.
        idle(10);
        assertNothingStarted(q);
    }

    @Test
    public void q8ShakeRollsTheBallThenLeadsOnce() {
        Q8 q = open(Q8.class);
        // Twelve jolts 100 ms apart reach ShakeListener's count of three only once, so the ball
        // rolls once and one Q9 is started.
        longShake();
        assertEquals(R.drawable.ball, drawn(q, R.id.imageView2bo));
        assertTrue(animating(q, R.id.imageView2bo));
        idle(1);
        assertNext(q, Q9.class);
        // Five more seconds start nothing, so no second transition is queued.
        idle(5);
        assertNothingStarted(q);
    }

    @Test
    public void q8TappingTheBallTogglesItsVibrationAndStays() {
        Q8 q = open(Q8.class);
        tap(q, R.id.imageView2bo);
        // The first tap swaps in the vibrating ball and animates it; the second tap stops the
        // animation.
        assertEquals(R.drawable.ballvib, drawn(q, R.id.imageView2bo));
        assertTrue(animating(q, R.id.imageView2bo));
        tap(q, R.id.imageView2bo);
        assertFalse(animating(q, R.id.imageView2bo));
        idle(5);
        assertNothingStarted(q);
        assertFalse(q.isFinishing());
    }

    @Test
    public void q9DinodiffTileWins() {
        // With i = 2, the odd tile is drawn on imageView2.
        Q9 q = open(Q9.class, s -> s.i = 2);
        assertEquals(R.drawable.dinodiff, drawn(q, R.id.imageView2));
        tap(q, R.id.imageView2);
        assertNext(q, Q10.class);
        q = open(Q9.class, s -> s.i = 2);
        tap(q, R.id.imageView1);
        assertLost(q, 0);
    }

    @Test
    public void q10TapStopsTheWinSoundAndResumesMusic() {
        Q10 q = open(Q10.class);
        // Q10's own sound plays while the shared music is paused.
        assertTrue(q.music1.isPlaying());
        assertFalse(MainActivity.music.isPlaying());
        tap(q, R.id.imageView1);
        assertFalse(q.music1.isPlaying());
        assertTrue(MainActivity.music.isPlaying());
        assertNext(q, Q11.class);
    }

    @Test
    public void q11CountsDownThenLeads() {
        Q11 q = open(Q11.class);
        // counter drops by one each second, and Q12 opens after three seconds in all.
        int shown = Integer.parseInt(text(q, R.id.counter));
        idle(1);
        assertEquals(shown - 1, Integer.parseInt(text(q, R.id.counter)));
        idle(2);
        assertNext(q, Q12.class);
    }

    @Test
    public void q12SmonkduckWins() {
        Q12 q = open(Q12.class, s -> s.i = 3);
        assertEquals(R.drawable.smonkduck, drawn(q, R.id.imageView3));
        tap(q, R.id.imageView3);
        assertNext(q, Q13.class);
        q = open(Q12.class, s -> s.i = 3);
        tap(q, R.id.imageView1);
        // From Q12 on, a wrong answer sends A = 1, so a retry starts at Q11.
        assertLost(q, 1);
    }

    @Test
    public void q13ShowsColoursForFourSeconds() {
        Q13 q = open(Q13.class);
        assertTrue(animating(q, R.id.iv1));
        // Nothing happens at three seconds; Q14 opens at four.
        idle(3);
        assertNothingStarted(q);
        idle(1);
        assertNext(q, Q14.class);
    }

    /** i = 1 asks for the order as shown (imageView2), i = 2 reversed (imageView1). */
    @Test
    public void q14ThePromptDecidesTheRightOrder() {
        String reversed = "عكسيا";
        Q14 q = open(Q14.class, s -> s.i = 1);
        assertFalse(text(q, R.id.textView1).contains(reversed));
        tap(q, R.id.imageView2);
        assertNext(q, Q15.class);
        q = open(Q14.class, s -> s.i = 1);
        tap(q, R.id.imageView1);
        assertLost(q, 1);
        q = open(Q14.class, s -> s.i = 2);
        assertTrue(text(q, R.id.textView1).contains(reversed));
        tap(q, R.id.imageView1);
        assertNext(q, Q15.class);
        q = open(Q14.class, s -> s.i = 2);
        tap(q, R.id.imageView2);
        assertLost(q, 1);
        // imageView3 and imageView4 lose whatever i is drawn.
        for (int id : new int[] {R.id.imageView3, R.id.imageView4}) {
            q = open(Q14.class);
            tap(q, id);
            assertLost(q, 1);
        }
    }

    @Test
    public void q15ShakeInTimeWins() {
        Q15 q = open(Q15.class);
        // A shake after ten seconds is still in time; q15NoShakeLoses shows that fifteen seconds
        // without one is too late.
        idle(10);
        shake();
        assertEquals(R.drawable.prin_win, drawn(q, R.id.imageView1));
        assertTrue(animating(q, R.id.imageView1));
        // After the win image, Q16 opens six seconds later, not five.
        idle(5);
        assertNothingStarted(q);
        idle(1);
        assertNext(q, Q16.class);
    }

    @Test
    public void q15NoShakeLoses() {
        Q15 q = open(Q15.class);
        idle(15);
        assertEquals(R.drawable.prin_lose, drawn(q, R.id.imageView1));
        assertTrue(animating(q, R.id.imageView1));
        // Once the lose image shows, a shake no longer changes the outcome.
        shake();
        assertEquals(R.drawable.prin_lose, drawn(q, R.id.imageView1));
        idle(4);
        assertLost(q, 1);
    }

    @Test
    public void screensWithoutInputMoveOnByThemselves() {
        // Q16, Q20 and Q22 each wait four seconds; Q18 waits five unless its image is tapped.
        Q16 q16 = open(Q16.class);
        idle(4);
        assertNext(q16, Q18.class);
        Q20 q20 = open(Q20.class);
        idle(4);
        assertNext(q20, Q22.class);
        Q22 q22 = open(Q22.class);
        idle(4);
        assertNext(q22, Q23.class);
        Q18 q18 = open(Q18.class);
        idle(4);
        assertNothingStarted(q18);
        idle(1);
        assertNext(q18, Q19.class);
    }

    /** A screen that is left, by Back or a turn, ends its countdowns and shake sensor. */
    @Test
    public void nothingOpensAfterATimedScreenIsLeft() {
        for (Class<? extends Activity> screen : List.of(Q4.class, Q7.class, Q8.class, Q11.class,
                Q13.class, Q15.class, Q16.class, Q18.class, Q20.class, Q22.class)) {
            // Each screen is left before its timers end. Idling twenty seconds covers the longest
            // wait checked in this class, and the shake reaches any ShakeListener still
            // registered.
            ActivityController<? extends Activity> left = Robolectric.buildActivity(screen).setup();
            left.pause().stop().destroy();
            shake();
            idle(20);
            assertNothingStarted(left.get());
        }
        // Q6 is left inside the one-second delay between the right code and Q7, so that delay must
        // be cancelled too.
        ActivityController<Q6> q6 = Robolectric.buildActivity(Q6.class).setup();
        ((EditText) q6.get().findViewById(R.id.editText1)).setText("3621");
        tap(q6.get(), R.id.buttonDone);
        q6.pause().stop().destroy();
        idle(1);
        assertNothingStarted(q6.get());
    }

    @Test
    public void q18TapLeadsOnOnce() {
        Q18 q = open(Q18.class);
        tap(q, R.id.imageView1);
        assertNext(q, Q19.class);
        // The tap cancelled Q18's own five-second timer, so nothing more is started.
        idle(5);
        assertNothingStarted(q);
    }

    @Test
    public void q19Key1TileWins() {
        // i = 4 puts key1 on imageView4.
        Q19 q = open(Q19.class, s -> s.i = 4);
        assertEquals(R.drawable.key1, drawn(q, R.id.imageView4));
        tap(q, R.id.imageView4);
        assertNext(q, Q20.class);
        q = open(Q19.class, s -> s.i = 4);
        tap(q, R.id.imageView1);
        assertLost(q, 1);
    }

    /** Over a few hundred new screens, i puts the answer on each tile from the first to the last. */
    @Test
    public void everyTileCanHoldTheAnswer() {
        // i is drawn when the object is made, so a bare new Q4() with no onCreate shows the draw;
        // the first argument is each screen's tile count.
        assertDrawsEveryTile(11, () -> new Q4().i);
        assertDrawsEveryTile(4, () -> new Q9().i);
        assertDrawsEveryTile(4, () -> new Q12().i);
        assertDrawsEveryTile(6, () -> new Q19().i);
    }

    static void assertDrawsEveryTile(int tiles, IntSupplier draw) {
        Set<Integer> drawn = new TreeSet<>();
        // 400 draws must yield exactly the set 1..tiles, so a missing tile or a value outside that
        // range fails.
        for (int n = 0; n < 400; n++) {
            drawn.add(draw.getAsInt());
        }
        assertEquals(IntStream.rangeClosed(1, tiles).boxed().collect(Collectors.toSet()), drawn);
    }

    @Test
    public void q23Answer28Wins() {
        Q23 q = open(Q23.class);
        ((EditText) q.findViewById(R.id.editText1)).setText("28");
        tap(q, R.id.buttonDone);
        assertNext(q, Win.class);
        q = open(Q23.class);
        // An empty answer loses.
        tap(q, R.id.buttonDone);
        assertLost(q, 1);
    }

    @Test
    public void winTapStopsTheWinSoundAndReturnsToTheStart() {
        Win win = open(Win.class);
        assertTrue(win.music1.isPlaying());
        assertFalse(MainActivity.music.isPlaying());
        assertTrue(animating(win, R.id.imageView1));
        // The tap stops the win sound and restarts the shared music; Win finishes without starting
        // a screen, leaving MainActivity in view.
        tap(win, R.id.imageView1);
        assertFalse(win.music1.isPlaying());
        assertTrue(MainActivity.music.isPlaying());
        assertTrue(win.isFinishing());
        assertNothingStarted(win);
    }
}
