/*
 * Result callback that ignores the result object and has its RouteManageFragment clear the
 * destination by calling onClearDestClick with a null view.
 */
package com.norrifen.ui.view.route;

import com.norrifen.ui.view.route.callback.ResultCallback;

public final class RouteManageClearDestCallback implements ResultCallback {
    public final RouteManageFragment fragment;

    public RouteManageClearDestCallback(RouteManageFragment routeManageFragment) {
        this.fragment = routeManageFragment;
    }

    @Override // com.norrifen.ui.view.route.callback.ResultCallback
    public final void onResult(Object obj) {
        this.fragment.onClearDestClick(null);
    }
}
