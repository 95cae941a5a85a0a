package com.ellaza.mapdal;

import android.graphics.Point;

/**
 * The engine's geometry, text and astronomy helpers. Points are world points (1e-5 degree).
 */
public final class NaviCoreUtil {
    /**
     * @return the distance in metres
     */
    public static native int distance(Point p1, Point p2);

    /**
     * @return the point shifted into the map's coordinate system
     */
    public static native Point encryptPoint(Point point);

    /**
     * @return the length in metres as a length in world units
     */
    public static native float len2NdsLen(float length);

    public static native DistanceStringInfo distance2String(int distance, int unit, boolean gardUnit);

    public static native String relativeTimeStringFromNow(int seconds, boolean simple);

    public static native boolean isNight(DateTime dateTime, Point point);

    /**
     * @return sunrise and sunset of that day at that point
     */
    public static native DateTime[] getSunriseSunsetTimeOfDay(DateTime dateTime, Point point);

    public static native void stopSpeak();
}
