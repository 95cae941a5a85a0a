/*
 * Turns map points into city names one point at a time and publishes the whole list once every
 * point has an answer. startGeocoding queues either the car position or the selected route's
 * start, waypoints and end, and geocodeNext sends the head of the queue. Each success or failure
 * callback appends one entry and then either sends the next point or publishes. The listener is
 * attached only while the LiveData is active, so callbacks that arrive while it is inactive add
 * nothing. For example, a route with two waypoints queues four points and publishes four names in
 * the order start, waypoint, waypoint, end.
 */
package com.norrifen.ui.viewmodel.epidemic.livedata;

import androidx.lifecycle.LiveData;

import com.welvivik.api.core.LatLng;
import com.welvivik.api.geocoder.ReverseGeocoder;
import com.welvivik.api.geocoder.ReverseGeocoderListener;
import com.welvivik.api.geocoder.ReverseGeocoderResult;
import com.welvivik.api.map.ZHMap;
import com.welvivik.api.navi.MapNavi;
import com.welvivik.api.navi.model.MapNaviPath;

import java.util.ArrayList;
import java.util.List;

public class EpidemicReverseGeocodeLiveData extends LiveData<ArrayList<String>> {
    /**
     * Holds the points not yet sent to the geocoder; an empty queue inside a callback means the
     * last answer has arrived.
     */
    private ArrayList<LatLng> pendingPoints = new ArrayList<>();
    /**
     * Collects answers in the order the points were sent and becomes the published value.
     */
    private ArrayList<String> cities = new ArrayList<>();

    private final ReverseGeocoderListener listener = new ReverseGeocoderListener() {
        @Override
        public void onReverseGeocoderStart() {

        }

        @Override
        public void onReverseGeocoderCanceled() {
            // Cancelling drops the names gathered so far, publishes nothing and does not advance
            // the queue.
            cities.clear();
        }

        @Override
        public void onReverseGeocoderSuccess(ReverseGeocoderResult result) {
            cities.add(result.getCity());

            if (pendingPoints.size() == 0) {
                //  完成所有点的逆向编码
                EpidemicReverseGeocodeLiveData.this.setValue(cities);
            } else {
                //  还有地址需要做逆向编码
                geocodeNext();
            }
        }

        @Override
        public void onReverseGeocoderFailure(int key, String msg) {
            // A failure still adds an entry, an empty string, so the list keeps one position per
            // point and stays aligned with the route order.
            cities.add("");

            if (pendingPoints.size() == 0) {
                //  完成所有点的逆向编码
                EpidemicReverseGeocodeLiveData.this.setValue(cities);
            } else {
                //  还有地址需要做逆向编码
                geocodeNext();
            }
        }
    };

    /**
     * Sends the head point, then removes it. The queue is never empty here, because startGeocoding
     * always adds at least one point and the callbacks only call this when points remain.
     */
    private synchronized void geocodeNext() {
        LatLng pt = pendingPoints.get(0);
        geocoder.getAddress(pt);
        pendingPoints.remove(0);
    }

    protected ReverseGeocoder geocoder = new ReverseGeocoder();

    /**
     * Resets both the queue and the results before building a new queue, so each run starts from
     * scratch.
     */
    public synchronized void startGeocoding() {
        pendingPoints.clear();
        cities.clear();
        MapNavi navi = MapNavi.getInstance();
        MapNaviPath selected = navi.getSelectedNaviPath();
        // With no route selected, only the car position is geocoded, so the published list holds a
        // single name.
        if (selected == null) {
            //  未计算路线
            pendingPoints.add(ZHMap.getInstance().getCarPos());
        } else {
            //  已算路：起点+途径点+终点
            pendingPoints.add(selected.getStartPoint());
            // The waypoints go between the start and the end, which puts the names in travel
            // order.
            List<LatLng> waypoints = selected.getWayPoints();
            pendingPoints.addAll(waypoints);
            pendingPoints.add(selected.getEndPoint());
        }

        geocodeNext();
    }

    @Override
    protected void onActive() {
        super.onActive();
        // Attaching here means geocoding started while there is no active observer reports back to
        // nothing.
        geocoder.addListener(listener);
    }

    @Override
    protected void onInactive() {
        super.onInactive();
        geocoder.removeListener(listener);
    }
}
