/*
 * Lists four sync states: in progress, succeeded, failed and unknown.
 */
package com.norrifen.ui.bean.trip.def;

public enum SyncStatusEnum {


    /**
     * 同步中
     */
    SYNC_ING,

    /**
     * 同步成功
     */
    SYNC_SUCCESS,
    /**
     * 同步失败
     */
    SYNC_FAIL,
    /**
     * 同步状态未知
     */
    SYNC_UNKNOWN;


}
