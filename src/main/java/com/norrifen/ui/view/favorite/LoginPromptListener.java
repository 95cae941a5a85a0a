/*
 * Handles the two buttons of a dialog raised from FavoritePointChoiceFragment. The left button
 * only dismisses the dialog. The right button dismisses it and navigates to the login destination,
 * passing the current destination id under "from_where".
 */
package com.norrifen.ui.view.favorite;

import android.os.Bundle;

import androidx.navigation.fragment.NavHostFragment;

import com.norrifen.naviui.R;
import com.norrifen.ui.view.dialog.ZHCustomDialog;

class LoginPromptListener implements ZHCustomDialog.LeftRightButtonListener {
    final FavoritePointChoiceFragment fragment;
    final ZHCustomDialog dialog;

    LoginPromptListener(FavoritePointChoiceFragment fragment, ZHCustomDialog dialog) {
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
        // The destination id is read before navigate() runs, so it is the screen shown when the
        // button was pressed.
        bundle.putInt("from_where", NavHostFragment.findNavController(fragment).getCurrentDestination().getId());
        NavHostFragment.findNavController(fragment).navigate(R.id.action_global_loginFragment, bundle);
    }
}
