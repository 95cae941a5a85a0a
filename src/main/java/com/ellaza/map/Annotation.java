/*
 * Wraps a native map annotation, an icon with optional text, a z-level and a selected state,
 * through a long handle. The public constructors create the native object and own it. The
 * package-private constructor wraps an existing handle without owning it. Once the handle is zero,
 * each accessor does nothing or returns a default; otherwise it makes its native call between
 * NativeEnv.lockSync and unlockSync.
 */
package com.ellaza.map;

import android.graphics.Point;
import android.graphics.Rect;

import com.ellaza.mapdal.NativeEnv;
import com.ellaza.mapdal.NdsPoint;

public class Annotation extends Mark {

	private static final String TAG = "[Annotation]";
	public class Area {
		public static final int none = 0;
		public static final int icon = 1;
		public static final int leftButton = 2;
		public static final int middleButton = 3;
		public static final int rightButton = 4;

	}

	@Override
	protected void finalize() throws Throwable {
		try {
			// Releases the native object at collection time if freeNativeMemeory has not already
			// done so.
			freeNativeMemeory();
		} finally {
			super.finalize();
		}
	}

	/**
	 * Only owned objects are destroyed; borrowed handles are just cleared. Clearing mCreated and
	 * the handle makes any later call do nothing.
	 */
	public void freeNativeMemeory() {
		if (mHandle != 0) {
			if (mCreated) {
				nativeDestroy(mHandle);
				mCreated = false;
			}
			mHandle = 0;
		}
	}

	long getAnnotation() {
		return mHandle;
	}

	public String getIconText() {
		String result = "";
		if (mHandle != 0) {
			NativeEnv.lockSync();
			result = nativeGetIconText(mHandle);
			NativeEnv.unlockSync();
		}
		return result;
	}

	public int getZLevel() {
		int result = 0;
		if (mHandle != 0) {
			NativeEnv.lockSync();
			result = nativeGetZLevel(mHandle);
			NativeEnv.unlockSync();
		}
		return result;
	}

	public int hitTest(Rect region) {
		// Stays 0, the value of Area.none, after the handle has been freed.
		int result = 0;
		if (mHandle != 0) {
			NativeEnv.lockSync();
			result = nativeHitTest(mHandle, region.left, region.top,
				region.right, region.bottom);
			NativeEnv.unlockSync();
		}
		return result;
	}

	/**
	 * anchor is dereferenced, so it must not be null; its X and Y go to native code with the icon
	 * resource.
	 */
	public void setIcon(int resId, com.welvivik.api.map.Vector2DF anchor) {
		if (mHandle != 0) {
			NativeEnv.lockSync();
			nativeSetIcon(mHandle, resId, anchor.getX(), anchor.getY());
			NativeEnv.unlockSync();
		}
	}

	public void setIconText(String text, int textPointSize, int color, com.welvivik.api.map.Vector2DF offset) {
		if (mHandle != 0) {
			NativeEnv.lockSync();
			nativeSetIconText(mHandle, text, textPointSize, color, offset.getX(), offset.getY());
			NativeEnv.unlockSync();
		}
	}

	public void setIconTextSize(int textPointSize) {
		if (mHandle != 0) {
			NativeEnv.lockSync();
			nativeSetIconTextSize(mHandle, textPointSize);
			NativeEnv.unlockSync();
		}
	}

	public void setSelected(boolean selected) {
		if (mHandle != 0) {
			NativeEnv.lockSync();
			nativeSetSelected(mHandle, selected);
			NativeEnv.unlockSync();
		}
	}

	public void setZLevel(int zLevel) {
		if (mHandle != 0) {
			NativeEnv.lockSync();
			nativeSetZLevel(mHandle, zLevel);
			NativeEnv.unlockSync();
		}
	}
	
	public Annotation(int icon, Point position, int zLevel, com.welvivik.api.map.Vector2DF anchor) {
		mHandle = nativeCreate(icon, position.x, position.y, zLevel, 
			anchor.getX(), anchor.getY(), false);
		mCreated = true;
	}
	
	public Annotation(int icon, NdsPoint position, int zLevel, com.welvivik.api.map.Vector2DF anchor) {
		mHandle = nativeCreate(icon, position.x, position.y, zLevel, 
			anchor.getX(), anchor.getY(), true);
		mCreated = true;
	}
	
	Annotation(long annotation) {
		mHandle = annotation;
		// With mCreated false, freeNativeMemeory clears this handle but never destroys it.
		mCreated = false;
	}

	private static native long nativeCreate(int icon, int x, int y, int zLevel, 
												  float anchorX, float anchorY, boolean fromNds);
	private static native void nativeDestroy(long c);
	private static native String nativeGetIconText(long c);
	private static native int nativeGetZLevel(long c);
	private static native int nativeHitTest(long c, int left, int top, int right, int bottom);
	private static native void nativeSetIcon(long c, int icon, float anchorX, float anchorY);
	private static native void nativeSetIconText(long c, String txt, int textPointSize, 
														int color, float offsetX, float offsetY);
	private static native void nativeSetIconTextSize(long c, int textPointSize);
	private static native void nativeSetSelected(long c, boolean flag);
	private static native void nativeSetZLevel(long c, int level);

}
