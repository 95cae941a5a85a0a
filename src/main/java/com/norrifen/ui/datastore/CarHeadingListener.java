/*
 * Turns the car marker to follow the sensor heading, but only outside aimless and navigation modes
 * and when the last fix reports less than 5 km/h. It then passes the raw heading to the high-level
 * state holder.
 */
package com.norrifen.ui.datastore;

import android.location.Location;

import com.welvivik.api.location.MapLocation;
import com.welvivik.api.location.MySensorListener;
import com.welvivik.api.map.ZHMap;
import com.welvivik.api.navi.MapNavi;
import com.norrifen.ui.state.HighLevelStates;

public final class CarHeadingListener implements MySensorListener {
    public final CarPositionTracker host;

    @Override
    public final void UpdateCarHeading(float heading) {

        Location location = MapLocation.getInstance().getLastLocation();
        // only follow the sensor heading below 5 km/h (in m/s)
        if (MapNavi.getInstance().isAimlessMode()
                || MapNavi.getInstance().isIsInNavigation()
                || !(location.getSpeed() < 1.388889F)) {
            return;
        }

        // Reverses the rotation direction, so heading 90 gives 270; heading 370 gives -10, which
        // the next line wraps to 350.
        float angle = 360 - heading;

        if (angle < 0)  angle = angle + 360;

        ZHMap.getInstance().setCarAngle(angle);
        HighLevelStates.getInstance().onCarHeadingChanged(heading);
    }

    public CarHeadingListener(CarPositionTracker host) {
        this.host = host;
    }
}
