/*
 * Runnable that BaseFragment.onResume posts with a 200 ms delay; when run, it has the POI, team
 * and general clipboard helpers, in that order, check the clipboard for the given fragment.
 */
package com.norrifen.ui.view.base;

import com.norrifen.util.group.share.TeamClipUtil;
import com.norrifen.util.share.ClipBoardUtil;
import com.norrifen.util.share.poi.PoiClipUtil;

public final class ClipboardCheckTask implements Runnable {

    public final BaseFragment fragment;

    @Override
    public final void run() {
        PoiClipUtil.getInstance().checkClipBoard(this.fragment);
        TeamClipUtil.getInstance().checkClipBoard(this.fragment);
        ClipBoardUtil.getInstance().checkClipBoard(this.fragment);
    }

    public ClipboardCheckTask(BaseFragment baseFragment) {
        this.fragment = baseFragment;
    }
}
