package com.ellaza.android.tripplan;

/**
 * A start, end or pass point of a trip plan.
 */
public class TripPointInfo {
	private int lon;		//经度
	private int lat;		//纬度
	private int cityid;		//城市编号
	private String name;	//名称
	private String address;	//地址

	public TripPointInfo(int lon, int lat, int cityid, String name, String address) {
		this.lon = lon;
		this.lat = lat;
		this.cityid = cityid;
		this.name = name;
		this.address = address;
	}

	public int getLon() {
		return lon;
	}

	public int getLat() {
		return lat;
	}

	public int getCityid() {
		return cityid;
	}

	public String getName() {
		return name;
	}

	public String getAddress() {
		return address;
	}
}
