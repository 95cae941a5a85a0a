/*
 * Keeps the latest progress, session, smooth-position and traffic-section data for a navigation
 * run. Each of the four private setters creates its target object on the first call and reuses
 * that same instance afterwards, passing all of its arguments to the object's set method. A
 * reference read from a field earlier therefore keeps pointing at the object being updated. Each
 * field stays null until its setter has run once.
 */
package com.ellaza.navi;

import android.graphics.Rect;

public class NaviDataHolder {

    protected NaviProgressData naviProgressData;
    protected NaviSessionData naviSessionData;
    protected SmoothNaviData smoothNaviData;
    protected TmcSections tmcSections;

    /**
     * For NaviProgressData, set overwrites every field in place, so no value from an earlier call
     * survives a later one.
     */
    private void setNaviProgressData(int currentSegmentIndex, int routeLength, int curDistance, long tripStartTime, int tripTime, int remainingTime, Rect remainingBoundingBox) {
        if (naviProgressData == null) {
            naviProgressData = new NaviProgressData();
        }
        naviProgressData.set(currentSegmentIndex, routeLength, curDistance, tripStartTime, tripTime, remainingTime, remainingBoundingBox);
    }

    private void setNaviSessionData(int sessionId, int routeID, short status, float gpsSpeed, int targetRouteID, int ffIndex, String currentRoadName, String directedRoadName, String namedSegmentName, boolean isLeavingDividedRoad, boolean hasExpressRoad, int lanes, int lane1Position, int laneType, int currentSpeedLimit, int cameraCount, boolean hasLoseGPSHint, int warningLevel, int warningDistance, String cameraWarning, String roadWarning, int newZoomLevel, int newTilt, Maneuver[] maneuvers, int maneuverCount) {
        if (naviSessionData == null) {
            naviSessionData = new NaviSessionData();
        }
        naviSessionData.set(sessionId, routeID, status, gpsSpeed, targetRouteID, ffIndex, currentRoadName, directedRoadName, namedSegmentName, isLeavingDividedRoad, hasExpressRoad, lanes, lane1Position, laneType, currentSpeedLimit, cameraCount, hasLoseGPSHint, warningLevel, warningDistance, cameraWarning, roadWarning, newZoomLevel, newTilt, maneuvers, maneuverCount);
    }

    private void setSmoothNaviData(int segIndex, int offset, float headingAngle, float speed, float gpsAccuracy, double curGPSTime) {
        if (smoothNaviData == null) {
            smoothNaviData = new SmoothNaviData();
        }
        smoothNaviData.set(segIndex, offset, headingAngle, speed, gpsAccuracy, curGPSTime);
    }

    /**
     * Both arrays are handed to TmcSections.set together, and this method checks neither their
     * lengths nor whether they are null.
     */
    private void setTmcSections(int[] sections, int[] infos) {
        if (tmcSections == null) {
            tmcSections = new TmcSections();
        }
        tmcSections.set(sections, infos);
    }
}
