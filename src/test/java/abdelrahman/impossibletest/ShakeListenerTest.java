/*
 * Counts a ShakeListener's onShake calls in shakes while AppTest.accelerate feeds it readings.
 */
package abdelrahman.impossibletest;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ShakeListenerTest extends AppTest {

    int shakes;

    ShakeListener listen() {
        ShakeListener listener = new ShakeListener(main.get());
        listener.setOnShakeListener(() -> shakes++);
        return listener;
    }

    @Test
    public void onlyASharpQuickShakeIsHeard() {
        listen();
        for (int n = 0; n < 10; n++) {
            // x moving by 5 stays under the 15 m/s² jolt threshold.
            accelerate(n % 2 * 5, 100);
        }
        for (int n = 0; n < 10; n++) {
            accelerate(3, 100);
        }
        for (int n = 0; n < 5; n++) {
            // These swings are sharp but 1000 ms apart, over the 500 ms gap, so each one resets
            // the count to one.
            accelerate(n % 2 * 30, 1000);
        }
        assertEquals(0, shakes);
        shake();
        assertEquals(1, shakes);
    }

    @Test
    public void aLongShakeIsHeardOnceAndANewShakeAgain() {
        listen();
        longShake();
        assertEquals(1, shakes);
        // The 600 ms pause makes the next shake's first jolt arrive over 500 ms after the last
        // one, so counting starts afresh.
        accelerate(0, 600);
        shake();
        assertEquals(2, shakes);
    }

    @Test
    public void nothingIsHeardAfterPause() {
        listen().pause();
        shake();
        assertEquals(0, shakes);
    }
}
