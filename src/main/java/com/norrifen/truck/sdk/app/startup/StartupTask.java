/*
 * Base class for startup steps that the manager runs one at a time. A task moves from UNSTART to
 * RUNNABLE when executed, and to FINISHED on finish(), which is what makes the manager start the
 * next task.
 */
package com.norrifen.truck.sdk.app.startup;

import android.os.Looper;

import com.norrifen.truck.sdk.util.MainHandler;

/**
 * <p>描述:启动任务接口
 */
public abstract class StartupTask {

    private StartupTaskManager.TaskState state = StartupTaskManager.TaskState.UNSTART;

    public void finish() {
        // The state check makes finish idempotent, so a second call cannot skip past the following
        // task.
        if (StartupTaskManager.TaskState.FINISHED != state) {
            state = StartupTaskManager.TaskState.FINISHED;
            StartupTaskManager.getInstance().runNext();
        }
    }

    public abstract void doRun();

    protected void runAfterPost() {
        state = StartupTaskManager.TaskState.RUNNABLE;
        doRun();
    }
    public final void execute() {
        String cachePath = MainHandler.cachePath;

        boolean offMainThread = Looper.myLooper() != Looper.getMainLooper();
        if (offMainThread) {
            // 不在主线程时切换到主线程执行
            MainHandler.getHandler().post(new Runnable() {
                @Override
                public void run() {
                    runAfterPost();
                }
            });
        } else {
            // On the main thread doRun runs inline, so a task that finishes inside it starts the
            // next task on the same call stack.
            state = StartupTaskManager.TaskState.RUNNABLE;
            doRun();
        }
    }


    @Override
    public String toString() {
        return getClass().getSimpleName();
    }
}
