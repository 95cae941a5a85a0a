package com.norrifen.ui.view.map;

import android.os.Bundle;

import androidx.navigation.fragment.NavHostFragment;

import common.base.app.util.BundleHelper;

import com.norrifen.naviui.R;
import com.norrifen.ui.view.dialog.ZHCustomDialog;

class LoginRedirectListener implements ZHCustomDialog.LeftRightButtonListener {
    final GuideRouteEvaluateFragment fragment;

    LoginRedirectListener(GuideRouteEvaluateFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onBtnLeft() {
        fragment.loginDialog.dismiss();
        fragment.closeToBrowseMap();
    }

    @Override
    public void onBtnRight() {
        fragment.loginDialog.dismiss();
        // Both buttons close the dialog and jump back first. The current destination is read after
        // closeToBrowseMap, so from_where holds the destination that is current after that jump.
        fragment.closeToBrowseMap();
        Bundle bundle = BundleHelper.newIntBundle("from_where", NavHostFragment.findNavController(fragment).getCurrentDestination().getId());
        NavHostFragment.findNavController(fragment).navigate(R.id.action_global_loginFragment, bundle);
    }
}
