/*
 * Connects the footer view's simulation-click callback to the ThreeRouteFragment passed in, held
 * in a public final field.
 */
package com.norrifen.ui.view.route;

import com.norrifen.ui.view.route.customizeview.RouteDetailFooterView;

public final class ThreeRouteDetailFooterListener implements RouteDetailFooterView.SimulationClickListener {
    public final ThreeRouteFragment fragment;

    public ThreeRouteDetailFooterListener(ThreeRouteFragment threeRouteFragment) {
        this.fragment = threeRouteFragment;
    }
}
