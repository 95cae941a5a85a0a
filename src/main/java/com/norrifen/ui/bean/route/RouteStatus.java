/*
 * Lists the stages a route request can be in, from start through completion, update or failure.
 */
package com.norrifen.ui.bean.route;

public enum RouteStatus {
    ROUTE_START, ROUTE_ING, ROUTE_COMPLETE, ROUTE_UPDATE, ROUTE_TOKEN, ROUTE_FAIL
}
