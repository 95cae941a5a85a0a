/*
 * Builds one navigation progress snapshot for the API by copying fields from the engine's session
 * data, progress data and active route. Road names get their placeholder tags filled in. Values
 * such as remaining distance and the traffic light count are derived rather than copied.
 */
package com.welvivik.logic.navi;

import android.text.TextUtils;

import com.welvivik.api.navi.enums.NaviType;
import com.welvivik.api.navi.model.NaviInfo;
import com.ellaza.navi.NaviProgressData;
import com.ellaza.navi.NaviSession;
import com.ellaza.navi.NaviSessionData;
import com.ellaza.navi.RouteBase;
import com.norrifen.truck.sdk.util.CoordinateConverter;

public class NaviInfoImpl extends NaviInfo {

    public NaviInfoImpl(RouteBase path, NaviSessionData data, NaviProgressData progressData) {
        this.m_curLink = data.currentSegmentIndex;
        this.m_currentRoadName = data.roadName;
        this.m_nextRoadName = data.nextRoadName;
        this.m_iconType = data.turnIcon;
        // Emulator when the navigation session is simulating, GPS otherwise.
        this.m_naviType = NaviSession.getInstance().isInSimulation() ? NaviType.EMULATOR : NaviType.GPS;
        this.routeId = path.getRouteBase();
        // Remaining distance is route length minus distance travelled, e.g. 12000 - 4500 = 7500.
        this.m_pathRemainDistance = data.routeLength - data.travelledDistance;
        this.m_pathRemainTime = progressData.remainingTime;
        this.m_carOri = data.carOri;
        this.m_carPosition = CoordinateConverter.toLatLng(data.carPos);
        this.m_displaySpeed = data.displaySpeed;
        this.m_speedLimit = data.speedLimit;
        this.m_truckSpeedLimit = path.getSegmentTruckSpeedLimit(data.currentSegmentIndex);
        this.m_suggestedMapScale = data.suggestedMapScale;
        this.m_hasTurn = data.hasTurn;
        this.m_curManeuverLength = data.curManeuverLength;
        this.m_distanceToTurn = data.distanceToTurn;
        this.m_turnIconProgress = data.turnIconProgress;
        this.m_turnIconDistance = data.turnIconDistance;
        this.m_travelledDistance = data.travelledDistance;
        this.m_nextSignInfoType = data.signInfo;
        this.drifting = data.drifting;
        this.gpsPredicting = data.gpsPredicting;
        // Tags {0}, {1} and {2} in the next road name become the current road name, or are removed
        // when it is empty; e.g. "Exit to {0}" with current road "Main St" gives "Exit to Main
        // St". Higher-numbered tags stay as they are.
        if (!TextUtils.isEmpty(m_nextRoadName)) {
            for (int i = 0; i < 3; i++) {
                String tag = "{" + i + "}";
                m_nextRoadName = m_nextRoadName.replace(tag, TextUtils.isEmpty(m_currentRoadName)?"":m_currentRoadName);
            }
        }
        // Lights are counted between the current distance and the progress data's route length.
        this.m_routeRemainLightCount = path.calculateTrafficLightCountInDistanceRange(progressData.curDistance, progressData.routeLength);
    }

}
