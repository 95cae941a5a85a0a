/*
 * Validates the caller's context, thread and storage path, stores them in static fields of
 * MainHandler, prepares the user-data directory and database, and then queues and starts a chain
 * of startup tasks. Outcomes reach the caller only through the TruckNaviListener given to start. A
 * failure calls initFailed with a numeric code, either from the checks here or from
 * DetailPostTask. Success calls initSuccess once ConfirmTask finishes. start must run on the main
 * thread with an Activity context.
 */
package app.navi;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.welvivik.api.TruckNaviListener;
import com.welvivik.api.TruckNaviStatusListener;
import com.norrifen.truck.sdk.util.MainHandler;
import com.norrifen.truck.sdk.app.startup.ConfirmTask;
import com.norrifen.truck.sdk.app.startup.DetailPostTask;
import com.norrifen.truck.sdk.app.startup.MapInitTask;
import com.norrifen.truck.sdk.app.startup.NativeEnvInitTask;
import com.norrifen.truck.sdk.app.startup.ServiceUrlTask;
import com.norrifen.truck.sdk.app.startup.StartupTaskManager;
import com.norrifen.truck.sdk.internal.database.DatabaseManager;

import java.io.File;

public class NaviEntry {
    /**
     * Set first in start so that every failure branch, even the null-context one, can report
     * through it; when it is null, all outcomes are dropped.
     */
    private TruckNaviListener naviListener;

    public void start(final Context context, String path, String dirname, String key, String secret, TruckNaviListener naviListener, TruckNaviStatusListener naviStatusListener) {
        this.naviListener = naviListener;
        // Null is tested before the Activity check because instanceof is false for null, which
        // would otherwise report code 7 instead of 1.
        if (context == null) {
            reportError(1);
            return;
        }
        if (!(context instanceof Activity)) {
            reportError(7);
            return;
        }
        // The no-argument Handler created below binds to the calling thread's Looper, so this
        // check makes that Handler post to the main thread.
        if (Looper.getMainLooper() != Looper.myLooper()) {
            reportError(6);
            return;
        }
        if (TextUtils.isEmpty(path) || TextUtils.isEmpty(dirname)) {
            reportError(2);
            return;
        }
        if (NaviEntry.this.naviListener != null) {
            NaviEntry.this.naviListener.initStart();
        }
        MainHandler.setContext(context.getApplicationContext());
        MainHandler.setActivity((Activity) context);
        // For path "/sdcard" and dirname "navi", cachePath becomes "/sdcard/navi" and appPath
        // becomes "/sdcard/navi/navidata".
        MainHandler.cachePath = path + "/" + dirname;
        MainHandler.appPath = MainHandler.cachePath + "/navidata";
        MainHandler.setHandler(new Handler());
        String mapPath = MainHandler.cachePath;
        MainHandler.naviStatusListener = naviStatusListener;

        File file = new File(MainHandler.appPath + "/userdata");
        if (!file.exists()) {
            file.mkdirs();
        }
        // Runs after the directory above is ensured, pointing the database at appPath plus
        // "/userdata/", with the trailing slash included.
        DatabaseManager.getInstance().init(context.getApplicationContext(), MainHandler.appPath + "/userdata/");

        // Queue the startup steps; the last one reports success
        StartupTaskManager taskRunner = StartupTaskManager.getInstance();
        taskRunner.addTask(new ServiceUrlTask());
        taskRunner.addTask(new DetailPostTask(new DetailPostTask.Callback() {
            @Override
            public void onFailed(int errorCode) {
                reportError(errorCode);
            }
        }));
        taskRunner.addTask(new NativeEnvInitTask());
        taskRunner.addTask(new MapInitTask());
        taskRunner.addTask(new ConfirmTask(new ConfirmTask.ConfirmCallback() {
            @Override
            public void onDone() {
                notifySuccess();
            }
        }));
        // Starts the queue; ConfirmTask is added last so success is reported only after the tasks
        // queued before it.
        StartupTaskManager.getInstance().runNext();
    }

    protected void notifySuccess() {
        if (naviListener != null) {
            naviListener.initSuccess();
        }
    }

    /**
     * Maps each code to a fixed message. Codes 1, 2, 6 and 7 come from the checks in start, other
     * codes may arrive from DetailPostTask, and any code without a branch gets an empty message.
     */
    protected void reportError(int errorCode) {
        if (naviListener != null) {
            naviListener.initFailed(errorCode,
                    errorCode == 1 ? "context不能为空"
                            : errorCode == 2 ? "路径或目录名不能为空"
                            : errorCode == 3 ? "没有权限"
                            : errorCode == 4 ? "路径无效"
                            : errorCode == 5 ? "不能重复初始化"
                            : errorCode == 7 ? "context需要是fragmentActivity的context"
                            : errorCode == 6 ? "需要在UI线程中调用"
                            : "");
        }
    }
}
