/*
 * Opens the detail page for a tapped track in the list. The track's id goes into a Bundle under
 * "track_id", and NavigateUtil is given the track list destination together with the
 * list-to-detail action.
 */
package com.norrifen.ui.view.trip;

import android.os.Bundle;

import com.welvivik.api.trail.ZHTrailInfo;
import com.norrifen.naviui.R;
import com.norrifen.ui.view.trip.adapter.TrackListAdapter;
import com.norrifen.util.navigate.NavigateUtil;

public final class TrackDetailNavListener implements TrackListAdapter.OnTrailClickListener {
    public final TrackListFragment trackListFragment;

    @Override
    public final void onTrailClick(ZHTrailInfo it) {
        TrackListFragment trackListFragment = this.trackListFragment;
        Bundle bundle = new Bundle();
        bundle.putInt("track_id", it.getId());
        NavigateUtil.navigate(trackListFragment, R.id.trackListFragment, R.id.action_trackListFragment_to_trackDetailFragment, bundle);
    }

    public TrackDetailNavListener(TrackListFragment trackListFragment) {
        this.trackListFragment = trackListFragment;
    }
}
