/*
 * Empty interface that declares no methods and serves as a tag type.
 */
package com.norrifen.ui.view.route.callback;

public interface RouteMarker {
}
