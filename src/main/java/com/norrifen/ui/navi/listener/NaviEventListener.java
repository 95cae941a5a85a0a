package com.norrifen.ui.navi.listener;

//各类导航事件(路径引导/偏航/自动路径截取/不进入引导界面时的回调/模拟导航的开始与停止)回调到UI
public interface NaviEventListener {
    void onStartNavi(int naviMode);                      //开始导航
    void onArriveDestination();                          //到达目的地
    void onArrivedWayPoint(int arrivedIndex);            //到达途经点
    void onReCalculateRouteForYaw();                    //偏航时发起的算路
    void onEndEmulatorNavi();                       //模拟导航结束回调
    /**
     * yawFlag 0 means no yaw, 1 means main road to parallel road, 2 means parallel road back to
     * main.
     */
    void notifyParallelRoad(int yawFlag);                // yawFlag： 0-not yaw; 1-main yaw parallel road;  2-parallel road yaw main 回弹主路 回弹平行路
}
