/*
 * Handles the two buttons of the route-manage confirm dialog. Both buttons dismiss the fragment's
 * confirmDialog and set that field to null. The right button also opens the login destination and
 * passes the current destination id under from_where.
 */
package com.norrifen.ui.view.route;

import android.os.Bundle;

import androidx.navigation.fragment.NavHostFragment;

import com.norrifen.naviui.R;
import com.norrifen.ui.view.dialog.ZHCustomDialog;

class RouteManageDialogListener implements ZHCustomDialog.LeftRightButtonListener {

    final RouteManageFragment fragment;

    RouteManageDialogListener(RouteManageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onBtnLeft() {
        // confirmDialog must be non-null when either button is pressed, because it is dismissed
        // before being cleared.
        fragment.confirmDialog.dismiss();
        fragment.confirmDialog = null;
    }

    @Override
    public void onBtnRight() {
        fragment.confirmDialog.dismiss();
        fragment.confirmDialog = null;
        Bundle bundle = new Bundle();
        // The id of the destination showing now goes into the arguments handed to the global login
        // action.
        bundle.putInt("from_where", NavHostFragment.findNavController(fragment).getCurrentDestination().getId());
        NavHostFragment.findNavController(fragment).navigate(R.id.action_global_loginFragment, bundle);
    }

}
