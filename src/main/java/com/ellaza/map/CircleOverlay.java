/*
 * Wraps a native circle overlay whose center and radius can be read and set in Point or NdsPoint
 * units, chosen by a boolean passed to each native call. Border color, width and style live in
 * native code. The fill and border style is also cached in mStyle, so getStyle needs no native
 * call. Each native call is skipped when the handle is zero, and otherwise made between
 * NativeEnv.lockSync and unlockSync.
 */
package com.ellaza.map;

import android.graphics.Point;

import com.ellaza.mapdal.NativeEnv;
import com.ellaza.mapdal.NaviCoreUtil;
import com.ellaza.mapdal.NdsPoint;

/**
 * <p>说明：圆形</p>
 */
public class CircleOverlay extends Overlay {
	private static final String TAG = "[CircleOverlay]";
	/**
	 * Starts at 0, and the public constructors set it to Style.both. setStyle keeps it in step
	 * with native code.
	 */
	private int mStyle = 0;
	public class Style {
		public static final int areaOnly = 1;
		public static final int borderOnly = 2;
		public static final int both = 3;
	}

	/**
	 * Wraps an existing handle without marking it created, and leaves mStyle at 0.
	 */
	private CircleOverlay(long c) {
		super(c);
	}

	public int getBorderColor() {
		int color = 0;
		if (mHandle != 0) {
			NativeEnv.lockSync();
			color = nativeGetBorderColor(mHandle);
			NativeEnv.unlockSync();
		}
		return color;
	}

	public int getBorderStyle() {
		// 12 is returned unchanged when the handle is zero.
		int ls = 12;
		if (mHandle != 0) {
			NativeEnv.lockSync();
			ls = nativeGetBorderStyle(mHandle);
			NativeEnv.unlockSync();
		}
		return ls;
	}

	public float getBorderWidth() {
		float width = 0;
		if (mHandle != 0) {
			NativeEnv.lockSync();
			width = nativeGetBorderWidth(mHandle);
			NativeEnv.unlockSync();
		}
		return width;
	}

	public Point getCenter() {
		Point center = null;
		if (mHandle != 0) {
			NativeEnv.lockSync();
			// The native call returns a Point or an NdsPoint according to the flag, so the cast
			// matches the flag passed. Returns null once the handle is freed.
			center = (Point) nativeGetCenter(mHandle, false);
			NativeEnv.unlockSync();
		}
		return center;
	}

	public NdsPoint getCenterNds() {
		NdsPoint center = null;
		if (mHandle != 0) {
			NativeEnv.lockSync();
			center = (NdsPoint) nativeGetCenter(mHandle, true);
			NativeEnv.unlockSync();
		}
		return center;
	}

	public float getRadius() {
		float radius = 0.f;
		if (mHandle != 0) {
			NativeEnv.lockSync();
			radius = nativeGetRadius(mHandle, false);
			NativeEnv.unlockSync();
		}
		return radius;
	}

	public float getRadiusNds() {
		float radius = 0.f;
		if (mHandle != 0) {
			NativeEnv.lockSync();
			radius = nativeGetRadius(mHandle, true);
			NativeEnv.unlockSync();
		}
		return radius;
	}

	public int getStyle() {
		return mStyle;
	}

	public void setBorderColor(int borderColor) {
		if (mHandle != 0) {
			NativeEnv.lockSync();
			nativeSetBorderColor(mHandle, borderColor);
			NativeEnv.unlockSync();
		}
	}

	public void setBorderStyle(int style) {
		if (mHandle != 0) {
			NativeEnv.lockSync();
			nativeSetBorderStyle(mHandle, style);
			NativeEnv.unlockSync();
		}
	}

	public void setBorderWidth(float borderWidth) {
		if (mHandle != 0) {
			NativeEnv.lockSync();
			nativeSetBorderWidth(mHandle, borderWidth);
			NativeEnv.unlockSync();
		}
	}

	public void setCenter(Point center) {
		if (mHandle != 0) {
			NativeEnv.lockSync();
			nativeSetCenter(mHandle, center.x, center.y, false);
			NativeEnv.unlockSync();
		}
	}

	public void setCenterNds(NdsPoint center) {
		if (mHandle != 0) {
			NativeEnv.lockSync();
			nativeSetCenter(mHandle, center.x, center.y, true);
			NativeEnv.unlockSync();
		}
	}

	public void setRadius(float radius) {
		if (mHandle != 0) {
			NativeEnv.lockSync();
			nativeSetRadius(mHandle, radius, false);
			NativeEnv.unlockSync();
		}
	}

	public void setRadiusNds(float radius) {
		if (mHandle != 0) {
			NativeEnv.lockSync();
			nativeSetRadius(mHandle, radius, true);
			NativeEnv.unlockSync();
		}
	}

	public void setStyle(int style) {
		// An unchanged style skips the native call. mStyle changes only when the call is made, so
		// with a zero handle it keeps its old value.
		if (mHandle != 0 && style != this.mStyle) {
			NativeEnv.lockSync();
			CircleOverlay.nativeSetStyle(mHandle, style);
			NativeEnv.unlockSync();
			this.mStyle = style;
		}
	}

	public CircleOverlay(Point center, float radius) {
		super(nativeCreate(center.x, center.y, radius, false));
		// Layer 0 is set right after creation, before the object is marked created.
		setLayer(0);
		mCreated = true;
		mStyle = Style.both;
	}

	public CircleOverlay(NdsPoint center, float radius) {
		// In NDS mode the radius is converted with NaviCoreUtil.len2NdsLen before creation,
		// whereas setRadiusNds passes its argument unconverted.
		super(nativeCreate(center.x, center.y, NaviCoreUtil.len2NdsLen(radius), true));
		setLayer(0);
		mCreated = true;
		mStyle = Style.both;
	}

	private static native long nativeCreate(int x, int y, float radius, boolean isNdsPoint);
	private static native int nativeGetBorderColor(long c);
	private static native int nativeGetBorderStyle(long c);
	private static native float nativeGetBorderWidth(long c);
	private static native Object nativeGetCenter(long c, boolean isNdsPoint);
	private static native float nativeGetRadius(long c, boolean isNdsPoint);
	private static native void nativeSetBorderColor(long c, int color);
	private static native void nativeSetBorderStyle(long c, int style);
	private static native void nativeSetBorderWidth(long c, float width);
	private static native void nativeSetCenter(long c, int x, int y, boolean isNdsPoint);
	private static native void nativeSetRadius(long c, float radius, boolean isNdsPoint);
	private static native void nativeSetStyle(long c, int style);
}
