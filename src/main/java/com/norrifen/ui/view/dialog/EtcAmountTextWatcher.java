/*
 * Keeps the ETC edit dialog's actual-cost field a valid money amount and writes it into the
 * dialog's bill. onTextChanged rewrites bad text in the field itself. afterTextChanged then parses
 * the value, shows or hides the entered-cost view and refreshes whether commit is enabled.
 */
package com.norrifen.ui.view.dialog;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.norrifen.ui.view.widget.MyEditText;

class EtcAmountTextWatcher implements TextWatcher {
    final ZHEtcEditDialog dialog;

    EtcAmountTextWatcher(ZHEtcEditDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        MyEditText editText = this.dialog.binding.actualCostEdit;
        // Caps the fraction at two digits. For "12.345" the dot is at 2 and the last index is 5,
        // and 5 - 2 = 3 > 2, so the text is cut to "12.34" and the cursor moves to its end.
        if (s.toString().contains(".") && (s.length() - 1) - s.toString().indexOf(".") > 2) {
            s = s.toString().subSequence(0, s.toString().indexOf(".") + 3);
            editText.setText(s);
            if (editText.getText().length() >= s.length()) {
                editText.setSelection(s.length());
            }
        }

        // A lone "." becomes "0." with the cursor after the dot.
        if (s.toString().trim().substring(0).equals(".")) {
            s = "0" + s;
            editText.setText(s);
            if (editText.getText().length() >= 2) {
                editText.setSelection(2);
            }
        }

        // A leading zero not followed by a dot is dropped, so "05" becomes "5" while "0.5" is
        // kept.
        if (s.toString().startsWith("0") && s.toString().trim().length() > 1) {
            if (!s.toString().substring(1, 2).equals(".")) {
                editText.setText(s.subSequence(1, editText.length()));
                if (editText.getText().length() >= 1) {
                    editText.setSelection(1);
                }
            }
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Empty text hides the entered-cost view. Non-empty text is parsed as a double into the
        // bill, as the field holds it after the fixes above ("." stands there as "0.").
        if (s.toString().length() > 0) {
            this.dialog.binding.costEnteredView.setVisibility(View.VISIBLE);
            this.dialog.bill.setActualCost(Double.parseDouble(this.dialog.binding.actualCostEdit.getText().toString()));
        } else {
            this.dialog.binding.costEnteredView.setVisibility(View.GONE);
        }

        this.dialog.updateCommitEnabled();
    }
}
