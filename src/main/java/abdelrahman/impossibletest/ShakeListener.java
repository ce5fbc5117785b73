package abdelrahman.impossibletest;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

/**
 * Listens to the accelerometer from construction until pause() and calls onShake() once when the
 * device is shaken: several sharp changes of acceleration, each soon after the one before.
 * Further jolts of the same shake are not heard; after a longer gap a new shake is heard again.
 * Gentle or steady motion never changes the reading enough to count.
 */
public class ShakeListener implements SensorEventListener {

    /** Change in m/s², summed over the three axes, that counts as one sharp jolt. */
    private static final float FORCE_THRESHOLD = 15f;
    /** Jolts that make a shake. */
    private static final int SHAKE_COUNT = 3;
    /** Longest gap in ms between two jolts of one shake. */
    private static final long SHAKE_TIMEOUT = 500;

    private final SensorManager mSensorMgr;
    private OnShakeListener mShakeListener;
    private float[] mLast;
    private int mJolts;
    private long mLastJolt;

    public interface OnShakeListener {
        void onShake();
    }

    public ShakeListener(Context context) {
        mSensorMgr = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        mSensorMgr.registerListener(this, mSensorMgr.getDefaultSensor(Sensor.TYPE_ACCELEROMETER),
                SensorManager.SENSOR_DELAY_GAME);
    }

    public void setOnShakeListener(OnShakeListener listener) {
        mShakeListener = listener;
    }

    public void pause() {
        mSensorMgr.unregisterListener(this);
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        float[] v = event.values;
        long now = event.timestamp / 1000000;
        if (mLast != null && Math.abs(v[0] - mLast[0]) + Math.abs(v[1] - mLast[1])
                + Math.abs(v[2] - mLast[2]) > FORCE_THRESHOLD) {
            if (now - mLastJolt > SHAKE_TIMEOUT) {
                mJolts = 0;
            }
            mLastJolt = now;
            if (++mJolts == SHAKE_COUNT) {
                if (mShakeListener != null) {
                    mShakeListener.onShake();
                }
            }
        }
        mLast = v.clone();
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
