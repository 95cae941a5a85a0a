/*
 * A single shared click listener with no state; onClick only copies the footprint list's default
 * type into a local variable and uses nothing from the view.
 */
package com.norrifen.ui.view.trip;

import android.view.View;

public final class FootprintListClickListener implements View.OnClickListener {
    public static final FootprintListClickListener INSTANCE = new FootprintListClickListener();

    private FootprintListClickListener() {
    }

    @Override
    public final void onClick(View view) {
        int defaultType = TripFootprintListFragment.DEFAULT_TYPE;
    }
}
