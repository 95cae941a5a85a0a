/*
 * Road-closure report: adds a lane code and a closure-kind code to the base fields, with methods
 * that turn each into display text. Its lane codes match those in the accident and danger reports.
 * Both codes default to 0, so a fresh instance reads as left lane and temporary closure.
 */
package com.ellaza.android.report;

//封路
public class ReportInfoClosure extends ReportInfoBase {



	public static final int LANE_LEFT = 0;// "左侧车道"
	public static final int LANE_MIDDLE = 1;// "中间车道"
	public static final int LANE_RIGHT = 2;// "右侧车道"

	public static final int RoadClosure_Temporary = 0;// 临时封路
	public static final int RoadClosure_LongTerm = 1;// 长期封路
	public static final int RoadClosure_Dayparting = 2;// 分时段封路

	private int lane;// 车道
	private int roadClosureType;// 封路类型

	/**
	 * Codes other than 0 to 2 give the 'not selected' text.
	 */
	public String getLanString() {
		String s;
		switch (lane) {
		case ReportInfoClosure.LANE_LEFT:
			s = "左侧车道";
			break;
		case ReportInfoClosure.LANE_MIDDLE:
			s = "中间车道";
			break;
		case ReportInfoClosure.LANE_RIGHT:
			s = "右侧车道";
			break;
		default:
			s = "未选择";
			break;
		}
		return s;
	}

	public int getLane() {
		return lane;
	}

	/**
	 * Returns roadClosureType; the getter and setter use the shorter RoadType name.
	 */
	public int getRoadType() {
		return roadClosureType;
	}
	
	/**
	 * Code 1 gives long-term, 0 temporary and 2 time-windowed; for example, 5 gives 'not
	 * selected'.
	 */
	public String getRoadTypeString() {
		String s;
		switch (roadClosureType) {
		case ReportInfoClosure.RoadClosure_LongTerm:
			s = "长期封路";
			break;
		case ReportInfoClosure.RoadClosure_Temporary:
			s="临时封路";
			break;
		case ReportInfoClosure.RoadClosure_Dayparting:
			s="分时段封路";
			break;
		default:
			s = "未选择";
			break;
		}
		return s;
	}

	public void setLane(int lane) {
		this.lane = lane;
	}

	public void setRoadType(int roadClosureType) {
		this.roadClosureType = roadClosureType;
	}

	public ReportInfoClosure() {
		super();
		lane = 0;
		roadClosureType = 0;
	}

	public ReportInfoClosure(int id, int upset, int updatetime, int type,
			int lon, int lat, String position, String detail,
			String picturePath, int lane, int roadClosureType) {
		super(id, upset, updatetime, type, lon, lat, position, detail,
				picturePath);
		this.lane = lane;
		this.roadClosureType = roadClosureType;
	}


}
