/*
 * Holds the RouteManageFragment for the route controller's delete-click callback; the fragment is
 * fixed at construction in a final field.
 */
package com.norrifen.ui.view.route;

import com.norrifen.ui.view.route.manage.RouteManageController;

public final class RouteManageDeleteClickListener implements RouteManageController.DeleteClickListener {
    public final RouteManageFragment fragment;

    public RouteManageDeleteClickListener(RouteManageFragment routeManageFragment) {
        this.fragment = routeManageFragment;
    }
}
