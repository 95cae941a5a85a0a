package com.welvivik.api.trail;

/**
 * Start or end time of a trail: calendar fields plus the timestamp.
 */
public class ZHTrailDate {
    private int year;
    private int month;
    private int day;
    private int hour;
    private int min;
    private long timestamp;

    public ZHTrailDate(int year, int month, int day, int hour, int min, long timestamp) {
        this.year = year;
        this.month = month;
        this.day = day;
        this.hour = hour;
        this.min = min;
        this.timestamp = timestamp;
    }

    public long getTimestamp() {
        return timestamp;
    }
}
