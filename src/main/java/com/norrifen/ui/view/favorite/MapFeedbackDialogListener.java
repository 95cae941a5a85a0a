/*
 * Handles the two buttons of a dialog raised from FavoritePointChoiceFragment. The left button
 * only dismisses the dialog. The right button dismisses it and opens the map-limit feedback
 * destination, carrying the fragment's POI.
 */
package com.norrifen.ui.view.favorite;

import android.os.Bundle;

import androidx.navigation.fragment.NavHostFragment;

import com.norrifen.naviui.R;
import com.norrifen.ui.view.dialog.ZHCustomDialog;

class MapFeedbackDialogListener implements ZHCustomDialog.LeftRightButtonListener {
    final FavoritePointChoiceFragment fragment;
    final ZHCustomDialog dialog;

    MapFeedbackDialogListener(FavoritePointChoiceFragment fragment, ZHCustomDialog dialog) {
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
        // The POI is read from the fragment's view model at click time, not when this listener is
        // built.
        bundle.putParcelable("poiItem", fragment.viewModel.getPoiItem());
        NavHostFragment.findNavController(fragment).navigate(R.id.action_global_mapLimitFeedBackFragment, bundle);
    }
}
