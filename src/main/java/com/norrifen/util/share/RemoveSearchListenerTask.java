package com.norrifen.util.share;

import com.norrifen.ui.datastore.TrailRecorder;

public final class RemoveSearchListenerTask implements Runnable {

    public final ExpSearchUtil expSearchUtil;

    @Override
    public final void run() {
        ExpSearchUtil expSearchListener = this.expSearchUtil;
        TrailRecorder.getTrailServer().removeListener(expSearchListener.listener);
    }

    public RemoveSearchListenerTask(ExpSearchUtil expsearchutil) {
        super();
        this.expSearchUtil = expsearchutil;
    }
}
