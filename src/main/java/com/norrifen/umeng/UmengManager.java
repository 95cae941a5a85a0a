package com.norrifen.umeng;

import android.content.Context;

import com.umeng.commonsdk.UMConfigure;

/**
 * Holds the context that analytics events are reported with and pre-initialises the Umeng SDK.
 */
public class UmengManager {
    public static Context context;
    public static Context appContext;
    private static UmengManager instance;

    public static UmengManager getInstance() {
        if (instance == null) {
            instance = new UmengManager();
        }
        return instance;
    }

    /**
     * Makes sure the manager exists before its context is read.
     */
    public static void init() {
        getInstance();
    }

    /**
     * Keeps the context and hands the app key to the SDK; full init follows after consent.
     */
    public void preInit(Context ctx, String appKey, String messageSecret) {
        context = ctx;
        appContext = ctx.getApplicationContext();
        UMConfigure.preInit(ctx, appKey, null);
    }
}
