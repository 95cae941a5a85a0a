/*
 * Static native hooks that initialise, speak text, clear and destroy native speech.
 */
package com.ellaza.android.logic;

public class VoiceSpeaker {

	public static native void nativeInit();
	public static native void nativeSpeak(String speakText);
	public static native void nativeDestroy();
	public static native void nativeClear();
	
}
