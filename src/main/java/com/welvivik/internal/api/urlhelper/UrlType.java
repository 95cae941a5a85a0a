/*
 * Numeric service types, each paired in the static urls map with the type-name string that
 * UrlHelper matches against an InfosBean's type name. Every constant has exactly one entry, and
 * the strings cannot be derived from the constant names, so a new type needs both a constant and
 * its own put.
 */
package com.welvivik.internal.api.urlhelper;

import java.util.HashMap;

public class UrlType {
    public static final int TYPE_MAP = 0;
    public static final int TYPE_EVIMAGE = 1;
    public static final int TYPE_MODEL = 2;
    public static final int TYPE_ROAD_NET = 3;
    public static final int TYPE_ROUTE = 4;
    public static final int TYPE_TMC = 5;
    public static final int TYPE_NAVI_TMC = 6;
    public static final int TYPE_SEARCH = 7;
    public static final int TYPE_SEARCH_SUGGEST = 8;
    /**
     * Values are distinct but not contiguous: 9, 17 to 19, 21 and 22 have no constant, so urls.get
     * returns null for them.
     */
    public static final int TYPE_REVERSE = 10;
    public static final int TYPE_ENROUTE_SEARCH = 11;
    public static final int TYPE_DATASTORE = 12;
    public static final int TYPE_TTS = 13;
    public static final int TYPE_ENROUTE_RESTRICTION = 14;
    public static final int TYPE_REGULATION = 15;
    public static final int TYPE_DYNAMIC4S = 16;
    public static final int TYPE_WEATHER = 20;
    public static final int TYPE_TRAFFIC_EVENT = 23;
    public static final int TYPE_ROAD_NET_CAR = 24;
    public static final int TYPE_ROUTE_CAR = 25;
    public static final int TYPE_ENROUTE_RESTRICTION_CAR = 26;
    public static final int TYPE_ROUTE_BRIEF_CAR = 27;
    public static final int TYPE_ROUTE_BRIEF =28;

    public static final int TYPE_PLAN_APPROVAL = 29;
    public static final int TYPE_TMC_TIMESTAMP = 30;
    public static final int TYPE_POI_DETAIL_FETCHER = 31;
    public static final int TYPE_SEARCH_TOPIC = 32;   // 主题搜索路由
    public static final int TYPE_SEARCH_NORRIFEN = 33;   // POI搜索
    public static final int TYPE_SEARCH_ENROUTE_NORRIFEN = 34;   // 沿途搜索
    public static final int TYPE_SEARCH_FOG_NORRIFEN = 35;   // 雾气点搜索
    public static final int TYPE_SEARCH_FOG_ENROUTE_NORRIFEN = 36;   // 沿途雾气点搜索
    public static final int TYPE_ENROUTE_ADAS = 37; // Adas沿途搜索
    public static final int TYPE_GROUP = 38;   // 车友圈
    public static final int TYPE_GROUP_CHAT = 39;   // 车队聊天
    public static final int TYPE_SAFE_ROUTE = 40;   // 安全路线查询

    /**
     * Public and mutable, so any code can add or replace entries and thereby change what
     * UrlHelper.getInfoBeanByUrlType looks up.
     */
    public static HashMap<Integer, String> urls = new HashMap<>();

    static {
        // Filled once when the class initializes, before any UrlHelper lookup can read it.
        urls.put(TYPE_MAP, "UrlType_map");
        urls.put(TYPE_EVIMAGE, "UrlType_evimage");
        urls.put(TYPE_MODEL, "UrlType_model");
        // Route-related types without a suffix map to Truck strings, with separate Car constants
        // at 24 to 27; for example TYPE_ROAD_NET is "UrlType_roadnetTruck" and TYPE_ROAD_NET_CAR
        // is "UrlType_roadnetCar".
        urls.put(TYPE_ROAD_NET, "UrlType_roadnetTruck");
        urls.put(TYPE_ROUTE, "UrlType_routingTruck");
        urls.put(TYPE_TMC, "UrlType_tmc");
        // Strings do not always follow the constant name: TYPE_NAVI_TMC uses "UrlType_nav2tmc",
        // TYPE_REVERSE "UrlType_revGeocoding" and TYPE_TTS "UrlType_ttsDataStore".
        urls.put(TYPE_NAVI_TMC, "UrlType_nav2tmc");
        urls.put(TYPE_SEARCH, "UrlType_search");
        urls.put(TYPE_SEARCH_SUGGEST, "UrlType_searchSuggest");
        urls.put(TYPE_REVERSE, "UrlType_revGeocoding");
        urls.put(TYPE_ENROUTE_SEARCH, "UrlType_enrouteSearch");
        urls.put(TYPE_DATASTORE, "UrlType_dataStore");
        urls.put(TYPE_TTS, "UrlType_ttsDataStore");
        urls.put(TYPE_ENROUTE_RESTRICTION, "UrlType_enrouteRestrictionTruck");
        urls.put(TYPE_REGULATION, "UrlType_regulations");
        urls.put(TYPE_DYNAMIC4S, "UrlType_dynamic4S");
        urls.put(TYPE_WEATHER, "UrlType_weather");
        urls.put(TYPE_TRAFFIC_EVENT, "UrlType_trafficEvent");
        urls.put(TYPE_ROAD_NET_CAR, "UrlType_roadnetCar");
        urls.put(TYPE_ROUTE_CAR, "UrlType_routingCar");
        urls.put(TYPE_ENROUTE_RESTRICTION_CAR, "UrlType_enrouteRestrictionCar");
        urls.put(TYPE_ROUTE_BRIEF_CAR, "UrlType_routebriefCar");
        urls.put(TYPE_ROUTE_BRIEF,"UrlType_routebriefTruck");
        urls.put(TYPE_PLAN_APPROVAL, "UrlType_planApproval");
        urls.put(TYPE_TMC_TIMESTAMP, "UrlType_tmcTimestamp");
        urls.put(TYPE_POI_DETAIL_FETCHER, "UrlType_poiDetail");
        urls.put(TYPE_SEARCH_TOPIC, "UrlType_searchTopicConfig");
        urls.put(TYPE_SEARCH_NORRIFEN, "UrlType_searchNorrifen");
        // Word order differs from the constant: TYPE_SEARCH_ENROUTE_NORRIFEN maps to
        // "UrlType_enrouteNorrifen", and the fog en-route type likewise to
        // "UrlType_enrouteFogNorrifen".
        urls.put(TYPE_SEARCH_ENROUTE_NORRIFEN, "UrlType_enrouteNorrifen");
        urls.put(TYPE_SEARCH_FOG_NORRIFEN, "UrlType_searchFogNorrifen");
        urls.put(TYPE_SEARCH_FOG_ENROUTE_NORRIFEN, "UrlType_enrouteFogNorrifen");
        urls.put(TYPE_ENROUTE_ADAS, "UrlType_enrouteAdas");
        urls.put(TYPE_GROUP, "UrlType_group");
        // These last names use underscores rather than camel case; UrlHelper's scan ignores case
        // but not underscores, so server type names must match them character for character apart
        // from case.
        urls.put(TYPE_GROUP_CHAT, "UrlType_group_chat");
        urls.put(TYPE_SAFE_ROUTE, "UrlType_safe_route");
    }
}
