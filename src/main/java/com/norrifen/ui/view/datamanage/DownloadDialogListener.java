package com.norrifen.ui.view.datamanage;

import com.welvivik.api.datastore.DatastoreItemInfo;
import com.norrifen.ui.datastore.DatastoreManager;
import com.norrifen.ui.view.dialog.ZHCustomDialog;

import java.util.List;

/**
 * Both buttons dismiss the wifi dialog and then drop it. Only the right button first resumes every
 * failed city.
 */
class DownloadDialogListener implements ZHCustomDialog.LeftRightButtonListener {

    final DataManageFragment fragment;

    DownloadDialogListener(DataManageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onBtnLeft() {
        fragment.wifiDialog.dismiss();
        fragment.wifiDialog = null;
    }

    @Override
    public void onBtnRight() {

        List<DatastoreItemInfo> downloadIds = fragment.viewModel.getNaviData().getDownloadingList();
        DatastoreManager.getInstance().resumeFailedItems(downloadIds);


        fragment.wifiDialog.dismiss();
        fragment.wifiDialog = null;
    }
}
