/*
 * Startup task that ensures MainHandler's cache path exists as a directory; success finishes the
 * task, and failure reports code 4 to the optional callback.
 */
package com.norrifen.truck.sdk.app.startup;

import android.app.ActivityManager;
import android.content.Context;

import com.norrifen.truck.sdk.util.MainHandler;

import java.io.File;
import java.util.Iterator;

/**
 * <p>描述:检查并创建缓存目录的任务
 */
public class DetailPostTask extends StartupTask {

    public interface Callback {
        void onFailed(int errorCode);
    }

    private final Callback callback;

    public DetailPostTask(Callback callback) {
        this.callback = callback;
    }

    @Override
    public void doRun() {
        Context context = MainHandler.getContext().getApplicationContext();
        int pid = android.os.Process.myPid();
        Iterator<ActivityManager.RunningAppProcessInfo> iterator = ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE))
                .getRunningAppProcesses().iterator();
        while (iterator.hasNext() && iterator.next().pid != pid) {
        }

        File versionDir = new File(MainHandler.cachePath);
        // A plain file at this path would make mkdirs fail, so it is removed first.
        if (versionDir.exists() && (!versionDir.isDirectory())) {
            versionDir.delete();
        }
        if (!versionDir.exists()) {
            versionDir.mkdirs();
        }

        // Tested again instead of trusting mkdirs' result, which is also false when the directory
        // already existed.
        boolean dbLoadFailed = !versionDir.isDirectory();
        if (dbLoadFailed) {
            // finish() is not called on this branch, so the manager stays on this task and later
            // tasks do not start.
            if (this.callback != null) {
                callback.onFailed(4);
            }
        } else {
            finish();
        }
    }
}
