/*
 * Handles a bill query started from the refresh layout. Like the first-load callback, it closes
 * the querying dialog, appends returned rows to billList and sets the footer. It also ends the
 * layout's current load-more with either a normal or a no-more-data finish.
 */
package com.norrifen.ui.view.etc;

import android.view.View;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.norrifen.netapi.model.zh.EtcBillListModel;
import com.norrifen.netapi.utils.NetResultCallback;

class EtcBillRefreshCallback implements NetResultCallback {
    final EtcBillFragment fragment;
    /**
     * Typed as the API interface but cast to SmartRefreshLayout on each use, so the object passed
     * in must be that class or the cast throws.
     */
    final com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout;

    EtcBillRefreshCallback(EtcBillFragment fragment, com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        this.fragment = fragment;
        this.refreshLayout = refreshLayout;
    }

    @Override
    public void onSuccess(Object bean) {
        if (fragment.queryingDialog != null) {
            fragment.queryingDialog.dismiss();
        }
        EtcBillListModel data = (EtcBillListModel) bean;
        if (data.getEtcBillList() != null && data.getEtcBillList().size() > 0) {
            fragment.billList.addAll(data.getEtcBillList());
            fragment.billAdapter.notifyDataSetChanged();
            // Fewer than pageSize rows ends paging with the no-more state; a full page only
            // finishes this load, so another can start.
            if (data.getEtcBillList().size() < fragment.pageSize) {
                ((SmartRefreshLayout) refreshLayout).finishLoadMoreWithNoMoreData();
                fragment.binding.layoutNoMore.setVisibility(View.VISIBLE);
            } else {
                ((SmartRefreshLayout) refreshLayout).finishLoadMore();
                fragment.binding.layoutNoMore.setVisibility(View.GONE);
            }
        } else {
            //没有了
            ((SmartRefreshLayout) refreshLayout).finishLoadMoreWithNoMoreData();
            // A null or empty result also ends paging and shows the footer, with billList
            // unchanged.
            fragment.binding.layoutNoMore.setVisibility(View.VISIBLE);
        }
        EtcBillFragment.updateEmptyState(fragment);
    }

    @Override
    public void onFail(boolean fromCache, int code, String reason) {
        // On failure billList is not touched; only the dialog and the empty state are updated.
        if (fragment.queryingDialog != null) {
            fragment.queryingDialog.dismiss();
        }
        EtcBillFragment.updateEmptyState(fragment);
    }
}
