/*
 * Callback for an ETC bill modify request. On success the returned bill replaces the dialog's
 * bill, a success toast shows and any edit listener receives the new bill. On failure only a
 * failure toast shows.
 */
package com.norrifen.ui.view.dialog;

import com.norrifen.naviui.R;
import com.norrifen.netapi.model.zh.EtcBillBean;
import com.norrifen.netapi.utils.NetResultCallback;
import com.norrifen.util.toast.ToastUtil;

class EtcModifyCallback implements NetResultCallback {
    final ZHEtcEditDialog dialog;

    EtcModifyCallback(ZHEtcEditDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onSuccess(Object result) {
        this.dialog.bill = (EtcBillBean) result;
        ToastUtil.showToast(R.string.zhnavi_modify_success);
        if (this.dialog.editListener != null) {
            this.dialog.editListener.onEtcEdit(this.dialog.bill);
        }
    }

    @Override
    public void onFail(boolean backCode, int code, String msg) {
        ToastUtil.showToast(R.string.zhnavi_modify_fail);
    }
}
