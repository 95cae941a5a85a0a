/*
 * Plain data record for one step of a route description. It holds the text, road name, length,
 * icon code, map position, segment range, traffic-light count, nested sub-items, traffic sections
 * and waypoint index. The private constructor takes x and y separately and builds position from
 * them. TurnIconID lists the named icon codes as int constants.
 */
package com.ellaza.navi;

import android.graphics.Point;

import java.util.Arrays;

/**
 * 路线详细描述
 */
public class RouteDetailItem {

	public String description;
	public int endSegIndex;
	public int iconId;
	public int length;
	public Point position;
	public String roadName;
	/**
	 * Nested step items. A null array prints as "null" in toString because Arrays.toString accepts
	 * null.
	 */
	public RouteDetailItem[] subRouteDescriptionItems;
	public TmcSections tmcSections;
	public int trafficLightNumber;
	public int startSegIndex;
	public int wayPointIndex;

	/**
	 * segIndex1 becomes startSegIndex and segIndex2 becomes endSegIndex. The parameter order also
	 * differs from the field order, so check every position when changing this signature.
	 */
	private RouteDetailItem(String description, String roadName, int length, int iconId, int x,
			int y, int segIndex1, int segIndex2, int trafficLightNumber,
			RouteDetailItem[] subRouteDescriptionItems, TmcSections tmcSections, int wayPointIndex) {
		super();
		this.description = description;
		this.roadName = roadName;
		this.length = length;
		this.iconId = iconId;
		position = new Point(x, y);
		startSegIndex = segIndex1;
		endSegIndex = segIndex2;
		this.trafficLightNumber = trafficLightNumber;
		this.subRouteDescriptionItems = subRouteDescriptionItems;
		this.tmcSections = tmcSections;
		this.wayPointIndex = wayPointIndex;
	}

	@Override
	public String toString() {
		// Arrays.toString calls each nested item's toString. The output therefore recurses through
		// the whole tree of sub-items, and a deep tree gives a long string.
		StringBuilder sb = new StringBuilder("RouteDetailItem{");
		sb.append("description='").append(description).append('\'');
		sb.append(", roadName='").append(roadName).append('\'');
		sb.append(", length=").append(length);
		sb.append(", iconId=").append(iconId);
		sb.append(", position=").append(position);
		sb.append(", startSegIndex=").append(startSegIndex);
		sb.append(", endSegIndex=").append(endSegIndex);
		sb.append(", trafficLightNumber=").append(trafficLightNumber);
		sb.append(", subRouteDescriptionItems=").append(Arrays.toString(subRouteDescriptionItems));
		sb.append(", tmcSections=").append(tmcSections);
		sb.append(", wayPointIndex=").append(wayPointIndex);
		sb.append('}');
		return sb.toString();
	}
	/**
	 * The base codes cover every value from 0 to 55 with no gaps. Rotary1 to Rotary9 occupy 12
	 * through 20 in order.
	 */
	public class TurnIconID {
		public static final int GoStraight = 5;
		public static final int EnterRotary = 4;
		public static final int TurnAround = 2;
		public static final int None = 0;
		public static final int TurnLeft = 8;
		public static final int TurnRight = 9;
		public static final int TurnSlightlyLeft = 10;
		public static final int TurnSlightlyRight = 11;
		public static final int StraightKeepLeft = 39;
		public static final int StraightKeepRight = 40;
		public static final int KeepLeft = 21;
		public static final int KeepRight = 22;
		public static final int LeaveRotary = 7;
		public static final int Rotary1 = 12;
		public static final int Rotary2 = 13;
		public static final int Rotary3 = 14;
		public static final int Rotary4 = 15;
		public static final int Rotary5 = 16;
		public static final int Rotary6 = 17;
		public static final int Rotary7 = 18;
		public static final int Rotary8 = 19;
		public static final int Rotary9 = 20;
		public static final int TurnHardLeft = 23;
		public static final int TurnHardRight = 24;
		public static final int LeaveMainRoute = 6;
		public static final int TurnLeftKeepLeft = 25;
		public static final int TurnLeftKeepRight = 26;
		public static final int EnterMainRoute = 3;
		public static final int TurnRightKeepLeft = 27;
		public static final int TurnRightKeepRight = 28;
		public static final int EnterTunnel = 29;
		public static final int TakeFerry = 30;
		public static final int Arrival = 1;
		public static final int WayPoints1 = 32;
		public static final int WayPoints2 = 33;
		public static final int WayPoints3 = 34;
		public static final int IC = 35;
		public static final int DR = 36;
		public static final int Overpass = 37;
		public static final int WindOverpass = 38;
		public static final int Start = 31;
		public static final int DetourOnTheLeft = 41;
		public static final int DetourOnTheRight = 42;
		public static final int Stair = 43;
		public static final int Underpass = 44;
		public static final int Footbridge = 45;
		public static final int Square = 46;
		public static final int Bridge = 47;
		public static final int Park = 48;
		public static final int ThreeWayForkLeft = 49;
		public static final int ThreeWayForkMiddle = 50;
		public static final int ThreeWayForkRight = 51;
		public static final int WayPoints4 = 52;
		// 保持当前道路继续行驶
		public static final int KeepDrivingOnCurrentRoad = 53;
		// 通过收费站
		public static final int PassTollbooth = 54;
		// 环岛掉头。
		public static final int UTurnOnRotary = 55;
		/**
		 * Most left-hand variants add 1000 to the matching code; for example, TurnAround 2 becomes
		 * 1002 and Rotary9 20 becomes 1020. UTurnOnRotaryLeftHand is 1021 rather than
		 * UTurnOnRotary's 55 plus 1000, so it cannot be derived by that rule.
		 */
		public static final int TurnAroundOnLeftHand = 1002;

		public static final int EnterRotaryOnLeftHand = 1004;


		public static final int LeaveRotaryOnLeftHand = 1007;

		public static final int Rotary1OnLeftHand = 1012;
		public static final int Rotary2OnLeftHand = 1013;
		public static final int Rotary3OnLeftHand = 1014;
		public static final int Rotary4OnLeftHand = 1015;
		public static final int Rotary5OnLeftHand = 1016;
		public static final int Rotary6OnLeftHand = 1017;
		public static final int Rotary7OnLeftHand = 1018;
		public static final int Rotary8OnLeftHand = 1019;
		public static final int Rotary9OnLeftHand = 1020;

		public static final int UTurnOnRotaryLeftHand = 1021;


	}

}
