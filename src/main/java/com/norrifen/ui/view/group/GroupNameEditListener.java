/*
 * Button callbacks for TeamManagerFragment's group-name edit dialog. The right button checks the
 * typed name and asks the group LiveData to rename the current group. Both buttons close the
 * fragment's dialog and clear the fragment's reference to it. Both callbacks need
 * fragment.nameEditDialog to be non-null when they run.
 */
package com.norrifen.ui.view.group;

import android.text.TextUtils;

import com.norrifen.naviui.R;
import com.norrifen.ui.app.AppState;
import com.norrifen.ui.view.dialog.ZHFavoriteEditDialog;
import com.norrifen.util.toast.ToastUtil;

class GroupNameEditListener implements ZHFavoriteEditDialog.NameEditButtonListener {
    final TeamManagerFragment fragment;

    GroupNameEditListener(TeamManagerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onBtnLeft() {
        fragment.nameEditDialog.dismiss();
        // Clearing the field lets the fragment see that no edit dialog is open.
        fragment.nameEditDialog = null;
    }

    @Override
    public void onBtnRight() {
        String groupName = fragment.nameEditDialog.getInputText();
        // On either rejection the method returns before dismissing, so the dialog stays open for
        // another try.
        if (TextUtils.isEmpty(groupName)) {
            ToastUtil.showToast(AppState.getAppResources().getString(R.string.zhnavi_team_update_group_name_null));
            return;
        } else {
            //最少2个字
            if (groupName.length() < 2) {
                ToastUtil.showToast("队伍名称最少两位");
                return;
            }
        }

        // The rename request is sent before the dialog is dismissed.
        fragment.teamManagerModel.getUpdateGroupLiveData().updateCurrentGroup(groupName);

        fragment.nameEditDialog.dismiss();
        fragment.nameEditDialog = null;
    }
}
