package com.norrifen.util.stealoilayer;

import com.welvivik.api.core.PoiItem;

/**
 * 加油站页面发送路线计算回调
 */

public interface StealOilListener
{
    /**
     * @param code		- 结果代码
     */
    void onStealOilListener(int code, PoiItem []poiItoemList);

    /**
     *到达加油站余量
     */
    void onArrivedVia(int code);
};
