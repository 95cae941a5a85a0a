/*
 * Handles the login prompt shown from the weather screen. Both buttons dismiss customDialog and
 * set that field back to null. Right also navigates to the global login action and passes the
 * current destination id as from_where.
 */
package com.norrifen.ui.view.setting;

import android.os.Bundle;

import androidx.navigation.fragment.NavHostFragment;

import com.norrifen.naviui.R;
import com.norrifen.ui.view.dialog.ZHCustomDialog;

class WeatherLoginDialogListener implements ZHCustomDialog.LeftRightButtonListener {
    final WeatherInfoFragment fragment;

    WeatherLoginDialogListener(WeatherInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onBtnLeft() {
        // Assumes customDialog is non-null; pressing a button after the field was cleared would
        // throw.
        fragment.customDialog.dismiss();
        fragment.customDialog = null;
    }

    @Override
    public void onBtnRight() {
        fragment.customDialog.dismiss();
        fragment.customDialog = null;
        Bundle bundle = new Bundle();
        // The id is taken before navigating, so it identifies the weather screen that opened the
        // login page.
        bundle.putInt("from_where", NavHostFragment.findNavController(fragment).getCurrentDestination().getId());
        NavHostFragment.findNavController(fragment).navigate(R.id.action_global_loginFragment, bundle);
    }
}
