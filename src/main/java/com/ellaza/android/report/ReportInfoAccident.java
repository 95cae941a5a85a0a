/*
 * Accident report: adds a lane code and an accident-kind code to the base report fields, and turns
 * each code into display text. The no-argument constructor sets both codes to 0, so a fresh
 * instance reads as left lane and rear-end, not as unselected.
 */
package com.ellaza.android.report;

//车祸
public class ReportInfoAccident extends ReportInfoBase {

	public static final int LANE_LEFT = 0;// "左侧车道"
	public static final int LANE_MIDDLE = 1;// "中间车道"
	public static final int LANE_RIGHT = 2;// "右侧车道"

	public static final int A_rear_end = 0;// "追尾"
	public static final int A_scrape = 1;// "剐蹭"
	public static final int A_breakdown = 2;// "故障"
	public static final int A_serious = 3;// "严重"

	private int lane;// 车道
	private int accidentType;// 车祸类型

	public int getAccidentType() {
		return accidentType;
	}

	public int getLane() {
		return lane;
	}

	/**
	 * Codes outside 0 to 2, such as -1, fall to the default and give the 'not selected' text.
	 */
	public String getLaneString() {
		String s;
		switch (lane) {
		case ReportInfoAccident.LANE_LEFT:
			s = "左侧车道";
			break;
		case ReportInfoAccident.LANE_MIDDLE:
			s = "中间车道";
			break;
		case ReportInfoAccident.LANE_RIGHT:
			s = "右侧车道";
			break;
		default:
			s = "未选择";
			break;
		}
		return s;
	}

	/**
	 * Same pattern for codes 0 to 3; any other value, for example 4, gives the 'not selected'
	 * text.
	 */
	public String getTypeString() {
		String s;
		switch (accidentType) {
		case ReportInfoAccident.A_rear_end:
			s = "追尾";
			break;
		case ReportInfoAccident.A_scrape:
			s = "剐蹭";
			break;
		case ReportInfoAccident.A_breakdown:
			s = "故障";
			break;
		case ReportInfoAccident.A_serious:
			s = "严重";
			break;
		default:
			s = "未选择";
			break;
		}
		return s;
	}

	public void setAccidentType(int accidentType) {
		this.accidentType = accidentType;
	}

	public void setLane(int lane) {
		this.lane = lane;
	}

	public ReportInfoAccident() {
		super();
		lane = 0;
		accidentType = 0;
	}

	/**
	 * The base fields pass straight to ReportInfoBase; the last two arguments are stored without
	 * range checks.
	 */
	public ReportInfoAccident(int id, int upset, int updatetime, int type,
			int lon, int lat, String position, String detail,
			String picturePath, int lane, int accidentType) {
		super(id, upset, updatetime, type, lon, lat, position, detail,
				picturePath);
		this.lane = lane;
		this.accidentType = accidentType;
	}

}
