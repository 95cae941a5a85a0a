/*
 * Click handler that moves from the browse map to the vehicle manager list through NavigateUtil,
 * passing the browseMapFragment id along with the navigation action.
 */
package com.norrifen.ui.view.map;

import android.view.View;

import com.norrifen.naviui.R;
import com.norrifen.util.navigate.NavigateUtil;

public final class BrowseVehicleManagerClickListener implements View.OnClickListener {
    public final BrowseMapFragment fragment;

    public BrowseVehicleManagerClickListener(BrowseMapFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        NavigateUtil.navigate(fragment, R.id.browseMapFragment, R.id.action_browseMapFragment_to_vehicleManagerListFragment);
    }
}
