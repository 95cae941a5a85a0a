/*
 * Holds one restriction entry. The constructor sets the description, map point, city id and index;
 * the city name and filter type stay empty and 0 until their setters run.
 */
package com.ellaza.android.logic;

import android.graphics.Point;

public class SAllRestrictinfo {
	public String description;
	public Point pt = new Point();
	public int cityid;
	public int index;

	private String city = "";
	private int fliteType = 0;

	public SAllRestrictinfo(String description, int x, int y, int cityid, int index) {
		super();
		this.description = description;
		// Fills the Point created with the field instead of allocating a new one.
		this.pt.x = x;
		this.pt.y = y;
		this.cityid = cityid;
		this.index = index;
	}

	public String getCity() {
		return city;
	}

	public int getFliteType() {
		return fliteType;
	}

	public void setCity(String city) {
		this.city = city;
	}

	public void setFliteType(int fliteType) {
		this.fliteType = fliteType;
	}
}
