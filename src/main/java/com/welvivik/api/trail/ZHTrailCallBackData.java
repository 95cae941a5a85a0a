/*
 * Describes one outcome of a trail operation as three ints: which operation ran (a TrailOperation
 * code), its result (a TrailResultCode value, held in errorType) and the trail it concerns.
 * ZHTrailServer.ZHTrailListener receives objects of this class through onTrailCallback. Every
 * field has a setter, so the object is mutable and can be reused.
 */
package com.welvivik.api.trail;

public class ZHTrailCallBackData {
    private int operation;
    private int errorType;
    private int trailId;

    /**
     * Operation codes run from 0 to 14 with no gaps. They are final compile-time constants, so
     * they work as switch case labels.
     */
    public static class TrailOperation {
        public static final int ADD_TRAIL = 0;
        public static final int DEL_TRAIL = 1;
        public static final int CLE_TRAIL = 2;
        public static final int GET_TRAIL = 3;
        public static final int UPT_TRAIL = 4;
        public static final int GET_TRAIL_ANCHOR = 5;
        public static final int GET_TRAIL_DATA = 6;
        public static final int TRAIL_GET_LIST = 7;
        public static final int TRAIL_GET_MULTI = 8;
        public static final int DEL_TRAIL_FLAG = 9;
        public static final int SHARE_ADD_TRAIL = 10;
        public static final int SHARE_GET_LINK = 11;
        public static final int GET_SHARE_DATA = 12;
        public static final int GET_SHARE_LIST = 13;
        public static final int DEL_SHARE_CODE = 14;
    }

    /**
     * Result codes cover every value from 0 to 15 plus 1001, listed here out of numeric order.
     * These fields are not final, so they are not constant expressions: they cannot be case
     * labels, they are compared with ==, and any code can reassign them.
     */
    public static class TrailResultCode {
        public static int TrailResult_ConnectionError = 6;  // （链接失败）
        public static int TrailResult_DataError = 12;       //(数据错误)
        public static int TrailResult_DataNotExits = 13;    //（无轨迹可更新）
        public static int TrailResult_DataSuccess = 11;     //（分享数据完毕）
        public static int TrailResult_DataTimeOut = 15;     //（查询超时）
        public static int TrailResult_DataToEnd = 14;       //（查询至最后一条）
        public static int TrailResult_Downing = 3;          //（正在下载新版本）
        public static int TrailResult_Error = 1;            //(返回错误)
        public static int TrailResult_FileDown = 8;         //（文件下载完成）
        public static int TrailResult_FindNewVersion = 2;   //（发现新版本）
        public static int TrailResult_Pecovery = 5;         //（轨迹恢复成功）
        public static int TrailResult_RefreshSucess = 9;    //（轨迹更新成功）
        public static int TrailResult_Success = 0;          //(返回成功)
        public static int TrailResult_Suspend = 4;          //（轨迹暂停成功）
        public static int TrailResult_TimeOut = 7;          //（链接超时）
        public static int TrailResult_TokenFail = 10;       //（Token错误）
        public static int TrailResult_UnKnow = 1001;        //(未知错误)
    }

    /**
     * The third argument becomes trailId. The order is operation, result, trail, so swapping the
     * first two int arguments still compiles but mislabels the callback.
     */
    public ZHTrailCallBackData(int operation, int errorType, int trailID) {
        this.operation = operation;
        this.errorType = errorType;
        this.trailId = trailID;
    }

    public int getErrorType() {
        return errorType;
    }

    public int getOperation() {
        return operation;
    }

    public int getTrailId() {
        return trailId;
    }

    public void setErrorType(int errorType) {
        this.errorType = errorType;
    }

    public void setOperation(int operation) {
        this.operation = operation;
    }

    public void setTrailId(int trailId) {
        this.trailId = trailId;
    }
}
