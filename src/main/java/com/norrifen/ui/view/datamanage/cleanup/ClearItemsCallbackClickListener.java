/*
 * Click handler used by DataUpdateDialogHelper.checkAndDelete for the old-version dialog's left
 * button: it passes a fixed id list to the shared DatastoreManager's deleteAllById and then runs
 * an optional callback.
 */
package com.norrifen.ui.view.datamanage.cleanup;

import android.view.View;

import com.norrifen.ui.datastore.DatastoreManager;

import java.util.List;

/**
 * 删除给定 id 列表后执行回调
 */
public final class ClearItemsCallbackClickListener implements View.OnClickListener {
    public final List items;
    public final Runnable onComplete;

    @Override
    public final void onClick(View view) {
        DatastoreManager manager = DatastoreManager.getInstance();

        // The raw list is cast unchecked, so it must hold only String ids; a null onComplete is
        // simply skipped.
        manager.deleteAllById(((List<String>) items));
        if (onComplete != null) {
            onComplete.run();
        }

    }

    public ClearItemsCallbackClickListener(List items, Runnable onComplete) {
        this.items = items;
        this.onComplete = onComplete;
    }
}
