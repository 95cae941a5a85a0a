/*
 * Pairs a distance with a slope value at that distance; both fields are public and mutable.
 */
package com.ellaza.navi;

public class SlopePoint {
	public int distance;
	public float slope;
	
	public SlopePoint(int distance, float slope) {
		this.distance = distance;
		this.slope = slope;
	}
	
	@Override
	public String toString() {
		return "SlopePoint [distance=" + distance + ", slope=" + slope
				+ "]";
	}
}
