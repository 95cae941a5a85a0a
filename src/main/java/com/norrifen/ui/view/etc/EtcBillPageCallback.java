/*
 * Replaces one page of the bill list in place. Everything from that page's first index to the end
 * of billList is dropped, and the server's fresh copy of the page is appended. The load-more and
 * footer state are then set from that page's size, and the empty state is updated.
 */
package com.norrifen.ui.view.etc;

import android.view.View;

import com.norrifen.netapi.model.zh.EtcBillBean;
import com.norrifen.netapi.model.zh.EtcBillListModel;
import com.norrifen.netapi.utils.NetResultCallback;

import java.util.ArrayList;
import java.util.List;

class EtcBillPageCallback implements NetResultCallback {
    final EtcBillFragment fragment;
    final int pageIndex;

    EtcBillPageCallback(EtcBillFragment fragment, int pageIndex) {
        this.fragment = fragment;
        this.pageIndex = pageIndex;
    }

    @Override
    public void onSuccess(Object bean) {
        EtcBillListModel data = (EtcBillListModel) bean;
        List<EtcBillBean> newItem = new ArrayList<>();
        for (int i = (pageIndex + 1) * fragment.pageSize; i < fragment.billList.size(); i++) {
            newItem.add(fragment.billList.get(i));
        }

        // Removing from the end keeps earlier indices stable. With pageIndex 1, pageSize 10 and 30
        // rows, indices 29 down to 10 are removed, leaving 10 rows before the new page is added.
        for (int i = fragment.billList.size() - 1; i >= (pageIndex * fragment.pageSize); i--) {
            fragment.billList.remove(i);
        }
        // A null page leaves the list cut at the page start.
        if (data.getEtcBillList() != null) {
            fragment.billList.addAll(data.getEtcBillList());
        }

        fragment.billAdapter.notifyDataSetChanged();
        // A short or empty page ends load-more with no more data, so the list stops paging past
        // it.
        if (data.getEtcBillList() != null && data.getEtcBillList().size() > 0) {
            if (data.getEtcBillList().size() < fragment.pageSize) {
                fragment.binding.refreshLayout.finishLoadMoreWithNoMoreData();
                fragment.binding.layoutNoMore.setVisibility(View.VISIBLE);
            } else {
                fragment.binding.refreshLayout.finishLoadMore();
                fragment.binding.layoutNoMore.setVisibility(View.GONE);
            }
        } else {
            //没有了
            fragment.binding.refreshLayout.finishLoadMoreWithNoMoreData();
            fragment.binding.layoutNoMore.setVisibility(View.VISIBLE);
        }
        EtcBillFragment.updateEmptyState(fragment);
    }

    /**
     * On failure billList, the refresh layout and the footer stay as they were.
     */
    @Override
    public void onFail(boolean fromCache, int code, String reason) {

    }
}
