package com.norrifen.ui.view.group;

import android.text.TextUtils;
import android.view.View;

import com.norrifen.naviui.R;
import com.norrifen.ui.app.GroupChatManager;
import com.norrifen.util.group.share.TeamShareUtil;
import com.norrifen.util.toast.ToastUtil;

/**
 * Shares a group to QQ. There is no app-install check, so only a null or empty share code stops
 * it, and the group name is passed through as given. The code and title are fixed when the
 * listener is built.
 */
public final class GroupQQShareListener implements View.OnClickListener {
    public final String shareCode;
    public final String groupName;

    @Override
    public final void onClick(View view) {
        String ele_sharecode = this.shareCode;
        String ele_groupName = this.groupName;
        int i = TeamMainFragment.REQUEST_RECORD_AUDIO;
        // A null or empty code shows a toast and shares nothing.
        if (TextUtils.isEmpty(ele_sharecode)) {
            ToastUtil.showToast(R.string.zhnavi_track_no_sharecode);
        } else {
            // The user name is read at click time.
            TeamShareUtil.shareGroupToQQ(GroupChatManager.getInstance().getCurrentUserName(), ele_sharecode, ele_groupName);
        }
    }

    public GroupQQShareListener(String shareCode, String groupName) {
        this.shareCode = shareCode;
        this.groupName = groupName;
    }
}
