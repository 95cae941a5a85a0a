/*
 * Handles the fragment's routeLimitDialog. The left button closes it, and the right button first
 * navigates from browseMapFragment to vehicleInfoFragment and then closes it. Both buttons clear
 * the fragment's reference afterwards.
 */
package com.norrifen.ui.view.map;

import com.norrifen.naviui.R;
import com.norrifen.ui.view.dialog.ZHCustomDialog;
import com.norrifen.util.navigate.NavigateUtil;

class VehicleInfoDialogListener implements ZHCustomDialog.LeftRightButtonListener {

    final BrowseMapFragment fragment;

    VehicleInfoDialogListener(BrowseMapFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onBtnLeft() {
        fragment.routeLimitDialog.dismiss();
        fragment.routeLimitDialog = null;
    }

    @Override
    public void onBtnRight() {
        NavigateUtil.navigate(fragment, R.id.browseMapFragment,
                R.id.action_browseMapFragment_to_vehicleInfoFragment);
        fragment.routeLimitDialog.dismiss();
        fragment.routeLimitDialog = null;
    }
}
