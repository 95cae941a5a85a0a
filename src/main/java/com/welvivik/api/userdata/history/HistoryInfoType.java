package com.welvivik.api.userdata.history;

/**
 * 历史记录类型
 *
 * @see HistoryInfo
 */
public class HistoryInfoType {


    /**
     * 不限
     * 全部
     * 不查询某种类型的记录
     */
    public static final int kHistoryInfoTypeNone = 0;

    /**
     * 输入历史记录
     */
    public static final int kHistoryInfoTypeInput = 1;

    /**
     * 常用地点 历史记录
     */
    public static final int kHistoryInfoTypePOI = 2;

    /**
     * 收藏地点 历史记录
     */
    public static final int kHistoryInfoTypeFavorite = 16;

    /**
     * 公司 历史记录
     */
    public static final int kHistoryInfoTypeCompany = 8;

    /**
     * 家庭 历史记录
     */
    public static final int kHistoryInfoTypeHome = 4;

    /**
     * 常用路线 历史记录
     */
    public static final int kHistoryInfoTypeRoute = 32;

    /**
     * 用户所有类型的历史记录都查
     */
    public static final int kHistoryInfoTypeAll = Integer.MAX_VALUE;

}
