/*
 * Relays a tap on a truck card's plate area to the truck edit listener, the same call the truck
 * edit button makes, with the row's adapter position.
 */
package com.norrifen.ui.view.setting.adapter;

import android.view.View;

class TruckPlateClickListener implements View.OnClickListener {
    final MyViewPagerAdapter adapter;
    final MyViewPagerAdapter.ViewHolder holder;

    TruckPlateClickListener(MyViewPagerAdapter adapter, MyViewPagerAdapter.ViewHolder holder) {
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
