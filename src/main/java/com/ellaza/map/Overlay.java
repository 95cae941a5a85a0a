/*
 * Wraps a native overlay object identified by a long handle. Each accessor checks for a nonzero
 * handle and forwards to a static native method, mostly bracketed by NativeEnv.lockSync and
 * unlockSync. With a zero handle, getters return null or 0. Subclasses set mCreated after creating
 * the native object, and only then do relese() or finalize destroy it. Both zero the handle, so
 * later calls do nothing.
 */
package com.ellaza.map;

import android.graphics.Point;
import android.graphics.Rect;

import com.ellaza.mapdal.Logger;
import com.ellaza.mapdal.NativeEnv;
import com.ellaza.mapdal.NdsPoint;
import com.ellaza.mapdal.NdsRect;

public abstract class Overlay extends Mark {
	private static final String TAG = "[Overlay]";
	
	/**
	 * Integer layer codes; the values are not declared in ascending order.
	 */
	public class Layer {
		public static final int	aboveBase = 0,
								aboveBuilding = 1,
								aboveAnnotation = 4,
								abovePoi = 3;
	}

	/**
	 * Integer stroke style codes; the value 1 is not assigned.
	 */
	public class StrokeStyle {
		public static final int	none = 0,
								solid = 2,
								solidWithButt = 3,
								Style_11=4,
								Style_63=5,
								railway=6,
								route=7,
								Style_8848=8,
								Style_88=9,
								ff=10,
								arrow=11,
								unknown=12;
	}
	
	/**
	 * The handle comes from a subclass's native create call; mCreated stays false until the
	 * subclass marks the native object as owned.
	 */
	Overlay(long handle) {
		mHandle = handle;
		mCreated = false;
	}
	
	public void enableHighlighted(boolean enable){
		 if(mHandle != 0)
		        nativeEnableHighlighted(mHandle, enable);
	}
	
	/**
	 * Same teardown as relese(), run by the garbage collector; super.finalize runs even if the
	 * native destroy throws.
	 */
	@Override
	protected void finalize() throws Throwable {
		try {
			if (mHandle != 0) {
				if (mCreated) {
					nativeDestroy(mHandle);
					mCreated = false;
				}	
				mHandle=0;
			}
		} finally {
			super.finalize();
		}
	}
	
	public Rect getBoundingBox() {
		if (mHandle != 0) {
			NativeEnv.lockSync();
			Rect box = (Rect)nativeGetBoundingBox(mHandle, false);
			NativeEnv.unlockSync();
			return box;
		}
		return null;
	}
	
	public NdsRect getBoundingBoxNds() {
		if (mHandle != 0) {
			NativeEnv.lockSync();
			NdsRect box = (NdsRect)nativeGetBoundingBox(mHandle, true);
			NativeEnv.unlockSync();
			return box;
		}
		return null;
	}
	
	public int getColor(){
		if (mHandle != 0){
			NativeEnv.lockSync();
			int color = nativeGetColor(mHandle);
			NativeEnv.unlockSync();
			return color;
		}
		return 0;
	}
	
	public int getIndex() {
		if (mHandle != 0) {
			NativeEnv.lockSync();
			int index = nativeGetIndex(mHandle);
			NativeEnv.unlockSync();
			return index;
		}
		return 0;
	}

	public int getLayer() {
		if (mHandle != 0){
			NativeEnv.lockSync();
			int layer = nativeGetLayer(mHandle);
			NativeEnv.unlockSync();
			return layer;
		}
		return 0;
	}
	
	public long getOverlay() {
		return mHandle;
	}
	
	public int getZLevel(){
		if (mHandle != 0){
			NativeEnv.lockSync();
			int color = nativeGetZLevel(mHandle);
			NativeEnv.unlockSync();
			return color;
		}
		return 0;
	}

	/**
	 * Passes hitPointOnBE to native code with nds=false, while hitTestNds passes an NdsPoint with
	 * true. Returns 0 when there is no handle.
	 */
	public int hitTest(Point point, Point hitPointOnBE) {
		if (mHandle != 0) {
			NativeEnv.lockSync();
			int index = nativeHitTest(mHandle, point.x, point.y, hitPointOnBE, false);
			NativeEnv.unlockSync();
			return index;
		}
		return 0;
	}
	
	public int hitTestNds(Point point, NdsPoint hitPointNds) {
		if (mHandle != 0) {
			NativeEnv.lockSync();
			int index = nativeHitTest(mHandle, point.x, point.y, hitPointNds, true);
			NativeEnv.unlockSync();
			return index;
		}
		return 0;
	}
	
    /**
     * Explicit release; calling it again is harmless because the handle is zeroed.
     */
    public void relese(){
        if (mHandle != 0) {
            if (mCreated) {
                nativeDestroy(mHandle);
                mCreated = false;
            }   
            mHandle=0;
        }
    }
	
	public void setColor(int color) {
		if (mHandle != 0) {
			NativeEnv.lockSync();
			nativeSetColor(mHandle, color);
			NativeEnv.unlockSync();
		} else {
			Logger.e(TAG, "[setColor] -> Native Object is null!");
		}
	}
	
	public void setLayer(int layer){
		if (mHandle != 0){
			nativeSetLayer(mHandle, layer);
		}
	}
	
	public void setSelected(boolean selected){
		if(mHandle != 0){
			NativeEnv.lockSync();
			nativeSetSelected(mHandle, selected);
			NativeEnv.unlockSync();
		}
	}

	public void setZLevel(int zLevel){
		if(mHandle != 0){
			NativeEnv.lockSync();
			nativeSetZLevel(mHandle, zLevel);
			NativeEnv.unlockSync();
		}
	}
	private static native void nativeEnableHighlighted(long handle,boolean enable);
	private static native void nativeDestroy(long handle);
	/**
	 * The nds flag decides whether a Rect or an NdsRect comes back, and the two getters cast
	 * accordingly.
	 */
	private static native Object nativeGetBoundingBox(long handle, boolean nds);
	private static native int nativeGetColor(long handle);
	private static native int nativeGetIndex(long handle);
	private static native int nativeGetLayer(long handle);
	private static native int nativeGetZLevel(long handle);
	private static native int nativeHitTest(long handle, int x, int y, Object hitPointOnBE, boolean nds);
	private static native void nativeSetColor(long handle, int clr);
	private static native void nativeSetLayer(long handle, int layer);
	private static native void nativeSetSelected(long handle, boolean selected);
	private static native void nativeSetZLevel(long handle, int zLevel);
	
}
