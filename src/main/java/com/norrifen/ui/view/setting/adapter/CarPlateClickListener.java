/*
 * Relays a tap on a car card's plate area to the same car edit listener the edit button calls,
 * passing the row's current adapter position.
 */
package com.norrifen.ui.view.setting.adapter;

import android.view.View;

class CarPlateClickListener implements View.OnClickListener {
    final MyViewPagerAdapter adapter;
    final MyViewPagerAdapter.ViewHolder holder;

    CarPlateClickListener(MyViewPagerAdapter adapter, MyViewPagerAdapter.ViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        if (adapter.carEditListener != null) {
            adapter.carEditListener.onCarEdit(holder.getAdapterPosition());
        }
    }
}
