/*
 * Click handler that moves the owning RouteTripSwipeView's ViewPager, with smooth scrolling, to
 * the page after the position it was created with.
 */
package com.norrifen.ui.view.route.customizeview;

import android.view.View;

public final class NextPageClickListener implements View.OnClickListener {

    public final RouteTripSwipeView.TripListAdapter adapter;
    public final int position;

    @Override
    public final void onClick(View view) {
        RouteTripSwipeView.TripListAdapter adapter = this.adapter;
        int position = this.position;
        // The position is fixed at construction and is not read from the current page.
        adapter.owner.binding.viewPager.setCurrentItem(position + 1, true);
    }

    public NextPageClickListener(RouteTripSwipeView.TripListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }
}
