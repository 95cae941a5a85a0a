/*
 * Answers the fragment's parkConfirmDialog. The left button only closes it, and the right button
 * deletes the common place at the stored index before closing it. Both buttons clear the
 * fragment's reference afterwards.
 */
package com.norrifen.ui.view.map;

import com.norrifen.ui.view.dialog.ZHCustomDialog;

class BrowseItemDialogListener implements ZHCustomDialog.LeftRightButtonListener {

    final BrowseMapFragment fragment;
    /**
     * Position handed to deleteCommonPlace, fixed when the listener is built.
     */
    final int index;

    BrowseItemDialogListener(BrowseMapFragment fragment, int index) {
        this.fragment = fragment;
        this.index = index;
    }


    @Override
    public void onBtnLeft() {
        fragment.parkConfirmDialog.dismiss();
        fragment.parkConfirmDialog = null;
    }

    @Override
    public void onBtnRight() {
        BrowseMapFragment.deleteCommonPlace(fragment, index);
        fragment.parkConfirmDialog.dismiss();
        fragment.parkConfirmDialog = null;
    }
}
