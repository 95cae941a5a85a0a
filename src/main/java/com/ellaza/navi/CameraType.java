package com.ellaza.navi;

/**
 * 电子眼类型
 * 
 * 
 */
public class CameraType {

	/**无意义*/
	public static final int none = 0;
	/**测速*/
	public static final int speed = 1;
	/**闯红灯*/
	public static final int light = 2;
	/**路况*/
	public static final int roadCondition = 3;
	/**雷达测速*/
	public static final int radar = 4;
	/**单行道*/
	public static final int onewayStreet = 5;
	/**非机动车道*/
	public static final int bicycle = 6;
	/**高速*/
	public static final int highSpeed = 7;
	/**公交车道*/
	public static final int bus = 8;
	/**转向禁止*/
	public static final int turnForbidden = 9;
	/**移动测速*/
	public static final int mobile = 10;
	/**红灯摄像头*/
	public static final int redLight = 11;
	/**监控*/
	public static final int monitor = 12;
	/**区间限速开始*/
	public static final int areaSpeedBegin = 13;
	/**区间限速结束*/
	public static final int areaSpeedEnd = 14;
	/**应急车道*/
	public static final int emergencyVehicle = 15;
	/**违章停车*/
	public static final int illegalParking = 16;
	/**车牌限制*/
	public static final int plateRestriction = 17;
	/**交通标志*/
	public static final int trafficMarking = 18;
	/**动态限速*/
	public static final int variableSpeed = 19;
	/**禁止鸣喇叭*/
	public static final int tootingForbidden = 20;
	/**电子眼类型结束标记*/
	public static final int cameraEnd = 21;
	/**交通提示*/
	public static final int trfcSign = 100;
	/**急向左弯*/
	public static final int sharpLeftCurve = 101;
	/**急向右弯*/
	public static final int sharpRightCurve = 102;
	/**反向弯路*/
	public static final int reverseCurve = 103;
	/**连续弯路*/
	public static final int windingRoad = 104;
	/**上陡坡*/
	public static final int steepAscent = 105;
	/**下陡坡*/
	public static final int steepDecent = 106;
	/**两侧变窄*/
	public static final int roadNarrowsFromBothSides = 107;
	/**右侧变窄*/
	public static final int roadNarrowsFromTheRight = 108;
	/**左侧变窄*/
	public static final int roadNarrowsFromTheLeft = 109;
	/**窄桥*/
	public static final int narrowBridge = 110;
	/**双向交通*/
	public static final int twowayTraffic = 111;
	/**注意儿童*/
	public static final int childrenCrossing = 112;
	/**注意牲畜*/
	public static final int cattleCrossing = 113;
	/**注意左侧落石*/
	public static final int fallingRocksOnTheLeft = 114;
	/**注意右侧落石*/
	public static final int fallingRocksOnTheRight = 115;
	/**注意横风*/
	public static final int crosswinds = 116;
	/**注意易滑*/
	public static final int slipperyRoad = 117;
	/**左侧傍山险路*/
	public static final int hillsOnTheLeft = 118;
	/**右侧傍山险路*/
	public static final int hillsOnTheRight = 119;
	/**右侧堤坝*/
	public static final int embankmentOnTheRight = 120;
	/**左侧堤坝*/
	public static final int embankmentOnTheLeft = 121;
	/**乡村*/
	public static final int village = 122;
	/**驼峰桥*/
	public static final int humpbackBridge = 123;
	/**路面颠簸*/
	public static final int unevenRoadSurface = 124;
	/**路面积水*/
	public static final int roadFloods = 125;
	/**有人看守铁路道口*/
	public static final int guardedRailroadCrossing = 126;
	/**无人看守铁路道口*/
	public static final int unguardedRailroadCrossing = 127;
	/**事故高发区*/
	public static final int highAccidentArea = 128;
	/**左右绕行*/
	public static final int passLeftOrRightOfObstacle = 129;
	/**障碍物在左*/
	public static final int passLeftOfObstacle = 130;
	/**障碍物在右*/
	public static final int passRightOfObstacle = 131;
	/**前方危险*/
	public static final int dangerAhead = 132;
	/**禁止超车*/
	public static final int noOvertaking = 133;
	/**允许超车*/
	public static final int overtakingAllowed = 134;
	/**鸣喇叭*/
	public static final int audibleWarning = 135;
	/**下连续坡*/
	public static final int continuousDecent = 136;
	/**文字提示*/
	public static final int textWarning = 137;
	/**左侧车辆汇入*/
	public static final int confluenceFromLeft = 138;
	/**右侧车辆汇入*/
	public static final int confluenceFromRight = 139;
	/**停车让行*/
	public static final int stopToGiveWay = 140;
	/**汇入让行*/
	public static final int joinToGiveWay = 141;
	/**减速 让行*/
	public static final int decelerationToGiveWay = 142;
	/**前方隧道开启车灯*/
	public static final int tunnelToLight = 143;
	/**潮汐车道*/
	public static final int tideRoad = 144;
	/**路面高凸*/
	public static final int convexRoad = 145;
	/**路面低洼*/
	public static final int hollowRoad = 146;
	/**反向弯路（右）*/
	public static final int reverseCurveRight = 147;
	/**事故易发路段*/
	public static final int accidentBlackSpot = 148;
	
	/**服务区*/
	public static final int serviceArea = 51;
	/**收费站*/
	public static final int toll = 52;
	/**隧道*/
	public static final int tunnel = 53;
}
