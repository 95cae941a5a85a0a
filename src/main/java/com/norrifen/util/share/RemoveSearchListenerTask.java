package com.norrifen.util.share;

import com.norrifen.ui.datastore.TrailRecorder;

public final class RemoveSearchListenerTask implements Runnable {

    public final ExpSearchListener expSearchUtil;

    @Override
    public final void run() {
        ExpSearchListener expSearchListener = this.expSearchUtil;
        TrailRecorder.getTrailServer().removeListener(expSearchListener.listener);
    }

    public RemoveSearchListenerTask(ExpSearchListener expsearchutil) {
        super();
        this.expSearchUtil = expsearchutil;
    }
}
