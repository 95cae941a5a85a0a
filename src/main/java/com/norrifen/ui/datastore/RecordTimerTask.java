/*
 * Drives the recording clock: each run adds one second to the owner's count, notifies every
 * listener, then reposts itself one second later on the main handler.
 */
package com.norrifen.ui.datastore;

import com.norrifen.truck.sdk.util.MainHandler;

class RecordTimerTask implements Runnable {

    final TrailRecorder owner;

    RecordTimerTask(TrailRecorder rec) {
        owner = rec;
    }

    @Override
    public void run() {
        owner.tickTask = this;
        owner.elapsedSeconds++;

        for (TrailRecorder.RecordListener listener : owner.listeners) {
            listener.onUpdate();
        }

        MainHandler.getHandler().postDelayed(this, 1000);
    }
}
