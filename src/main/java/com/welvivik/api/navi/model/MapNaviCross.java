package com.welvivik.api.navi.model;

/**
 * 路口显示模型信息
 */
public class MapNaviCross {
}
