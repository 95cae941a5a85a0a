package com.skin.manager.loader;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;

import com.skin.manager.listener.ILoaderListener;

/**
 * Stand-in for the skin loader's SkinManager (the skin loader is not served): loads a skin package
 * (an APK file) and keeps its package name and resources.
 */
public class SkinManager {
    private static final SkinManager INSTANCE = new SkinManager();

    private Context context;
    private String skinPackageName;
    private Resources skinResources;

    public static SkinManager getInstance() {
        return INSTANCE;
    }

    public void init(Context ctx) {
        context = ctx.getApplicationContext();
    }

    /**
     * Loads on the calling thread, unlike the skin loader, whose load does this work in a
     * background task and calls the listener when that task ends.
     */
    public void load(String path, ILoaderListener listener) {
        listener.onStart();
        PackageManager pm = context.getPackageManager();
        PackageInfo info = pm.getPackageArchiveInfo(path, 0);
        if (info == null) {
            listener.onFailed();
            return;
        }
        info.applicationInfo.sourceDir = path;
        info.applicationInfo.publicSourceDir = path;
        try {
            skinResources = pm.getResourcesForApplication(info.applicationInfo);
        } catch (PackageManager.NameNotFoundException e) {
            listener.onFailed();
            return;
        }
        skinPackageName = info.packageName;
        listener.onSuccess();
    }
}
