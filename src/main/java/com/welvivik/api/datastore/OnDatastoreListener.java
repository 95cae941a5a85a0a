/*
 * Callbacks that Datastore passes to its implementation through addOnDatastoreListener and
 * removeOnDatastoreListener. They cover list refresh (success, failure, no network, cancel), the
 * file list query, download and install of an item (begin, progress, completion, failure with
 * errCode) and generic item state changes.
 */
package com.welvivik.api.datastore;

public interface OnDatastoreListener {

    void onDatastoreInstallDataItemFinished(String itemId);

    void onDatastoreInstallDataItemFailed(String itemId, int errCode);

    void onDatastoreInstallDataItemBegan(String itemId);

    void onDatastoreDownloadingDataItemBegan(String itemId);

    void onDatastoreDataItemQueryFileListFailed(String itemId, int errCode);

    void onDatastoreDataItemQueryFileListSucceeded(String itemId);

    void onDatastoreRefreshed();

    void onDatastoreRefreshFailed();

    void onDatastoreRefreshedNoNetwork();

    void onDatastoreDownloadingDataItemCompleted(String itemId);

    void onDatastoreDownloadingDataItemFailed(String itemId, int errCode);

    void onDatastoreInstallDataItemProgressUpdated(String id, float progress);

    void onDatastoreDownloadingDataItemProgressUpdated(String id, float progress);

    void onDatastoreRefreshCanceled();

    void onDataItemStateChanged(String id);
}
