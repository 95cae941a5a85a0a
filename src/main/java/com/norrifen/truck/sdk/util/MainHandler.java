/*
 * Process-wide static state for the SDK: application context, handler, current activity, paths,
 * data preference and a navigation status listener. The setters must run before any startup task.
 * getDensity and hideKeyboard dereference context directly, and StartupTask posts through the
 * handler when called off the main thread. The activity is held through a weak reference, so this
 * class does not keep it alive.
 */
package com.norrifen.truck.sdk.util;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Handler;
import android.view.inputmethod.InputMethodManager;

import com.welvivik.api.TruckNaviStatusListener;
import com.ellaza.util.listener.WeakSuccinctListeners;

import java.lang.ref.WeakReference;

/**
 * 描述:全局参数
 */
public class MainHandler {

    /**
     * 全局上下文实例
     */
    private static Context context;
    /**
     * 缓存路径
     */
    public static String cachePath;
    /**
     * SDK运行路径
     */
    public static String appPath;
    /**
     * 导航状态监听器
     */
    public static TruckNaviStatusListener naviStatusListener;

    static {
        new WeakSuccinctListeners();
    }

    private static Handler handler;

    /**
     * Default value that MapInitTask hands to the map when its surface is created.
     */
    public static int dataPreference = 3;

    public static Context getContext() {
        return context;
    }

    public static Handler getHandler() {
        return handler;
    }

    private static WeakReference<Activity> activityRef;

    public static Activity getActivity() {
        // Returns null both before setActivity is called and after the activity is collected.
        return activityRef == null ? null : activityRef.get();
    }

    public static float getDensity() {
        return context.getResources().getDisplayMetrics().density;
    }

    public static Resources getResources() {
        Activity activity = getActivity();
        // Prefers the activity's resources and falls back to the context's.
        return activity == null ? context.getResources() : activity.getResources();
    }

    public static void hideKeyboard() {
        InputMethodManager imm
                = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        Activity activity = getActivity();
        // Without an activity, the keyboard is left as it is.
        if (activity != null) {
            imm.hideSoftInputFromWindow(activity.getWindow().getDecorView().getWindowToken(), 0);
        }
    }

    public static void setContext(Context context) {
        MainHandler.context = context;
    }

    public static void setHandler(Handler handler) {
        MainHandler.handler = handler;
    }

    public static void setActivity(Activity activity) {
        activityRef = new WeakReference<Activity>(activity);
    }
}
