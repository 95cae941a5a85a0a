/*
 * Forwards a click on an entrance/exit result row to the adapter's addClickListener. It reports
 * the item's current position, the item itself and an action code taken from the button's current
 * label.
 */
package com.norrifen.ui.view.route.adapter;

import android.view.View;
import android.widget.TextView;

import com.welvivik.api.core.PoiItem;

class ExtranceExitPrimaryClickListener implements View.OnClickListener {


    final PoiItem item;
    final TextView button;
    final ExtranceExitResultAdapter adapter;

    ExtranceExitPrimaryClickListener(ExtranceExitResultAdapter extranceExitResultAdapter,TextView button, PoiItem item) {
        this.adapter = extranceExitResultAdapter;
        this.button = button;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        if (adapter.addClickListener != null) {
            // The code stays 0 when the label matches neither literal. The first literal gives 1
            // and the second gives 2.
            int type = 0;
            if (button.getText().toString().equals("添加")) {
                type = 1;
            } else if (button.getText().toString().equals("取消")) {
                type = 2;
            }
            // The position is looked up from the item on each click, so it follows list changes
            // made since binding.
            adapter.addClickListener.onAction(adapter.getItemPosition(item), type, item);
        }
    }
}
