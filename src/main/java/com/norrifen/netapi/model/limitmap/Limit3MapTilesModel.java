/*
 * Holds one map point with a limit type code and a float limit value; the four LIMIT_DATA_TYPE
 * constants list the type codes, and getPosition returns point.
 */
package com.norrifen.netapi.model.limitmap;

import com.welvivik.api.core.LatLng;

public class Limit3MapTilesModel {

    public static int LIMIT_DATA_TYPE_HEIGHT = 1;
    public static int LIMIT_DATA_TYPE_WEIGHT = 2;
    public static int LIMIT_DATA_TYPE_ALEXWEIGHT = 3;
    public static int LIMIT_DATA_TYPE_WIDTH = 4;

    public LatLng point;
    public int type;
    public float value;

    public LatLng getPosition() {
        return point;
    }

}
