/*
 * Wraps a native track recorder behind one shared instance. Init must succeed first; until then,
 * or after cleanup, every method except init and getInstance returns a fallback of false, null,
 * ErrorCode.uninitialized or nothing, without reaching native code. A typical session is init,
 * optionally setBaseFolder, then newTrack and stop around a recording, with the list, info and
 * delete calls reading or removing saved tracks by name. Only init and cleanup call
 * NativeEnv.enforceMainThread.
 */
package com.ellaza.navi;

import android.graphics.Point;
import android.graphics.Rect;

import com.ellaza.mapdal.DateTime;
import com.ellaza.mapdal.InitializationException;
import com.ellaza.mapdal.NativeEnv;

/**
 * 轨迹记录管理器
 */
public class TrackManager {
	private static final String TAG = "[TrackManager]";
	
	/**
	 * 轨迹信息
	 */
	public static class TrackInfo{
		public DateTime startTime;
		public DateTime endTime;
		public Point startPos;
		public Point endPos;
		public Rect boundingBox;
		public int length;
		public float maxSpeed;

		/**
		 * When valid is false, only mValid is set and the public fields stay null or zero.
		 * Otherwise the times, points and box are each built from separate numbers, and the
		 * bounding box values go to Rect in left, top, right, bottom order.
		 */
		@SuppressWarnings("unused")
		private TrackInfo(boolean valid, 
				int startPos_x, int startPos_y, int endPos_x, int endPos_y, 
				int boundingBoxLeft, int boundingBoxTop, int boundingBoxRight, int boundingBoxBottom, 
				int trackLength_m, float maxSpeed_kph, 
				short startTimeYear, short startTimeMonth, short startTimeDay, short startTimeHour, short startTimeMinite, short startTimeSecond,
				short endTimeYear, short endTimeMonth, short endTimeDay, short endTimeHour, short endTimeMinite, short endTimeSecond
				) {
			this.mValid = valid;
			if (valid) {
				this.startTime = new DateTime(startTimeYear, startTimeMonth, startTimeDay, startTimeHour, startTimeMinite, startTimeSecond);
				this.endTime = new DateTime(endTimeYear, endTimeMonth, endTimeDay, endTimeHour, endTimeMinite, endTimeSecond);
				this.startPos = new Point(startPos_x, startPos_y);
				this.endPos = new Point(endPos_x, endPos_y);
				this.boundingBox = new Rect(boundingBoxLeft, boundingBoxTop, boundingBoxRight, boundingBoxBottom);
				this.length = trackLength_m;
				this.maxSpeed = maxSpeed_kph;
			}
		}
		
		protected boolean mValid;

		@Override
		public String toString() {
			return "TrackInfo [startTime=" + startTime + ", endTime=" + endTime
					+ ", startPos=" + startPos + ", endPos=" + endPos
					+ ", boundingBox=" + boundingBox + ", length=" + length
					+ ", maxSpeed=" + maxSpeed + "]";
		}
	}
	
	/**
	 * 错误码
	 */
	public static class ErrorCode{
		/**
		 * The uninitialized code is produced in Java by newTrack when init has not run; the other
		 * codes come back from nativeNewTrack.
		 */
		public static final int uninitialized	= 999;		// TrackManager未初始化
		public static final int succ 			= 0;		// 新建轨迹成功
		public static final int noGpsSignal 	= 1;		// 当前没有GPS信号
		public static final int archiveIsFull 	= 2;		// 存储介质已满
		public static final int ioError 		= 3;		// 轨迹文件库打开失败
	}
	
	/**
	 * Uses the holder idiom: the instance is created when getInstance first touches this class,
	 * and JVM class initialization makes that creation happen only once.
	 */
	private static class SingletonHolder { 
		public static final TrackManager instance = new TrackManager();
	}
	
	private TrackManager(){
	}
	
	/**
	 * The flag is static, so it tracks initialization for the whole process rather than per
	 * object; with a single instance the two are the same.
	 */
	private static boolean mInited = false;
	
	/**
	 * 获取TrackManager实例
	 * 
	 * @return TrackManager对象
	 */
	public static TrackManager getInstance() {
		return SingletonHolder.instance;
	}
	
	/**
	 * 释放TrackManager占用的资源
	 * <p>
	 * 不可在非主线程调用
	 */
	public void cleanup() {
		// The flag is cleared before nativeCleanup runs, so a second cleanup call does nothing.
		// From then on, the other methods stop calling native code.
		if (mInited) {
			NativeEnv.enforceMainThread();
			mInited = false;
			nativeCleanup();
		}
	}

