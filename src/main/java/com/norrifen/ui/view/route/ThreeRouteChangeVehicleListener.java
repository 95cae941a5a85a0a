/*
 * Click listener that opens the vehicle manager list from the three-route screen, with
 * ROUTE_CHANGE_VEHICLE set to true in the navigation arguments.
 */
package com.norrifen.ui.view.route;

import android.os.Bundle;
import android.view.View;

import com.norrifen.naviui.R;
import com.norrifen.util.navigate.NavigateUtil;

public final class ThreeRouteChangeVehicleListener implements View.OnClickListener {
    public final ThreeRouteFragment fragment;

    public ThreeRouteChangeVehicleListener(ThreeRouteFragment threeRouteFragment) {
        this.fragment = threeRouteFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ThreeRouteFragment threeRouteFragment = this.fragment;
        // getClass() serves as a null check, so a null fragment throws here before any navigation.
        threeRouteFragment.getClass();
        Bundle bundle = new Bundle();
        bundle.putBoolean("ROUTE_CHANGE_VEHICLE", true);
        // The fragment's own destination id is passed to NavigateUtil along with the action id.
        NavigateUtil.navigate(threeRouteFragment, R.id.threeRouteFragment, R.id.action_threeRouteFragment_to_vehicleManagerListFragment, bundle);
    }
}
