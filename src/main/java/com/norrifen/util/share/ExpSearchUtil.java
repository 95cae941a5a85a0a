/*
 * Recognizes a typed experience-trip code, rt followed by six characters that parse as an integer,
 * and fetches the shared trail it names. searchExp validates the text and stores the code. It then
 * either sends a logged-out user to login, or shows a progress dialog, registers listener with the
 * trail server and requests the share. The listener closes the dialog, opens the shared-track
 * screen on success, shows a two-line toast on expired data, and clears the stored code.
 */
package com.norrifen.util.share;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.welvivik.api.trail.ZHTrailCallBackData;
import com.welvivik.api.trail.ZHTrailServer;
import com.norrifen.naviui.R;
import com.norrifen.ui.app.AppState;
import com.norrifen.ui.app.CurrentUserHolder;
import com.norrifen.ui.bean.trip.SShareInfo;
import com.norrifen.ui.datastore.TrailRecorder;
import com.norrifen.ui.view.dialog.ZHQueryingDialog;
import com.norrifen.util.toast.ToastUtil;

public class ExpSearchUtil {
    static ExpSearchUtil g_instance;

    public static ExpSearchUtil getInstance() {
        if (g_instance == null) {
            g_instance = new ExpSearchUtil();
        }
        return g_instance;
    }

    private SShareInfo sShareTrackInfo;

    private ZHQueryingDialog zhQueryingDialog;

    ZHTrailServer.ZHTrailListener listener = new ZHTrailServer.ZHTrailListener() {
        @Override
        public void onTrailCallback(ZHTrailCallBackData trailCallBackData) {
            switch (trailCallBackData.getOperation()) {
                case ZHTrailCallBackData.TrailOperation.GET_SHARE_DATA:
                    // The progress dialog is closed on each GET_SHARE_DATA reply. On success,
                    // navigation also needs a non-zero temporary share id and the stored code.
                    dismissSearchDialog();
                    if (trailCallBackData.getErrorType() == ZHTrailCallBackData.TrailResultCode.TrailResult_Success) {
                        //成功
                        //判断是否存在当前轨迹信息
                        if (TrailRecorder.getTrailServer().getTempShareInfo().getId() == 0) {
                            return;
                        }
                        if (sShareTrackInfo == null) {
                            return;
                        }
                        Bundle bundle = new Bundle();
                        bundle.putString("share_code", sShareTrackInfo.shareCode);
                        AppState.getNavController().navigate(R.id.action_global_shareTrackFragment, bundle);
                    } else if (trailCallBackData.getErrorType() == ZHTrailCallBackData.TrailResultCode.TrailResult_Error) {
                        // 普通错误不提示
                    } else if (trailCallBackData.getErrorType() == ZHTrailCallBackData.TrailResultCode.TrailResult_DataTimeOut) {
                        //此链接已失效
                        ToastUtil.showTwoLineToast(R.string.zhnavi_exp_invalid, R.string.zhnavi_exp_invalid2);
                    }
                    // Clears the code so a later reply finds none, then posts a
                    // RemoveSearchListenerTask built with this instance to AppState's main
                    // handler.
                    sShareTrackInfo = null;
                    AppState.getMainHandler().post(new RemoveSearchListenerTask(ExpSearchUtil.this));
                    break;
            }
        }
    };

    /**
     * 取消查询对话框
     */
    private void dismissSearchDialog() {
        // Does nothing when no dialog is open; nulling the field keeps a dismissed dialog from
        // being dismissed again.
        if (zhQueryingDialog != null) {
            zhQueryingDialog.dismiss();
            zhQueryingDialog = null;
        }
    }

    /**
     * 展示查询对话框
     */
    private void showSearchingDialog(Context context) {
        // Closes any earlier dialog first so only the newest one is referenced.
        dismissSearchDialog();
        zhQueryingDialog = new ZHQueryingDialog(context);
        zhQueryingDialog.show();
    }

    /**
     * 检查是否存在 轨迹分享口令
     *
     * @return 返回是否为经验行程规则
     */
    public boolean searchExp(String str, Fragment fragment) {
        //解析str
        // 8位，前两位是rt 判断是否存在经验行程
        boolean isExp = true;
        // Exactly eight characters are required. For example, "RT012345" passes: the prefix
        // matches case-insensitively, 012345 parses, and the kept code is the string "012345" with
        // its leading zero.
        if (TextUtils.isEmpty(str) || str.length() != 8) {
            return false;
        }
        String strShare = str.substring(0, 2);
        if (!strShare.equalsIgnoreCase("rt")) {
            return false;
        }
        //非数字，不是分享ID
        String shareId = str.substring(2, 8);
        try {
            // Only whether the parse succeeds matters. Integer.valueOf also accepts a leading + or
            // -, so "rt-12345" passes too.
            Integer.valueOf(shareId);
        } catch (Exception e) {
            return false;
        }

        // A new SShareInfo replaces any earlier one, with only shareCode set. From here on true is
        // returned, whether or not the user is logged in.
        sShareTrackInfo = new SShareInfo();
        sShareTrackInfo.shareCode = shareId;
        // Both branches dereference fragment, so a null fragment throws once the text has passed
        // validation. A logged-out user gets a toast and the login screen, and no request is made.
        if (!CurrentUserHolder.isLoggedIn()) {
            ToastUtil.showToast(R.string.zhnavi_login_first);
            login(fragment);
        } else {
            showSearchingDialog(fragment.getContext());
            // Registering before requesting lets listener receive the GET_SHARE_DATA reply.
            TrailRecorder.getTrailServer().addListener(listener);
            TrailRecorder.getTrailServer().requestShareByCode(sShareTrackInfo.shareCode);
        }

        return isExp;

    }

    /**
     * 跳转登录页
     */
    private void login(Fragment fragment) {
        // Stores the id of the fragment's current navigation destination under from_where, then
        // navigates to the login screen through the global action.
        Bundle bundle = new Bundle();
        bundle.putInt("from_where", NavHostFragment.findNavController(fragment).getCurrentDestination().getId());
        NavHostFragment.findNavController(fragment).navigate(R.id.action_global_loginFragment, bundle);
    }

}
