/*
 * Handles the feedback prompt: the left button closes the dialog. The right button closes it and
 * opens the map limit feedback screen from browseMapFragment via the global action, passing the
 * fragment's selected POI under poiItem.
 */
package com.norrifen.ui.view.map;

import android.os.Bundle;

import com.norrifen.naviui.R;
import com.norrifen.ui.view.dialog.ZHCustomDialog;
import com.norrifen.util.navigate.NavigateUtil;

class MapLimitFeedbackDialogListener implements ZHCustomDialog.LeftRightButtonListener {

    final BrowseMapFragment fragment;
    final ZHCustomDialog dialog;

    MapLimitFeedbackDialogListener(BrowseMapFragment fragment, ZHCustomDialog dialog) {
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
        // Read at click time, so the bundle carries whichever POI is selected when the button is
        // pressed.
        bundle.putParcelable("poiItem", fragment.selectedPoiItem);
        NavigateUtil.navigate(fragment, R.id.browseMapFragment,
                R.id.action_global_mapLimitFeedBackFragment, bundle);
    }
}
