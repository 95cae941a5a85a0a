/*
 * Names every kind of route mark: restrictions, truck-specific POIs and general POIs.
 * RouteMarkProvider matches items to these constants with ==, so their order here does not change
 * the lists it builds.
 */
package com.norrifen.ui.view.map.routepoi;

/**
 * 所有路线附近标注点类型
 */
public enum RouteMarkType {
    //限行
    LIMIT_HEIGHT,
    LIMIT_WIDTH,
    LIMIT_WEIGHT,
    LIMIT_AXLE_WEIGHT,
    LIMIT_POLICY,
    //卡车相关poi
    TRUCK_POI_CHECK_STATION,
    TRUCK_POI_WATER,
    TRUCK_POI_BRAKE_BUFFER,
    TRUCK_POI_COOL,
    TRUCK_POI_EMER_PARK,
    TRUCK_POI_STEAL_OIL,
    //普通点
    TYPE_OIL_STATION,
    TYPE_GAS_STATION,
    TYPE_SERVICE,
    TYPE_REPAIR,
    TYPE_WASHROOM,
    TYPE_CHARGING_PILE,
    TYPE_DRIVER_HOME,
    TYPE_OBLIGATE_2,
    TYPE_OBLIGATE_3,
    TYPE_OBLIGATE_4,
    TYPE_OBLIGATE_5,
}
