/*
 * Button callbacks for the confirm dialog that removes members in TeamGroupRemoveFragement. The
 * right button starts the request. The loading view it creates is stored on the fragment, so
 * GroupRemoveRunnable can dismiss it later.
 */
package com.norrifen.ui.view.group;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

import com.norrifen.ui.view.dialog.ZHCustomDialog;
import com.norrifen.ui.view.group.view.GroupLoadingView;

import java.util.ArrayList;

class GroupRemoveDialogListener implements ZHCustomDialog.LeftRightButtonListener {
    final ZHCustomDialog dialog;
    final TeamGroupRemoveFragement fragment;
    final ArrayList list;

    GroupRemoveDialogListener(TeamGroupRemoveFragement fragment, ZHCustomDialog dialog, ArrayList list) {
        this.fragment = fragment;
        this.dialog = dialog;
        this.list = list;
    }

    @Override
    public void onBtnLeft() {
        dialog.dismiss();
        fragment.deleteAllMembers = false;
    }

    @Override
    public void onBtnRight() {
        dialog.dismiss();
        // Loading is shown before the request goes out. It goes with the screen: removing every
        // member leaves the screen without hiding it.
        GroupLoadingView loading = new GroupLoadingView(fragment.getContext());
        // Stored on the fragment so GroupRemoveRunnable can reach the same instance and dismiss
        // it.
        fragment.loadingView = loading;
        fragment.getViewLifecycleOwner().getLifecycle().addObserver((LifecycleEventObserver) (owner, event) -> {
            if (event == Lifecycle.Event.ON_DESTROY) {
                loading.dismiss();
            }
        });
        loading.show();
        // The list given to the constructor is passed on as is. Loading is already visible by the
        // time this request starts.
        fragment.removeMemberModel.getRemoveMemberLiveData().removeMembers(list);
    }
}
