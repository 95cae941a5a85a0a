/*
 * Bridges datastore events into NaviDataModel updates tagged with a ListUpdateType. Activation
 * registers the listener and asks the datastore to refresh. A completed refresh emits a
 * WHOLE_UPDATE with the root item and records that root as selectedItem; publish then fills the
 * downloaded and downloading lists and emits a DOWNLOADING_UPDATE. Per-item download and install
 * events emit an ITEM_UPDATE carrying only the item id. State changes emit an ITEM_CHANGE and may
 * then republish the lists. The two lists are long-lived fields, shared by reference with the
 * getters and with every emitted model.
 */
package com.norrifen.ui.viewmodel.common;

import androidx.lifecycle.LiveData;

import com.welvivik.api.datastore.DatastoreItemInfo;
import com.welvivik.api.datastore.DatastoreUpdataTaskInfo;
import com.welvivik.api.datastore.OnDatastoreListener;
import com.norrifen.ui.bean.datamanage.NaviDataModel;
import com.norrifen.ui.datastore.DatastoreManager;
import com.norrifen.ui.viewmodel.common.listupdate.ListUpdateType;

import java.util.ArrayList;
import java.util.List;

public class NaviDataLiveData extends LiveData<NaviDataModel> {
    /**
     * The same list objects go into every DOWNLOADING_UPDATE model, so a model that was already
     * delivered also sees later changes that publish makes to them.
     */
    private List<DatastoreItemInfo> downloadedList = new ArrayList<>();
    private List<DatastoreItemInfo> downloadingList = new ArrayList<>();
    /**
     * Set only by a completed refresh; null until then.
     */
    private DatastoreItemInfo selectedItem = null;

    public DatastoreItemInfo getSelectedItem() {
        return selectedItem;
    }

    public List<DatastoreItemInfo> getDownloadedList() {
        return downloadedList;
    }
    public List<DatastoreItemInfo> getDownloadingList() {
        return downloadingList;
    }

    private final OnDatastoreListener listener = new OnDatastoreListener() {
        @Override
        public void onDatastoreRefreshed() {
            NaviDataModel naviDataModel = new NaviDataModel();
            naviDataModel.type = ListUpdateType.WHOLE_UPDATE;
            DatastoreItemInfo root = DatastoreManager.getInstance().getDatastore().getRoot();
            naviDataModel.datastoreItemInfo = root;
            // setValue dispatches immediately to active observers, so they receive this
            // WHOLE_UPDATE and then publish's DOWNLOADING_UPDATE as two separate values.
            setValue(naviDataModel);
            selectedItem = root;
            publish();
        }

        @Override
        public void onDatastoreRefreshFailed() {
            // No item or root is attached; observers receive only the LIST_FAIL type.
            NaviDataModel naviDataModel = new NaviDataModel();
            naviDataModel.type = ListUpdateType.LIST_FAIL;
            setValue(naviDataModel);
        }

        @Override
        public void onDatastoreDownloadingDataItemBegan(String s) {
            NaviDataModel naviDataModel = new NaviDataModel();
            naviDataModel.type = ListUpdateType.ITEM_UPDATE;
            naviDataModel.id = s;
            setValue(naviDataModel);
        }

        // The progress value v is not forwarded; the model carries only the id.
        @Override
        public void onDatastoreDownloadingDataItemProgressUpdated(String s, float v) {
            NaviDataModel naviDataModel = new NaviDataModel();
            naviDataModel.type = ListUpdateType.ITEM_UPDATE;
            naviDataModel.id = s;
            setValue(naviDataModel);
        }

        // The error code i is dropped, so a failure reaches observers as an ordinary ITEM_UPDATE.
        @Override
        public void onDatastoreDownloadingDataItemFailed(String s, int i) {
            NaviDataModel naviDataModel = new NaviDataModel();
            naviDataModel.type = ListUpdateType.ITEM_UPDATE;
            naviDataModel.id = s;
            setValue(naviDataModel);
        }

        @Override
        public void onDatastoreDownloadingDataItemCompleted(String s) {
            NaviDataModel naviDataModel = new NaviDataModel();
            naviDataModel.type = ListUpdateType.ITEM_UPDATE;
            naviDataModel.id = s;
            setValue(naviDataModel);
        }

        @Override
        public void onDataItemStateChanged(String s) {
            NaviDataModel naviDataModel = new NaviDataModel();
            naviDataModel.type = ListUpdateType.ITEM_CHANGE;
            naviDataModel.id = s;
            DatastoreItemInfo root = DatastoreManager.getInstance().getDatastore().getRoot();
            naviDataModel.datastoreItemInfo = root;
            setValue(naviDataModel);
            // This runs after the ITEM_CHANGE is delivered, so observers see the change before any
            // list republish.
            refreshItemState(s);
        }

        @Override
        public void onDatastoreInstallDataItemBegan(String s) {
            NaviDataModel naviDataModel = new NaviDataModel();
            naviDataModel.type = ListUpdateType.ITEM_UPDATE;
            naviDataModel.id = s;
            setValue(naviDataModel);
        }

        @Override
        public void onDatastoreInstallDataItemFinished(String s) {
            NaviDataModel naviDataModel = new NaviDataModel();
            naviDataModel.type = ListUpdateType.ITEM_UPDATE;
            naviDataModel.id = s;
            setValue(naviDataModel);
        }

        // No model is emitted for install progress, nor for the other empty callbacks below.
        @Override
        public void onDatastoreInstallDataItemProgressUpdated(String s, float v) {

        }

        @Override
        public void onDatastoreInstallDataItemFailed(String s, int i) {
            NaviDataModel naviDataModel = new NaviDataModel();
            naviDataModel.type = ListUpdateType.ITEM_UPDATE;
            naviDataModel.id = s;
            setValue(naviDataModel);
        }

        @Override
        public void onDatastoreRefreshedNoNetwork() {

        }

        @Override
        public void onDatastoreDataItemQueryFileListSucceeded(String s) {

        }

        @Override
        public void onDatastoreDataItemQueryFileListFailed(String s, int i) {

        }

        @Override
        public void onDatastoreRefreshCanceled() {

        }

    };

