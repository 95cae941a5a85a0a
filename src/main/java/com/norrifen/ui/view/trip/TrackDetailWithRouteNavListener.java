/*
 * Opens the track detail page for a tapped track, like the plain detail listener, but also
 * attaches a route destination built from the track under "destinfo".
 */
package com.norrifen.ui.view.trip;

import android.os.Bundle;

import com.welvivik.api.trail.ZHTrailInfo;
import com.norrifen.naviui.R;
import com.norrifen.ui.bean.route.RouteDestInfo;
import com.norrifen.ui.view.trip.adapter.TrackListAdapter;
import com.norrifen.util.data.TripUtil;
import com.norrifen.util.navigate.NavigateUtil;

public final class TrackDetailWithRouteNavListener implements TrackListAdapter.OnTrailClickListener {
    public final TrackListFragment trackListFragment;

    @Override
    public final void onTrailClick(ZHTrailInfo it) {
        TrackListFragment trackListFragment = this.trackListFragment;
        Bundle bundle = new Bundle();
        bundle.putInt("track_id", it.getId());
        RouteDestInfo trailToDestBean = TripUtil.trailToDestBean(it);
        // When TripUtil returns null for the track, there is no navigation at all. The tap is then
        // ignored rather than opening the details without a destination.
        if (trailToDestBean != null) {
            bundle.putParcelable("destinfo",trailToDestBean);
            NavigateUtil.navigate(trackListFragment, R.id.trackListFragment, R.id.action_trackListFragment_to_trackDetailFragment, bundle);
        }
    }

    public TrackDetailWithRouteNavListener(TrackListFragment trackListFragment) {
        this.trackListFragment = trackListFragment;
    }
}
