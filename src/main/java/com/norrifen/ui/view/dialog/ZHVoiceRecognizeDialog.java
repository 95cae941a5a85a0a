/*
 * Dialog whose click handler sends a tap on the close button to the registered close listener,
 * passing null as the view, and ignores every other id. It is built with a null context.
 */
package com.norrifen.ui.view.dialog;

import android.view.View;

import com.norrifen.naviui.R;

public class ZHVoiceRecognizeDialog extends ZHBaseDialog implements View.OnClickListener {
    private View.OnClickListener closeListener;

    protected ZHVoiceRecognizeDialog() {
        super(null);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_close) {
            if (closeListener != null) {
                closeListener.onClick(null);
            }
        }
    }

    public void setOnCloseClickListener(View.OnClickListener listener) {
        this.closeListener = listener;
    }
}
