package com.norrifen.ui.navi.listener;

import com.welvivik.api.navi.model.MapCalcRouteResult;

//算路相关的回调
public interface RouteCalcListener {
    //算路成功
    void onCalculateRouteSuccess(MapCalcRouteResult result);

    //算路失败
    void onCalculateRouteFailure(MapCalcRouteResult result);

    //自动升级备选线只收到通知、偏航算路中导航信息更新的路线  对规划短时长路线的通知
    void onGuideNewRouteTaken(int requestID);

    //更新备选路线算路结果,车载用在此回调中  路径升级和路径探索时回调此处
    void onGuideRouteExplorerUpdate(MapCalcRouteResult result);
}
