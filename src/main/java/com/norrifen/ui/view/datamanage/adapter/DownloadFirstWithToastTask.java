/*
 * Runnable that starts the base and eye items, then starts or resumes the first DatastoreItemInfo
 * in the list, then shows a two-line toast from two string resources.
 */
package com.norrifen.ui.view.datamanage.adapter;

import com.welvivik.api.datastore.DatastoreItemInfo;
import com.norrifen.naviui.R;
import com.norrifen.ui.datastore.DatastoreManager;
import com.norrifen.util.toast.ToastUtil;

import java.util.List;

public final class DownloadFirstWithToastTask implements Runnable
{
    public final List items;

    public DownloadFirstWithToastTask(List items)
    {
        this.items = items;
    }

    public final void run()
    {
        DatastoreManager.getInstance().startBaseAndEyeItems();
        // The list must hold at least one element, and that element must be a DatastoreItemInfo,
        // or this cast and get(0) throw before the toast.
        DatastoreManager.getInstance().startOrResume(((DatastoreItemInfo)items.get(0)).id);
        ToastUtil.showTwoLineToast(R.string.zhnavi_datamanage_download_tip1, R.string.zhnavi_datamanage_download_tip2);
    }
}
