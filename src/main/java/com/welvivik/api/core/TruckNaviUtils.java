/*
 * Static wrappers around NaviCoreUtil for straight-line distance, distance and time text, day or
 * night checks, sunrise and sunset times, and stopping speech. Most of them catch exceptions,
 * print them and return 0 or an empty string instead of throwing.
 */
package com.welvivik.api.core;

import android.graphics.Point;

import com.ellaza.mapdal.DateTime;
import com.ellaza.mapdal.DistanceStringInfo;
import com.ellaza.mapdal.NaviCoreUtil;

public class TruckNaviUtils {
    public static int calculateLineDistance(LatLng p1, LatLng p2) {
        if ((p1 != null) && (p2 != null)) {
            try {
                // Each LatLng becomes a Point with longitude as x and latitude as y. A null
                // argument or a failing call also gives 0, so a result of 0 does not by itself
                // mean the points coincide.
                return NaviCoreUtil.distance(new Point(p1.getLongitude(), p1.getLatitude()),
                        new Point(p2.getLongitude(), p2.getLatitude()));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return 0;
    }

    public static String distance2String(int distance) {
        try {
            // Defaults to DistanceUnit.normal, with the boolean flag set to false.
            return distance2String(distance, DistanceUnit.normal, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    public static String distance2String(int distance, int unit, boolean gardUnit) {
        try {
            DistanceStringInfo distanceStringInfo = NaviCoreUtil.distance2String(distance, unit, gardUnit);
            // A null result, or a result with null text, yields an empty string.
            if (distanceStringInfo != null && distanceStringInfo.distanceString != null) {
                return distanceStringInfo.distanceString;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";

    }

    //更长用时文本转字符串。
    public static String relativeTimeStringFromNow(int second, boolean simple) {
        try {
            return NaviCoreUtil.relativeTimeStringFromNow(second, simple);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    public static boolean isNight(Point point) {
        if (point == null) {
            return false;
        }
        // Checked for the current moment through a new DateTime; a null point returns false
        // without calling the core.
        return NaviCoreUtil.isNight(new DateTime(), point);
    }

    //获取指定经纬度当天的日出日落时间
    public static long[] getSunriseSunsetTimeOfDay(Point point) {
        if (point == null) {
            return null;
        }
        long[] timestampArray = new long[2];

        // Both timestamps come from toTimestamp(true) on the first two entries returned for today
        // at this point. Unlike the distance and text wrappers, this method does not catch
        // exceptions.
        DateTime[] dateTimes = NaviCoreUtil.getSunriseSunsetTimeOfDay(new DateTime(), point);
        timestampArray[0] = dateTimes[0].toTimestamp(true);
        timestampArray[1] = dateTimes[1].toTimestamp(true);
        return timestampArray;

    }

    public static void stopSpeak() {
        NaviCoreUtil.stopSpeak();
    }

    /**
     * Constants for the unit argument of distance2String.
     */
    public final class DistanceUnit {
        public static final int none = 0;
        public static final int normal = 1;
        public static final int cvh = 2;
        public static final int english = 3;
    }

}
