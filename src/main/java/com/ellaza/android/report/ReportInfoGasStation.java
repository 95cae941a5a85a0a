/*
 * Gas-station report with no fields of its own; both constructors only pass through to
 * ReportInfoBase.
 */
package com.ellaza.android.report;

//加油站信息
public class ReportInfoGasStation extends ReportInfoBase {

	public ReportInfoGasStation() {
		super();
	}

	public ReportInfoGasStation(int id, int upset, int updatetime, int type,
			int lon, int lat, String position, String detail,
			String picturePath) {
		super(id, upset, updatetime, type, lon, lat, position, detail,
				picturePath);
	}

}
