/*
 * Connects the route detail adapter's child-click callback to the ThreeRouteFragment given at
 * construction, held in a final field.
 */
package com.norrifen.ui.view.route;

import com.norrifen.ui.view.route.adapter.RouteDetailAdapter;

public final class ThreeRouteDetailAdapterListener implements RouteDetailAdapter.DetailChildClickListener {
    public final ThreeRouteFragment fragment;

    public ThreeRouteDetailAdapterListener(ThreeRouteFragment threeRouteFragment) {
        this.fragment = threeRouteFragment;
    }
}
