/*
 * Runs after checkAndDelete for a city group: marks the group highlighted, starts all of its
 * datastore items, rebinds its row with payload 1 and shows the two-line download toast.
 */
package com.norrifen.ui.view.datamanage.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norrifen.naviui.R;
import com.norrifen.ui.datastore.DatastoreManager;
import com.norrifen.ui.view.datamanage.adapter.item.ExpandableNode;
import com.norrifen.util.toast.ToastUtil;

import java.util.List;

public final class CityDownloadRunnable implements Runnable {
    public final CityDataAdapter adapter;
    public final ExpandableNode item;
    public final List list;
    public final BaseViewHolder holder;

    public CityDownloadRunnable(CityDataAdapter adapter, ExpandableNode item, List list, BaseViewHolder holder) {
        this.adapter = adapter;
        this.item = item;
        this.list = list;
        this.holder = holder;
    }

    @Override
    public final void run() {
        // Set before the rebind so convertCityGroup hides the group's download button.
        item.setHighlighted(true);
        DatastoreManager.getInstance().startItems(list);
        adapter.notifyItemChanged(holder.getAdapterPosition(), 1);
        ToastUtil.showTwoLineToast(R.string.zhnavi_datamanage_download_tip1,
                R.string.zhnavi_datamanage_download_tip2);
    }
}
