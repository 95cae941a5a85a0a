package com.ellaza.mapdal;

import java.util.Calendar;
import java.util.TimeZone;

/**
 * A calendar date and time of day, as the engine takes it.
 */
public class DateTime {
    public short year;
    public short month;
    public short day;
    public short hour;
    public short minute;
    public short second;

    /**
     * The current local date and time.
     */
    public DateTime() {
        set(Calendar.getInstance());
    }

    public DateTime(short year, short month, short day, short hour, short minute, short second) {
        this.year = year;
        this.month = month;
        this.day = day;
        this.hour = hour;
        this.minute = minute;
        this.second = second;
    }

    private void set(Calendar c) {
        year = (short) c.get(Calendar.YEAR);
        month = (short) (c.get(Calendar.MONTH) + 1);
        day = (short) c.get(Calendar.DAY_OF_MONTH);
        hour = (short) c.get(Calendar.HOUR_OF_DAY);
        minute = (short) c.get(Calendar.MINUTE);
        second = (short) c.get(Calendar.SECOND);
    }

    /**
     * Milliseconds since the epoch; the fields are read as local time when localTime is true,
     * else as UTC.
     */
    public long toTimestamp(boolean localTime) {
        Calendar c = localTime ? Calendar.getInstance() : Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        c.clear();
        c.set(year, month - 1, day, hour, minute, second);
        return c.getTimeInMillis();
    }

    @Override
    public String toString() {
        return year + "-" + month + "-" + day + " " + hour + ":" + minute + ":" + second;
    }
}
