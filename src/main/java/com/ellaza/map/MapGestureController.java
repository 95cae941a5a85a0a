/*
 * Feeds touch input into a native gesture controller built on a renderer's handle, and exposes the
 * controller's switches and timing values. Touch, toggle and setter calls each take the NativeEnv
 * lock around one native call, while the getters read without it. After release zeroes mHandle,
 * all of these calls are skipped and the getters return 0 or false. A single Listener is handed
 * straight to native code, which reports taps, long presses and inertia animation through it.
 */
package com.ellaza.map;

import com.ellaza.mapdal.NativeEnv;

public final class MapGestureController {
	private static final String TAG = "[MapGestureController]";

	/**
	 * Native controller pointer. 0 means it was never created or has been released.
	 */
	private long mHandle = 0;

	public MapGestureController(MapRenderer renderer) {
		NativeEnv.lockSync();
		mHandle = nativeCreate(renderer.getMapRenderHandle());
		NativeEnv.unlockSync();
	}

	/**
	 * Toggles are stored on the native side. isClickDragEnabled reads the value back, or returns
	 * false once released.
	 */
	public void enableClickDrag(boolean bEnable) {
		if (mHandle != 0) {
			NativeEnv.lockSync();
			nativeEnableClickDrag(mHandle, bEnable);
			NativeEnv.unlockSync();
		}
	}

	public void enableElevation(boolean bEnable) {
		if (mHandle != 0) {
			NativeEnv.lockSync();
			nativeEnableElevation(mHandle, bEnable);
			NativeEnv.unlockSync();
		}
	}

	public void enableRotation(boolean bEnable) {
		if(mHandle != 0) {
			NativeEnv.lockSync();
			nativeEnableRotation(mHandle, bEnable);
			NativeEnv.unlockSync();
		}
	}

	/**
	 * Returns 0 after release, which callers cannot tell apart from a stored value of 0.
	 */
	public int getLongPressDuration() {
		if (mHandle != 0) {
			return nativeGetLongPressDuration(mHandle);
		} else {
			return 0;
		}
	}

	public int getTapDelay() {
		if (mHandle != 0) {
			return nativeGetTapDelay(mHandle);
		} else {
			return 0;
		}
	}

	public boolean isClickDragEnabled() {
		if (mHandle != 0) {
			return nativeIsClickDragEnabled(mHandle);
		} else {
			return false;
		}
	}

	public boolean isElevationEnabled() {
		if (mHandle != 0) {
			return nativeIsElevationEnabled(mHandle);
		} else {
			return false;
		}
	}

	public boolean isRotationEnabled() {
		if (mHandle != 0) {
			return nativeIsRotationEnabled(mHandle);
		} else {
			return false;
		}
	}

	public void onTouchCancelled() {
		if (mHandle != 0) {
			NativeEnv.lockSync();
			nativeTouchCancelled(mHandle);
			NativeEnv.unlockSync();
		}
	}

	/**
	 * Each touch call forwards the pointer id, position and timestamp unchanged to native code.
	 */
	public void onTouchDown(int id, float x, float y, long timestamp) {
		if (mHandle != 0) {
			NativeEnv.lockSync();
			nativeTouchDown(mHandle, id, x, y, timestamp);
			NativeEnv.unlockSync();
		}
	}

	public void onTouchMove(int id, float x, float y, long timestamp) {
		if (mHandle != 0) {
			NativeEnv.lockSync();
			nativeTouchMoved(mHandle, id, x, y, timestamp);
			NativeEnv.unlockSync();
		}
	}

	public void onTouchUp(int id, float x, float y, long timestamp) {
		if (mHandle != 0) {
			NativeEnv.lockSync();
			nativeTouchUp(mHandle, id, x, y, timestamp);
			NativeEnv.unlockSync();
		}
	}

	/**
	 * Unlike the other methods, this one takes the lock before the handle check, so the check, the
	 * zeroing and the native destroy all happen under it. A second call does nothing.
	 */
	public void release() {
		NativeEnv.lockSync();
		if (mHandle != 0) {
			long handle = mHandle;
			mHandle = 0;
			nativeDestroy(handle);
		}
		NativeEnv.unlockSync();
	}

	/**
	 * The listener is passed to native code and is not stored in this class. If called after
	 * release, it is dropped silently.
	 */
	public void setListener(Listener listener) {
		if (mHandle != 0) {
			NativeEnv.lockSync();
			nativeSetListener(mHandle, listener);
			NativeEnv.unlockSync();
		}
	}

	public void setLongPressDuration(int duration) {
		if (mHandle != 0) {
			NativeEnv.lockSync();
			nativeSetLongPressDuration(mHandle, duration);
			NativeEnv.unlockSync();
		}
	}

	public void setTapDelay(int delay) {
		if (mHandle != 0) {
			NativeEnv.lockSync();
			nativeSetTapDelay(mHandle, delay);
			NativeEnv.unlockSync();
		}
	}

	public void stopInertiaAnimation() {
		if (mHandle != 0) {
			NativeEnv.lockSync();
			nativeStopInertiaAnimation(mHandle);
			NativeEnv.unlockSync();
		}
	}

	/**
	 * Declared without static, so the native side also receives this controller object.
	 * nativeDestroy, the toggles, the is-enabled checks and nativeSetListener are static.
	 */
	private native long nativeCreate(final long nativeMapRenderer);
	private static native void nativeDestroy(long nativeObject);

	private static native void nativeEnableClickDrag(long nativeObject, boolean bEnable);
	private static native void nativeEnableElevation(long nativeObject, boolean bEnable);
	private static native void nativeEnableRotation(long nativeObject, boolean bEnable);

	private native int nativeGetLongPressDuration(long nativeObject);
	private native int nativeGetTapDelay(long nativeObject);

	private static native boolean nativeIsClickDragEnabled(long nativeObject);
	private static native boolean nativeIsElevationEnabled(long nativeObject);
	private static native boolean nativeIsRotationEnabled(long nativeObject);

	private static native void nativeSetListener(long nativeObject, Listener listener);
	private native void nativeSetLongPressDuration(long nativeObject, int duration);
	private native void nativeSetTapDelay(long nativeObject, int delay);
	private native void nativeStopInertiaAnimation(long nativeObject);

	private native void nativeTouchCancelled(long nativeObject);
	private native void nativeTouchDown(long nativeObject, int id, float x, float y, long timestamp);
	private native void nativeTouchMoved(long nativeObject, int id, float x, float y, long timestamp);
	private native void nativeTouchUp(long nativeObject, int id, float x, float y, long timestamp);

	/**
	 * These callbacks are invoked from native code. The boolean methods hand a result back to
	 * native code for each gesture.
	 */
	public interface Listener {
		void mapGestureControllerDidStartInertiaAnimation();
		void mapGestureControllerDidStopInertiaAnimation();
		void mapGestureControllerRequestStoppingExternalAnimations();
		
		boolean mapGestureControllerOnDoubleFingerTap(float x1, float y1, float x2, float y2);
		
		boolean mapGestureControllerOnDoubleTap(float x, float y);
		
		boolean mapGestureControllerOnLongPress(float x, float y);
		
		boolean mapGestureControllerOnTap(float x, float y);
		
	}
	
}
