/*
 * Runnable that, when run, detaches the listener held in the given ClipBoardUtil from the trail
 * server returned by TrailRecorder. The listener field is read at run time, not at construction.
 */
package com.norrifen.util.share;

import com.norrifen.ui.datastore.TrailRecorder;

public final class RemoveClipListenerTask implements Runnable {
    public final ClipBoardUtil clipBoardUtil;

    @Override
    public final void run() {
        TrailRecorder.getTrailServer().removeListener(clipBoardUtil.listener);
    }

    public RemoveClipListenerTask(ClipBoardUtil clipBoardUtil) {
        super();
        this.clipBoardUtil = clipBoardUtil;
    }
}