	/**
	 * 删除全部轨迹
	 */
	public void deleteAllTracks() {
		if (mInited) {
			nativeDeleteAllTracks();
		}
	}
	
	/**
	 * 删除指定名称的轨迹
	 * 
	 * @param name  轨迹名称
	 * @return true表示删除成功, false表示删除失败
	 */
	public boolean deleteTrack(String name) {
		if (mInited) {
			return nativeDeleteTrack(name);
		}
		return false;
	}

	/**
	 * 获取所有保存过的轨迹
	 * 
	 * @return 所有轨迹名称
	 */
	public String[] getAllTracks() {
		if (mInited) {
			return nativeGetAllTracks();
		}
		// Returns null, not an empty array, when uninitialized, so callers must check for null
		// before iterating.
		return null;
	}

	/**
	 * 获取当前正在记录的轨迹名称
	 * 
	 * @return 正在记录的轨迹名称. 未在记录轨迹则返回空
	 */
	public String getCurrentTrackName() {
		if (mInited) {
			String name = nativeGetCurrentTrackName();
			// A native result equal to the text null, compared without regard to case, is treated
			// as no current track. Both that case and an uninitialized manager return a Java null.
			if (! name.equalsIgnoreCase("null")) {
				return name;
			}
		}
		return null;
	}
	
	/**
	 * 获取轨迹的信息
	 * 
	 * @param name  轨迹名称
	 * @return 传入有效的轨迹名称则返回对应的轨迹信息, 否则返回空
	 */
	public TrackInfo getTrackInfo(String name) {
		if (mInited) {
			TrackInfo trackInfo = nativeGetTrackInfo(name);
			// The mValid flag on the native result decides the outcome. An invalid result is
			// dropped, so callers get null instead of an object with zeroed fields.
			if (trackInfo.mValid) {
				return trackInfo;
			}
		}
		return null;
	}
	
	/**
	 * 初始化TrackManager
	 * <p>
	 * 不可在非主线程调用
	 * 
	 * @throws Exception 如果NativeEnv未初始化, 抛出异常
	 */
	public void init() throws Exception {
		// This check runs before the mInited test, so even a repeat init call throws if NativeEnv
		// reports that it is not initialized.
		if (! NativeEnv.isInited()) {
			throw new InitializationException("NativeEnv is not initialized, so that TrackManager cann't be initialized!");
		}
		if (! mInited) {
			NativeEnv.enforceMainThread();
			nativeInit();
			// The flag is set only after nativeInit returns. If an exception is thrown before that
			// point, the manager stays uninitialized and init can be called again.
			mInited = true;
		}
	}
	
	/**
	 * 设置轨迹记录的根目录
	 * 
	 * @param folder  根目录路径
	 */
	public void setBaseFolder(String folder) {
		if (mInited) {
			nativeSetBaseFolder(folder);
		}
	}
	
	/**
	 * 停止记录轨迹
	 */
	public void stop() {
		if (mInited) {
			nativeStop();
		}
	}

	/**
	 * 开始记录一新轨迹
	 * 
	 * @return  新建轨迹的状态码:
	 * 可以从 ErrorCode 类里对应的静态常量值查询. 其含义描述如下: <ul>
	 * <li>succ 新建轨迹成功
	 * <li>uninitialized TrackManager未初始化
	 * <li>noGpsSignal 当前没有GPS信号
	 * <li>archiveIsFull 存储介质已满
	 * <li>ioError 轨迹文件库打开失败
	 * </ul>
	 */
	public int newTrack() {
		if (mInited) {
			// Returns the native status code unchanged; compare it against the ErrorCode
			// constants.
			return nativeNewTrack();
		}
		return ErrorCode.uninitialized;
	}

	/**
	 * 判断是否正在记录轨迹
	 * 
	 * @return true表示当前正在记录轨迹, false表示没有记录轨迹
	 */
	public boolean isRecording() {
		if (mInited) {
			return nativeIsRecording();
		}
		return false;
	}
	
	/**
	 * All natives are static, so no per-object state is passed to native code; the singleton only
	 * adds the mInited gate in front of them.
	 */
	private static native void nativeInit();
	private static native void nativeSetBaseFolder(String folder);
	private static native void nativeCleanup();
	private static native int nativeNewTrack();
	private static native void nativeStop();
	private static native boolean nativeIsRecording();
	private static native void nativeDeleteAllTracks();
	private static native String[] nativeGetAllTracks();
	private static native boolean nativeDeleteTrack(String name);
	private static native String nativeGetCurrentTrackName();
	private static native TrackInfo nativeGetTrackInfo(String name);
}
