/*
 * Shared RouteWanderer listener whose onRouteWandererEventReceived has an empty body, so
 * registering it discards every event type and payload it receives.
 */
package com.welvivik.logic.navi;

import com.ellaza.navi.RouteWanderer;

/**
 * @FileName com.welvivik.logic.navi.RouteWandererNoOpListener
 * @Description RouteWanderer监听器
 */
public final class RouteWandererNoOpListener implements RouteWanderer.RouteWandererListener {

    public static final RouteWandererNoOpListener INSTANCE = new RouteWandererNoOpListener();

    @Override
    public final void onRouteWandererEventReceived(int eventType, Object eventData) {
    }

    private RouteWandererNoOpListener() {
    }
}
