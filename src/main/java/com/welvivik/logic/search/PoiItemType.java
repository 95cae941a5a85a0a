package com.welvivik.logic.search;

/**
 * Point type (local search, around/along point)
 */
public enum PoiItemType {

    /**
     * Default, no type
     */
    PoiItemType_none,

    /**
     * POI point type
     */
    PoiItemType_poi,

    /**
     * Query the POI result of the keyword suggestion (possible related keywords)
     */
    PoiItemType_keywordSuggestion,

    /**
     * City classification statistics
     */
    PoiItemType_cityDistribution,

    /**
     * City Search Suggestion
     */
    PoiItemType_citySuggestion,

    /**
     * Regional administrative division
     */
    PoiItemType_region,

    /**
     * City group
     */
    PoiItemType_cityGroup;
}
