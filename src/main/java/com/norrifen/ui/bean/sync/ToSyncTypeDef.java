/*
 * Integer codes for the kinds of data that can be queued for sync; the six values run from 0 to 5
 * with no gaps.
 */
package com.norrifen.ui.bean.sync;

public class ToSyncTypeDef {
    public static final int TYPE_VEHICLE = 0;
    public static final int TYPE_FAV = 1;
    public static final int TYPE_ROUTE_HISTORY = 2;
    public static final int TYPE_SEARCH_HISTORY = 3;
    public static final int TYPE_ELE = 4;
    public static final int TYPE_CAR_LOGO = 5;
}
