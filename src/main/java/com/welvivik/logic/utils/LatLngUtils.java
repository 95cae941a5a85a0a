/*
 * Checks a LatLng in native code. Any exception from that check is printed, and the coordinate is
 * reported as invalid.
 */
package com.welvivik.logic.utils;

import com.welvivik.api.core.LatLng;

public class LatLngUtils {
    public static boolean isValid(LatLng latLng) {
        try {
            return nativeIsValid(latLng);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }
    private static native boolean nativeIsValid(LatLng latLng);
}
