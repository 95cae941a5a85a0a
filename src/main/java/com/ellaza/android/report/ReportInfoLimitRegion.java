/*
 * Restricted-area report: adds an int width and height and a start and end time, each split into
 * hour and minute, to the base fields. All six start at 0. Nothing here checks that hours or
 * minutes are in range or that the end comes after the start, so a window such as 22:00 to 06:00
 * is stored as given.
 */
package com.ellaza.android.report;

//限行区域
public class ReportInfoLimitRegion extends ReportInfoBase {
		
	private int width;
	private int height;
	
	private int startTimeHour;//限行时间
	private int startTimeMin;//限行时间
	
	private int endTimeHour;//限行时间
	private int endTimeMin;//限行时间
	

	public int getEndTimeHour() {
		return endTimeHour;
	}

	public int getEndTimeMin() {
		return endTimeMin;
	}

	public int getHeight() {
		return height;
	}

	public int getStartTimeHour() {
		return startTimeHour;
	}

	public int getStartTimeMin() {
		return startTimeMin;
	}

	public int getWidth() {
		return width;
	}

	public void setEndTimeHour(int endTimeHour) {
		this.endTimeHour = endTimeHour;
	}

	public void setEndTimeMin(int endTimeMin) {
		this.endTimeMin = endTimeMin;
	}

	public void setHeight(int height) {
		this.height = height;
	}

	public void setStartTimeHour(int startTimeHour) {
		this.startTimeHour = startTimeHour;
	}

	public void setStartTimeMin(int startTimeMin) {
		this.startTimeMin = startTimeMin;
	}

	public void setWidth(int width) {
		this.width = width;
	}

	public ReportInfoLimitRegion() {
		super();
		width = 0;
		height = 0;
		startTimeHour = 0;
		startTimeMin = 0;
		endTimeHour = 0;
		endTimeMin = 0;
	}

	/**
	 * The six extra arguments go in the order width, height, start hour, start minute, end hour,
	 * end minute.
	 */
	public ReportInfoLimitRegion(int id, int upset, int updatetime, int type,
			int lon, int lat, String position, String detail,
			String picturePath, int width, int height, int startTimeHour,
			int startTimeMin, int endTimeHour, int endTimeMin) {
		super(id, upset, updatetime, type, lon, lat, position, detail,
				picturePath);
		this.width = width;
		this.height = height;
		this.startTimeHour = startTimeHour;
		this.startTimeMin = startTimeMin;
		this.endTimeHour = endTimeHour;
		this.endTimeMin = endTimeMin;
	}



}
