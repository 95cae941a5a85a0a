/*
 * Connects the trip swipe view's page-select callback to the ThreeRouteFragment passed in, held in
 * a public final field.
 */
package com.norrifen.ui.view.route;

import com.norrifen.ui.view.route.customizeview.RouteTripSwipeView;

public final class ThreeRouteTripSwipeListener implements RouteTripSwipeView.PageSelectListener {
    public final ThreeRouteFragment fragment;

    public ThreeRouteTripSwipeListener(ThreeRouteFragment threeRouteFragment) {
        this.fragment = threeRouteFragment;
    }
}
