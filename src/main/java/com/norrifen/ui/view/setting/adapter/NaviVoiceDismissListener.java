/*
 * Closes the adapter's shared failure dialog when its single button is pressed; the dialog
 * instance lives on the adapter.
 */
package com.norrifen.ui.view.setting.adapter;

import com.norrifen.ui.view.dialog.ZHCustomDialog;

class NaviVoiceDismissListener implements ZHCustomDialog.SingleButtonListener {
    final NaviVoiceAdapter adapter;

    NaviVoiceDismissListener(NaviVoiceAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onBtnSingle() {
        adapter.dialog.dismiss();
    }
}
