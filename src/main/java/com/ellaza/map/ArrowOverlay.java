/*
 * Creates a native arrow overlay either from a native point buffer described by ArrowInfo or from
 * a Java Point array, and then exposes its size, border and colors. Getters and setters skip the
 * native call when the handle is zero. The size methods and enableBorder hold NativeEnv's lock
 * around their calls.
 */
package com.ellaza.map;

import android.graphics.Point;

import com.ellaza.mapdal.NativeEnv;
import com.ellaza.navi.ArrowInfo;

/**
 * <p>说明：箭头图标
 * 箭头的宽, 高, 底面颜色，侧面颜色在创建后可通过set函数设置</p>
 */
public class ArrowOverlay extends Overlay {
	private static final String TAG = "[ArrowOverlay]";
	
	/**
	 * Splits the points into parallel x and y arrays for the native call. An empty array yields
	 * empty arrays, and a null one throws. reverse is passed as the third argument of
	 * nativeCreateWithPoints.
	 */
	private static long create(Point[] points, boolean reverse) {
		int[] x = new int[points.length];
		int[] y = new int[points.length];
		for (int i = 0; i < points.length; i++) {
			x[i] = points[i].x;
			y[i] = points[i].y;
		}
		return nativeCreateWithPoints(x, y, reverse);
	}

	public ArrowOverlay(ArrowInfo info) {
		// The point buffer handle and count from ArrowInfo go straight to native code, and this
		// overlay owns the result.
		super(nativeCreate(info.getPoints(), info.getPointNumber()));
		mCreated = true;
	}

	public ArrowOverlay(Point[] points) {
		super(create(points, false));
		mCreated = true;
	}

	public ArrowOverlay(Point[] points, boolean reverse) {
		super(create(points, reverse));
		mCreated = true;
	}

	public void enableBorder(boolean enable) {
		if (mHandle != 0) {
			NativeEnv.lockSync();
			nativeEnableBorder(mHandle, enable);
			NativeEnv.unlockSync();
		}
	}

	public float getHeight() {
		// Returns 0 once the handle is zero.
		float ret = 0;
		if (mHandle != 0) {
			NativeEnv.lockSync();
			ret = nativeGetHeight(mHandle);
			NativeEnv.unlockSync();
		}
		return ret;
	}

	public float getWidth() {
		float ret = 0;
		if (mHandle != 0) {
			NativeEnv.lockSync();
			ret = nativeGetWidth(mHandle);
			NativeEnv.unlockSync();
		}
		return ret;
	}

	public void setBorderColor(int color) {
		if (mHandle != 0) {
			nativeSetBorderColor(mHandle, color);
		}
	}

	public void setHeight(float height) {
		if (mHandle != 0) {
			NativeEnv.lockSync();
			nativeSetHeight(mHandle, height);
			NativeEnv.unlockSync();
		}
	}

	public void setSideFaceColor(int color) {
		if (mHandle != 0) {
			nativeSetSideFaceColor(mHandle, color);
		}
	}

	public void setWidth(float width) {
		if (mHandle != 0) {
			NativeEnv.lockSync();
			nativeSetWidth(mHandle, width);
			NativeEnv.unlockSync();
		}
	}

	private static native long nativeCreate(long points, int n);
	private static native long nativeCreateWithPoints(int[] x, int[] y, boolean hasBorder);
	private static native void nativeEnableBorder(long c, boolean enabled);
	private static native float nativeGetHeight(long c);
	private static native float nativeGetWidth(long c);
	private static native void nativeSetBorderColor(long c, int color);
	private static native void nativeSetHeight(long c, float height); 
	private static native void nativeSetSideFaceColor(long c, int color);
	private static native void nativeSetWidth(long c, float width);
}
