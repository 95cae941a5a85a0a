/*
 * Drives animated changes of the map camera through a native animator that is created from a
 * renderer's handle and kept in mHandle. Each setter takes the NativeEnv lock around one native
 * call and returns this, so calls chain. Once release zeroes the handle, every method becomes a
 * no-op and the getters return 0 or false. Start and stop notifications come from native code into
 * the single mListener forwarder, which passes them on to each listener in mArrayList.
 */
package com.ellaza.map;

import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.Rect;

import com.ellaza.mapdal.NativeEnv;
import com.ellaza.mapdal.NdsPoint;
import com.ellaza.mapdal.NdsRect;

import java.util.ArrayList;

public class MapAnimator {
	private static final String TAG = "[MapAnimator]";
	/**
	 * Native animator pointer. 0 means it was never created or has been released, and every method
	 * checks it before calling native code.
	 */
	private long mHandle = 0;
	/**
	 * Registered listeners in the order they were added. A listener added twice is stored twice
	 * and notified twice.
	 */
	ArrayList<Listener> mArrayList = new ArrayList<Listener>();
	/**
	 * Handed to native code once, at construction. It reads mArrayList at each callback, so
	 * listeners added or removed later still take effect.
	 */
	Listener mListener = new Listener() {

		@Override
		public void mapAnimatorDidStartAnimation() {
			for(Listener listener : mArrayList) {
				listener.mapAnimatorDidStartAnimation();
			}
		}

		@Override
		public void mapAnimatorDidStopAnimation() {
			for(Listener listener : mArrayList) {
				listener.mapAnimatorDidStopAnimation();
			}
		}
	};

	public MapAnimator(MapRenderer renderer) {
		NativeEnv.lockSync();
		// The renderer's handle ties this animator to that renderer's native map view.
		mHandle = nativeCreate(renderer.getMapRenderHandle(), mListener);
		NativeEnv.unlockSync();
	}

	public void addListener(Listener listener) {
		mArrayList.add(listener);
	}

	/**
	 * Returning this allows chains such as beginAnimation().setZoomLevel(z).commitAnimation().
	 * Nothing in this class enforces that order of calls.
	 */
	public MapAnimator beginAnimation() {
		if (mHandle != 0) {
			NativeEnv.lockSync();
			nativeBeginAnimation(mHandle);
			NativeEnv.unlockSync();
		}

		return this;
	}

	public MapAnimator commitAnimation() {
		if (mHandle != 0) {
			NativeEnv.lockSync();
			nativeCommitAnimation(mHandle);
			NativeEnv.unlockSync();
		}

		return this;
	}

	public MapAnimator fitWorldArea(Rect area) {
		if (mHandle != 0) {
			NativeEnv.lockSync();
			// convertFromRect turns the Rect into NdsRect coordinates, and the four edges of the
			// result go to native code.
			NdsRect ndsRect = new NdsRect().convertFromRect(area);
			nativeFitWorldArea(mHandle, ndsRect.left, ndsRect.top, ndsRect.right, ndsRect.bottom);
			NativeEnv.unlockSync();
		}

		return this;
	}

	public MapAnimator fitWorldAreaToRect(Rect area, Rect screenArea) {
		if (mHandle != 0) {
			NativeEnv.lockSync();
			NdsRect ndsRect = new NdsRect().convertFromRect(area);
			// Unlike the world area, the screen area is passed as an origin plus a size. For
			// example, Rect(10, 20, 110, 220) becomes x 10, y 20, width 100, height 200.
			nativeFitWorldAreaToScreenArea(
					mHandle, 
					ndsRect.left, ndsRect.top, ndsRect.right, ndsRect.bottom,
					screenArea.left, screenArea.top, screenArea.right - screenArea.left, screenArea.bottom - screenArea.top);
			NativeEnv.unlockSync();
		}

		return this;
	}

	/**
	 * The getters call native code without taking the NativeEnv lock, unlike the setters.
	 */
	public float getDuration() {
		if (mHandle != 0) {
			return nativeGetDuration(mHandle);
		} else {
			return 0;
		}
	}

	public float getZoomStep() {
		if (mHandle != 0) {
			return nativeGetZoomStep(mHandle);
		} else {
			return 0;
		}

	}

	public boolean isInAnimation() {
		if (mHandle != 0) {
			return nativeIsInAnimation(mHandle);
		} else {
			return false;
		}
	}

	/**
	 * The handle is copied and zeroed before the native release, so a second call does nothing and
	 * other methods see 0. Unlike the setters, this method takes no NativeEnv lock.
	 */
	public void release() {
		if (mHandle != 0) {
			long handle = mHandle;
			mHandle = 0;
			nativeRelease(handle);
		}
	}

	public void removeListener(Listener listener) {
		// ArrayList.remove drops only the first matching entry, so a listener added twice must be
		// removed twice.
		mArrayList.remove(listener);
	}

	public MapAnimator setDuration(float duration) {
		if (mHandle != 0) {
			NativeEnv.lockSync();
			nativeSetDuration(mHandle, duration);
			NativeEnv.unlockSync();
		}

		return this;
	}

	public MapAnimator setElevation(float elevation) {
		if (mHandle != 0) {
			NativeEnv.lockSync();
			nativeSetElevation(mHandle, elevation);
			NativeEnv.unlockSync();
		}

		return this;
	}

