/*
 * Plain holder that pairs a list of trip destination circle infos with a selected index.
 */
package com.norrifen.ui.navi.popup.trip;

import com.welvivik.api.trip.ZHTripDestCircleInfo;

import java.util.ArrayList;

public class TripDestCircleInfoList {
    public ArrayList<ZHTripDestCircleInfo> circleInfos;

    public int selectedIndex;
}
