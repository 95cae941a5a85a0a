package core.base.lib.util.app;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Handler;

import java.lang.ref.WeakReference;

/**
 * Process-wide holder of the application, the main-thread Handler and the current top activity.
 */
public class AppContext {
    private static Application application;
    private static Handler mainHandler;
    private static WeakReference<Activity> topActivity;

    public static void setApplication(Application app) {
        application = app;
    }

    public static Application getApplication() {
        return application;
    }

    public static Context getAppContext() {
        return application == null ? null : application.getApplicationContext();
    }

    public static Context getContext() {
        return getAppContext();
    }

    public static void setMainHandler(Handler handler) {
        mainHandler = handler;
    }

    public static Handler getMainHandler() {
        return mainHandler;
    }

    public static void setTopActivity(Activity activity) {
        topActivity = new WeakReference<>(activity);
    }

    /**
     * Null when no activity was set or the last one has been collected.
     */
    public static Activity getTopActivity() {
        return topActivity == null ? null : topActivity.get();
    }
}
