package com.ellaza.android.tripplan;

/**
 * A place the user has been to or wants to go to (type: TripDestType).
 */
public class TripDestInfo {
	private int hash;			//唯一标识
	private int type;			//类型
	private int upset;
	private long updateTime;	//更新时间
	private int lon;			//经度
	private int lat;			//纬度
	private int cityID;			//城市编号
	private String name;		//名称
	private String address;		//地址
	private String roadName;	//道路名称

	public TripDestInfo(int hash, int type, int upset, long updateTime, int lon, int lat, int cityID,
			String name, String address, String roadName) {
		this.hash = hash;
		this.type = type;
		this.upset = upset;
		this.updateTime = updateTime;
		this.lon = lon;
		this.lat = lat;
		this.cityID = cityID;
		this.name = name;
		this.address = address;
		this.roadName = roadName;
	}

	public int getHash() {
		return hash;
	}

	public int getType() {
		return type;
	}

	public int getUpset() {
		return upset;
	}

	public long getUpdateTime() {
		return updateTime;
	}

	public int getLon() {
		return lon;
	}

	public int getLat() {
		return lat;
	}

	public int getCityID() {
		return cityID;
	}

	public String getName() {
		return name;
	}

	public String getAddress() {
		return address;
	}

	public String getRoadName() {
		return roadName;
	}
}
