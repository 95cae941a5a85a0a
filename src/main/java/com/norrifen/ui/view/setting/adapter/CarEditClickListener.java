/*
 * Relays a tap on a car card's edit button to the adapter's car edit listener, if one is set.
 */
package com.norrifen.ui.view.setting.adapter;

import android.view.View;

class CarEditClickListener implements View.OnClickListener {
    final MyViewPagerAdapter adapter;
    final MyViewPagerAdapter.ViewHolder holder;

    CarEditClickListener(MyViewPagerAdapter adapter, MyViewPagerAdapter.ViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        if (adapter.carEditListener != null) {
            // The position is read at click time, so it follows moves; it is -1 once the row has
            // been removed.
            adapter.carEditListener.onCarEdit(holder.getAdapterPosition());
        }
    }
}
