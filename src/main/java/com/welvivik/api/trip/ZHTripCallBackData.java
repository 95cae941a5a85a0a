/*
 * Carries the outcome of one trip operation: what kind of item it concerns (TripType), which
 * action ran (TripOperation) and its result (TripErrorType). ZHTripServer.ZHTripListener receives
 * it through onTripCallback. All codes are final constants starting at 0, so they work as case
 * labels.
 */
package com.welvivik.api.trip;

public class ZHTripCallBackData {
    private int tripType;//行程类型
    private int operation;//操作类型
    private int errorCode;//错误码

    public static class TripOperation {
        public static final int enAdd = 0; //增加
        public static final int enModify = 1; //修改
        public static final int enDelete = 2; //删除
        public static final int enSync = 3; //同步
        public static final int enMerger = 4; //合并(在同步过程中存在)
        public static final int enQuery = 5; //查询
    }

    public static class TripType {
        public static final int enTripPlan = 0; //行程计划
        public static final int enTripDest = 1; //目的地
    }

    public static class TripErrorType {
        /**
         * 0 is success; 1 to 4 name the failures.
         */
        public static final int emTripError_Correct = 0; //成功
        public static final int emTripError_NoLogin = 1; //未登录
        public static final int emTripError_NoNet = 2; //网络错误
        public static final int emTripError_DBError = 3; // 数据库相关错误
        public static final int emTripError_LimitsExceed = 4; //已达上限
    }

    /**
     * The order is tripType, operation, errorCode, unlike ZHTrailCallBackData, which starts with
     * the operation. All three are ints, so swapped arguments still compile.
     */
    public ZHTripCallBackData(int tripType, int operation, int errorCode) {
        this.tripType = tripType;
        this.operation = operation;
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public int getOperation() {
        return operation;
    }

    public int getTripType() {
        return tripType;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public void setOperation(int operation) {
        this.operation = operation;
    }

    public void setTripType(int tripType) {
        this.tripType = tripType;
    }
}
