/*
 * Receives reverse-geocoder callbacks for LocationTracker and reports completion through an
 * InverseCompleteListener. On success it replaces the tracker's currentPoi and snapshots it into
 * lastResolvedPoi. On failure it reports the last good result, and start and cancel do nothing.
 */
package com.norrifen.truck.sdk.core;

import com.welvivik.api.core.PoiItem;
import com.welvivik.api.geocoder.ReverseGeocoderListener;
import com.welvivik.api.geocoder.ReverseGeocoderResult;
import com.welvivik.api.location.MapLocation;

class ReverseGeocodeHandler implements ReverseGeocoderListener {
    final LocationTracker tracker;
    final MapLocation.InverseCompleteListener listener;


    ReverseGeocodeHandler(LocationTracker tracker, MapLocation.InverseCompleteListener listener) {
        this.tracker = tracker;
        this.listener = listener;
    }

    @Override
    public void onReverseGeocoderCanceled() {

    }

    @Override
    public void onReverseGeocoderFailure(int errorCode, String message) {
        // Before any success, lastResolvedPoi is the empty PoiItem created with the tracker.
        listener.onResult(tracker.lastResolvedPoi);
    }

    @Override
    public void onReverseGeocoderStart() {

    }

    @Override
    public void onReverseGeocoderSuccess(ReverseGeocoderResult revGeoCodeResult) {
        tracker.currentPoi = new PoiItem("zh_my_pos", revGeoCodeResult.getPosition(),revGeoCodeResult.getNaviPosition());
        tracker.currentPoi.setAddress(revGeoCodeResult.getAddress());
        tracker.currentPoi.setTypeName(revGeoCodeResult.getPoiTypeName());
        // Keeps a clone separate from currentPoi, so later changes to currentPoi do not alter the
        // fallback.
        tracker.lastResolvedPoi = tracker.currentPoi.clone();
        listener.onResult(tracker.currentPoi);
    }
}
