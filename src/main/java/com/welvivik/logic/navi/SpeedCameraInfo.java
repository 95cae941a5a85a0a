/*
 * Builds API speed camera info either from an interval speed camera zone event or from a single
 * camera reading.
 */
package com.welvivik.logic.navi;

import com.welvivik.api.navi.model.MapNaviCameraInfo;
import com.welvivik.api.navi.enums.CameraType;
import com.ellaza.navi.CameraData;
import com.ellaza.navi.CameraSystem;
import com.ellaza.navi.SpeedCameraZoneData;
import com.norrifen.truck.sdk.util.CoordinateConverter;

public class SpeedCameraInfo extends MapNaviCameraInfo {

    /**
     * If zone data is null, only the camera type is set. A zoneEvent outside 5–8 leaves
     * mCameraType at its inherited default.
     */
    public SpeedCameraInfo(SpeedCameraZoneData speedCameraZoneData, int zoneEvent) {
        // Locations are converted to API coordinates; the start and end camera locations go
        // through toPoint first.
        if (speedCameraZoneData != null) {
            mAverageSpeed = speedCameraZoneData.averageSpeed;
            mRemainDistance = speedCameraZoneData.distanceToExit;
            mCameraSpeed = speedCameraZoneData.speedLimit;
            mStartCameraLoc = CoordinateConverter.toLatLng(speedCameraZoneData.startCameraLocation.toPoint());
            mEndCameraLoc = CoordinateConverter.toLatLng(speedCameraZoneData.endCameraLocation.toPoint());
        }
        // map the zone event to the API camera type
        if (zoneEvent == CameraSystem.CameraEvent.speedCameraZoneDataUpdated) {
            mCameraType = CameraType.INTERVALELOCITYUPDATE;
        } else if (zoneEvent == CameraSystem.CameraEvent.speedCameraZoneEntered) {
            mCameraType = CameraType.INTERVALVELOCITYSTART;
        } else if (zoneEvent == CameraSystem.CameraEvent.speedCameraZoneLeft || zoneEvent == CameraSystem.CameraEvent.speedCameraZoneCanceled) {
            // Leaving a zone and cancelling a zone both report the interval end.
            mCameraType = CameraType.INTERVALVELOCITYEND;
        }
    }

    /**
     * The type is stored unchanged as mCameraType with no mapping; cameraData must be non-null.
     */
    public SpeedCameraInfo(CameraData cameraData, int type) {
        mCameraType = type;
        mCameraDistance = cameraData.distance;
        mCameraSpeed = cameraData.speedLimit;
        mCameraPosition = CoordinateConverter.toLatLng(cameraData.position);
    }

}
