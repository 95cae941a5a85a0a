/*
 * Describes one maneuver along a route as a plain mutable record holding a map position, a
 * distance and several integer codes. The nested Type, TurnType and SlopeHintType classes hold
 * only int constants. The type, turnType and slopeHint fields are plain ints, and nothing here
 * checks that they hold one of those constants. The constructor packs the x and y coordinates into
 * a new Point and copies every other argument unchanged. toString prints all fields in declaration
 * order.
 */
package com.ellaza.navi;

import android.graphics.Point;

import common.base.app.util.BundleHelper;

public class Maneuver {

    /**
     * Maneuver kind codes. The values run from 0 to 15 and then jump to 25 through 39, so no name
     * here matches 16 to 24.
     */
    public static class Type {

        public static final int none = 0;
        public static final int turn = 1;
        public static final int fork = 2;
        public static final int enterMainRoad = 3;
        public static final int exitMainRoad = 4;
        public static final int enterSideRoad = 5;
        public static final int enterRotary = 6;
        public static final int exitRotary = 7;
        public static final int enterTunnel = 8;
        public static final int takeJunction = 9;
        public static final int takeFerry = 10;
        public static final int arriveDest = 11;
        public static final int nameChange = 12;
        public static final int enterRightTurnLane = 13;
        public static final int passLeftTurnLane = 14;
        public static final int passWaypoint = 15;
        public static final int acrossPark = 25;
        public static final int acrossSquare = 26;
        public static final int exitExpressway = 27;
        public static final int crossWalk = 28;
        public static final int underPass = 29;
        public static final int footbridge = 30;
        public static final int walkAlongRotary = 31;
        public static final int bridge = 32;
        public static final int crossStreet = 33;
        public static final int stair = 34;
        public static final int enterMiniRotary = 35;
        public static final int exitHighway = 36;
        public static final int enterHighway = 37;
        public static final int passTollbooth = 38;
        public static final int keepSideRoad = 39;
    }

    /**
     * Turn direction codes, numbered 0 to 16 without gaps, with none at 0.
     */
    public static class TurnType {

        public static final int none = 0;
        public static final int straight = 1;
        public static final int left = 2;
        public static final int right = 3;
        public static final int slightlyLeft = 4;
        public static final int slightlyRight = 5;
        public static final int hardLeft = 6;
        public static final int hardRight = 7;
        public static final int keepLeft = 8;
        public static final int keepRight = 9;
        public static final int straightKeepLeft = 10;
        public static final int straightKeepRight = 11;
        public static final int leftKeepLeft = 12;
        public static final int leftKeepRight = 13;
        public static final int rightKeepLeft = 14;
        public static final int rightKeepRight = 15;
        public static final int u = 16;
    }

    /**
     * Slope hint codes: 1 to 3 are the up cases and 4 to 6 the down cases, while 7 to 12 are the
     * matching negated forms in the same order.
     */
    public static class SlopeHintType {

        public static final int none = 0;
        public static final int upElevated = 1;
        public static final int upBridge = 2;
        public static final int upHill = 3;
        public static final int downElevated = 4;
        public static final int downBridge = 5;
        public static final int downHill = 6;
        public static final int notUpElecated = 7;
        public static final int notUpBridge = 8;
        public static final int notUpHill = 9;
        public static final int notDownElecated = 10;
        public static final int notDownBridge = 11;
        public static final int notDownHill = 12;
    }

    /**
     * The constructor creates this from x and y. The field is public, so callers may replace it or
     * change it after construction.
     */
    public Point pos;
    public int distance;
    public int type;
    public int turnType;
    public int slopeHint;
    public int turnAngle;
    public int totalOrdinalCount;
    public int ordianlExitIndex;

    /**
     * The totalOridinalCount parameter is stored in totalOrdinalCount. No value is range-checked,
     * so any int code passes through as given.
     */
    public Maneuver(int x, int y, int distance, int type, int turnType, int slopeHint, int turnAngle, int totalOridinalCount, int ordianlExitIndex) {
        super();
        this.pos = new Point(x, y);
        this.distance = distance;
        this.type = type;
        this.turnType = turnType;
        this.slopeHint = slopeHint;
        this.turnAngle = turnAngle;
        this.totalOrdinalCount = totalOridinalCount;
        this.ordianlExitIndex = ordianlExitIndex;
    }

    @Override
    public String toString() {
        // Builds the text with BundleHelper.startBuilder and appends each field as a label and
        // value pair. The last value and the closing bracket go to finishWith, and its result is
        // returned.
        return BundleHelper.finishWith(BundleHelper.startBuilder("Maneuver [pos=").append(pos).append(", distance=").append(distance).append(", type=").append(type).append(", turnType=").append(turnType).append(", slopeHint=").append(slopeHint).append(", turnAngle=").append(turnAngle).append(", totalOrdinalCount=").append(totalOrdinalCount).append(", ordianlExitIndex="), ordianlExitIndex, "]");
    }
}
