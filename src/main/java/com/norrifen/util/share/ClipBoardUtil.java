/*
 * Turns a trail-share code found on the clipboard into navigation to the shared-track screen.
 * checkClipBoard asks ShareUtil for share info and keeps it in sShareTrackInfo. It then either
 * sends a logged-out user to the login screen or shows a confirm dialog. Confirming shows a
 * progress dialog, registers listener with the trail server and requests the share by code. The
 * listener closes the progress dialog, navigates on success, shows a two-line toast when the data
 * has expired, and clears the stored info.
 */
package com.norrifen.util.share;

import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.welvivik.api.trail.ZHTrailCallBackData;
import com.welvivik.api.trail.ZHTrailServer;
import com.norrifen.naviui.R;
import com.norrifen.ui.app.AppState;
import com.norrifen.ui.app.CurrentUserHolder;
import com.norrifen.ui.bean.trip.SShareInfo;
import com.norrifen.ui.datastore.TrailRecorder;
import com.norrifen.ui.view.dialog.ZHCustomDialog;
import com.norrifen.ui.view.dialog.ZHQueryingDialog;
import com.norrifen.util.toast.ToastUtil;

public class ClipBoardUtil {
    static ClipBoardUtil g_instance;

    public static ClipBoardUtil getInstance() {
        if (g_instance == null) {
            g_instance = new ClipBoardUtil();
        }
        return g_instance;
    }

    /**
     * Share info carried from the clipboard check through the dialog to the server callback; the
     * cancel button and the reply handling both set it back to null.
     */
    private SShareInfo sShareTrackInfo;

    private ZHQueryingDialog zhQueryingDialog;

    /**
     * Handles only GET_SHARE_DATA replies, and the progress dialog is closed first on each of
     * them, whatever the result.
     */
    ZHTrailServer.ZHTrailListener listener = new ZHTrailServer.ZHTrailListener() {
        @Override
        public void onTrailCallback(ZHTrailCallBackData trailCallBackData) {
            switch (trailCallBackData.getOperation()) {
                case ZHTrailCallBackData.TrailOperation.GET_SHARE_DATA:
                    dismissSearchDialog();
                    // On success, navigation needs both a temporary share record on the trail
                    // server with a non-zero id and the stored share info. The code is passed to
                    // the track screen under the key share_code.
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
                    // Clears the stored code so a later reply finds none, then posts a
                    // RemoveClipListenerTask built with this instance to AppState's main handler.
                    sShareTrackInfo = null;
                    AppState.getMainHandler().post(new RemoveClipListenerTask(ClipBoardUtil.this));
                    break;
            }
        }
    };

    /**
     * 取消查询对话框
     */
    private void dismissSearchDialog() {
        // Does nothing when no dialog is open; nulling the field keeps an already dismissed dialog
        // from being dismissed again.
        if (zhQueryingDialog != null) {
            zhQueryingDialog.dismiss();
            zhQueryingDialog = null;
        }
    }

    /**
     * 展示查询对话框
     */
    private void showSearchingDialog(Context context) {
        // Any earlier dialog is closed first, so only the newest one is referenced and none is
        // left showing unreferenced.
        dismissSearchDialog();
        zhQueryingDialog = new ZHQueryingDialog(context);
        zhQueryingDialog.show();
    }

    /**
     * 检查是否存在 轨迹分享口令
     */
    public void checkClipBoard(Fragment fragment) {
        // Returns silently without a fragment or context, or when ShareUtil finds no share info on
        // the clipboard; otherwise the found info replaces any earlier one.
        if (fragment == null) {
            return;
        }
        if (fragment.getContext() == null) {
            return;
        }
        SShareInfo shareInfo = ShareUtil.checkExistTrackShare((ClipboardManager) fragment.getContext().getSystemService(Context.CLIPBOARD_SERVICE));
        if (shareInfo == null) {
            return;
        }
        sShareTrackInfo = shareInfo;
        doTrackShare(fragment);
    }


    private void doTrackShare(Fragment fragment) {
        // An empty share code ends the flow with no message. A logged-out user gets a toast and
        // the login screen instead of the dialog.
        if (sShareTrackInfo != null && !TextUtils.isEmpty(sShareTrackInfo.shareCode)) {
            if (!CurrentUserHolder.isLoggedIn()) {
                ToastUtil.showToast(R.string.zhnavi_login_first);
                login(fragment);
            } else {
                //显示对话框
                StringBuilder stringBuilder = new StringBuilder("");
                // Builds the user name, fixed text, then the code wrapped in #RT and #. For
                // example, code 123456 ends the message with #RT123456#.
                stringBuilder.append(sShareTrackInfo.userName).append("给你分享了一条经验行程，").append("#RT");
                String strContent = stringBuilder.append(sShareTrackInfo.shareCode).append("#").toString();
                showShareDialog(fragment.getContext(), strContent);

            }
        }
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


    /**
     * 显示轨迹分享对话框，是否查看详情
     */
    private void showShareDialog(Context context, String content) {
        // Inflates the share layout without a parent and puts content into its text view.
        // setTitleAndMessage receives the cancel and view-details strings.
        View view = LayoutInflater.from(context).inflate(R.layout.zhnavi_dialog_share_track, null, false);
        TextView textView = view.findViewById(R.id.txt_share_content);
        textView.setText(content);
        ZHCustomDialog dialog = new ZHCustomDialog(context, view);
        dialog.setDialogGravity(ZHCustomDialog.DialogGravity.CENTER);
        dialog.setButtonMode(ZHCustomDialog.ButtonMode.confirmAndCancel);
        dialog.setTitleAndMessage(context.getString(R.string.zhnavi_dialog_cancel), context.getString(R.string.zhnavi_setting_view_details));
        // The left button dismisses the dialog and forgets the share; the right one dismisses it
        // and starts the query with the same context.
        dialog.setOnClickLeftAndRightBtnListener(new ZHCustomDialog.LeftRightButtonListener() {
            @Override
            public void onBtnLeft() {
                dialog.dismiss();
                sShareTrackInfo = null;
            }

            @Override
            public void onBtnRight() {
                dialog.dismiss();
                onTrackDetailClick(context);
            }
        });
        dialog.show();
    }


    /**
     * 点击轨迹 查看详情按钮
     */
    private void onTrackDetailClick(Context context) {
        //查询轨迹信息
        showSearchingDialog(context);
        // The listener is registered before the request so it can receive the reply. The request
        // reads sShareTrackInfo.shareCode, so the stored info must still be set when the right
        // button is pressed.
        TrailRecorder.getTrailServer().addListener(listener);
        TrailRecorder.getTrailServer().requestShareByCode(sShareTrackInfo.shareCode);

    }
}
