/*
 * Starts route planning from a tapped track. The Bundle carries "TRACK_ROUTE" set to true, the
 * track id under "TRACK_ID" and a destination built from the track. The list fragment's nav
 * controller then takes the global action to the route screen.
 */
package com.norrifen.ui.view.trip;

import android.os.Bundle;

import androidx.navigation.fragment.NavHostFragment;

import com.welvivik.api.trail.ZHTrailInfo;
import com.norrifen.naviui.R;
import com.norrifen.ui.bean.route.RouteDestInfo;
import com.norrifen.ui.view.trip.adapter.TrackListAdapter;
import com.norrifen.util.data.TripUtil;

public final class TrackRouteCopyNavListener implements TrackListAdapter.OnTrailClickListener {
    public final TrackListFragment trackListFragment;

    @Override
    public final void onTrailClick(ZHTrailInfo it) {
        TrackListFragment trackListFragment = this.trackListFragment;
        Bundle bundle = new Bundle();
        bundle.putBoolean("TRACK_ROUTE", true);
        // These keys are upper case, unlike the "track_id" key used for the detail page, so the
        // receiving screen must read these exact names.
        bundle.putInt("TRACK_ID", it.getId());
        RouteDestInfo trailToDestBean = TripUtil.trailToDestBean(it);
        // A null destination from TripUtil skips navigation, so the tap does nothing.
        if (trailToDestBean != null) {
            bundle.putParcelable("destinfo", trailToDestBean);
            NavHostFragment.findNavController(trackListFragment).navigate(R.id.action_global_threeRouteFragment, bundle);
        }
    }

    public TrackRouteCopyNavListener(TrackListFragment trackListFragment) {
        this.trackListFragment = trackListFragment;
    }
}
