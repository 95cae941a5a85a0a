/*
 * Halves the system screen brightness for a while and later restores it, unless automatic
 * brightness is on or the device is charging. enableScreenBrightnessDarkStrategy drives the flow:
 * it records the current level, writes half of it and registers an observer on the brightness
 * setting. Disabling unregisters the observer and writes the recorded level back only if no change
 * was observed and the level still equals the halved value. The singleton keeps the context, the
 * recorded level and the flag between calls.
 */
package com.norrifen.util;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.ContentObserver;
import android.net.Uri;
import android.os.BatteryManager;
import android.os.Handler;
import android.provider.Settings;
import android.provider.Settings.SettingNotFoundException;

import com.norrifen.ui.app.AppState;

public class ScreenUtil {
    private Context mContext;
    /**
     * True when the next enable may record and halve the brightness; it is cleared after halving
     * and set again by the observer or by disabling.
     */
    private boolean isUserChangeSystemBrightness = true;
    /**
     * Level read just before halving; 0 blocks the restore, which also covers a failed read.
     */
    private int mCurrentSystemBrightness = 0;

    public static ScreenUtil getInstance() {
        return SingletonHolder.instance;
    }

    private static class SingletonHolder {
        public static final ScreenUtil instance = new ScreenUtil();
    }
    
    /**
     * Needs mContext, set by init or by a prior enable, or the call fails with a
     * NullPointerException.
     */
    public void cleanup() {
        mContext.getContentResolver().unregisterContentObserver(mBrightnessObserver);
    }

    /**
     * Any brightness change seen while registered counts as a user change, so the next disable
     * leaves the brightness as it is.
     */
    private ContentObserver mBrightnessObserver = new ContentObserver(new Handler()) {
        @Override
        public void onChange(boolean selfChange, Uri uri) {
            super.onChange(selfChange, uri);
            isUserChangeSystemBrightness = true;

        }
    };

    /**
     * Example: brightness 201 is recorded and 100 is written. On disable, a current level of 100
     * equals 201/2, so 201 is restored. If the level was changed to 120 meanwhile, nothing is
     * restored.
     */
    public void enableScreenBrightnessDarkStrategy(boolean enable) {
        if (mContext == null) {
            init(AppState.getAppContext());
        }
        if (mContext == null) {
            return;
        }
        // With automatic brightness both the enable and the disable branch are skipped.
        if (isAutoBrightness(mContext)) return;
        if (enable) {
            // The flag stops repeated enables from halving an already halved value.
            if (!isCharging() && isUserChangeSystemBrightness) {
                isUserChangeSystemBrightness = false;
                mCurrentSystemBrightness = getSystemBrightness(mContext);

                setSystemScreenBrightness(mContext, (mCurrentSystemBrightness / 2));
                mContext.getContentResolver().registerContentObserver(Settings.System.getUriFor
                        (Settings.System.SCREEN_BRIGHTNESS), false, mBrightnessObserver);
            }
        } else {
            mContext.getContentResolver().unregisterContentObserver(mBrightnessObserver);
            int brightness = getSystemBrightness(mContext);
            // restore only if the user has not changed the brightness meanwhile
            if (isUserChangeSystemBrightness == false && brightness == (mCurrentSystemBrightness / 2) && mCurrentSystemBrightness != 0) {
                setSystemScreenBrightness(mContext, mCurrentSystemBrightness);
            }
            // The reset lets the next enable record a fresh level.
            isUserChangeSystemBrightness = true;
        }
    }

    /**
     * Returns 0 when the setting cannot be read.
     */
    public int getSystemBrightness(Context activity) {
        int systemBrightness = 0;
        try {
            systemBrightness = android.provider.Settings.System.getInt(activity.getContentResolver(),
                    android.provider.Settings.System.SCREEN_BRIGHTNESS);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return systemBrightness;
    }
    

    public void init(Context context) {
        this.mContext = context;
    }

    
    /**
     * Returns false when the brightness mode setting is missing.
     */
    public boolean isAutoBrightness(Context context) {
        boolean jiaolian = false;
        try {
            if (Settings.System.getInt(context.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS_MODE)
                    == Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC) {
                jiaolian = true;
            }
        } catch (SettingNotFoundException e) {
            e.printStackTrace();
        }
        return jiaolian;
    }
    
    public boolean isCharging() {
        IntentFilter filter = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);
        // With a null receiver this only returns the last sticky battery broadcast; it registers
        // nothing. A missing status reads as -1, which counts as not charging.
        Intent batteryStatus = mContext.registerReceiver(null, filter);
        int status = batteryStatus.getIntExtra(BatteryManager.EXTRA_STATUS, -1);
        boolean isCharging = status == BatteryManager.BATTERY_STATUS_CHARGING
                || status == BatteryManager.BATTERY_STATUS_FULL;
        return isCharging;
    }


    /**
     * Writing Settings.System needs the write-settings permission; any failure is printed and
     * ignored.
     */
    public void setSystemScreenBrightness(Context activity, int brightness) {
        try {
            Settings.System.putInt(activity.getContentResolver(),
                    Settings.System.SCREEN_BRIGHTNESS, brightness);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
