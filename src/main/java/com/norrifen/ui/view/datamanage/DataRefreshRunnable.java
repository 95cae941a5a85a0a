/*
 * Stateless runnable reached only through the shared INSTANCE, since the constructor is private;
 * each run calls the DatastoreManager's resumePending.
 */
package com.norrifen.ui.view.datamanage;

import com.norrifen.ui.datastore.DatastoreManager;

public final class DataRefreshRunnable implements Runnable {
    public static final DataRefreshRunnable INSTANCE = new DataRefreshRunnable();

    private DataRefreshRunnable() {
    }

    @Override
    public final void run() {
        DatastoreManager.getInstance().resumePending();
    }
}
