/*
 * One tick of the reboot dialog's countdown. When the count reaches zero and a click listener is
 * set, it fires the single-button action, dismisses the dialog and cancels the countdown. It then
 * shows the remaining seconds as "(Ns)".
 */
package com.norrifen.ui.view.dialog;

import android.view.View;

class RebootCountdownRunnable implements Runnable {
    final ZHRebootDialog dialog;

    RebootCountdownRunnable(ZHRebootDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void run() {
        this.dialog.countdownSeconds--;
        if (this.dialog.countdownSeconds == 0 && this.dialog.clickListener != null) {
            this.dialog.clickListener.onBtnSingle();
            this.dialog.dismiss();
            ZHRebootDialog.cancelCountdown(this.dialog);
        }
        this.dialog.binding.txtCountdown.setText("(" + this.dialog.countdownSeconds + "s)");
        this.dialog.binding.txtCountdown.setVisibility(View.VISIBLE);
    }
}
