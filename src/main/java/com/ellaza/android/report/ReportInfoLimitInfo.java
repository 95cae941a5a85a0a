/*
 * Limit report: adds width and height limits as doubles and a weight limit as an int to the base
 * fields, all starting at 0. No method here turns them into text, and this class sets no units.
 */
package com.ellaza.android.report;

//限行信息
public class ReportInfoLimitInfo extends ReportInfoBase {
	
	private double LimitWide;//限行宽度
	private double LimitHeigh;//限行高度
	/**
	 * Weight is an int while width and height are doubles, so its setter takes no fraction.
	 */
	private int LimitWeight;//限行重量


	public double getLimitHeigh() {
		return LimitHeigh;
	}

	public int getLimitWeight() {
		return LimitWeight;
	}

	public double getLimitWide() {
		return LimitWide;
	}

	public void setLimitHeigh(double limitHeigh) {
		LimitHeigh = limitHeigh;
	}

	public void setLimitWeight(int limitWeight) {
		LimitWeight = limitWeight;
	}

	public void setLimitWide(double limitWide) {
		LimitWide = limitWide;
	}

	public ReportInfoLimitInfo() {
		super();
		LimitWide=0;
		LimitHeigh=0;
		LimitWeight=0;
	}

	public ReportInfoLimitInfo(int id, int upset, int updatetime, int type,
			int lon, int lat, String position, String detail,
			String picturePath, double limitWide, double limitHeigh,
			int limitWeight) {
		super(id, upset, updatetime, type, lon, lat, position, detail,
				picturePath);
		LimitWide = limitWide;
		LimitHeigh = limitHeigh;
		LimitWeight = limitWeight;
	}

}
