package com.norrifen.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.PowerManager;
import android.provider.Settings;

import com.norrifen.ui.view.dialog.ZHBackgroundSettingDialog;

import core.base.lib.util.app.AppContext;

/**
 * ROM detection by manufacturer, and the background-running guide.
 */
public class RomUtil {

    public static boolean isMiui() {
        return "xiaomi".equalsIgnoreCase(Build.MANUFACTURER);
    }

    public static boolean isOppo() {
        return "oppo".equalsIgnoreCase(Build.MANUFACTURER);
    }

    public static boolean isEmui() {
        return "huawei".equalsIgnoreCase(Build.MANUFACTURER) || "honor".equalsIgnoreCase(Build.MANUFACTURER);
    }

    /**
     * Shows the guide on the top activity. Unless always is set, it is skipped when the app is
     * already exempt from battery optimization. from tells where the request came from.
     */
    public static void showBackgroundDialog(boolean always, int from) {
        Activity activity = AppContext.getTopActivity();
        if (activity == null) {
            return;
        }
        PowerManager pm = (PowerManager) activity.getSystemService(Context.POWER_SERVICE);
        if (!always && pm.isIgnoringBatteryOptimizations(activity.getPackageName())) {
            return;
        }
        new ZHBackgroundSettingDialog(activity).show();
    }

    /**
     * Opens this app's page in the system settings.
     */
    public static void goSetting() {
        Context context = AppContext.getAppContext();
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + context.getPackageName()));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
