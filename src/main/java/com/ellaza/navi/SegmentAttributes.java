/*
 * Bundles the attributes of one road segment as public fields, all set by a single constructor.
 * The nested classes name the integer codes used by priority, usage and trafficDirection. Nothing
 * validates a stored code against those classes, and toString is the only behaviour.
 */
package com.ellaza.navi;

/**
 * Segment 的属性
 */
public class SegmentAttributes {

	/**
	 * Copies its 21 arguments into the public fields of the same names, in the same order. There
	 * are no range checks, so priority, usage and trafficDirection can hold values that none of
	 * the nested constant classes name. Every field stays writable after construction.
	 */
	public SegmentAttributes(int priority, int usage, boolean tollFree,
			boolean reversible, boolean endTrafficLight, boolean endComplex,
			boolean pedestrianEnable, boolean sideRoad, int length,
			int widthLevel, int trafficDirection, int startHeadingAngle,
			int endHeadingAngle, boolean elevated, boolean tunnel,
			int forwardLaneNum, int shapePointNum, int laneInfoNum,
			int signInfoNum, int speedLimit, String name) {
		super();
		this.priority = priority;
		this.usage = usage;
		this.tollFree = tollFree;
		this.reversible = reversible;
		this.endTrafficLight = endTrafficLight;
		this.endComplex = endComplex;
		this.pedestrianEnable = pedestrianEnable;
		this.sideRoad = sideRoad;
		this.length = length;
		this.widthLevel = widthLevel;
		this.trafficDirection = trafficDirection;
		this.startHeadingAngle = startHeadingAngle;
		this.endHeadingAngle = endHeadingAngle;
		this.elevated = elevated;
		this.tunnel = tunnel;
		this.forwardLaneNum = forwardLaneNum;
		this.shapePointNum = shapePointNum;
		this.laneInfoNum = laneInfoNum;
		this.signInfoNum = signInfoNum;
		this.speedLimit = speedLimit;
		this.name = name;
	}

	/** 道路等级  */
	public int priority;
	/** 道路用途  */
	public int usage;
	/** 该分段是否免费  */
	public boolean tollFree;
	/** 是否可双向通行 */
	public boolean reversible;
	/** true表示该分段尾部有红绿灯  */
	public boolean endTrafficLight;
	/** true表示该分段尾部是复杂区块  */
	public boolean endComplex;
	/** 该分段是否允许行人通行  */
	public boolean pedestrianEnable;
	/** 是否辅路  */
	public boolean sideRoad;
	/**道路长度*/
	public int length;
	/** 道路等级宽度*/
	public int widthLevel;
	/**交通方向 0:right hand, 1:left hand*/
	public int trafficDirection;
	/** 起点的主方向   */
	public int startHeadingAngle;
	/** 终点的主方向 */
	public int endHeadingAngle;
	/**该分段是否在高架上  */
	public boolean elevated;
	/** 该分段是否在隧道中 */
	public boolean tunnel;
	/**该分段正向车道数 */
	public int forwardLaneNum;
	/** 该分段的形状点数量 */
	public int shapePointNum;
	/**车道信息数量*/
	public int laneInfoNum;
	/**标志信息数量*/
	public int signInfoNum;
	/**	限速信息*/
	public int speedLimit;
	/**名称*/
	public String name;
	
	/**
	 * Prints every field in declaration order and wraps name in single quotes. A null name prints
	 * as name='null' because string concatenation turns null into that text.
	 */
	@Override
	public String toString() {
		return "SegmentAttributes" +
				"{priority=" + priority +
				", usage=" + usage +
				", tollFree=" + tollFree +
				", reversible=" + reversible +
				", endTrafficLight=" + endTrafficLight +
				", endComplex=" + endComplex +
				", pedestrianEnable=" + pedestrianEnable +
				", sideRoad=" + sideRoad +
				", length=" + length +
				", widthLevel=" + widthLevel +
				", trafficDirection=" + trafficDirection +
				", startHeadingAngle=" + startHeadingAngle +
				", endHeadingAngle=" + endHeadingAngle +
				", elevated=" + elevated +
				", tunnel=" + tunnel +
				", forwardLaneNum=" + forwardLaneNum +
				", shapePointNum=" + shapePointNum +
				", laneInfoNum=" + laneInfoNum +
				", signInfoNum=" + signInfoNum +
				", speedLimit=" + speedLimit +
				", name='" + name + '\'' +
				'}';
	}

	/** 道路等级 */
	public class SegmentPriority{
		/**
		 * Codes run from highway = 0 to pedestrian = 11 in steps of one.
		 */
		public static final int highway = 0;
		public static final int expWay = 1;
		public static final int arterial = 2;
		public static final int localMajor = 3;
		public static final int local = 4;
		public static final int localPath = 5;
		public static final int localMinor = 6;
		public static final int poiConnector = 7;
		public static final int other = 8;
		public static final int bicycleLane = 9;
		public static final int sailingRoute = 10;
		public static final int pedestrian = 11;
		/**
		 * MAXNUM is 16 while the named priorities stop at 11, so codes 12 to 15 have no name here.
		 */
		public static final int MAXNUM = 16;
	}
	
	/** 道路用途 */
	public class SegmentUsage{
		/**
		 * Codes jump from bridge = 8 to immediateRightTurn = 11, so 9 and 10 have no name here.
		 * Code that maps usage values to names needs a branch for unnamed codes.
		 */
		public static final int rotary = 0;
		public static final int unknown = 1;
		public static final int divided = 2;
		public static final int highBridge = 3;
		public static final int junction = 4;
		public static final int exitrance = 5;
		public static final int parkingLot = 6;
		public static final int serviceArea = 7;
		public static final int bridge = 8;
		public static final int immediateRightTurn = 11;
		public static final int uTurn = 12;
		public static final int leftTurn = 13;
		public static final int rightTurn = 14;
	}
	
	/** 0: right hand, 1: left hand*/
	public class TrafficDirection{
		/**
		 * These two values match the 0 and 1 meanings given on the trafficDirection field.
		 */
		public static final int rightHand = 0;
		public static final int leftHand = 1 ;
	}
}
