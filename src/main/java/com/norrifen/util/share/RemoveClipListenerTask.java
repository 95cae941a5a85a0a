package com.norrifen.util.share;

import com.norrifen.ui.datastore.TrailRecorder;

public final class RemoveClipListenerTask implements Runnable {
    public final ClipBoardUtil clipBoardUtil;

    @Override
    public final void run() {
        ClipBoardUtil clipBoardListener = this.clipBoardUtil;
        TrailRecorder.getTrailServer().removeListener(clipBoardListener.listener);
    }

    public RemoveClipListenerTask(ClipBoardUtil clipboardUtil) {
        super();
        this.clipBoardUtil = clipboardUtil;
    }
}
