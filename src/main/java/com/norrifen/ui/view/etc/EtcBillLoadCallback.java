/*
 * Handles the result of a bill list query. It closes the querying dialog, appends the returned
 * rows to billList and shows the no-more footer when the page is short or empty. Both success and
 * failure end in updateEmptyState.
 */
package com.norrifen.ui.view.etc;

import android.view.View;

import com.norrifen.netapi.model.zh.EtcBillListModel;
import com.norrifen.netapi.utils.NetResultCallback;

class EtcBillLoadCallback implements NetResultCallback {
    final EtcBillFragment fragment;

    EtcBillLoadCallback(EtcBillFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object bean) {
        if (fragment.queryingDialog != null) {
            fragment.queryingDialog.dismiss();
        }
        EtcBillListModel data = (EtcBillListModel) bean;
        // A null or empty result leaves billList and the adapter untouched and only shows the
        // footer.
        if (data.getEtcBillList() != null && data.getEtcBillList().size() > 0) {
            fragment.billList.addAll(data.getEtcBillList());
            fragment.billAdapter.notifyDataSetChanged();
            // A page shorter than pageSize is the last one; with pageSize 20, a page of 13 rows
            // shows the footer.
            if (data.getEtcBillList().size() < fragment.pageSize) {
                fragment.binding.layoutNoMore.setVisibility(View.VISIBLE);
            } else {
                fragment.binding.layoutNoMore.setVisibility(View.GONE);
            }
        } else {
            //没有了
            fragment.binding.layoutNoMore.setVisibility(View.VISIBLE);
        }
        EtcBillFragment.updateEmptyState(fragment);
    }

    @Override
    public void onFail(boolean fromCache, int code, String reason) {
        if (fragment.queryingDialog != null) {
            fragment.queryingDialog.dismiss();
        }
        EtcBillFragment.updateEmptyState(fragment);
    }
}
