/*
 * Holds the lists of trips, of destinations to visit and of destinations visited, plus track
 * records and a sync status, for display. All fields are public and stay null until assigned.
 */
package com.norrifen.ui.bean.trip;

import com.welvivik.api.trail.ZHTrailInfo;
import com.welvivik.api.trip.ZHTripDestInfo;
import com.welvivik.api.trip.ZHTripPageInfo;
import com.norrifen.ui.bean.trip.def.SyncStatusEnum;

import java.util.ArrayList;

/**
 * 显示在app上层的日程数据
 */
public class TripDataModel {
    /**
     * 旅程的列表
     */
    public ArrayList<ZHTripPageInfo> tripInfos;
    /**
     * Two separate destination lists of the same element type; each caller must fill the one
     * matching the destination's state.
     */
    public ArrayList<ZHTripDestInfo> tripWillDestInfos;
    public ArrayList<ZHTripDestInfo> tripHaveDestInfos;

    /**
     * 轨迹列表
     */
    public ArrayList<ZHTrailInfo> trailInfos;

    /**
     * 同步状态
     * */
    public SyncStatusEnum syncStatus;

}
