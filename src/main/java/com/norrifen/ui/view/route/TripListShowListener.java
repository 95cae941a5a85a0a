/*
 * Connects the trip adapter's show-trip callback to the TripListFragment given at construction,
 * kept in a final field.
 */
package com.norrifen.ui.view.route;

import com.norrifen.ui.view.route.adapter.TripListAdapter;

public final class TripListShowListener implements TripListAdapter.OnShowTripClickListener {
    public final TripListFragment fragment;

    public TripListShowListener(TripListFragment tripListFragment) {
        this.fragment = tripListFragment;
    }
}
