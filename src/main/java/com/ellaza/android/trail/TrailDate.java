/*
 * Immutable record of a trail moment: the calendar fields and the timestamp are stored as given,
 * with no check that they agree, and are read back through getters only.
 */
package com.ellaza.android.trail;

import java.io.Serializable;

/**
 * Date and time of a trail's start or end, with its timestamp.
 */
public class TrailDate implements Serializable {
	private int year;
	private int month;
	private int day;
	private int hour;
	private int min;
	private long timestamp;

	public TrailDate(int year, int month, int day, int hour, int min, long timestamp) {
		this.year = year;
		this.month = month;
		this.day = day;
		this.hour = hour;
		this.min = min;
		this.timestamp = timestamp;
	}

	public int getYear() {
		return year;
	}

	public int getMonth() {
		return month;
	}

	public int getDay() {
		return day;
	}

	public int getHour() {
		return hour;
	}

	public int getMin() {
		return min;
	}

	public long getTimestamp() {
		return timestamp;
	}
}