    /**
     * Asks DatastoreManager to collect display items and updating items into the two shared lists,
     * then emits them; because of setValue it must run on the main thread.
     */
    private void publish() {
        DatastoreManager.getInstance().collectDisplayItems(downloadedList);
        DatastoreManager.getInstance().collectUpdatingItems(downloadingList);
        NaviDataModel naviDataModel = new NaviDataModel();
        naviDataModel.type = ListUpdateType.DOWNLOADING_UPDATE;
        naviDataModel.downloadedList = downloadedList;
        naviDataModel.downloadingList = downloadingList;
        setValue(naviDataModel);
    }

    @Override
    protected void onActive() {
        super.onActive();
        DatastoreManager.getInstance().getDatastore().addOnDatastoreListener(listener);
        // The listener is registered first, so refresh events raised after this call reach it.
        DatastoreManager.getInstance().getDatastore().setNeedsRefresh();
    }

    @Override
    protected void onInactive() {
        super.onInactive();
        // While inactive, no datastore events are converted, so observers catch up only through
        // the refresh requested on the next activation.
        DatastoreManager.getInstance().getDatastore().removeOnDatastoreListener(listener);
    }

    //更新downloadingList和downloadedList  id:下载item的id
    private void refreshItemState(String id) {
        DatastoreItemInfo datastoreItemInfo = DatastoreManager.getInstance().getDatastore().getDatastoreItemById(id);
        DatastoreUpdataTaskInfo dataUpdateTaskWithId = DatastoreManager.getInstance().getDatastore().getDataUpdateTaskWithId(id);
        // When a task exists with a state from 2 to 9, the lists are republished only if the
        // item's name is not yet in downloadingList; other task states do nothing.
        if (dataUpdateTaskWithId != null) {
            if (dataUpdateTaskWithId.state == 2 ||
                    dataUpdateTaskWithId.state == 3 ||
                    dataUpdateTaskWithId.state == 4 ||
                    dataUpdateTaskWithId.state == 5 ||
                    dataUpdateTaskWithId.state == 6 ||
                    dataUpdateTaskWithId.state == 7 ||
                    dataUpdateTaskWithId.state == 8 ||
                    dataUpdateTaskWithId.state == 9) { //下载中状态
                if (!DatastoreManager.getInstance().containsName(downloadingList, datastoreItemInfo.name)) {
                    publish();
                }
            }
        } else {
            // Without a task, the item's own state decides. For 1 or 2 the lists are republished
            // only if the name is missing from downloadedList; values other than 0, 1 and 2 do
            // nothing.
            if (datastoreItemInfo != null) {
                switch (datastoreItemInfo.state) {
                    case 1:
                    case 2:
                        if (!DatastoreManager.getInstance().containsName(downloadedList, datastoreItemInfo.name)) {
                            publish();
                        }
                        break;
                    case 0:
                        if (DatastoreManager.getInstance().containsName(downloadedList, datastoreItemInfo.name)) {
                            publish();
                        }
                        // This check reads downloadedList after the first publish may have
                        // re-collected it. So for state 0 there is one publish when the name is
                        // absent, and two when it is present before the first publish and absent
                        // after it.
                        if (!DatastoreManager.getInstance().containsName(downloadedList, datastoreItemInfo.name)) {
                            publish();
                        }
                        break;
                }
            }
        }
    }
}
