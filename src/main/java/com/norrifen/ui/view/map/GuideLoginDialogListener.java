/*
 * The left button closes the login prompt. The right button closes it and opens the login screen
 * through the global action, passing the current navigation destination's id under from_where.
 */
package com.norrifen.ui.view.map;

import android.os.Bundle;

import androidx.navigation.fragment.NavHostFragment;

import com.norrifen.naviui.R;
import com.norrifen.ui.view.dialog.ZHCustomDialog;

class GuideLoginDialogListener implements ZHCustomDialog.LeftRightButtonListener {

    final GuideMapFragment fragment;
    final ZHCustomDialog dialog;

    GuideLoginDialogListener(GuideMapFragment fragment, ZHCustomDialog dialog) {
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
        Bundle bundle = new Bundle();
        // The current destination is read before navigate runs, so the id names the screen being
        // left, not the login screen.
        bundle.putInt("from_where", NavHostFragment.findNavController(fragment).getCurrentDestination().getId());
        NavHostFragment.findNavController(fragment).navigate(R.id.action_global_loginFragment, bundle);
    }
}
