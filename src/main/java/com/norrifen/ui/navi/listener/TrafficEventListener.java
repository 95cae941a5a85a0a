package com.norrifen.ui.navi.listener;

//交通事件的各种回调
public interface TrafficEventListener {

    //交通事件被更新
    void onTrafficUpdated(int trafficEventID, int fluent, String roadName, String trafficName);

    //交通事件被添加
    void onTrafficAdded(int trafficEventID, int fluent, String roadName, String trafficName);

    //交通事件清除
    void onTrafficCleared();

    //删除交通事件
    void onTrafficRemoved(int trafficEventID, int fluent, String roadName, String trafficName);

}
