/*
 * Click handler for TeamManagerFragment's share bar that posts a track to the WeChat circle via
 * TeamShareUtil.shareTrackToWXCircle. It passes the current user name, plus the share code and
 * title captured at construction. A missing WeChat app or an empty share code each shows its own
 * toast in place of the share.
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

public final class TeamManagerWxCircleShareListener implements View.OnClickListener {
    public final TeamManagerFragment fragment;
    public final String shareCode;
    public final String title;

    @Override
    public final void onClick(View view) {
        Fragment host = this.fragment;
        final String ele_sharecode = this.shareCode;
        final String ele_title = this.title;
        final WeChatUtils weChatUtils = WeChatUtils.getInstance(host.getContext());
        // The install check runs before the share-code check. So when WeChat is missing, the user
        // sees the install toast even if the code is also empty or null.
        if (!weChatUtils.checkWXAppInstalled()) {
            ToastUtil.showToast(R.string.zhnavi_login_install_wx);
        } else if (TextUtils.isEmpty(ele_sharecode)) {
            ToastUtil.showToast(R.string.zhnavi_track_no_sharecode);
        } else {
            TeamShareUtil.shareTrackToWXCircle(GroupChatManager.getInstance().getCurrentUserName(), ele_sharecode, ele_title);
        }
    }

    public TeamManagerWxCircleShareListener(TeamManagerFragment fragment, String shareCode, String title) {
        this.fragment = fragment;
        this.shareCode = shareCode;
        this.title = title;
    }
}
