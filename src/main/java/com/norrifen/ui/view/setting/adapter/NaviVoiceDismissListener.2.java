package com.norrifen.ui.view.setting.adapter;

import com.norrifen.ui.view.dialog.ZHCustomDialog;

class NaviVoiceDismissListener implements ZHCustomDialog.SingleButtonListener {

    final NaviVoiceAdapter adapter;

    NaviVoiceDismissListener(NaviVoiceAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onBtnSingle() {
        // Dismisses whatever dialog the adapter holds when the button is pressed, not one captured
        // when this listener was built.
        adapter.dialog.dismiss();
    }
}
