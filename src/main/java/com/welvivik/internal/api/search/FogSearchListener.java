package com.welvivik.internal.api.search;

import java.util.List;

/**
 * 设置雾气搜索回调监听
 */
public interface FogSearchListener {
    /**
     * 搜索取消回调
     */
    void onFogSearchCanceled();

    /**
     * 搜索失败回调
     *
     * @param code
     * @param errMsg
     */
    void onFogSearchFailure(int code, String errMsg);

    /**
     * 搜索成功回调
     *
     * @param fogList
     */
    void onFogSearchSuccess(List<FogItem> fogList);
}
