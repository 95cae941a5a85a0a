/*
 * Converts a longitude and latitude pair into an integer Point scaled by 100000.
 */
package com.norrifen.util.traffic;

import android.graphics.Point;

public class GISUtils {
    // PI * 3000 / 180
    private static double x_PI = 52.35987755982988;
    /**
     * Shifts both inputs by fixed offsets, then adjusts the polar radius and angle by small sine
     * and cosine terms before converting back. The int cast truncates toward zero, so 1.5 degrees
     * becomes 150000.
     */
    public static Point bd09togcj02(double bd_lon, double bd_lat) {
        double x = bd_lon - 0.0065;
        double y = bd_lat - 0.006;
        double z = Math.sqrt(x * x + y * y) - 0.00002 * Math.sin(y * x_PI);
        double theta = Math.atan2(y, x) - 0.000003 * Math.cos(x * x_PI);
        double gg_lng = z * Math.cos(theta);
        double gg_lat = z * Math.sin(theta);
        return new Point((int) (gg_lng*100000),(int) (gg_lat*100000));
    }
}
