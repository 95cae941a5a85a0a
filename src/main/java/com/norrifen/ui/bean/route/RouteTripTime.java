/*
 * Holds a trip date and time; isNow defaults to true and every other field to 0.
 */
package com.norrifen.ui.bean.route;

public class RouteTripTime {
    public int hour;
    public int min;
    public int year;
    public int month;
    public int day;
    public boolean isNow = true;//是否为现在
}
