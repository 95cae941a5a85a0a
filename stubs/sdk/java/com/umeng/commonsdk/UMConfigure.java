package com.umeng.commonsdk;

import android.content.Context;

/**
 * Stand-in for the Umeng common SDK's UMConfigure (the SDK is not served): keeps the app key and
 * channel of this process and marks the SDK initialised. Nothing is sent anywhere.
 */
public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;

    static String appKey;
    static String channel;
    static boolean initialized;

    public static void preInit(Context context, String appKey, String channel) {
        UMConfigure.appKey = appKey;
        UMConfigure.channel = channel;
    }

    /**
     * A null app key or channel keeps the one given to preInit.
     */
    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
        if (appKey != null) {
            UMConfigure.appKey = appKey;
        }
        if (channel != null) {
            UMConfigure.channel = channel;
        }
        initialized = true;
    }

    public static boolean isInitialized() {
        return initialized;
    }
}
