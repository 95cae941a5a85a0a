package com.welvivik.api.userdata.history;

/**
 * 记录排序 类型
 *
 * @see History
 */
public class HistorySortType {

    /**
     * 按时间排序 降序
     */
    public static final int kHistorySortTypeTime = 0;


    /**
     * 按频率排序 降序
     */
    public static final int kHistorySortTypeFrequency = 1;
}
