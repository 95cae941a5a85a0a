package com.norrifen.ui.view.datamanage;

import com.norrifen.ui.datastore.DatastoreManager;
import com.norrifen.ui.view.dialog.ZHCustomDialog;

import java.util.List;

/**
 * Both buttons dismiss the wifi dialog and then call onWifiDialogClosed with null. Only the right
 * button first resumes every failed city.
 */
class DownloadDialogListener implements ZHCustomDialog.LeftRightButtonListener {

    final DataManageFragment fragment;

    DownloadDialogListener(DataManageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onBtnLeft() {
        fragment.wifiDialog.dismiss();
        fragment.onWifiDialogClosed(null);
    }

    @Override
    public void onBtnRight() {

        List<String> downloadIds = fragment.viewModel.getCityData().getFailedIdList();
        DatastoreManager.getInstance().resumeFailedItems(downloadIds);


        fragment.wifiDialog.dismiss();
        fragment.onWifiDialogClosed(null);
    }
}
