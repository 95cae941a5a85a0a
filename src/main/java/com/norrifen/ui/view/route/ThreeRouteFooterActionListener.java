/*
 * Connects the footer view's report-click callback to the ThreeRouteFragment given at
 * construction, kept in a public final field.
 */
package com.norrifen.ui.view.route;

import com.norrifen.ui.view.route.customizeview.RouteDetailFooterView;

public final class ThreeRouteFooterActionListener implements RouteDetailFooterView.ReportClickListener {
    public final ThreeRouteFragment fragment;

    public ThreeRouteFooterActionListener(ThreeRouteFragment threeRouteFragment) {
        this.fragment = threeRouteFragment;
    }
}
