package com.norrifen.ui.view.dialog;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Writes the contact into the bill, as EtcAmountTextWatcher writes the amount, so a rebinding of
 * the bill (after a photo) keeps it. The contact length decides whether commit is enabled, so every
 * change re-evaluates it.
 */
class ContactTextWatcher implements TextWatcher {
    final ZHEtcEditDialog dialog;

    ContactTextWatcher(ZHEtcEditDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        if (this.dialog.bill != null) {
            this.dialog.bill.setContact(s.toString());
        }
        this.dialog.updateCommitEnabled();
    }
}