	public MapAnimator setFovY(float fov) {
		if (mHandle != 0) {
			NativeEnv.lockSync();
			nativeSetFovY(mHandle, fov);
			NativeEnv.unlockSync();
		}

		return this;
	}

	public MapAnimator setHeading(float heading) {
		if (mHandle != 0) {
			NativeEnv.lockSync();
			nativeSetHeading(mHandle, heading);
			NativeEnv.unlockSync();
		}

		return this;
	}

	public MapAnimator setViewShift(float x, float y) {
		if (mHandle != 0) {
			NativeEnv.lockSync();
			nativeSetViewShift(mHandle, x, y);
			NativeEnv.unlockSync();
		}

		return this;
	}

	public MapAnimator setWorldCenter(Point worldCenter) {
		if (mHandle != 0) {
			// The Point is converted to an NdsPoint before locking. setWorldCenterNds skips that
			// conversion and passes its coordinates straight to the same native call.
			NdsPoint mercator = new NdsPoint(worldCenter);
			NativeEnv.lockSync();
			nativeSetWorldCenter(mHandle, mercator.x, mercator.y);
			NativeEnv.unlockSync();
		}

		return this;
	}

	public MapAnimator setWorldCenterNds(NdsPoint worldCenter) {
		if (mHandle != 0) {
			NativeEnv.lockSync();
			nativeSetWorldCenter(mHandle, worldCenter.x, worldCenter.y);
			NativeEnv.unlockSync();
		}

		return this;
	}

	public MapAnimator setZoomIn() {
		if (mHandle != 0) {
			NativeEnv.lockSync();
			nativeZoomIn(mHandle);
			NativeEnv.unlockSync();
		}

		return this;
	}

	public MapAnimator setZoomInAtScreenPos(PointF pos) {
		if (mHandle != 0) {
			NativeEnv.lockSync();
			nativeZoomInAtScreenPos(mHandle, pos.x, pos.y);
			NativeEnv.unlockSync();
		}

		return this;
	}

	public MapAnimator setZoomLevel(float zoomLevel) {
		if (mHandle != 0) {
			NativeEnv.lockSync();
			nativeSetZoomLevel(mHandle, zoomLevel);
			NativeEnv.unlockSync();
		}

		return this;
	}

	public MapAnimator setZoomOut() {
		if (mHandle != 0) {
			NativeEnv.lockSync();
			nativeZoomOut(mHandle);
			NativeEnv.unlockSync();
		}

		return this;
	}

	/**
	 * The integer screen coordinates are widened to float for the native call, which matches the
	 * PointF form taken by setZoomInAtScreenPos.
	 */
	public MapAnimator setZoomOutAtScreenPos(Point pos) {
		if (mHandle != 0) {
			NativeEnv.lockSync();
			nativeZoomOutAtScreenPos(mHandle, pos.x, pos.y);
			NativeEnv.unlockSync();
		}

		return this;
	}

	public MapAnimator setZoomStep(float step) {
		if (mHandle != 0) {
			NativeEnv.lockSync();
			nativeSetZoomStep(mHandle, step);
			NativeEnv.unlockSync();
		}

		return this;
	}

	public MapAnimator stopAnimation() {
		if (mHandle != 0) {
			NativeEnv.lockSync();
			nativeStopAnimation(mHandle);
			NativeEnv.unlockSync();
		}

		return this;
	}

	/**
	 * All of these natives are static and take the animator handle as their first argument.
	 */
	private static native void nativeBeginAnimation(long handle);
	private static native void nativeCommitAnimation(long handle);
	private static native long nativeCreate(final long handle, final Listener listener);
	private static native void nativeFitWorldArea(long handle, int left, int top, int right, int bottom);
	private static native void nativeFitWorldAreaToScreenArea(long handle, 
			int left, int top, int right, int bottom,  
			int screen_x, int screen_y, int width, int height);
	private static native float nativeGetDuration(long handle);
	private static native float nativeGetZoomStep(long handle);
	private static native boolean nativeIsInAnimation(long handle);
	private static native void nativeRelease(long handle);
	private static native void nativeSetDuration(long handle, float duration);
	private static native void nativeSetElevation(long handle, float elevation);
	private static native void nativeSetFovY(long handle, float y);
	private static native void nativeSetHeading(long handle, float heading);
	private static native void nativeSetViewShift(long handle, float shift_x, float shift_y);
	private static native void nativeSetWorldCenter(long handle, int x, int y);
	private static native void nativeSetZoomLevel(long handle, float zoomLevel);
	private static native void nativeSetZoomStep(long handle, float step);
	private static native void nativeStopAnimation(long handle);
	private static native void nativeZoomIn(long handle);
	private static native void nativeZoomInAtScreenPos(long handle, float posx, float posy);
	private static native void nativeZoomOut(long handle);
	private static native void nativeZoomOutAtScreenPos(long handle, float posx, float posy);

	/**
	 * Implemented by callers and registered with addListener. Native code calls mListener, which
	 * relays each event to the registered listeners in list order.
	 */
	public interface Listener {
		void mapAnimatorDidStartAnimation();
		void mapAnimatorDidStopAnimation();
	}
}
