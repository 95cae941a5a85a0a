/*
 * Click handler that asks the shared DatastoreManager to toggle the datastore item given at
 * construction, passing that item's id.
 */
package com.norrifen.ui.view.datamanage.adapter;

import android.view.View;

import com.welvivik.api.datastore.DatastoreItemInfo;
import com.norrifen.ui.datastore.DatastoreManager;

public final class DeleteItemListener implements android.view.View.OnClickListener
{

    public DeleteItemListener(DatastoreItemInfo item)
    {
        this.item = item;
    }

    public final void onClick(View view)
    {
        DatastoreManager.getInstance().toggleItem(item.id);
    }

    public final DatastoreItemInfo item;
}
