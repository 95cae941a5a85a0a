/*
 * Runnable that, each time it runs, passes the item list captured at construction to the
 * DatastoreManager singleton's resumeFailedItems call.
 */
package com.norrifen.ui.view.datamanage;

import com.norrifen.ui.datastore.DatastoreManager;

import java.util.List;

public final class DataDownloadRunnable implements Runnable {
    public final List items;

    public DataDownloadRunnable(List list) {
        this.items = list;
    }

    @Override
    public final void run() {
        DatastoreManager.getInstance().resumeFailedItems(this.items);
    }
}
