package com.welvivik.api.search.enums;

/**
 * 搜索类型
 */
public enum PoiSearchType {

    /**
     * POI搜索
     */
    PoiSearchType_search,

    /**
     * 输入提示
     */
    PoiSearchType_suggestion
}
