/*
 * Callbacks for the login prompt on TeamChoosePointFragment. Both buttons dismiss
 * fragment.loginDialog and null it, so it must be set when a button is pressed. The right button
 * then navigates to the global login destination.
 */
package com.norrifen.ui.view.group;

import android.os.Bundle;

import androidx.navigation.fragment.NavHostFragment;

import com.norrifen.naviui.R;
import com.norrifen.ui.view.dialog.ZHCustomDialog;

class TeamChoosePointDialogListener implements ZHCustomDialog.LeftRightButtonListener {
    final TeamChoosePointFragment fragment;

    TeamChoosePointDialogListener(TeamChoosePointFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onBtnLeft() {
        fragment.loginDialog.dismiss();
        fragment.loginDialog = null;
    }

    @Override
    public void onBtnRight() {
        fragment.loginDialog.dismiss();
        fragment.loginDialog = null;

        Bundle bundle = new Bundle();
        // The current destination id is read before navigating, so the login screen receives the
        // id of the screen that opened it.
        bundle.putInt("from_where", NavHostFragment.findNavController(fragment).getCurrentDestination().getId());

        NavHostFragment.findNavController(fragment).navigate(R.id.action_global_loginFragment, bundle);
    }
}
