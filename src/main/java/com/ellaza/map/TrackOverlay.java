/*
 * Wraps a native track overlay held through a long handle. The public constructor creates the
 * native object from user_data, while the private one adopts an existing handle. Every getter and
 * setter skips the native call when the handle is 0, and each native call runs between
 * NativeEnv.lockSync and unlockSync.
 */
package com.ellaza.map;

import com.ellaza.mapdal.NativeEnv;

public class TrackOverlay extends Overlay
{
	private static final String TAG = "[TrackOverlay]";

	/**
	 * Adopts an existing native handle without creating one and does not set mCreated.
	 */
	private TrackOverlay(long handle)
	{
		super(handle);
	}

	private static native int nativeGetOutlineColor(long handle);

	private static native float nativeGetWidth(long handle);

	private static native void nativeSetOutlineColor(long handle, int color);

	private static native void nativeSetWidth(long handle, float width);

	private static native long nativeCreate(String user_data);

	public TrackOverlay(String user_data)
	{
		super(nativeCreate(user_data));
		mCreated = true;
	}

	/**
	 * @return 线的颜色
	 */
	public int getOutlineColor()
	{
		// With a zero handle this getter returns 0 instead of calling native code; the getWidth
		// getter below does the same.
		if (mHandle != 0)
		{
			int color = 0;

			NativeEnv.lockSync();
			color = nativeGetOutlineColor(mHandle);
			NativeEnv.unlockSync();

			return color;
		}

		return 0;
	}

	/**
	 * @return 线宽
	 */
	public float getWidth()
	{
		if (mHandle != 0)
		{
			float width = 0;

			NativeEnv.lockSync();
			width = nativeGetWidth(mHandle);
			NativeEnv.unlockSync();

			return width;
		}

		return 0;
	}

	/**
	 * @param iColor
	 *            设置线的颜色
	 */
	public void setOutlineColor(int iColor)
	{
		// With a zero handle the setters do nothing and report no error.
		if (mHandle != 0)
		{
			NativeEnv.lockSync();
			nativeSetOutlineColor(mHandle, iColor);
			NativeEnv.unlockSync();
		}
	}

	/**
	 * @param fWidth
	 *            设置线宽
	 */
	public void setWidth(float fWidth)
	{
		if (mHandle != 0)
		{
			NativeEnv.lockSync();
			nativeSetWidth(mHandle, fWidth);
			NativeEnv.unlockSync();
		}
	}
}
