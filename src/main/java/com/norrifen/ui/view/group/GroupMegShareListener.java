/*
 * Click handler that shares a group code through TeamShareUtil.shareGroupToMeg, sending the
 * current user name from GroupChatManager with the code and title. The code and title are fixed
 * when the listener is built, so each share button needs its own listener.
 */
package com.norrifen.ui.view.group;

import android.text.TextUtils;
import android.view.View;

import com.norrifen.naviui.R;
import com.norrifen.ui.app.GroupChatManager;
import com.norrifen.util.group.share.TeamShareUtil;
import com.norrifen.util.toast.ToastUtil;

public final class GroupMegShareListener implements android.view.View.OnClickListener
{
    public final String shareCode;
    public final String shareTitle;

    public GroupMegShareListener(String shareCode, String shareTitle) {
        this.shareCode = shareCode;
        this.shareTitle = shareTitle;
    }

    @Override
    public final void onClick(View view) {
        String code = this.shareCode;
        String title = this.shareTitle;
        int i = TeamMainFragment.REQUEST_RECORD_AUDIO;
        // TextUtils.isEmpty treats both null and "" as missing, so either one shows the
        // no-share-code toast and nothing is shared. The title is passed on unchecked.
        if (TextUtils.isEmpty(code)) {
            ToastUtil.showToast(R.string.zhnavi_track_no_sharecode);
        } else {
            TeamShareUtil.shareGroupToMeg(GroupChatManager.getInstance().getCurrentUserName(), code, title);
        }
    }
}
