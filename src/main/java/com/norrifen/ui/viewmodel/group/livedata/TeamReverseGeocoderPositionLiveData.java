/*
 * While it has active observers, asks the inherited geocoder to resolve the car's current position
 * every 3 seconds. onActive runs the poller at once, and onInactive clears the flag and removes
 * pending runs, so lookups stop when nobody observes.
 */
package com.norrifen.ui.viewmodel.group.livedata;

import com.welvivik.api.core.LatLng;
import com.norrifen.truck.sdk.util.MainHandler;
import com.norrifen.ui.datastore.CarPositionTracker;
import com.norrifen.ui.viewmodel.common.BaseReverseGeocoder;

public class TeamReverseGeocoderPositionLiveData extends BaseReverseGeocoder {
    public static final int INITIAL_VALUE = 0;

    private boolean active = false;
    Runnable poller = new Runnable() {
        @Override
        public void run() {
            refreshAddress(TeamReverseGeocoderPositionLiveData.this);
            // The flag is checked after the lookup, so once onInactive clears it the poller does
            // not reschedule itself.
            if (active) {
                MainHandler.getHandler().postDelayed(poller, 3000);
            }
        }
    };

    /**
     * 更新地址.
     */
    static void refreshAddress(TeamReverseGeocoderPositionLiveData teamReverseGeocoderPositionLiveData) {
        // The tracked position is read afresh on each run, so each lookup uses the newest
        // location.
        LatLng position = CarPositionTracker.getInstance().getPosition();
        teamReverseGeocoderPositionLiveData.geocoder.getAddress(position);
    }

    @Override
    protected void onActive() {
        super.onActive();
        active = true;
        MainHandler.getHandler().post(poller);
    }

    @Override
    protected void onInactive() {
        super.onInactive();
        active = false;
        MainHandler.getHandler().removeCallbacks(poller);
    }
}
