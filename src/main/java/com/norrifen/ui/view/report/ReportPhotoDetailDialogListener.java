/*
 * Button handler for the photo-delete confirmation dialog: the right button finishes
 * ReportPhotoDetailFragment with delete set to true; the left button does nothing here.
 */
package com.norrifen.ui.view.report;

import com.norrifen.ui.view.dialog.ZHCustomDialog;

class ReportPhotoDetailDialogListener implements ZHCustomDialog.LeftRightButtonListener {
    final ReportPhotoDetailFragment fragment;

    ReportPhotoDetailDialogListener(ReportPhotoDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onBtnLeft() {

    }

    @Override
    public void onBtnRight() {
        fragment.finishWithResult(true);
    }
}
