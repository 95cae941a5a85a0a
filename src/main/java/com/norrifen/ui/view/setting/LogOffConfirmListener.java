/*
 * Confirms account log-off from LoginOffFragment. The right button checks connectivity and asks
 * PersonalUtil to log the user off. On success it resets the held user info, returns to the
 * settings main screen and clears local login and sync state. A missing network or a failed
 * request only shows a toast.
 */
package com.norrifen.ui.view.setting;

import android.util.Log;

import androidx.navigation.fragment.NavHostFragment;

import com.norrifen.naviui.R;
import com.norrifen.netapi.utils.NetResultCallback;
import com.norrifen.ui.app.CurrentUserHolder;
import com.norrifen.ui.view.dialog.ZHCustomDialog;
import com.norrifen.util.data.LoginUtil;
import com.norrifen.util.data.PersonalUtil;
import com.norrifen.util.data.SyncUtil;
import com.norrifen.util.net.NetManager;
import com.norrifen.util.toast.ToastUtil;

class LogOffConfirmListener implements ZHCustomDialog.LeftRightButtonListener {
    final LoginOffFragment fragment;
    final ZHCustomDialog dialog;

    LogOffConfirmListener(LoginOffFragment fragment, ZHCustomDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onBtnLeft() {
        dialog.dismiss();
    }

    @Override
    public void onBtnRight() {
        dialog.dismiss();

        // With no connection no request is sent, and the dialog has already been dismissed, so the
        // user has to open it again to retry.
        if (!NetManager.getInstance().isConnect()) {
            ToastUtil.showToast(R.string.zhnavi_network_failed);
            return;
        }

        PersonalUtil util = new PersonalUtil();
        util.logOff(new NetResultCallback() {
            @Override
            public void onSuccess(Object o) {
                Log.e("user-loginoff", o.toString());
                // The held user is reset before the pop, so the user info is already cleared by
                // the time the settings screen returns.
                CurrentUserHolder.userInfo.reset();
                // The flag is set on the settingMainFragment entry before popping so that screen
                // can read login_off_success. The pop stops there and keeps it on the stack.
                if (fragment.isAdded()) {
                    NavHostFragment.findNavController(fragment).getBackStackEntry(R.id.settingMainFragment).getSavedStateHandle().set("login_off_success", true);
                    NavHostFragment.findNavController(fragment).popBackStack(R.id.settingMainFragment, false);
                }
                new LoginUtil().clearUserInLocalMemory();
                SyncUtil.getInstance().logout();
            }

            @Override
            public void onFail(boolean isServerError, int errorCode, String errorMessage) {
                Log.e("user-loginoff", errorCode + "");
                Log.e("user-loginoff", errorMessage);
                ToastUtil.showToast(R.string.zhnavi_personal_logoff_fail);
            }
        });
    }
}
