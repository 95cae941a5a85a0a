/*
 * Resolves one city name for the pass-check screen, taken from the selected route's end point or,
 * with no route, from the car position. startGeocoding queues that single point and sends it to
 * the geocoder, and a successful callback publishes the city. Failures and cancellations publish
 * nothing, so observers keep the previous city. The listener is registered only while the LiveData
 * is active.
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

public class PassCheckReverseGeocodeLiveData extends LiveData<String> {
    /**
     * Never holds more than one point; it is cleared and refilled on each startGeocoding call.
     */
    private ArrayList<LatLng> pendingPoints = new ArrayList<>();

    private final ReverseGeocoderListener listener = new ReverseGeocoderListener() {
        @Override
        public void onReverseGeocoderStart() {

        }

        @Override
        public void onReverseGeocoderCanceled() {
        }

        @Override
        public void onReverseGeocoderSuccess(ReverseGeocoderResult result) {
            // Each success replaces the value with the city name, which must happen on the main
            // thread under setValue rules.
            PassCheckReverseGeocodeLiveData.this.setValue(result.getCity());
        }

        @Override
        public void onReverseGeocoderFailure(int key, String msg) {

        }
    };

    protected ReverseGeocoder geocoder = new ReverseGeocoder();

    /**
     * Rebuilds the single-point queue on every call; the last point sent is the one whose answer
     * this listener receives.
     */
    public synchronized void startGeocoding() {
        pendingPoints.clear();
        MapNavi navi = MapNavi.getInstance();
        MapNaviPath selected = navi.getSelectedNaviPath();
        // Only the destination matters here, so any waypoints and the start point are not
        // geocoded.
        if (selected == null) {
            //  未计算路线
            pendingPoints.add(ZHMap.getInstance().getCarPos());
        } else {
            //  已算路：终点
            pendingPoints.add(selected.getEndPoint());
        }
        geocoder.getAddress(pendingPoints.get(0));
    }

    @Override
    protected void onActive() {
        super.onActive();
        // Results are received only while active; geocoding started with no active observer leaves
        // the value unchanged.
        geocoder.addListener(listener);
    }

    @Override
    protected void onInactive() {
        super.onInactive();
        geocoder.removeListener(listener);
    }
}
