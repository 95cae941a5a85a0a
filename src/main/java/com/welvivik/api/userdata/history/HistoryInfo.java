/*
 * Holds one history record: an id, a type code from HistoryInfoType, a POI, a keyword, an alias,
 * and a destination with up to three via points for routes. Each public constructor picks the type
 * from its arguments and fills only the fields that type uses. The setters can change the other
 * fields afterwards, but no method here ever sets historyId or historyType after construction, so
 * both keep whatever the constructor left, 0 by default.
 */
package com.welvivik.api.userdata.history;

import com.welvivik.api.core.PoiItem;

/**
 * 单条历史记录信息
 * 详情参考
 *
 * @see HistoryInfoType
 * @see History
 */
public class HistoryInfo {

    /**
     * 获取历史记录别名
     */
    public String getAlias() {
        return alias;
    }

    /**
     * 获取目的地
     */
    public PoiItem getDestination() {
        return destination;
    }

    /**
     * 获取历史记录ID
     */
    public long getHistoryId() {
        return historyId;
    }

    /**
     * 获取历史记录类型
     */
    public int getHistoryType() {
        return historyType;
    }

    /**
     * 获取POI信息
     */
    public PoiItem getInfo() {
        return info;
    }

    /**
     * 获取关键字
     */
    public String getKeyword() {
        return keyword;
    }

    /**
     * 获取途径点1
     */
    public PoiItem getVia1() {
        return via1;
    }

    /**
     * 获取途径点2
     */
    public PoiItem getVia2() {
        return via2;
    }

    /**
     * 获取途径点3
     */
    public PoiItem getVia3() {
        return via3;
    }

    /**
     * 设置别名
     */
    public void setAlias(String alias) {
        this.alias = alias;
    }

    /**
     * 设置目的地
     */
    public void setDestination(PoiItem destination) {
        this.destination = destination;
    }

    /**
     * 设置POI信息
     */
    public void setInfo(PoiItem info) {
        this.info = info;
    }

    /**
     * 设置关键字
     */
    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    /**
     * 设置途径点1
     */
    public void setVia1(PoiItem via1) {
        this.via1 = via1;
    }

    /**
     * 设置途径点2
     */
    public void setVia2(PoiItem via2) {
        this.via2 = via2;
    }

    /**
     * 设置途径点3
     */
    public void setVia3(PoiItem via3) {
        this.via3 = via3;
    }


    /**
     * 构造函数
     */
    protected HistoryInfo() {

    }

    /**
     * 历史记录ID
     */
    private long historyId;
    /**
     * 历史记录类型
     */
    private int historyType;
    /**
     * POI信息
     */
    private PoiItem info;
    /**
     * 关键字
     */
    private String keyword;
    /**
     * 历史记录别名
     */
    private String alias;
    /**
     * 目的地
     */
    private PoiItem destination;
    /**
     * 途径点1
     */
    private PoiItem via1;
    /**
     * 途径点2
     */
    private PoiItem via2;
    /**
     * 途径点3
     */
    private PoiItem via3;

    /**
     * A keyword-only record is always typed kHistoryInfoTypeInput (1), and every POI field stays
     * null.
     */
    public HistoryInfo(String keyword) {
        this.historyType = HistoryInfoType.kHistoryInfoTypeInput;
        this.keyword = keyword;
    }

    public HistoryInfo(int historyType, PoiItem poi) {
        if (poi == null) {
            // A null poi returns before any field is set, leaving historyType at 0, which equals
            // kHistoryInfoTypeNone.
            return;
        }
        // The point-like types keep the poi in info, while a route keeps it in destination; for
        // example, type 4 (Home) fills info and type 32 (Route) fills destination.
        switch (historyType) {
            case HistoryInfoType.kHistoryInfoTypePOI:
            case HistoryInfoType.kHistoryInfoTypeHome:
            case HistoryInfoType.kHistoryInfoTypeCompany:
            case HistoryInfoType.kHistoryInfoTypeFavorite:
                this.historyType = historyType;
                this.info = poi;
                break;
            case HistoryInfoType.kHistoryInfoTypeRoute:
                this.historyType = historyType;
                this.destination = poi;
                break;
            // Any other type, such as kHistoryInfoTypeInput (1), leaves the object empty with type
            // 0 rather than throwing.
            default:
                break;
        }
    }

    public HistoryInfo(PoiItem info, PoiItem via1, PoiItem via2, PoiItem via3, PoiItem destination) {
        // Without a destination the object stays typed 0 with every field null, even if info or
        // via points were passed.
        if (destination == null) {
            return;
        }
        this.historyType = HistoryInfoType.kHistoryInfoTypeRoute;
        this.info = info;
        // Via points are stored as given, so a route with one stop has via2 and via3 null.
        this.via1 = via1;
        this.via2 = via2;
        this.via3 = via3;
        this.destination = destination;
    }
}
