/*
 * Button handler for the login prompt on the trip settings page: the right button closes the
 * dialog and opens the login screen through the global action.
 */
package com.norrifen.ui.view.trip;

import android.os.Bundle;

import androidx.navigation.fragment.NavHostFragment;

import com.norrifen.naviui.R;
import com.norrifen.ui.view.dialog.ZHCustomDialog;

class TripLoginPromptListener implements ZHCustomDialog.LeftRightButtonListener {

    final TripSettingFragment settingFragment;
    final ZHCustomDialog confirmDialog;

    TripLoginPromptListener(TripSettingFragment settingFragment, ZHCustomDialog confirmDialog) {
        this.settingFragment = settingFragment;
        this.confirmDialog = confirmDialog;
    }

    @Override
    public void onBtnLeft() {
        this.confirmDialog.dismiss();
    }

    @Override
    public void onBtnRight() {
        this.confirmDialog.dismiss();
        Bundle bundle = new Bundle();
        // The id of the destination showing at the time of the tap is passed under "from_where",
        // which records where the login request came from.
        bundle.putInt("from_where",
                NavHostFragment.findNavController(settingFragment).getCurrentDestination().getId());
        NavHostFragment.findNavController(settingFragment).navigate(R.id.action_global_loginFragment, bundle);
    }
}
