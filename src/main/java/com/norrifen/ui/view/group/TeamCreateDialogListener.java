/*
 * Callbacks for TeamCreateFragment's tip dialog. Both buttons dismiss and clear fragment.tipDialog
 * first. Left returns to the map screen, and right moves on to the login ID-code screen.
 */
package com.norrifen.ui.view.group;

import androidx.navigation.fragment.NavHostFragment;

import com.norrifen.naviui.R;
import com.norrifen.ui.view.dialog.ZHCustomDialog;
import com.norrifen.util.navigate.NavigateUtil;

class TeamCreateDialogListener implements ZHCustomDialog.LeftRightButtonListener {
    final TeamCreateFragment fragment;

    TeamCreateDialogListener(TeamCreateFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onBtnLeft() {
        fragment.tipDialog.dismiss();
        fragment.tipDialog = null;
        // Passing false keeps browseMapFragment on the stack and pops only the screens above it.
        NavHostFragment.findNavController(fragment).popBackStack(R.id.browseMapFragment, false);

    }

    @Override
    public void onBtnRight() {
        fragment.tipDialog.dismiss();
        fragment.tipDialog = null;
        NavigateUtil.navigate(fragment, R.id.teamCreateFragment, R.id.action_teamCreateFragment_to_teamLoginIdCodeFragment);
    }
}
