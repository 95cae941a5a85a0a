/*
 * Confirms logging out from the personal page. Left only dismisses the dialog; right dismisses it
 * and then calls the fragment's logout-and-return routine.
 */
package com.norrifen.ui.view.setting;

import com.norrifen.ui.view.dialog.ZHCustomDialog;

class PersonalDialogListener implements ZHCustomDialog.LeftRightButtonListener {
    final PersonalFragment fragment;
    final ZHCustomDialog dialog;

    PersonalDialogListener(PersonalFragment fragment, ZHCustomDialog dialog) {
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
        fragment.logoutAndReturn();
    }
}
