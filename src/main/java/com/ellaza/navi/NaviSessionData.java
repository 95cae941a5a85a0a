/*
 * Mutable snapshot of a navigation session's guidance state: car position and heading, speeds and
 * speed limit, current road, tunnel and bridge names, route and maneuver distances, turn indicator
 * data and the maneuver list. An instance is either built empty and filled by writing the public
 * fields directly, or filled in one step through set, which the private all-argument constructor
 * forwards to. There is no locking around the fields, and toString dumps all of them except none
 * for logging, with the array printed element by element.
 */
package com.ellaza.navi;

import android.graphics.Point;

import java.util.Arrays;

public final class NaviSessionData {

    /**
     * Holds the int constants 0, 1 and 2; because they are static final compile-time constants
     * they can be read as NaviSessionData.SignInfo.IC without creating an instance of this inner
     * class.
     */
    public class SignInfo {
        public static final int None = 0;
        public static final int IC = 1;
        public static final int Direction = 2;
    }

    /**
     * Null until set runs or a caller assigns it; the no-argument constructor also leaves the
     * String fields and maneuvers null, so readers must check before use.
     */
    public Point carPos;
    public short carOri;    // car orientation
    public float speed;
    public int displaySpeed;
    public int speedLimit;
    public String roadName;
    public String tunnelName;
    public String bridgeName;
    public boolean drifting;
    public boolean gpsPredicting;
    public int routeLength;
    public int turnIcon;
    public int turnIconProgress;
    public int turnIconDistance;  // the distance to next maneuver;
    public int travelledDistance;
    public int suggestedMapScale;
    public boolean hasTurn;
    public int curManeuverLength;
    public int distanceToTurn;  // the distance to next maneuver;
    public String nextRoadName;
    public String turnDistanceStr;

    public int signInfo;
    public int currentSegmentIndex;
    /**
     * Stored by reference in set, so the array is shared with whoever supplied it; Arrays.toString
     * prints "null" when it is unset.
     */
    public Maneuver[] maneuvers;

    /**
     * Leaves numbers at 0, booleans false and references null, for callers that fill fields one by
     * one.
     */
    public NaviSessionData() {
    }

    /**
     * Passes every argument unchanged to set, so its parameter list must stay in step with set's.
     */
    private NaviSessionData(int x, int y, short carOri, float speed, int displaySpeed, int speedLimit,
                            String roadName, String tunnelName, String bridgeName, boolean drifting,
                            boolean gpsPredicting, int routeLength, int travelledDistance, int turnIconProgress,
                            int turnIconDistance, int suggestedMapScale, boolean hasTurn, int curManeuverLength,
                            int distanceToTurn, String nextRoadName, String turnDistanceStr,
                            int signInfo, int currentSegmentIndex, Maneuver[] maneuvers, int turnIcon) {
        set(x, y, carOri, speed, displaySpeed, speedLimit, roadName, tunnelName, bridgeName, drifting,
                gpsPredicting, routeLength, travelledDistance, turnIconProgress, turnIconDistance,
                suggestedMapScale, hasTurn, curManeuverLength, distanceToTurn, nextRoadName, turnDistanceStr,
                signInfo, currentSegmentIndex, maneuvers, turnIcon);
    }

    /**
     * Parameter order differs from field declaration order: travelledDistance comes before
     * turnIconProgress and turnIcon is last, so positional callers must follow this list. A new
     * Point is built from x and y on each call, so a Point taken earlier from carPos is not
     * changed by later updates.
     */
    protected void set(int x, int y, short carOri, float speed, int displaySpeed, int speedLimit,
                       String roadName, String tunnelName, String bridgeName, boolean drifting,
                       boolean gpsPredicting, int routeLength, int travelledDistance, int turnIconProgress,
                       int turnIconDistance, int suggestedMapScale, boolean hasTurn, int curManeuverLength,
                       int distanceToTurn, String nextRoadName, String turnDistanceStr,
                       int signInfo, int currentSegmentIndex, Maneuver[] maneuvers,int turnIcon) {
        this.carPos = new Point(x, y);
        this.carOri = carOri;
        this.speed = speed;
        this.displaySpeed = displaySpeed;
        this.speedLimit = speedLimit;
        this.roadName = roadName;
        this.tunnelName = tunnelName;
        this.bridgeName = bridgeName;
        this.drifting = drifting;
        this.gpsPredicting = gpsPredicting;
        this.routeLength = routeLength;
        this.travelledDistance = travelledDistance;
        this.turnIconProgress = turnIconProgress;
        this.turnIconDistance = turnIconDistance;
        this.suggestedMapScale = suggestedMapScale;
        this.hasTurn = hasTurn;
        this.curManeuverLength = curManeuverLength;
        this.distanceToTurn = distanceToTurn;
        this.nextRoadName = nextRoadName;
        this.turnDistanceStr = turnDistanceStr;

        this.signInfo = signInfo;
        this.currentSegmentIndex = currentSegmentIndex;
        this.maneuvers = maneuvers;
        this.turnIcon = turnIcon;
    }

    @Override
    public String toString() {
        return "NaviSessionData{" +
                "carPos=" + carPos +
                ", carOri=" + carOri +
                ", speed=" + speed +
                ", displaySpeed=" + displaySpeed +
                ", speedLimit=" + speedLimit +
                ", roadName='" + roadName + '\'' +
                ", tunnelName='" + tunnelName + '\'' +
                ", bridgeName='" + bridgeName + '\'' +
                ", drifting=" + drifting +
                ", gpsPredicting=" + gpsPredicting +
                ", routeLength=" + routeLength +
                ", travelledDistance=" + travelledDistance +
                ", turnIcon=" + turnIcon +
                ", turnIconProgress=" + turnIconProgress +
                ", turnIconDistance=" + turnIconDistance +
                ", suggestedMapScale=" + suggestedMapScale +
                ", hasTurn=" + hasTurn +
                ", curManeuverLength=" + curManeuverLength +
                ", distanceToTurn=" + distanceToTurn +
                ", nextRoadName='" + nextRoadName + '\'' +
                ", turnDistanceStr='" + turnDistanceStr + '\'' +
                ", signInfo=" + signInfo +
                ", currentSegmentIndex=" + currentSegmentIndex +
                ", maneuvers=" + Arrays.toString(maneuvers) +
                '}';
    }
}
