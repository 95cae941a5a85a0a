/*
 * Pairs the route in use before a route change with the one after it, built only through its
 * private constructor.
 */
package com.ellaza.navi;

public class RouteWandererRouteChangeParam {
    public RouteBase formerRoute; //更换前的路径.
    public RouteBase currentRoute; //更换后当前的路径.

    private RouteWandererRouteChangeParam(RouteBase formerRoute, RouteBase currentRoute) {
        this.formerRoute = formerRoute;
        this.currentRoute = currentRoute;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("RouteWandererRouteChangeParam{");
        // Both routes must be non-null, since each one's toString is called directly.
        sb.append("formerRoute=").append(formerRoute.toString());
        sb.append(", currentRoute=").append(currentRoute.toString());
        sb.append('}');
        return sb.toString();
    }
}
