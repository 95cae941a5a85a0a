/*
 * Right-button handler for DataUpdateDialogHelper.checkAndDelete. It collects the id of each
 * DatastoreItemInfo in items and stores that list as the manager's pending ids. It then stores
 * selectedNames as the selections, passes selectedNames to deleteAllById, and runs onComplete if
 * it is set.
 */
package com.norrifen.ui.view.datamanage.cleanup;

import android.view.View;

import com.welvivik.api.datastore.DatastoreItemInfo;
import com.norrifen.ui.datastore.DatastoreManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 记录条目 id 与待删除 id，删除待删除 id 后执行回调
 */
public final class DeleteItemsClickListener implements View.OnClickListener {
    public final List items;
    public final List selectedNames;
    public final Runnable onComplete;

    @Override
    public final void onClick(View view) {
        ArrayList<String> ids = new ArrayList<>();
        // items must hold DatastoreItemInfo objects; the unchecked cast fails only inside this
        // loop.
        for (DatastoreItemInfo info : (List<DatastoreItemInfo>) items) {
            ids.add(info.id);
        }

        DatastoreManager.getInstance().setPendingIds(ids);
        DatastoreManager.getInstance().setSelections(((List<String>) selectedNames));
        DatastoreManager.getInstance().deleteAllById(((List<String>) selectedNames));

        if (onComplete != null) {
            onComplete.run();
        }

    }

    public DeleteItemsClickListener(List items, List selectedNames, Runnable onComplete) {
        this.items = items;
        this.selectedNames = selectedNames;
        this.onComplete = onComplete;
    }
}
