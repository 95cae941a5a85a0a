/*
 * Reads a device identifier through the context from MainHandler, and returns an empty string
 * instead of null when no identifier is available.
 */
package com.ellaza.common;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.norrifen.truck.sdk.util.MainHandler;

public class Utils {


    /**
     * 获取imei码
     */
    private static String getIMEI(Context context) {
        String device_id = "";
        try {
            // From API level 29 the ANDROID_ID setting is read; lower levels ask TelephonyManager
            // for the device ID.
            if (Build.VERSION.SDK_INT >= 29) {
                device_id = Settings.System.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            } else {
                TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                device_id = tm.getDeviceId();
            }
        } catch (Exception e) {
            e.printStackTrace();
            device_id = "";
        }
        return device_id;
    }

    public static String getImei() {
        String imei = getIMEI(MainHandler.getContext());
        // Turns a null ID into "", so callers never receive null.
        if (TextUtils.isEmpty(imei)) {
            return "";
        } else {
            return imei;
        }
    }
}
