/*
 * Click handler bound to one button index of DriverHomeServiceView; on click it casts the clicked
 * view to TextView and passes it with the stored position to the view's btnTypeClickListener, if
 * one is set.
 */
package com.norrifen.ui.view.widget;

import android.view.View;
import android.widget.TextView;

class DriverHomeServiceClickListener implements View.OnClickListener {
    final DriverHomeServiceView driverHomeServiceView;
    final int position;

    DriverHomeServiceClickListener(DriverHomeServiceView driverHomeServiceView, int position) {
        this.driverHomeServiceView = driverHomeServiceView;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        if (this.driverHomeServiceView.btnTypeClickListener != null) {
            // The cast assumes this listener is only attached to TextView instances.
            this.driverHomeServiceView.btnTypeClickListener.onBtnTypeClick((TextView)view, this.position);
        }

    }
}
