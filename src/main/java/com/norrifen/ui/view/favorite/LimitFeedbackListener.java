/*
 * Handles the buttons of a dialog on the favorite detail page. The left button closes it; the
 * right button closes it and opens the limit feedback page with the detail page's point.
 */
package com.norrifen.ui.view.favorite;

import android.os.Bundle;

import androidx.navigation.fragment.NavHostFragment;

import com.norrifen.naviui.R;
import com.norrifen.ui.view.dialog.ZHCustomDialog;

class LimitFeedbackListener implements ZHCustomDialog.LeftRightButtonListener {
    private final FavoriteDetailFragment fragment;
    private final ZHCustomDialog dialog;

    LimitFeedbackListener(FavoriteDetailFragment fragment, ZHCustomDialog dialog) {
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
        // The point is read from the fragment at tap time and passed under the key "poiItem".
        bundle.putParcelable("poiItem", fragment.poiItem);
        NavHostFragment.findNavController(fragment).navigate(R.id.action_global_mapLimitFeedBackFragment, bundle);
    }
}
