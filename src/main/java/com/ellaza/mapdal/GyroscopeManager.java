/*
 * Hands gyroscope samples and mounting settings to native code. onDataChanged does nothing until
 * mInited is set. On the thread whose id equals NativeEnv.getMainThreadId(), it starts a single
 * looper thread when none exists and posts the sample to it. On any other thread it calls
 * nativeCallback directly. cleanup stops that thread by posting MESSAGE_EXIT and joining it, and
 * setInfomation passes the settings straight to native code.
 */
package com.ellaza.mapdal;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public class GyroscopeManager {
	
	private static final String TAG = "[GyroscopeManager]";

	/**
	 * Lock used only by startDaemonThread, so that creating and starting the looper thread happens
	 * once, not once per racing caller.
	 */
	private static final Object SYNC = new Object();
	private static Thread mDaemonThread ;
	private static Handler mHandler;
	private static final int MESSAGE_UPDATE = 0;
	private static final int MESSAGE_EXIT = 1;
	/**
	 * Volatile so that a change made by init or cleanup on one thread is seen by onDataChanged on
	 * another; while false, every sample is ignored.
	 */
	private static volatile boolean mInited;
	
	public static class GyroscopeInformation{
		public int     installDegree;
		public double  reckonTime;
		boolean reckonAlongGpsDirection;

		public GyroscopeInformation(int installDegree, double reckonTime, boolean reckonAlongGpsDirection) {
			this.installDegree = installDegree;
			this.reckonTime = reckonTime;
			this.reckonAlongGpsDirection = reckonAlongGpsDirection;
		}

		@Override
		public String toString() {
			return "GyroscopeInformation [installDegree=" + installDegree + ", reckonTime=" + reckonTime
					+ ", reckonAlongGpsDirection=" + reckonAlongGpsDirection + "]";
		}
		
		
	}
	
	public static class GyroscopeData{
		
		public boolean  dirSwitch;
		public int      deltaTime;
		public int      temperature;
		public double   speed;
		public double   gyroOutX;
		public double   gyroOutY;
		public double   gyroOutZ;
		
		public GyroscopeData(boolean dirSwitch,int deltaTime, int temperature, double speed, double gyroOutX,
				double gyroOutY, double gyroOutZ) {
			this.dirSwitch = dirSwitch;
			this.deltaTime = deltaTime;
			this.temperature = temperature;
			this.speed = speed;
			this.gyroOutX = gyroOutX;
			this.gyroOutY = gyroOutY;
			this.gyroOutZ = gyroOutZ;
		}

		@Override
		public String toString() {
			return "GyroscopeData [dirSwitch=" + dirSwitch + ", deltaTime=" + deltaTime + ", temperature="
					+ temperature + ", speed=" + speed + ", gyroOutX=" + gyroOutX + ", gyroOutY=" + gyroOutY
					+ ", gyroOutZ=" + gyroOutZ + "]";
		}
	}

	private static void cleanup() {
		// The flag is cleared first so that later onDataChanged calls return at once instead of
		// posting to a looper that is about to quit. MESSAGE_EXIT makes the looper quit so run()
		// returns, and join() waits for that. Clearing mDaemonThread lets a later sample, after
		// init, start a new thread.
		if (mInited) {
			mInited = false;
			if (mHandler != null) {
				mHandler.sendEmptyMessage(MESSAGE_EXIT);
			}
			if (mDaemonThread != null) {
				try {
					mDaemonThread.join();
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
				mDaemonThread = null;
			}
		}
	}
	
	private static void init() {
		if (!mInited) {
			mInited = true;
		}
	}

	public static void onDataChanged(GyroscopeData gyroscopeData) {
		if (!mInited) {
			return;
		}
		// Samples arriving on the main thread are handed off so the native call runs on the looper
		// thread; samples from other threads call native code synchronously on the caller's
		// thread.
		if (Thread.currentThread().getId() == NativeEnv.getMainThreadId()) {
			if (mDaemonThread == null) {
				startDaemonThread();
			}
			if (mHandler != null) {
				Message message = mHandler.obtainMessage();
				message.what = MESSAGE_UPDATE;
				// The sample object itself is queued, not a copy, so any change the caller makes
				// to it before the handler runs is seen by the native call.
				message.obj = gyroscopeData;
				mHandler.sendMessage(message);
			}
		}else{
			nativeCallback(gyroscopeData.dirSwitch,gyroscopeData.deltaTime,gyroscopeData.temperature,
					gyroscopeData.speed,gyroscopeData.gyroOutX,gyroscopeData.gyroOutY,gyroscopeData.gyroOutZ);
		}
	}
	private static native void nativeCallback(boolean dirSwitch,int deltaTime,int temperature, double speed, 
			double gyroOutX, double gyroOutY, double gyroOutZ);
	
	public static void setInfomation(GyroscopeInformation information) {
		// A null argument is ignored and nothing is sent to native code.
		if (information!=null) {
			nativeSetInfomation(information.installDegree,information.reckonTime,information.reckonAlongGpsDirection);
		}
	}
	
	private static native void nativeSetInfomation(int installDegree, double reckonTime, boolean reckonAlongGpsDirection);

	
	private static void startDaemonThread() {
		synchronized (SYNC) {
			// Checked again under the lock because onDataChanged tests mDaemonThread without
			// holding it.
			if (mDaemonThread == null) {
				mDaemonThread = new DaemonThread();
				mDaemonThread.start();
			}
		}
	}
	
	private static class DaemonThread extends Thread{
		@SuppressLint("HandlerLeak")
		@Override
		public void run() {
			// Looper.prepare must come before the Handler is built so the Handler binds to this
			// thread's looper; mHandler is assigned here on the new thread, not by the thread that
			// started it.
			Looper.prepare();
			mHandler = new Handler(){
				
				@Override
				public void handleMessage(Message msg) {
					switch (msg.what) {
					case MESSAGE_UPDATE:
						GyroscopeData gyroscopeData = (GyroscopeData)msg.obj;
						nativeCallback(gyroscopeData.dirSwitch,gyroscopeData.deltaTime,gyroscopeData.temperature,
								gyroscopeData.speed,gyroscopeData.gyroOutX,gyroscopeData.gyroOutY,gyroscopeData.gyroOutZ);
						break;
					case MESSAGE_EXIT:
						// Quitting makes Looper.loop() return, which ends run() and releases the
						// join in cleanup.
						Looper.myLooper().quit();
						
						break;
					}
				}
			};
			Looper.loop();
		}
	}

}
