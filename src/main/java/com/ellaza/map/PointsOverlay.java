/*
 * Overlay that draws a set of points, each with an integer value and a text title. The native
 * object is created with a layer, visibility, index, ARGB color and level range, and mCreated is
 * set so Overlay destroys it on release.
 */
package com.ellaza.map;

import android.graphics.Point;

import com.ellaza.mapdal.NativeEnv;

/**
 * 点Overlay 
 */
public class PointsOverlay extends Overlay {
	private final static String TAG = "[PointsOverlay]";
	
	private static native long nativeCreate(int layer, boolean visible,
			int index, int clrARGB, float minLevel, float maxLevel);
	
	private static native void nativeClearPoints(long hPointsOverlay);

	private static native void nativeSetPoint(long hPointsOverlay,
			int x, int y, int value, String title);

	private static native void nativeSetPoints(long hPointsOverlay,
			int[] xCrds, int[] yCrds, int[] values, String[] titles);

	public PointsOverlay(int layer, boolean visible, int index, int clrARGB) {
		// Without explicit levels, the range spans the full 16-bit signed range, -32768 to 32767.
		super(nativeCreate(layer, visible, index, clrARGB, -32768.0f, 32767.0f));
		mCreated = true;
	}
	
	
	public PointsOverlay(int layer, boolean visible, int index, int clrARGB,
			float minLevel, float maxLeve) {
		super(nativeCreate(layer, visible, index, clrARGB, minLevel, maxLeve));
		mCreated = true;
	}
	
	/**
	 * 删除被标注的点
	 */
	public void clearPoints() {
		if (mHandle != 0) {
			NativeEnv.lockSync();
			nativeClearPoints(mHandle);
			NativeEnv.unlockSync();
		}
	}
	
	/**
	 * 标注单个点 
	 * @param point 点的坐标
	 * @param textInfo 点的文字信息
	 */
	public void setPoint(Point point, int index, String textInfo) {
		if (mHandle != 0){
			NativeEnv.lockSync();
			nativeSetPoint(mHandle, point.x, point.y, index, textInfo);
			NativeEnv.unlockSync();
		}
	}
	
	/**
	 * All three arrays must be the same length, or the call returns silently; for example, 3
	 * points with 2 labels sends nothing. Coordinates are split into parallel x and y arrays, and
	 * kinds go to native code as the point values.
	 */
	public void setPoints(Point[] points, String[] labels, int[] kinds) {
		if (points.length !=labels.length || points.length !=kinds.length){
			return;
		}
		int[] xCrds = new int[points.length];
		int[] yCrds = new int[points.length];
		
		for (int i = 0; i < points.length; i++) {
			xCrds[i] = points[i].x;
			yCrds[i] = points[i].y;
		}
		
		if (mHandle != 0){
			NativeEnv.lockSync();
			nativeSetPoints(mHandle, xCrds, yCrds, kinds, labels);
			NativeEnv.unlockSync();
		}
	}
	
}
