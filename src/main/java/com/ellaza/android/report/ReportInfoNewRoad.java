/*
 * New-road report: adds a road-name string to the base fields, which starts as empty text in the
 * default constructor.
 */
package com.ellaza.android.report;

//新增道路
public class ReportInfoNewRoad extends ReportInfoBase {

	/**
	 * It is public, so it can be read or written without the getter and setter.
	 */
	public String roadName;

	public String getRoadName() {
		return roadName;
	}

	public void setRoadName(String name) {
		roadName = name;
	}

	public ReportInfoNewRoad() {
		super();
		roadName = "";

	}

	public ReportInfoNewRoad(int id, int upset, int updatetime, int type,
			int lon, int lat, String position, String detail,
			String picturePath, String roadName) {
		super(id, upset, updatetime, type, lon, lat, position, detail,
				picturePath);
		this.roadName = roadName;
	}

}
