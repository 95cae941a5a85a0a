package com.norrifen.truck.sdk.internal.database;

/**
 * Coordinates of the legacy databases, stored as degree text.
 */
public class CoordinateConverter {

    /**
     * Degree text to 1e-5 degree units: "116.39751" gives 11639751. Null or non-numeric text
     * throws.
     */
    public static int parseCoordinate(String value) {
        return (int) Math.round(Double.parseDouble(value.trim()) * 100000);
    }
}
