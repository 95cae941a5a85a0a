/*
 * Relays a tap on a truck card's edit button to the adapter's truck edit listener with the row's
 * current adapter position; nothing happens while no listener is set.
 */
package com.norrifen.ui.view.setting.adapter;

import android.view.View;

class TruckEditClickListener implements View.OnClickListener {
    final MyViewPagerAdapter adapter;
    final MyViewPagerAdapter.ViewHolder holder;

    TruckEditClickListener(MyViewPagerAdapter adapter, MyViewPagerAdapter.ViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        if (adapter.truckEditListener != null) {
            adapter.truckEditListener.onTruckEdit(holder.getAdapterPosition());
        }
    }
}
