/*
 * Result callback that discards the result and has its ThreeRouteFragment clear the destination by
 * calling onClearDestination with null.
 */
package com.norrifen.ui.view.route;

import com.norrifen.ui.view.route.callback.ResultCallback;

public final class ThreeRouteRefreshListener implements ResultCallback {
    public final ThreeRouteFragment fragment;

    public ThreeRouteRefreshListener(ThreeRouteFragment threeRouteFragment) {
        this.fragment = threeRouteFragment;
    }

    @Override // com.norrifen.ui.view.route.callback.ResultCallback
    public final void onResult(Object obj) {
        this.fragment.onClearDestination(null);
    }
}
