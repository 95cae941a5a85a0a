/*
 * Static native hooks that check and toggle truck voice output and push an array of aggravated
 * info with an explicit count.
 */
package com.ellaza.android.logic;

import com.welvivik.internal.api.guidance.SAggravatedInfo;

public class TruckInfoSpeaker {
	public static native boolean nativeVoiceEnabled();
	public static native void nativeUpdateData(SAggravatedInfo[] info,int length);
	public static native void nativeEnableVoice(boolean enable);
}
