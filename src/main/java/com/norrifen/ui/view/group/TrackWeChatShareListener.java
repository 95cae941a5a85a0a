/*
 * Click handler that shares a track code to WeChat for TeamMainFragment. The fragment, code and
 * title are fixed when the listener is built. WeChat must be installed and the code non-empty
 * before TeamShareUtil.shareTrackToWX is called with the current user name.
 */
package com.norrifen.ui.view.group;

import android.text.TextUtils;
import android.view.View;

import com.norrifen.naviui.R;
import com.norrifen.netapi.utils.WeChatUtils;
import com.norrifen.ui.app.GroupChatManager;
import com.norrifen.util.group.share.TeamShareUtil;
import com.norrifen.util.toast.ToastUtil;

public final class TrackWeChatShareListener implements android.view.View.OnClickListener
{
    public final TeamMainFragment fragment;
    public final String shareCode;
    public final String shareTitle;

    public TrackWeChatShareListener(TeamMainFragment teamMainFragment, String shareCode, String shareTitle) {
        this.fragment = teamMainFragment;
        this.shareCode = shareCode;
        this.shareTitle = shareTitle;
    }

    @Override
    public final void onClick(View view) {
        TeamMainFragment teamMainFragment = this.fragment;
        String code = this.shareCode;
        String title = this.shareTitle;
        // The install check comes first. With WeChat missing and an empty code, the user sees only
        // the install toast.
        if (!WeChatUtils.getInstance(teamMainFragment.getContext()).checkWXAppInstalled()) {
            ToastUtil.showToast(R.string.zhnavi_login_install_wx);
        } else if (TextUtils.isEmpty(code)) {
            ToastUtil.showToast(R.string.zhnavi_track_no_sharecode);
        } else {
            // The title is passed through without any check.
            TeamShareUtil.shareTrackToWX(GroupChatManager.getInstance().getCurrentUserName(), code, title);
        }
    }
}
