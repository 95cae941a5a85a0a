package com.norrifen.bugly;

import android.content.Context;

import com.norrifen.util.Configs;
import com.tencent.bugly.crashreport.CrashReport;

/**
 * Starts Bugly crash reporting for the app; reports go to the app's own server base.
 */
public class BuglyHelper {
    private static BuglyHelper instance;

    public static BuglyHelper getInstance() {
        if (instance == null) {
            instance = new BuglyHelper();
        }
        return instance;
    }

    /**
     * tags goes into reports as the app channel.
     */
    public void init(Context context, String appId, String appVersion, String appPackage, String tags, boolean debug) {
        CrashReport.UserStrategy strategy = new CrashReport.UserStrategy(context);
        strategy.setAppVersion(appVersion);
        strategy.setAppPackageName(appPackage);
        strategy.setAppChannel(tags);
        CrashReport.setServerUrl(Configs.ZH_BASE_IP);
        CrashReport.initCrashReport(context, appId, debug, strategy);
    }
}
