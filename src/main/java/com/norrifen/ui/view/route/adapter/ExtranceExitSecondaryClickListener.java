/*
 * Does the same as the primary listener but reports to the adapter's cancelClickListener. It
 * derives the action code from the button label in the same way, so both callbacks get matching
 * codes for the same label.
 */
package com.norrifen.ui.view.route.adapter;

import android.view.View;
import android.widget.TextView;

import com.welvivik.api.core.PoiItem;

class ExtranceExitSecondaryClickListener implements View.OnClickListener {


    final PoiItem item;
    final TextView button;
    final ExtranceExitResultAdapter adapter;

    ExtranceExitSecondaryClickListener(ExtranceExitResultAdapter extranceExitResultAdapter, TextView button, PoiItem item) {
        this.adapter = extranceExitResultAdapter;
        this.button = button;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        if (adapter.cancelClickListener != null) {
            int type = 0;
            if (button.getText().toString().equals("添加")) {
                type = 1;
            } else if (button.getText().toString().equals("取消")) {
                type = 2;
            }
            // The item's position is resolved when the click happens, not when the row was bound.
            adapter.cancelClickListener.onAction(adapter.getItemPosition(item), type, item);
        }
    }
}
