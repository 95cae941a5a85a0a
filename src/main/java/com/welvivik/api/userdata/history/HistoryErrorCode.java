package com.welvivik.api.userdata.history;

/**
 * 历史记录错误码
 */
public class HistoryErrorCode {


    /**
     * 成功
     */
    public static final int kHistoryErrorCodeSuccess = 0;

    /**
     * 失败
     */
    public static final int kHistoryErrorCodeFailure = 1;

    /**
     * 参数错误
     */
    public static final int kHistoryErrorCodeParamError = 2;

    /**
     * 未找到数据
     */
    public static final int kHistoryErrorCodeNoFindData = 3;

    /**
     * 数据已满
     */
    public static final int kHistoryErrorCodeDataFull = 4;

    /**
     * 数据已存在
     */
    public static final int kHistoryErrorCodeDataExists = 5;
}
