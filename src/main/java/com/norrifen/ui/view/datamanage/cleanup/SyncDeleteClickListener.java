/*
 * Right-button handler for DataUpdateDialogHelper.checkAndClearNames. It records items as the
 * manager's pending ids and names as its selections, passes names to deleteAllById, then runs
 * onComplete if it is set. Here items already holds String ids, so no DatastoreItemInfo mapping is
 * needed.
 */
package com.norrifen.ui.view.datamanage.cleanup;

import android.view.View;

import com.norrifen.ui.datastore.DatastoreManager;

import java.util.List;

/**
 * 记录条目 id 与待删除 id，删除待删除 id 后执行回调
 */
public final class SyncDeleteClickListener implements View.OnClickListener {
    public final List items;
    public final List names;
    public final Runnable onComplete;

    @Override
    public final void onClick(View view) {

        DatastoreManager.getInstance().setPendingIds(((List<String>) items));
        DatastoreManager.getInstance().setSelections(((List<String>) names));
        DatastoreManager.getInstance().deleteAllById(((List<String>) names));

        if (onComplete != null) {
            onComplete.run();
        }

    }

    public SyncDeleteClickListener(List items, List names, Runnable onComplete) {
        this.items = items;
        this.names = names;
        this.onComplete = onComplete;
    }
}
