/*
 * Holds the outcome of one electronic-fence network call as four mutable values: an operation
 * code, a request-type code, a status code and a message. The two nested classes supply the int
 * codes meant for the first two values.
 */
package com.ellaza.android.elecFence;

public class ElecFenceNetResult {

    // 电纸围栏网络操作类型
    public static class ElecFenceOperation {
        /**
         * Plain int constants rather than an enum, so any int can be stored in operation; nothing
         * here checks the range.
         */
        public final static int ElecFenceOperation_none = 0;
        public final static int ElecFenceOperation_add = 1;
        /**
         * Each constant is the one before plus one, so delete is 2, clear 3, get 4, update 5, sync
         * 6 and merger 7. Inserting a constant in the middle shifts every value after it.
         */
        public final static int ElecFenceOperation_delete = ElecFenceOperation_add + 1;
        public final static int ElecFenceOperation_clear = ElecFenceOperation_delete + 1;
        public final static int ElecFenceOperation_get = ElecFenceOperation_clear + 1;
        public final static int ElecFenceOperation_update = ElecFenceOperation_get + 1;
        public final static int ElecFenceOperation_sync = ElecFenceOperation_update + 1;
        public final static int ElecFenceOperation_merger = ElecFenceOperation_sync + 1;
    };

    // 电纸围栏网络操作结果
    public static class ElecFenceRequestType {
        public final static int ElecFenceRequestType_none = 0;
        public final static int ElecFenceRequestType_add = 1;
        /**
         * Chained the same way: del 2, clear 3, get 4, update 5, getAnchor 6, getData 7, getList
         * 8, getMulti 9. Values 1 to 5 line up with the operation codes; 6 and 7 mean different
         * things in the two sets.
         */
        public final static int ElecFenceRequestType_del = ElecFenceRequestType_add + 1;
        public final static int ElecFenceRequestType_clear = ElecFenceRequestType_del + 1;
        public final static int ElecFenceRequestType_get = ElecFenceRequestType_clear + 1;
        public final static int ElecFenceRequestType_update = ElecFenceRequestType_get + 1;
        public final static int ElecFenceRequestType_getAnchor = ElecFenceRequestType_update + 1;
        public final static int ElecFenceRequestType_getData = ElecFenceRequestType_getAnchor + 1;
        public final static int ElecFenceRequestType_getList = ElecFenceRequestType_getData + 1;
        public final static int ElecFenceRequestType_getMulti = ElecFenceRequestType_getList + 1;
    };

    private int operation; // 网络操作类型
    private int requestType; // 网络操作结果
    private int netResultCode; // 网络请求返回状态码
    private String msg; // 网络返回数据

    /**
     * Stores the arguments exactly as given, with no validation, and msg may be null.
     */
    public ElecFenceNetResult(int operation, int requestType,
                              int netResultCode, String msg) {
        super();
        this.operation = operation;
        this.requestType = requestType;
        this.netResultCode = netResultCode;
        this.msg = msg;
    }

    public String getMsg() {
        return msg;
    }

    public int getNetResultCode() {
        return netResultCode;
    }

    public int getOperation() {
        return operation;
    }

    public int getRequestType() {
        return requestType;
    }

    /**
     * NetResultCallback passes this same object to every listener, so one listener calling a
     * setter changes what the listeners after it see.
     */
    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setNetResultCode(int netResultCode) {
        this.netResultCode = netResultCode;
    }

    public void setOperation(int operation) {
        this.operation = operation;
    }

    public void setRequestType(int requestType) {
        this.requestType = requestType;
    }

}
