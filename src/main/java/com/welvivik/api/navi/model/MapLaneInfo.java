package com.welvivik.api.navi.model;

/**
 * 车道信息
 */
public class MapLaneInfo {
}
