package com.fenrania.iloveyousayings;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.SystemClock;

/**
 * Listens to the accelerometer between resume() and pause() and reports a shake: at least
 * SHAKE_COUNT strong changes of acceleration within SHAKE_WINDOW milliseconds. Where there is no
 * accelerometer it never reports.
 */
public class ShakeListener implements SensorEventListener {
	/** A change of acceleration counts as strong above this many m/s², summed over the axes. */
	private static final float FORCE_THRESHOLD = 10f;
	private static final long SHAKE_WINDOW = 1000;
	private static final int SHAKE_COUNT = 3;

	public interface OnShakeListener {
		void onShake();
	}

	private final SensorManager sensorManager;
	private OnShakeListener shakeListener;
	private float[] last;
	private int changes;
	private long firstChange;

	public ShakeListener(Context context) {
		sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
	}

	public void setOnShakeListener(OnShakeListener listener) {
		shakeListener = listener;
	}

	public void resume() {
		Sensor accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
		if (accelerometer != null) {
			sensorManager.registerListener(this, accelerometer, SensorManager.SENSOR_DELAY_GAME);
		}
	}

	public void pause() {
		sensorManager.unregisterListener(this);
		last = null;
		changes = 0;
	}

	@Override
	public void onSensorChanged(SensorEvent event) {
		float[] now = event.values.clone();
		if (last != null) {
			float change = Math.abs(now[0] - last[0]) + Math.abs(now[1] - last[1]) + Math.abs(now[2] - last[2]);
			if (change > FORCE_THRESHOLD) {
				long time = SystemClock.uptimeMillis();
				if (changes == 0 || time - firstChange > SHAKE_WINDOW) {
					changes = 0;
					firstChange = time;
				}
				if (++changes >= SHAKE_COUNT) {
					changes = 0;
					if (shakeListener != null) {
						shakeListener.onShake();
					}
				}
			}
		}
		last = now;
	}

	@Override
	public void onAccuracyChanged(Sensor sensor, int accuracy) {
	}
}
