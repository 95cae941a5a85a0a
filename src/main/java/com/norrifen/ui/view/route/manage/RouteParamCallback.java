/*
 * Holds its RouteParamController and is handed to RouteParamView as the dismiss listener.
 */
package com.norrifen.ui.view.route.manage;

import com.norrifen.ui.view.route.callback.RouteMarker;

public final class RouteParamCallback implements RouteMarker {
    public final RouteParamController controller;

    public RouteParamCallback(RouteParamController owner) {
        controller = owner;
    }
}
