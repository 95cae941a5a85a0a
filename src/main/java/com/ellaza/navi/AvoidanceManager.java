/*
 * Singleton front end to the native avoidance-area store: adding, replacing, listing and removing
 * rectangular areas, avoiding road segments by position, and saving to file. Every public method
 * first checks NaviSession.getInstance().isInited(). When that check is false, nothing reaches
 * native code and the method returns false, null or 0 instead. The single instance is created
 * lazily through a holder class, and its constructor runs nativeInit only if the session is
 * already initialised at that moment.
 */
package com.ellaza.navi;

import android.graphics.Point;
import android.graphics.Rect;

import com.ellaza.mapdal.Logger;

/**
 * 提供躲避区域相关的功能管理<br>
 * 
 */
public class AvoidanceManager {

	private static final String TAG = AvoidanceManager.class.getSimpleName();

	public static AvoidanceManager getInstance() {
		return SingleHolder.instance;
	}

	/**
	 * Passes the Rect's left, top, right and bottom as the native topx, topy, bottomx and bottomy;
	 * the argument's id field is not sent.
	 */
	public boolean addArea(AvoidanceArea area) {
		if (NaviSession.getInstance().isInited()) {
			return nativeAddArea(area.area.left, area.area.top, area.area.right, area.area.bottom, area.name);
		} else {
			printLog("addArea");
			return false;
		}
	}

	public boolean avoidSegmentByPos(Point pt, int key) {
		if (NaviSession.getInstance().isInited()) {
			return nativeAvoidSegmentByPos(pt.x, pt.y, key);
		} else {
			printLog("avoidSegmentByPos");
			return false;
		}
	}

	public void clearAvoidedSegments() {
		if (NaviSession.getInstance().isInited()) {
			nativeClearAvoidedSegments();
		} else {
			printLog("clearAvoidedSegments");
		}
	}

	public void enableAllAreas(boolean enable) {
		if (NaviSession.getInstance().isInited()) {
			nativeEnableAllAreas(enable);
		} else {
			printLog("enableAllAreas");
		}
	}

	/**
	 * Reads one entry starting at index id; an empty native result maps to null.
	 */
	public AvoidanceArea getArea(int id) {
		if (NaviSession.getInstance().isInited()) {
			AvoidanceArea[] areas = nativeGetArea(id, 1);
			return areas.length == 0 ? null : areas[0];
		} else {
			printLog("getArea");
			return null;
		}
	}

	public int getAreaNumber() {
		if (NaviSession.getInstance().isInited()) {
			return nativeGetAreaNumber();
		} else {
			printLog("getAreaNumber");
			return 0;
		}
	}

	public AvoidanceArea[] getAreas(int from, int to) {
		if (NaviSession.getInstance().isInited()) {
			return nativeGetArea(from, to);
		} else {
			printLog("getAreas");
			return null;
		}
	}

	public void removeAllAreas() {
		if (NaviSession.getInstance().isInited()) {
			nativeRemoveAllAreas();
		} else {
			printLog("removeAllAreas");
		}
	}

	public void removeAreaById(int areaId) {
		if (NaviSession.getInstance().isInited()) {
			nativeRemoveAreaById(areaId);
		} else {
			printLog("removeAreaById");
		}
	}

	public void replaceAreaById(int areaId, AvoidanceArea area) {
		if (NaviSession.getInstance().isInited()) {
			nativeReplaceAreaById(areaId, area.area.left, area.area.top, area.area.right, 
					area.area.bottom, area.name);
		} else {
			printLog("replaceAreaById");
		}
	}

	public boolean saveAvoidanceInfo2File() {
		if (NaviSession.getInstance().isInited()) {
			return nativeSaveAvoidanceInfo2File();
		} else {
			printLog("saveAvoidanceInfo2File");
			return false;
		}
	}

	/**
	 * 设置允许用户同时存在的个数
	 */
	public void setAvoidanceAreaMaxSize(int size) {
		if (NaviSession.getInstance().isInited()) {
			nativeSetAvoidanceAreaMaxSize(size);
		}
	}

	/**
	 * Runs once, on the first getInstance call. If the session is not initialised then, nativeInit
	 * is skipped for the life of the class and only an error is logged.
	 */
	private AvoidanceManager() {
		if (NaviSession.getInstance().isInited()) {
			nativeInit();
		} else {
			Logger.e(TAG, "NaviSession Uninitialized");
		}
	}

	/**
	 * Holder class initialisation defers construction until getInstance is first called, and the
	 * JVM runs it at most once.
	 */
	private static class SingleHolder {
		public static final AvoidanceManager instance = new AvoidanceManager();
	}

	/** 按起止索引（含两端）获取躲避区域 */
	public AvoidanceArea[] getArea(int from, int to) {
		if (NaviSession.getInstance().isInited()) {
			// Converts the inclusive range to a count: from 2 and to 4 give nativeGetArea(2, 3).
			return nativeGetArea(from, to - from + 1);
		} else {
			printLog("getArea");
			return null;
		}
	}

	private static native void nativeInit();

	private static native boolean nativeAddArea(int topx, int topy, int bottomx, 
			int bottomy, String name);

	private static native void nativeRemoveAreaById(int id);

	private static native void nativeEnableAllAreas(boolean enable);

	private static native void nativeRemoveAllAreas();

	private static native void nativeReplaceAreaById(int id, int topx, int topy, int bottomx, 
			int bottomy, String name);

	private static native int nativeGetAreaNumber();

	private static native boolean nativeSaveAvoidanceInfo2File();

	private static native AvoidanceArea[] nativeGetArea(int from, int num);

	private static native boolean nativeAvoidSegmentByPos(int px, int py, int key);

	private static native void nativeClearAvoidedSegments();

	private static native void nativeSetAvoidanceAreaMaxSize(int nSize);

	private static void printLog(String methodName) {
	}
}
