/*
 * Listens to the dialog on the offline no-data screen. The right button hands the fragment to
 * navigateToDataManage, and the left button does nothing.
 */
package com.norrifen.ui.view.search;

import com.norrifen.ui.view.dialog.ZHCustomDialog;

class OfflineNoDataDialogCallback implements ZHCustomDialog.LeftRightButtonListener {

    final SearchOfflineNoDataFragment fragment;

    OfflineNoDataDialogCallback(SearchOfflineNoDataFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onBtnRight() {
        SearchOfflineNoDataFragment.navigateToDataManage(fragment);
    }
    @Override
    public void onBtnLeft() {
    }

}
