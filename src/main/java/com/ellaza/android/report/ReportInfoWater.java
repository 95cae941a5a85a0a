/*
 * Standing-water report that adds a lane direction code and an affected-lane code to the base
 * report. Both codes are plain ints, and getLaneString and getInfluenceTypeString map them to
 * Chinese labels. Unlike the sibling report classes, these two getters fall back to their first
 * label rather than an empty string.
 */
package com.ellaza.android.report;

/**
 * 积水信息结构体
 * 
 * 接口传送参数：车道、积水影响车道
 */
public class ReportInfoWater extends ReportInfoBase {
	// 同向车道
	public static final int  LANE_SAME = 0;
	// 对向车道
	public static final int  LANE_OPPOSITE = 1;
	
	// 左侧车道
	public static final int  INFLUENCE_LANE_LEFT = 0;
	// 中间车道
	public static final int  INFLUENCE_LANE_MIDDLE = 1;
	// 右侧车道
	public static final int  INFLUENCE_LANE_RIGHT = 2;

	//车道
	private int  lane;
	//积水影响车道
	private int  influenceType;
	
	public ReportInfoWater()
	{
		super();
		// Both codes default to 0, so an unset report reads as same-direction lane, left lane.
		lane = 0;
		influenceType = 0;
	}
	
	public int getInfluenceType() {
		return influenceType;
	}
	
	public String getInfluenceTypeString() {
		String ReturnString = "";
		switch(this.influenceType)
		{
		case INFLUENCE_LANE_LEFT:
			ReturnString = "左侧车道";
			break;
		case INFLUENCE_LANE_MIDDLE:
			ReturnString = "中间车道";
			break;
		case INFLUENCE_LANE_RIGHT:
			ReturnString = "右侧车道";
			break;
		// An unknown code such as 7 is reported as the left lane, giving the same label as
		// INFLUENCE_LANE_LEFT.
		default:
			ReturnString = "左侧车道";
		}
		return ReturnString;
	}
	
	public int getLane() {
		return lane;
	}
	
	public String getLaneString() {
		String ReturnString = "";
		switch(this.lane)
		{
		case LANE_SAME:
			ReturnString = "同向车道";
			break;
		case LANE_OPPOSITE:
			ReturnString = "对向车道";
			break;
		// Any code other than 0 or 1, for example 3, reads as same direction, giving the same
		// label as LANE_SAME.
		default:
			ReturnString = "同向车道";
		}
		return ReturnString;
	}
	
	public void setInfluenceType( int influenceType ) {
		this.influenceType = influenceType;
	}
	
	public void setLane( int lane )
	{
		this.lane = lane;
	}
	
	/**
	 * The last two arguments are lane, then influenceType; both are stored without range checks.
	 */
	public ReportInfoWater(int type, int tag, int x, int y, int timeStamp, int status, String title, String address, String describe,
			int lane, int influenceType){
    	super(type,tag,x,y,timeStamp,status,title,address,describe);
    	this.lane = lane;
    	this.influenceType = influenceType;
    }
}
