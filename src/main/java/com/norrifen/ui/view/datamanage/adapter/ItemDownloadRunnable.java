/*
 * Starts one datastore item by id, after first starting the base and eye items, then shows the
 * two-line download toast; it holds only the item info it was built with.
 */
package com.norrifen.ui.view.datamanage.adapter;

import com.welvivik.api.datastore.DatastoreItemInfo;
import com.norrifen.naviui.R;
import com.norrifen.ui.datastore.DatastoreManager;
import com.norrifen.util.toast.ToastUtil;

public final class ItemDownloadRunnable implements Runnable {

    public final DatastoreItemInfo info;

    public ItemDownloadRunnable(DatastoreItemInfo info) {
        this.info = info;
    }

    @Override
    public final void run() {
        DatastoreManager.getInstance().startBaseAndEyeItems();
        DatastoreManager.getInstance().startOrResume(info.id);
        ToastUtil.showTwoLineToast(R.string.zhnavi_datamanage_download_tip1,
                R.string.zhnavi_datamanage_download_tip2);
    }
}
