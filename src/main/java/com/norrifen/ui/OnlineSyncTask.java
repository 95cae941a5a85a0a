package com.norrifen.ui;

import com.norrifen.ui.app.AppState;
import com.norrifen.ui.config.NaviSettings;
import com.norrifen.ui.datastore.DatastoreManager;
import com.norrifen.util.net.NetManager;

public final class OnlineSyncTask implements Runnable {

    public static final OnlineSyncTask INSTANCE = new OnlineSyncTask();

    @Override
    public final void run() {
        // Requests datastore data when not in test mode and the network is connected with status 1.
        if (!AppState.isTestMode()) {
            if (NetManager.getInstance().isConnect()
                    && NetManager.getInstance().getNetStatus() ==1) {
                // The autoDownload setting is read when the task runs, so the value current at
                // that moment is used, not the one from when it was posted.
                DatastoreManager.getInstance().downloadAll(NaviSettings.autoDownload.getValue());
            }
        }
    }

    private OnlineSyncTask() {}
}
