/*
 * Click listener that, on each click, asks the DatastoreManager singleton to pause the active
 * items in the list it was given at construction.
 */
package com.norrifen.ui.view.datamanage;

import android.view.View;

import com.norrifen.ui.datastore.DatastoreManager;

import java.util.List;

public final class DataActionClickListener implements View.OnClickListener {
    public final List items;

    public DataActionClickListener(List list) {
        this.items = list;
    }

    @Override
    public final void onClick(View view) {
        DatastoreManager.getInstance().pauseActiveItems(this.items);
    }
}
