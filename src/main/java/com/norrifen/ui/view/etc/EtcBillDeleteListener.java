/*
 * Handles the two buttons of a delete-confirm dialog for one ETC bill row. The left button only
 * dismisses. The right one asks the server to delete the bill at the stored position. On success
 * it reloads the page holding that row and refetches the cost total shown on screen.
 */
package com.norrifen.ui.view.etc;

import com.norrifen.naviui.R;
import com.norrifen.netapi.model.zh.EtcBillBean;
import com.norrifen.netapi.model.zh.EtcSumCostModel;
import com.norrifen.netapi.utils.NetResultCallback;
import com.norrifen.ui.view.dialog.ZHCustomDialog;
import com.norrifen.util.EtcUtils;
import com.norrifen.util.toast.ToastUtil;

class EtcBillDeleteListener implements ZHCustomDialog.LeftRightButtonListener {
    final EtcBillFragment fragment;
    final ZHCustomDialog dialog;
    final int position;

    EtcBillDeleteListener(EtcBillFragment fragment, ZHCustomDialog dialog, int position) {
        this.fragment = fragment;
        this.dialog = dialog;
        this.position = position;
    }

    @Override
    public void onBtnLeft() {
        dialog.dismiss();
    }

    @Override
    public void onBtnRight() {
        // position indexes fragment.billList as it was when this listener was built; the bill's
        // eid is what is sent for deletion.
        EtcBillBean bean = fragment.billList.get(position);
        EtcUtils.getInstance().deleteEtcBill(bean.getEid(), new NetResultCallback() {
            @Override
            public void onSuccess(Object bean) {
                dialog.dismiss();
                ToastUtil.showToast(R.string.zhnavi_toast_have_deleted);
                // Reloads the page around the deleted row in place instead of refetching the whole
                // list.
                EtcBillFragment.loadPageAt(fragment, position);
                // The total is requested with the same time and plate filters as the list, so it
                // matches the rows shown.
                fragment.billLoader.getEstimatedCostSum(fragment.carId, 0L, fragment.plateNumber, new NetResultCallback() {
                    @Override
                    public void onSuccess(Object bean) {
                        EtcSumCostModel data = (EtcSumCostModel) bean;
                        fragment.binding.txtCostSum.setText(data.getCost_sum() + "");
                    }

                    // A failed total request leaves the old total text in place.
                    @Override
                    public void onFail(boolean fromCache, int code, String reason) {

                    }
                });
            }

            @Override
            public void onFail(boolean fromCache, int code, String reason) {
                // On failure the dialog still closes and billList is left unchanged.
                ToastUtil.showToast(R.string.zhnavi_toast_delete_hint);
                dialog.dismiss();
            }
        });
    }
}
