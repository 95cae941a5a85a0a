/*
 * Names one trail point by city id, coordinate and text, and serves as the start and end names of
 * trails and records. Its custom serialization carries the coordinate by hand.
 */
package com.ellaza.android.trail;

import android.graphics.Point;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

public class TrailName implements Serializable {
	private int cityID;
	/** 经纬度; the point is not serializable itself, so writeObject stores its x and y */
	private transient android.graphics.Point lonlat;
	/** 名称 */
	private String name;

	public TrailName(int cityID, Point lonlat, String name) {
		super();
		this.cityID = cityID;
		this.lonlat = lonlat;
		this.name = name;
	}

	public int getCityid() {
		return cityID;
	}

	public android.graphics.Point getLonlat() {
		return lonlat;
	}

	/** 名称 */
	public String getName() {
		return name;
	}

	public void setCityid(int cityID) {
		this.cityID = cityID;
	}

	public void setLonlat(android.graphics.Point lonlat) {
		this.lonlat = lonlat;
	}

	/** 名称 */
	public void setName(String name) {
		this.name = name;
	}

	/**
	 * Gives city 0, an empty name and a Point at (0, 0), so getLonlat is non-null here, unlike
	 * with the other constructor given null.
	 */
	public TrailName() {
		super();
		cityID = 0;
		lonlat = new android.graphics.Point();
		name = "";
	}

	private void writeObject(ObjectOutputStream out) throws IOException {
		out.defaultWriteObject();
		// A presence flag goes first so a null point reads back as null; readObject must consume
		// the flag, then x, then y, in this same order.
		out.writeBoolean(lonlat != null);
		if (lonlat != null) {
			out.writeInt(lonlat.x);
			out.writeInt(lonlat.y);
		}
	}

	private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
		in.defaultReadObject();
		if (in.readBoolean()) {
			// Java evaluates arguments left to right, so the first readInt becomes x and the
			// second y, matching the write order.
			lonlat = new android.graphics.Point(in.readInt(), in.readInt());
		}
	}

}
