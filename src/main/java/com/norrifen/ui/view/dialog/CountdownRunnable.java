/*
 * Ticks the custom dialog's countdown once: it takes a second off the dialog's count, dismisses
 * the dialog and cancels the countdown when the count hits zero, then shows the remaining seconds
 * as "(Ns)".
 */
package com.norrifen.ui.view.dialog;

import android.view.View;

class CountdownRunnable implements Runnable {
    final ZHCustomDialog dialog;

    CountdownRunnable(ZHCustomDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void run() {
        dialog.countdownSeconds--;
        if (dialog.countdownSeconds == 0) {
            dialog.dismiss();
            ZHCustomDialog.cancelCountdown(dialog);
        }
        this.dialog.binding.countdownText.setText("(" + this.dialog.countdownSeconds + "s)");
        this.dialog.binding.countdownText.setVisibility(View.VISIBLE);
    }
}
