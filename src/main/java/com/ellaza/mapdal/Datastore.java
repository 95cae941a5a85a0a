/*
 * Declares only the callback contract for offline-data events. They fall into store refresh
 * outcomes and, for each data item id, the file-list query, download and install stages, each with
 * begin, progress, completion and failure events where declared.
 */
package com.ellaza.mapdal;

/**
 * The engine's offline-data store; its events reach the app through an EventHandler.
 */
public final class Datastore {
    public interface EventHandler {
        void onDatastoreRefreshed();

        void onDatastoreRefreshedNoNetwork();

        void onDatastoreRefreshFailed();

        void onDatastoreRefreshCanceled();

        /**
         * A general state change for the item, separate from the stage-specific callbacks below.
         */
        void onDataItemStateChanged(String id);

        void onDatastoreDataItemQueryFileListSucceeded(String id);

        void onDatastoreDataItemQueryFileListFailed(String id, int errorCode);

        void onDatastoreDownloadingDataItemBegan(String id);

        void onDatastoreDownloadingDataItemProgressUpdated(String id, float progress);

        void onDatastoreDownloadingDataItemCompleted(String id);

        void onDatastoreDownloadingDataItemFailed(String id, int errorCode);

        void onDatastoreInstallDataItemBegan(String id);

        void onDatastoreInstallDataItemProgressUpdated(String id, float progress);

        void onDatastoreInstallDataItemFinished(String id);

        void onDatastoreInstallDataItemFailed(String id, int errorCode);
    }
}
