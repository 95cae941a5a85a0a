/*
 * Runnable that, each time it runs, passes the item list captured at construction to the
 * DatastoreManager singleton's downloadItems call.
 */
package com.norrifen.ui.view.datamanage;

import com.norrifen.ui.datastore.DatastoreManager;

import java.util.List;

public final class DataDeleteRunnable implements Runnable {
    public final List items;

    public DataDeleteRunnable(List list) {
        this.items = list;
    }

    @Override
    public final void run() {
        DatastoreManager.getInstance().downloadItems(this.items);
    }
}
