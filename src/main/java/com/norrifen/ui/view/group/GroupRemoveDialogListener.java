package com.norrifen.ui.view.group;

import com.norrifen.ui.view.dialog.ZHCustomDialog;
import com.norrifen.ui.view.group.view.GroupLoadingView;

import java.util.ArrayList;

class GroupRemoveDialogListener implements ZHCustomDialog.LeftRightButtonListener {
    final ZHCustomDialog dialog;
    final TeamGroupRemoveFragement fragment;
    /**
     * Members to remove, handed to the request unchanged.
     */
    final ArrayList list;

    GroupRemoveDialogListener(TeamGroupRemoveFragement fragment, ZHCustomDialog dialog, ArrayList list) {
        this.fragment = fragment;
        this.dialog = dialog;
        this.list = list;
    }

    @Override
    public void onBtnLeft() {
        dialog.dismiss();
        // Cancelling clears deleteAllMembers so that a later removal starts without it.
        fragment.deleteAllMembers = false;
    }

    @Override
    public void onBtnRight() {
        dialog.dismiss();
        // Loading is shown before the request goes out.
        fragment.loadingView = new GroupLoadingView(fragment.getContext());
        fragment.loadingView.show();
        fragment.removeMemberModel.getRemoveMemberLiveData().removeMembers(list);
    }
}
