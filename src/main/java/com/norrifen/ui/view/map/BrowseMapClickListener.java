/*
 * A stateless click listener shared through one INSTANCE; onClick reads
 * BrowseMapFragment.isFirstEnter and returns.
 */
package com.norrifen.ui.view.map;

import android.view.View;

public final class BrowseMapClickListener implements View.OnClickListener {

    public static final BrowseMapClickListener INSTANCE = new BrowseMapClickListener();

    private BrowseMapClickListener() {}

    @Override
    public final void onClick(View view) {
        boolean firstEnter = BrowseMapFragment.isFirstEnter;
    }
}
