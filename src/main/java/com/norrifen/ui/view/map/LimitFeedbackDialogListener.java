/*
 * Button handler for a two-button dialog on the guide map: the left button only dismisses it, and
 * the right one dismisses it and opens the limit feedback screen with the fragment's selected POI
 * under the key poiItem.
 */
package com.norrifen.ui.view.map;

import android.os.Bundle;

import androidx.navigation.fragment.NavHostFragment;

import com.norrifen.naviui.R;
import com.norrifen.ui.view.dialog.ZHCustomDialog;

class LimitFeedbackDialogListener implements ZHCustomDialog.LeftRightButtonListener {
    final GuideMapFragment fragment;
    final ZHCustomDialog dialog;

    LimitFeedbackDialogListener(GuideMapFragment fragment, ZHCustomDialog dialog) {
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
        // selectedPoi is read at tap time, not when the listener was built.
        bundle.putParcelable("poiItem", fragment.selectedPoi);
        NavHostFragment.findNavController(fragment).navigate(R.id.action_global_mapLimitFeedBackFragment, bundle);
    }
}
