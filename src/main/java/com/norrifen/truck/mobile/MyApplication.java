/*
 * Sets up process-wide state before any activity runs. It stores a main-thread Handler and the
 * application in AppContext, which later code such as PermissionActivity and getStoragePath relies
 * on. It then pre-initializes MobclickAgent through UmengManager and BuglyHelper with keys read
 * from string resources, and notifies the navigation UI factory.
 */
package com.norrifen.truck.mobile;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Handler;

import androidx.multidex.MultiDexApplication;

import com.norrifen.bugly.BuglyHelper;
import com.norrifen.umeng.UmengManager;
import com.norrifen.uiapi.ZhNaviUIFactory;

import core.base.lib.util.app.AppContext;

public class MyApplication extends MultiDexApplication {
    @Override
    public Resources getResources() {
        Resources resources = super.getResources();

        // Same fontScale pin as MainActivity, so application-context resources also ignore the
        // system font size.
        if(resources != null && resources.getConfiguration().fontScale != 1.0f){
            Configuration newConfig = resources.getConfiguration();
            newConfig.fontScale = 1.0f;
            resources.updateConfiguration(newConfig, resources.getDisplayMetrics());
        }
        return resources;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Application.onCreate runs on the main thread, so this Handler posts to the main looper.
        AppContext.setMainHandler(new Handler());
        AppContext.setApplication(this);

        UmengManager.getInstance().preInit(getApplicationContext(),
                getString(R.string.projets_UMENG_APPKEY),
                getString(R.string.projets_UMENG_MESSAGE_SECRET));
        BuglyHelper.getInstance().init(getApplicationContext(),
                getString(R.string.projets_BUGLY_APP_ID),
                "T304_3.3.1.0.0",
                "com.fenmerex.truck.mobile",
                getString(R.string.projets_TAGS),
                false);
        ZhNaviUIFactory.getInstance().onAppCreate(this);

    }
}
