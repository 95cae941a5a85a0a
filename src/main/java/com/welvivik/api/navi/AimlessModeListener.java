/*
 * Callbacks for aimless mode: traffic facility info arrives as an array, and trip statistics
 * arrive as an AimLessModeStat.
 */
package com.welvivik.api.navi;

import com.welvivik.api.navi.model.MapNaviTrafficFacilityInfo;

public interface AimlessModeListener {

    void onUpdateAimlessModeElecCameraInfo(MapNaviTrafficFacilityInfo[] eventInfos);

    void updateAimlessModeStatistics(AimLessModeStat aimLessModeStat);
}
