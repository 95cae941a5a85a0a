/*
 * Click handler for the ETC edit dialog's terms row: it refreshes the commit-enabled state and
 * flips the terms check box.
 */
package com.norrifen.ui.view.dialog;

import android.view.View;

class EtcCheckClickListener implements View.OnClickListener {
    final ZHEtcEditDialog dialog;

    EtcCheckClickListener(ZHEtcEditDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        this.dialog.updateCommitEnabled();
        this.dialog.binding.termsCheckBox.setChecked(!this.dialog.binding.termsCheckBox.isChecked());
    }
}
