/*
 * Confirm dialog callbacks for dissolving the current group from TeamManagerFragment. Right
 * reloads the current group and, if there is one, asks the model to dissolve it by id.
 */
package com.norrifen.ui.view.group;

import com.norrifen.ui.app.GroupChatManager;
import com.norrifen.ui.view.dialog.ZHCustomDialog;

class TeamManagerDialogListener implements ZHCustomDialog.LeftRightButtonListener {
    final TeamManagerFragment fragment;
    final ZHCustomDialog dialog;

    TeamManagerDialogListener(TeamManagerFragment fragment, ZHCustomDialog dialog) {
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
        // The group is re-read from GroupChatManager at confirm time, not taken from when the
        // dialog opened. The fragment's field is overwritten even when the result is null.
        fragment.currentGroup = GroupChatManager.getInstance().getCurrentGroup();

        if (fragment.currentGroup == null) {
            return;
        }
        fragment.teamManagerModel.getDissolveGroupData().dissolveGroup((fragment.currentGroup.getGroupId()));

    }
}
