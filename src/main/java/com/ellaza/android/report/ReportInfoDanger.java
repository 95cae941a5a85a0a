/*
 * Danger report: adds a lane code and a hazard code to the base fields, each mapped to display
 * text by its own method. Both start at 0, so a fresh instance reads as left lane and standing
 * water.
 */
package com.ellaza.android.report;

//危险
public class ReportInfoDanger extends ReportInfoBase {
	public static final int LANE_LEFT = 0;// "左侧车道"
	public static final int LANE_MIDDLE = 1;// "中间车道"
	public static final int LANE_RIGHT = 2;// "右侧车道"

	public static final int D_water = 0;// "积水"
	public static final int D_hole = 1;// "有深坑"
	public static final int D_obstacles = 2;// "障碍物"

	// 危险
	private int lane;// 车道
	private int dangerType;// 危险类型

	public int getDangerType() {
		return dangerType;
	}

	public int getLane() {
		return lane;
	}

	/**
	 * Lane codes 0 to 2 match ReportInfoAccident's; other codes give 'not selected'.
	 */
	public String getLaneString() {
		String s;
		switch (lane) {
		case ReportInfoDanger.LANE_LEFT:
			s = "左侧车道";
			break;
		case ReportInfoDanger.LANE_MIDDLE:
			s = "中间车道";
			break;
		case ReportInfoDanger.LANE_RIGHT:
			s = "右侧车道";
			break;
		default:
			s = "未选择";
			break;
		}
		return s;
	}

	/**
	 * Hazard codes 0 to 2 are water, deep hole and obstacle; for example, 3 gives 'not selected'.
	 */
	public String getTypeString() {
		String s;
		switch (dangerType) {
		case ReportInfoDanger.D_water:
			s = "积水";
			break;
		case ReportInfoDanger.D_hole:
			s = "有深坑";
			break;
		case ReportInfoDanger.D_obstacles:
			s = "障碍物";
			break;
		default:
			s = "未选择";
			break;
		}
		return s;
	}

	public void setDangerType(int dangerType) {
		this.dangerType = dangerType;
	}

	public void setLane(int lane) {
		this.lane = lane;
	}

	public ReportInfoDanger() {
		super();
		lane = 0;
		dangerType = 0;

	}

	/**
	 * Lane comes before danger type in the argument list; both are stored unchecked.
	 */
	public ReportInfoDanger(int id, int upset, int updatetime, int type,
			int lon, int lat, String position, String detail,
			String picturePath, int lane, int dangerType) {
		super(id, upset, updatetime, type, lon, lat, position, detail,
				picturePath);
		this.lane = lane;
		this.dangerType = dangerType;
	}

}
