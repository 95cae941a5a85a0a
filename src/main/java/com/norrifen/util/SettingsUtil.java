/*
 * Static helpers acting on an Activity passed as a Context: they switch between sensor-driven and
 * fixed portrait orientation, and set or clear the window's keep-screen-on flag.
 */
package com.norrifen.util;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.view.WindowManager;

public class SettingsUtil {

    /**
     * Every method here casts context to Activity, so any other Context type throws
     * ClassCastException.
     */
    public static void setScreenAutoOrientation(Context context, boolean active) {
        if (active) {
            ((Activity) context).setRequestedOrientation(
                    ActivityInfo.SCREEN_ORIENTATION_SENSOR);
        } else {
            ((Activity) context).setRequestedOrientation(
                    ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    public static void openScreenLight(Context context) {
        ((Activity) context).getWindow().addFlags(
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    public static void closeScreenLight(Context context) {
        ((Activity) context).getWindow().clearFlags(
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }
}
