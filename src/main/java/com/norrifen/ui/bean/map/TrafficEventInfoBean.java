/*
 * Wraps a traffic event from the map library together with an integer type, default 0.
 */
package com.norrifen.ui.bean.map;

import com.welvivik.api.map.ZHTrafficEventInfo;

/**
 * 交通事件信息
 * */
public class TrafficEventInfoBean {
    public ZHTrafficEventInfo trafficEventInfo;
    public int type = 0;
}
