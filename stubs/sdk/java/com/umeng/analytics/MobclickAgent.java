package com.umeng.analytics;

import android.content.Context;
import android.os.SystemClock;
import android.util.Log;

import com.umeng.commonsdk.UMConfigure;

/**
 * Stand-in for Umeng's MobclickAgent (the SDK is not served): once UMConfigure.init has run,
 * events and page sessions are written to the log. Nothing leaves the device.
 */
public class MobclickAgent {
    private static final String TAG = "MobclickAgent";

    public enum PageMode { AUTO, MANUAL, LEGACY_AUTO, LEGACY_MANUAL }

    private static PageMode pageMode = PageMode.AUTO;
    private static long resumedAt;

    public static void setPageCollectionMode(PageMode mode) {
        pageMode = mode;
    }

    public static void onResume(Context context) {
        resumedAt = SystemClock.elapsedRealtime();
        if (UMConfigure.isInitialized()) {
            Log.i(TAG, "session start " + context.getClass().getSimpleName() + " mode " + pageMode);
        }
    }

    public static void onPause(Context context) {
        if (UMConfigure.isInitialized()) {
            Log.i(TAG, "session end " + context.getClass().getSimpleName() + " after "
                    + (SystemClock.elapsedRealtime() - resumedAt) + " ms");
        }
    }

    public static void onEvent(Context context, String eventId, String label) {
        if (UMConfigure.isInitialized()) {
            Log.i(TAG, "event " + eventId + ": " + label);
        }
    }
}
