package com.ellaza.android.logic;

/**
 * The engine's driver-assistance (ADAS) warnings switch.
 */
public class Adas {
	public static native void setAdasFunctionState(boolean enabled);

	public static native boolean getAdasFunctionState();
}
