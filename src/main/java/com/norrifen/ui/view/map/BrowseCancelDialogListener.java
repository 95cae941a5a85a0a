/*
 * Handles the two buttons of the fragment's resumeNaviDialog. The left button clears the stored
 * route destination, and the right button continues the last route. Both buttons dismiss the
 * dialog, cancel resumeCountDownTimer and then null the fragment's dialog reference.
 */
package com.norrifen.ui.view.map;

import com.norrifen.ui.datastore.RouteDestStore;
import com.norrifen.ui.view.dialog.ZHCustomDialog;

class BrowseCancelDialogListener implements ZHCustomDialog.LeftRightButtonListener {

    final BrowseMapFragment fragment;

    BrowseCancelDialogListener(BrowseMapFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onBtnLeft() {
        RouteDestStore.getInstance().clear();
        fragment.resumeNaviDialog.dismiss();
        fragment.resumeCountDownTimer.cancel();
        fragment.resumeNaviDialog = null;
    }

    @Override
    public void onBtnRight() {
        fragment.resumeNaviDialog.dismiss();
        fragment.resumeCountDownTimer.cancel();
        BrowseMapFragment.continueLastRoute(fragment);
        fragment.resumeNaviDialog = null;
    }
}
