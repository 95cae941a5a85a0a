package com.ellaza.navi;

/**
 * 交通状态报告条目
 */
public class TmcReportItem {
	public int type;
	public String roadName;
	public int aheadDistance;
	public int congestionDistance;

	@SuppressWarnings("unused")
	private TmcReportItem(int type, String roadName, int aheadDistance, int congestionDistance) {
		this.type = type;
		this.roadName = roadName;
		this.aheadDistance = aheadDistance;
		this.congestionDistance = congestionDistance;
	}
	
	/**
	 * Every constant here has the value 0, so a type cannot be told apart by comparing against
	 * these names.
	 */
	public class CongestionState
	{	
		public static final int unknown 		= 0;
        public static final int slowlyMoving 	= 0;
		public static final int partialHeavy 	= 0;
		public static final int heavy 			= 0;
		public static final int blocked 		= 0;
	}

	@Override
	public String toString() {
		return "TmcReportItem [type=" + type + ", roadName=" + roadName
				+ ", aheadDistance=" + aheadDistance + ", congestionDistance="
				+ congestionDistance + "]";
	}
}
