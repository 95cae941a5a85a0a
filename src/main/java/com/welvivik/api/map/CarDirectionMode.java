package com.welvivik.api.map;

/**
 * Car icon display mode; the three values are mutually exclusive alternatives.
 */
public enum CarDirectionMode {
    /**
     * 车标显示模式: 车头向上模式
     */
    CarModel_roadNorth,
    /**
     * 车标显示模式: 车头向北模式
     */
    CarModel_mapNorth,
    /**
     * 车标显示模式: 箭头模式
     */
    CarModel_arrowNorth
}
