/*
 * Reacts to a marker selection on the footprint map by opening the footprint detail screen for
 * that marker's destination.
 */
package com.norrifen.ui.view.trip;

import android.os.Bundle;

import com.welvivik.api.core.LatLng;
import com.norrifen.naviui.R;
import com.norrifen.ui.navi.popup.TripMarkerManager;
import com.norrifen.util.navigate.NavigateUtil;

public final class TripFootprintClickListener implements TripMarkerManager.MarkerSelectListener {
    public final TripMyFootprintFragment fragment;

    public TripFootprintClickListener(TripMyFootprintFragment tripMyFootprintFragment) {
        this.fragment = tripMyFootprintFragment;
    }

    @Override
    public final void onItemSelected(String name, int index, int type, LatLng latLng, int markerType, int destId) {
        TripMyFootprintFragment thisFragment = this.fragment;

        Bundle bundle = new Bundle();
        // Only destId is forwarded; the name, index, type, position and marker type passed to the
        // callback are not used.
        bundle.putInt("dest_id", destId);

        NavigateUtil.navigate(thisFragment, R.id.TripMyFootprintFragment, R.id.action_tripMyFootprintFragment_to_TripFootprintDetailFragment, bundle);
    }
}
