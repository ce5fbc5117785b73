package abdelrahman.impossibletest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;

import java.time.Duration;
import java.util.function.Consumer;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSensor;

/** Starts the app's launcher screen, which creates the shared music, and offers the moves of play. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    ActivityController<MainActivity> main;
    SensorManager sensors;
    Sensor accelerometer;

    /** The device: media that plays, and an accelerometer; then the app opens. */
    @Before
    public void openApp() {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 0));
        sensors = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
        accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        shadowOf(sensors).addSensor(accelerometer);
        main = Robolectric.buildActivity(MainActivity.class).setup();
    }

    static <T extends Activity> T open(Class<T> screen) {
        return open(screen, null);
    }

    /** Builds a screen, lets {@code before} set its fields (such as a random i), then runs it. */
    static <T extends Activity> T open(Class<T> screen, Consumer<T> before) {
        ActivityController<T> controller = Robolectric.buildActivity(screen);
        if (before != null) {
            before.accept(controller.get());
        }
        return controller.setup().get();
    }

    static void tap(Activity screen, int id) {
        assertTrue(screen.findViewById(id).performClick());
    }

    static void idle(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /** Asserts that the screen started {@code next} and finished itself; returns what it started. */
    static Intent assertNext(Activity screen, Class<? extends Activity> next) {
        Intent started = shadowOf(screen).getNextStartedActivity();
        assertNotNull("nothing started", started);
        assertEquals(next.getName(), started.getComponent().getClassName());
        assertTrue(screen.isFinishing());
        return started;
    }

    static void assertLost(Activity screen, int a) {
        assertEquals(a, assertNext(screen, Lost.class).getIntExtra("A", -1));
    }

    static void assertNothingStarted(Activity screen) {
        assertEquals(null, shadowOf(screen).getNextStartedActivity());
    }

    long sensorMillis;

    /** One accelerometer reading, {@code millis} after the one before: x as given, gravity on y. */
    void accelerate(float x, long millis) {
        sensorMillis += millis;
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(accelerometer)
                .setValues(new float[] {x, 9.8f, 0}).setTimestamp(sensorMillis * 1000000).build());
    }

    /** A sharp shake: x swings by 30 m/s² four times in 400 ms. */
    void shake() {
        for (int n = 0; n < 5; n++) {
            accelerate(n % 2 * 30, 100);
        }
    }

    /** A shake that goes on: x swings by 30 m/s² twelve times, 100 ms apart. */
    void longShake() {
        for (int n = 0; n < 13; n++) {
            accelerate(n % 2 * 30, 100);
        }
    }
}
