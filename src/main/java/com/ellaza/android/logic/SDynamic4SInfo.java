/*
 * A plain record for one place entry: name, spelling, address, two phone numbers, city, display
 * and actual coordinates, area code, type, distance and ranking values. The full constructor
 * copies every argument through the private set method, and equality depends only on id.
 */
package com.ellaza.android.logic;

public class SDynamic4SInfo{
	private static final String TAG = "[SDynamic4SInfo]"; 
	public String name;
	public String namespell;
	public String address;
	public String tel1;
	public String tel2;
	public String cityName;
	public int displayLon;
	public int displayLat;
	public int lon;
	public int lat;
	public int adcode;
	public int type;
	public int distance;
	public int id;
	public int startPos;
	public int score;
	
	/**
	 * Defaults are empty strings, zero for coordinates, codes and distance, and -1 for id,
	 * startPos and score.
	 */
	public SDynamic4SInfo(){
		name = "";
		namespell = "";
		address = "";
		tel1 = "";
		tel2 = "";
		cityName = "";
		displayLon = 0;
		displayLat = 0;
		lon = 0;
		lat = 0;
		adcode = 0;
		type = 0;
		distance = 0;
		id = -1;
		startPos = -1;
		score = -1;
	}
	private void set(String strName, String strPinyin, String strAdr, String strPhone1, String strPhone2, String strCity, int displayLon, int displayLat, int lon, int lat, int adcode, int type, int distance, 
			int id, int startPos, int score){
		this.name = strName;
		this.namespell = strPinyin;
		this.address = strAdr;
		this.tel1 = strPhone1;
		this.tel2 = strPhone2;
		this.cityName = strCity;
		this.displayLon = displayLon;
		this.displayLat = displayLat;
		this.lon = lon;
		this.lat = lat;
		this.adcode = adcode;
		this.type = type;
		this.distance = distance;
		this.id = id;
		this.startPos = startPos;
		this.score = score;
	}
	public SDynamic4SInfo(String strName, String strPinyin, String strAdr, String strPhone1, String strPhone2, String strCity, int displayLon, int displayLat, int lon, int lat, int adcode, int type, int distance, 
			int id, int startPos, int score){
		set(strName, strPinyin, strAdr, strPhone1, strPhone2, strCity, displayLon, displayLat, lon, lat, adcode, type, distance, id, startPos, score);
	}

	/**
	 * Compares id only, so any two objects built with the default constructor are equal because
	 * both ids are -1; null or other types give false.
	 */
	@Override
	public boolean equals(Object p){
		if(p instanceof SDynamic4SInfo){
			return id == ((SDynamic4SInfo) p).id;
		}
		return false;
	}
}
