/*
 * Wraps the outline of one restricted area as an array of points kept by reference, with a
 * toString that lists them for logging.
 */
package com.welvivik.api.navi.model;

import android.graphics.Point;

import java.util.Arrays;

public class RouteRestrictionShape {

	/// 限行shape位置信息
	public Point[] points;

	public RouteRestrictionShape(Point[] points) {
		this.points = points;
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("RouteRestrictionShape");
		builder.append("{");
		builder.append(", points=").append(Arrays.toString(points));
		builder.append("}");
		return builder.toString();
	}
}
