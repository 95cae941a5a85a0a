/*
 * Construction report: adds an influence code, 0 to 2, to the base fields and maps it to text for
 * passable, impassable or one-way traffic. A fresh instance starts at 0, passable.
 */
package com.ellaza.android.report;

//施工信息
public class ReportInfoConstruct extends ReportInfoBase {

	public static final int i_pass					= 0;// "可以通行";
	public static final int i_no_pass				= 1;// "不能通行";
	public static final int i_single_lane			= 2;// "单向通行";

	private int influenceType;// 影响类型

	public int getInfluenceType() {
		return influenceType;
	}

	/**
	 * The starting empty string is always replaced; any code outside 0 to 2 gives the 'not
	 * selected' text.
	 */
	public String getTypeString() {
		String s = "";
		switch (influenceType) {
		case ReportInfoConstruct.i_pass:
			s = "可以通行";
			break;
		case ReportInfoConstruct.i_no_pass:
			s = "不能通行";
			break;
		case ReportInfoConstruct.i_single_lane:
			s = "单向通行";
			break;
		default:
			s = "未选择";
			break;
		}
		return s;
	}

	public void setInfluenceType(int influenceType) {
		this.influenceType = influenceType;
	}

	public ReportInfoConstruct() {
		super();
		influenceType = 0;
	}

	public ReportInfoConstruct(int id, int upset, int updatetime, int type,
			int lon, int lat, String position, String detail,
			String picturePath, int influenceType) {
		super(id, upset, updatetime, type, lon, lat, position, detail,
				picturePath);
		this.influenceType = influenceType;
	}

}
