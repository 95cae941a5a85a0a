/*
 * Startup task that does no work of its own: it finishes, then signals an optional callback.
 */
package com.norrifen.truck.sdk.app.startup;

/**
 * 描述:结束后通知回调的任务类
 */
public class ConfirmTask extends StartupTask {

    public interface ConfirmCallback {
        void onDone();
    }

    private final ConfirmCallback callback;

    public ConfirmTask(ConfirmCallback callback) {
        this.callback = callback;
    }

    @Override
    public void doRun() {
        // Finishing first means the next queued task is already started or posted before onDone
        // runs.
        finish();
        if (this.callback != null) {
            callback.onDone();
        }
    }
}
