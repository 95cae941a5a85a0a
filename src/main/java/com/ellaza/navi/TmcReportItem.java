/*
 * Records one traffic report ahead: a congestion type, the road name, the distance to the report
 * and the length of the congestion. Only the private constructor builds one, so other Java classes
 * cannot create instances with new.
 */
package com.ellaza.navi;

/**
 * 交通状态报告条目
 */
public class TmcReportItem {
	public int type;
	public String roadName;
	public int aheadDistance;
	public int congestionDistance;

	/**
	 * Sets all four fields without checks, so type can hold a value that CongestionState does not
	 * name.
	 */
	@SuppressWarnings("unused")
	private TmcReportItem(int type, String roadName, int aheadDistance, int congestionDistance) {
		this.type = type;
		this.roadName = roadName;
		this.aheadDistance = aheadDistance;
		this.congestionDistance = congestionDistance;
	}
	
	/**
	 * Values of type, from unknown (0) up to blocked (4); each state has its own value.
	 */
	public class CongestionState
	{	
		public static final int unknown 		= 0;
        public static final int slowlyMoving 	= 1;
		public static final int partialHeavy 	= 2;
		public static final int heavy 			= 3;
		public static final int blocked 		= 4;
	}

	@Override
	public String toString() {
		return "TmcReportItem [type=" + type + ", roadName=" + roadName
				+ ", aheadDistance=" + aheadDistance + ", congestionDistance="
				+ congestionDistance + "]";
	}
}
