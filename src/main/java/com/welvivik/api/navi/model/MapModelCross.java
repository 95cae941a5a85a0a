package com.welvivik.api.navi.model;

/**
 * 路口信息
 */
public class MapModelCross {
}
