/*
 * Public-field record of a named avoidance rectangle and its id; the public constructor sets id to
 * -1.
 */
package com.ellaza.navi;

import android.graphics.Rect;

public class AvoidanceArea {
	public Rect area;
	public String name;
	public int id;
	
	public AvoidanceArea(Rect area, String name) {
		this.area = area;
		this.name = name;
		id = -1;
	}

	@Override
	public String toString() {
		return "AvoidanceArea [id=" + id + ", area=" + area + ", name=" + name + "]";
	}

	/**
	 * Builds the Rect from left, top, right and bottom coordinates and takes an explicit id.
	 */
	private AvoidanceArea(int topx, int topy, int bottomx, int bottomy,
			String name, int id) {
		this.area = new Rect(topx, topy, bottomx, bottomy);
		this.name = name;
		this.id = id;
	}
}
