/*
 * Listens to the buttons of a dialog on the city restriction detail screen. The left button closes
 * the dialog. The right button closes it and opens the login screen, passing the id of the current
 * navigation destination under from_where.
 */
package com.norrifen.ui.view.search;

import android.os.Bundle;

import androidx.navigation.fragment.NavHostFragment;

import common.base.app.util.BundleHelper;

import com.norrifen.naviui.R;
import com.norrifen.ui.view.dialog.ZHCustomDialog;

class LoginDialogCallback implements ZHCustomDialog.LeftRightButtonListener {

    final SearchCityRestrictionDetailFragment fragment;
    final ZHCustomDialog dialog;

    LoginDialogCallback(SearchCityRestrictionDetailFragment fragment, ZHCustomDialog dialog) {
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
        // 记录来源页面
        Bundle bundle = BundleHelper.createIntBundle("from_where", NavHostFragment.findNavController(fragment).getCurrentDestination().getId());
        NavHostFragment.findNavController(fragment).navigate(R.id.action_global_loginFragment, bundle);
    }
}
