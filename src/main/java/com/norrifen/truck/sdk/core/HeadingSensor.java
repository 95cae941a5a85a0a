/*
 * Singleton that wraps the device orientation sensor, throttles its readings and hands them to
 * registered listeners while caching the latest heading for polling. setEnabled registers or
 * unregisters the inner HeadingListener with the SensorManager at game rate. That listener drops
 * events while NaviSession has a GPS log loaded. It reports a reading only when it differs from
 * the last reported one by at least 5 degrees and arrives at least 100 ms later. LocationTracker
 * reads getHeading and isHeadingValid to override bearings.
 */
package com.norrifen.truck.sdk.core;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import com.welvivik.api.location.MySensorListener;
import com.ellaza.navi.NaviSession;
import com.norrifen.truck.sdk.util.MainHandler;

import java.util.HashSet;
import java.util.Iterator;

/**
 * 方向传感器。
 * 主要应用于低速的情况下。
 */
public class HeadingSensor {
	/**
	 * Holder idiom: the instance is built on the first getInstance call, and the JVM's class
	 * initialisation makes that creation happen once.
	 */
	static final class SingletonHolder {
		static final HeadingSensor instance = new HeadingSensor();
	}

	/**
	 * Tracks registration state, so repeated setEnabled calls with the same value return early and
	 * do not register twice.
	 */
	private boolean enabled = false;
	private SensorManager sensorManager;
	private Sensor headingSensor;
	private SensorEventListener sensorListener = new HeadingListener();
	/**
	 * A set, so adding the same listener twice keeps one entry; it is iterated from
	 * onSensorChanged without any locking.
	 */
	private HashSet<MySensorListener> listeners = new HashSet<MySensorListener>();
	/**
	 * Becomes true on the first reported reading and is never set back to false, not even when the
	 * sensor is disabled.
	 */
	private boolean headingValid = false;
	private float heading;

	public static HeadingSensor getInstance() {
		return SingletonHolder.instance;

	}

	public void addListener(MySensorListener l) {
		listeners.add(l);
	}
	
	public float getHeading() {
		return heading;
	}

	public boolean isHeadingValid() {
		return headingValid;
	}

	public void removeListener(MySensorListener l) {
		listeners.remove(l);
	}

	/**
	 * enabled is stored before registration is attempted, so if registration throws, enabled stays
	 * true and a later setEnabled(true) returns early without retrying.
	 */
	public void setEnabled(boolean enabled) {
		if (this.enabled == enabled) {
			return;
		}
		this.enabled = enabled;
		if (enabled) {
			try {
				if (sensorManager == null) {
					// Obtained lazily on the first enable and kept for later unregistering.
					sensorManager = (SensorManager)MainHandler.getContext().getSystemService(Context.SENSOR_SERVICE);
				}
				if (headingSensor==null) {
					// For this sensor type, values[0] is the azimuth in degrees, which
					// onSensorChanged uses as the heading.
					headingSensor=sensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION);  
				}
				sensorManager.registerListener(sensorListener, headingSensor,SensorManager.SENSOR_DELAY_GAME);
			}
			catch (Exception e) {
				e.printStackTrace();
			}
		} else {
			if ((sensorManager != null) && (headingSensor != null)) {
				sensorManager.unregisterListener(sensorListener,headingSensor);
			}
		}
	}

	private HeadingSensor() {
	}

    private class HeadingListener implements SensorEventListener {
        /**
         * Both start at zero, so the first event is reported unless its heading is within 5
         * degrees of 0.
         */
        private float lastHeading = 0f;
        private long lastTimestamp;

        @Override
        public void onAccuracyChanged(Sensor s, int value) {
            // nothing to do
        }

        @Override
		public void onSensorChanged(SensorEvent e) {
			if (NaviSession.getInstance().isGpsLogLoaded()) {
				return;
			}
            if (e.sensor.getType() != Sensor.TYPE_ORIENTATION) {
                return;
            }

            float orientation = e.values[0];
            
            float headingDiffAbsolute = Math.abs(lastHeading - orientation);
            // SensorEvent timestamps are nanoseconds, so 100000000L below is 100 ms.
            long tDiffAbsolute = Math.abs(e.timestamp - lastTimestamp);

            // Both thresholds must be passed, and skipped readings do not move lastHeading, so
            // slow drift adds up. Example: last 90 then 93 is dropped, and 96 a second later is
            // reported. The difference is raw, so 358 versus 2 counts as 356 degrees.
            if ((headingDiffAbsolute < 5) || (tDiffAbsolute < 100000000L)) { // 小于阈值，不回报，不更新上次。
                return;
            }
            lastHeading = orientation;
            lastTimestamp = e.timestamp;

            // Listeners are called before heading and headingValid are updated, so polling
            // getHeading from inside a callback returns the previous value.
            Iterator<MySensorListener> listeners = HeadingSensor.this.listeners.iterator();
            MySensorListener listener;
            while (listeners.hasNext()) {
                listener = listeners.next();
                listener.UpdateCarHeading(orientation);
            }
            HeadingSensor.this.headingValid = true;
            HeadingSensor.this.heading = orientation;
        }
    }
}
