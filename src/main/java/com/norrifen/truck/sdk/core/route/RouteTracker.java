/*
 * Accumulates distance travelled and elapsed time from RouteWanderer progress events, and forwards
 * the current road name and speed limits to an optional listener. startTracking registers the
 * wanderer listener and stamps the start time; stopTracking unregisters it and zeroes the totals.
 * Progress events carry a cumulative distance, which is turned into per-event deltas against
 * lastDistance.
 */
package com.norrifen.truck.sdk.core.route;

import com.welvivik.api.navi.AimlessListener;
import com.ellaza.navi.RouteBase;
import com.ellaza.navi.RouteWanderer;
import com.ellaza.navi.RouteWandererProgress;
import com.ellaza.navi.SegmentAttributes;

public class RouteTracker {

    static RouteTracker instance = null;

    /**
     * The instance is created on the first call; the public constructor still allows separate
     * instances.
     */
    public static RouteTracker getInstance() {
        if (instance == null) {
            instance = new RouteTracker();
        }
        return instance;
    }

    private long travelledMeters = 0;
    private long elapsedSeconds = 0;

    private long lastDistance = 0;

    private long startTime = 0;

    public long getTravelledDistance() {
        return travelledMeters;
    }

    public long getElapsedSeconds() {
        return elapsedSeconds;
    }

    private AimlessListener aimlessListener;

    public void setAimlessListener(AimlessListener aimlessListener) {
        this.aimlessListener = aimlessListener;
    }

    private RouteWanderer.RouteWandererListener wandererListener = new RouteWanderer.RouteWandererListener() {
        @Override
        public void onRouteWandererEventReceived(int event, Object info) {
            // Event code 1 resets the baseline, so the next cumulative distance is counted from
            // zero.
            if (event == 1) {
                lastDistance = 0;
            } else if (event == 2) {
                RouteWandererProgress progress = (RouteWandererProgress) info;

                // For example, cumulative readings of 100 then 250 add 100 and then 150; after an
                // event 1, a reading of 40 adds 40.
                long delta = progress.travelledDistance - lastDistance;
                lastDistance = progress.travelledDistance;
                travelledMeters += delta;
                // Whole seconds since startTracking, updated only when a progress event arrives.
                elapsedSeconds = (System.currentTimeMillis() - startTime) / 1000;

                RouteBase route = progress.route;

                SegmentAttributes segmentAttributes = route.getSegmentAttributes(progress.currentSegmentIndex);

                String roadName = segmentAttributes.name;
                int speedLimit = segmentAttributes.speedLimit;
                int truckSpeedLimit = route.getSegmentTruckSpeedLimit(progress.currentSegmentIndex);
                if (aimlessListener != null) {

                    aimlessListener.onRouteProgressChanged(roadName, speedLimit, truckSpeedLimit);
                }

            }
        }
    };


    public RouteTracker() {

    }

    public void startTracking() {
        RouteWanderer.getInstance().addListener(wandererListener);
        startTime = System.currentTimeMillis();
    }

    public void stopTracking() {
        RouteWanderer.getInstance().removeListener(wandererListener);
        travelledMeters = 0;
        // lastDistance is not reset here; only event code 1 clears it.
        elapsedSeconds = 0;
    }
}
