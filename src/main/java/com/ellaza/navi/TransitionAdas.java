/*
 * Pairs an integer curvature with a float heading as one ADAS sample, both public and set together
 * by the constructor.
 */
package com.ellaza.navi;

/**
 * ADAS数据。
 */
public class TransitionAdas {
	/**
	 * 曲率
	 */
	public int curvature;
	/**
	 * 方向
	 */
	public float heading;
	
	public TransitionAdas(int curvature, float heading) {
		this.curvature = curvature;
		this.heading = heading;
	}

	@Override
	public String toString() {
		return "TransitionAdas [curvature=" + curvature + ", heading="
				+ heading + "]";
	}
}
