/*
 * A single shared page-click listener with no state; onPageClick only copies the assistant
 * fragment's NO_VALUE into a local variable and ignores the tapped page.
 */
package com.norrifen.ui.view.trip;

import com.welvivik.api.trip.ZHTripPageInfo;
import com.norrifen.ui.view.trip.adapter.TripAssistantAdapter;

public final class TripAssistantPageClickListener implements TripAssistantAdapter.OnTripClickListener {
    public static final TripAssistantPageClickListener INSTANCE = new TripAssistantPageClickListener();

    private TripAssistantPageClickListener() {
    }

    @Override
    public final void onPageClick(ZHTripPageInfo it) {
        int noValue = TripAssistantFragment.NO_VALUE;
    }
}
