/*
 * Links the route controller's item-click callback to the RouteManageFragment passed in, which is
 * kept in a public final field.
 */
package com.norrifen.ui.view.route;

import com.norrifen.ui.view.route.manage.RouteManageController;

public final class RouteManageItemClickListener implements RouteManageController.ItemClickListener {
    public final RouteManageFragment fragment;

    public RouteManageItemClickListener(RouteManageFragment routeManageFragment) {
        this.fragment = routeManageFragment;
    }
}
