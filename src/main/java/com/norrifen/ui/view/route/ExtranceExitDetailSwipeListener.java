/*
 * Connects the swipe view's page-select callback to the ExtranceExitDetailFragment passed to the
 * constructor, which stays fixed in a public final field.
 */
package com.norrifen.ui.view.route;

import com.norrifen.ui.view.route.customizeview.ExtranceExitDetailSwipeView;

public final class ExtranceExitDetailSwipeListener implements ExtranceExitDetailSwipeView.OnPageSelectListener {
    public final ExtranceExitDetailFragment fragment;

    public ExtranceExitDetailSwipeListener(ExtranceExitDetailFragment extranceExitDetailFragment) {
        this.fragment = extranceExitDetailFragment;
    }
}
