package com.norrifen.util.share;

import com.norrifen.ui.datastore.TrailRecorder;

public final class RemoveClipListenerTask implements Runnable {
    public final ClipBoardListener clipBoardUtil;

    @Override
    public final void run() {
        ClipBoardListener clipBoardListener = this.clipBoardUtil;
        TrailRecorder.getTrailServer().removeListener(clipBoardListener.listener);
    }

    public RemoveClipListenerTask(ClipBoardListener clipboardUtil) {
        super();
        this.clipBoardUtil = clipboardUtil;
    }
}
