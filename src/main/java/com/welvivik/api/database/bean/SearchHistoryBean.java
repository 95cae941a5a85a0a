/*
 * Records one search in the search_history Room table, keyed by userId plus hash and indexed on
 * updateTime, with the keyword, a category code from SearchHistoryType and details of the chosen
 * place. copySearchHistoryBean refreshes a stored entry from another bean while both key fields
 * stay unchanged.
 */
package com.welvivik.api.database.bean;

import androidx.room.Entity;
import androidx.room.Index;

@Entity(primaryKeys = {"userId", "hash"}, tableName = "search_history",
        indices = {@Index(value = {"updateTime"}, unique = false)})
public class SearchHistoryBean {

    public int userId;
    public int hash;
    public long updateTime; // 标准时间到毫秒为单位的时间戳
    // String fields are given empty values both here and in the constructor, so a new bean holds
    // empty strings rather than null.
    public String keyword = "";   // 搜索关键词
    public String location = "";
    public int categoryFlag;    // 见 SearchHistoryType

    // POI信息
    public String name = "";    // 兴趣点名字
    public int lat;             // 兴趣点纬度
    public int lon;             // 兴趣点经度
    public int naviLat;         // 兴趣点导航纬度
    public int naviLon;         // 兴趣点导航经度
    public String address = ""; // 兴趣点地址
    public String phone = "";   // 兴趣点联系电话
    public String description = ""; // 兴趣点描述
    public String nid = "";     // 兴趣点ID
    public String city = "";    // 兴趣点所在城市
    public String link = "";    // 兴趣点图片下载链接
    public String typeName = "";    // 兴趣点类型，（例：停车场)
    public String customName = ""; // 自定义名称
    public boolean station; // true表示是充电站/加油站
    public int localStatus;

    // Values stored in categoryFlag run from 1 to 6; a new bean's categoryFlag of 0 matches none
    // of them until it is set.
    public static class SearchHistoryType {
        // 城市名搜索
        public static final int CITY_HISTORY_FLAG = 1; // 城市历史记录
        public static final int CITY_HISTORY_SUGGESTION_FLAG = 2;
        // 导航输入界面按关键词搜索
        public static final int ROUTE_INPUT_HISTORY_FLAG = 3;
        // 选择附近地点搜索
        public static final int SEARCH_NEARBY_FLAG = 4;
        // 搜索界面搜索
        public static final int SEARCH_FLAG = 5;
        // 导航广播搜索
        public static final int SEARCH_NAVI_FLAG = 6;
    }

    public SearchHistoryBean() {
        this.keyword = "";
        this.location = "";
        this.name = "";
        this.nid = "";
        this.address = "";
        this.phone = "";
        this.description = "";
        this.city = "";
        this.link = "";
        this.typeName = "";
        this.customName = "";
    }

    // 用另一个对象的内容更新当前对象（hash和userId除外）
    public void copySearchHistoryBean(SearchHistoryBean bean) {
        // hash and userId are skipped as they form the primary key; every other field, including
        // station and localStatus, is taken from bean.
        this.keyword = bean.keyword;
        this.location = bean.location;
        this.updateTime = bean.updateTime;
        this.categoryFlag = bean.categoryFlag;
        this.nid = bean.nid;
        this.name = bean.name;
        this.lat = bean.lat;
        this.lon = bean.lon;
        this.naviLat = bean.naviLat;
        this.naviLon = bean.naviLon;
        this.address = bean.address;
        this.phone = bean.phone;
        this.description = bean.description;
        this.city = bean.city;
        this.link = bean.link;
        this.typeName = bean.typeName;
        this.customName = bean.customName;
        this.station = bean.station;
        this.localStatus = bean.localStatus;
    }
}
