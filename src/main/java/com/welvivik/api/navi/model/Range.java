package com.welvivik.api.navi.model;

/**
 * A distance range along the route, from lower to upper.
 */
public class Range {

	public int lower;
	public int upper;

	public Range(int lower, int upper) {
		this.lower = lower;
		this.upper = upper;
	}
}
