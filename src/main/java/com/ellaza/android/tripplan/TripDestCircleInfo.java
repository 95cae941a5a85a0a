/*
 * Holds one circular area of visited places, as returned by TripPlanServer's collect...DestCircle
 * queries: a centre point, a radius and how many visited places fall inside it, plus a type, a
 * city and a road name. It is a plain mutable value object with no validation.
 */
package com.ellaza.android.tripplan;

/**
 *	去过地点圆形区域信息
 */
public class TripDestCircleInfo {
	private int id;			//编号
	/**
	 * Longitude and latitude are ints, like the lon and lat that TripPlanServer.addDest takes;
	 * this class applies no scaling.
	 */
	private int lon;		//经度
	private int lat;		//纬度
	private int radius;		//半径
	private  int destNum;	//去过点的数量
	private int type;		//类型
	private int cityID;		//城市编号
	private String roadName;		//道路名称
	
	public TripDestCircleInfo(int id, int lon, int lat, int radius,
			int destNum, int type, int cityID, String roadName) {
		this.id = id;
		this.lon = lon;
		this.lat = lat;
		this.radius = radius;
		this.destNum = destNum;
		this.type = type;
		this.cityID = cityID;
		this.roadName = roadName;
	}
	public int getCityID() {
		return cityID;
	}
	public int getDestNum() {
		return destNum;
	}
	public int getId() {
		return id;
	}
	public int getLat() {
		return lat;
	}
	public int getLon() {
		return lon;
	}
	public int getRadius() {
		return radius;
	}
	public String getRoadName() {
		return roadName;
	}
	public int getType() {
		return type;
	}
	public void setCityID(int cityID) {
		this.cityID = cityID;
	}
	public void setDestNum(int destNum) {
		this.destNum = destNum;
	}
	public void setId(int id) {
		this.id = id;
	}
	public void setLat(int lat) {
		this.lat = lat;
	}
	public void setLon(int lon) {
		this.lon = lon;
	}
	public void setRadius(int radius) {
		this.radius = radius;
	}
	public void setRoadName(String roadName) {
		this.roadName = roadName;
	}
	public void setType(int type) {
		this.type = type;
	}
	
}
