/*
 * Timer task that posts each tick to the main handler, so the countdown runnable updates the
 * dialog's views on the main thread instead of the timer thread.
 */
package com.norrifen.ui.view.dialog;

import com.norrifen.ui.app.AppState;

import java.util.TimerTask;

class CountdownTimerTask extends TimerTask {
    final ZHCustomDialog dialog;

    CountdownTimerTask(ZHCustomDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void run() {
        AppState.getMainHandler().post(new CountdownRunnable(this.dialog));
    }
}
