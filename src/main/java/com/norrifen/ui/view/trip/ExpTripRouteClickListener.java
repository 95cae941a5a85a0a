/*
 * Handles a tap on a trail in the experience list by opening the route screen for it. The bundle
 * marks the request as an experience route and carries the trail id and a destination built from
 * the trail.
 */
package com.norrifen.ui.view.trip;

import android.os.Bundle;

import androidx.navigation.fragment.NavHostFragment;

import com.welvivik.api.trail.ZHTrailInfo;
import com.norrifen.naviui.R;
import com.norrifen.ui.bean.route.RouteDestInfo;
import com.norrifen.ui.view.trip.adapter.ExpListAdapter;
import com.norrifen.util.data.TripUtil;

public final class ExpTripRouteClickListener implements ExpListAdapter.OnTrailClickListener {
    public final ExpTripFragment fragment;

    public ExpTripRouteClickListener(ExpTripFragment expTripFragment) {
        this.fragment = expTripFragment;
    }

    @Override
    public final void onTrailClick(ZHTrailInfo trailInfo) {
        ExpTripFragment thisFragment = this.fragment;

        Bundle bundle = new Bundle();
        bundle.putBoolean("EXP_ROUTE", true);
        bundle.putInt("TRACK_ID", trailInfo.getId());

        RouteDestInfo destInfo = TripUtil.trailToDestBean(trailInfo);
        // If TripUtil returns null for the trail, nothing is put in the bundle and no navigation
        // happens, so the tap has no effect.
        if (null != destInfo) {
            bundle.putParcelable("destinfo", destInfo);
            NavHostFragment.findNavController(thisFragment).navigate(R.id.action_global_threeRouteFragment, bundle);
        }
    }
}
