/*
 * Button handler for the dialog that confirms deleting the destination shown on the footprint
 * detail page. The right button closes the dialog and passes that fragment to its static
 * deleteDest, which does the work.
 */
package com.norrifen.ui.view.trip;

import com.norrifen.ui.view.dialog.ZHCustomDialog;

/**
 * 足迹删除弹框监听器
 *
 */
class TripFootprintDeleteListener implements ZHCustomDialog.LeftRightButtonListener {

    final TripFootprintDetailFragment detailFragment;
    final ZHCustomDialog confirmDialog;

    TripFootprintDeleteListener(TripFootprintDetailFragment detailFragment, ZHCustomDialog confirmDialog) {
        this.detailFragment = detailFragment;
        this.confirmDialog = confirmDialog;

    }

    @Override
    public void onBtnLeft() {
        this.confirmDialog.dismiss();
    }

    @Override
    public void onBtnRight() {
        this.confirmDialog.dismiss();
        TripFootprintDetailFragment.deleteDest(detailFragment);
    }
}
