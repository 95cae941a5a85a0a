/*
 * Runnable that, when run, detaches the listener held in the given ExpSearchUtil from the trail
 * server returned by TrailRecorder. The listener field is read at run time, not at construction.
 */
package com.norrifen.util.share;

import com.norrifen.ui.datastore.TrailRecorder;

public final class RemoveSearchListenerTask implements Runnable {

    public final ExpSearchUtil expSearchUtil;

    @Override
    public final void run() {
        TrailRecorder.getTrailServer().removeListener(expSearchUtil.listener);
    }

    public RemoveSearchListenerTask(ExpSearchUtil expSearchUtil) {
        super();
        this.expSearchUtil = expSearchUtil;
    }
}
