/*
 * Turns a tap on a trail in the experience list into navigation to that trail's detail screen,
 * with the trail id in the bundle.
 */
package com.norrifen.ui.view.trip;

import android.os.Bundle;

import com.welvivik.api.trail.ZHTrailInfo;
import com.norrifen.naviui.R;
import com.norrifen.ui.view.trip.adapter.ExpListAdapter;
import com.norrifen.util.navigate.NavigateUtil;

public final class ExpTripDetailClickListener implements ExpListAdapter.OnTrailClickListener {
    public final ExpTripFragment fragment;

    public ExpTripDetailClickListener(ExpTripFragment expTripFragment) {
        this.fragment = expTripFragment;
    }

    @Override
    public final void onTrailClick(ZHTrailInfo trailInfo) {
        ExpTripFragment thisFragment = this.fragment;

        Bundle bundle = new Bundle();
        bundle.putInt("track_id", trailInfo.getId());

        // NavigateUtil gets the current destination id as well as the action id, and navigation
        // starts from the fragment this listener was built with.
        NavigateUtil.navigate(thisFragment, R.id.expTripFragment, R.id.action_expTripFragment_to_expTripDetailFragment, bundle);
    }
}
