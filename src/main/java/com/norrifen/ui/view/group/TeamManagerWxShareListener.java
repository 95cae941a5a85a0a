/*
 * Click handler used by TeamManagerFragment to share a track to WeChat chat through
 * TeamShareUtil.shareTrackToWX. It passes the current user name and the share code and title fixed
 * at construction. Each failed precondition shows its own toast and returns early.
 */
package com.norrifen.ui.view.group;

import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.norrifen.naviui.R;
import com.norrifen.netapi.utils.WeChatUtils;
import com.norrifen.ui.app.GroupChatManager;
import com.norrifen.util.group.share.TeamShareUtil;
import com.norrifen.util.toast.ToastUtil;

public final class TeamManagerWxShareListener implements View.OnClickListener {
    public final TeamManagerFragment fragment;

    public final String shareCode;

    public final String title;

    @Override
    public final void onClick(View view) {
        Fragment ele_fragment = this.fragment;
        String ele_sharecode = this.shareCode;
        String ele_title = this.title;
        //微信安装判断
        if (!WeChatUtils.getInstance(ele_fragment.getContext()).checkWXAppInstalled()) {
            ToastUtil.showToast(R.string.zhnavi_login_install_wx);
            return;
        }
        if (TextUtils.isEmpty(ele_sharecode)) {
            ToastUtil.showToast(R.string.zhnavi_track_no_sharecode);
            return;
        }
        TeamShareUtil.shareTrackToWX(GroupChatManager.getInstance().getCurrentUserName(), ele_sharecode, ele_title);
    }


    public TeamManagerWxShareListener(TeamManagerFragment fragment, String shareCode, String title) {
        this.fragment = fragment;
        this.shareCode = shareCode;
        this.title = title;
    }
}
