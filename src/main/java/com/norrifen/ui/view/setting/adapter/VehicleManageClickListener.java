/*
 * Relays a tap on the manage button to the adapter's vehicle manager listener; unlike the other
 * listeners, the call carries no row position.
 */
package com.norrifen.ui.view.setting.adapter;

import android.view.View;

class VehicleManageClickListener implements View.OnClickListener {
    final MyViewPagerAdapter adapter;

    VehicleManageClickListener(MyViewPagerAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        if (adapter.vehicleManagerListener != null) {
            adapter.vehicleManagerListener.onManage();
        }
    }
}
