/*
 * Congestion report: adds a jam code, 0 to 2, to the base fields and maps it to text for slow
 * moving, light jam or standstill. A fresh instance starts at 0, slow moving.
 */
package com.ellaza.android.report;

//拥堵信息
public class ReportInfoJam extends ReportInfoBase {

	public static final int Jam_moving = 0;// "缓慢行驶"
	public static final int Jam_light = 1;// "轻微拥堵"
	public static final int Jam_unmoving = 2;// "堵住不动"


	private int jamType;// 拥堵类型

	public int getJamType() {
		return jamType;
	}

	/**
	 * Codes outside 0 to 2, such as 3, give the 'not selected' text.
	 */
	public String getTypeString() {
		String s;
		switch (jamType) {
		case ReportInfoJam.Jam_light:
			s = "轻微拥堵";
			break;
		case ReportInfoJam.Jam_moving:
			s = "缓慢行驶";
			break;
		case ReportInfoJam.Jam_unmoving:
			s = "堵住不动";
			break;
		default:
			s = "未选择";
			break;
		}
		return s;
	}

	public void setJamType(int jamType) {
		this.jamType = jamType;
	}

	public ReportInfoJam() {
		super();
		jamType = 0;
	}

	public ReportInfoJam(int id, int upset, int updatetime, int type, int lon,
			int lat, String position, String detail, String picturePath,
			int jamType) {
		super(id, upset, updatetime, type, lon, lat, position, detail,
				picturePath);
		this.jamType = jamType;
	}

}
