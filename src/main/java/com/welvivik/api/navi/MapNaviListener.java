package com.welvivik.api.navi;

import com.welvivik.api.core.LatLng;
import com.welvivik.api.core.PoiItem;
import com.welvivik.api.navi.model.MapCalcRouteResult;
import com.welvivik.api.navi.model.MapGuidanceText;
import com.welvivik.api.navi.model.MapNaviCameraInfo;
import com.welvivik.api.navi.model.MapServiceAreaInfo;
import com.welvivik.api.navi.model.NaviInfo;
import com.welvivik.api.navi.model.RouteBriefResult;

import java.util.List;

/**
 * 导航监听类
 */
public interface MapNaviListener {

    /**
     * 方法说明:开始导航回调
     *
     * @param naviStart
     */
    void onStartNavi(int naviStart);

    /**
     * 方法说明:位置坐标回调
     *
     * @param mapPosition 当前坐标
     */
    void updateCarPosition(LatLng mapPosition, float speed, float course, float altitude, int matchStatus);

    /**
     * 方法说明: 安防摄像头信息回调
     *
     * @param mapNaviCameraInfos
     */
    void updateCameraInfo(List<MapNaviCameraInfo> mapNaviCameraInfos);

    /**
     * 方法说明:路口放大图回调
     */
    void showCross();

    /**
     * 方法说明:路口放大图隐藏回调
     */
    void hideCross();

    /**
     * 方法说明:车道信息回调
     *
     * @param laneInfo
     */
    void showLaneInfo(Object laneInfo);

    /**
     * 方法说明:路口隐藏车道信息
     */
    void hideLaneInfo();

    /**
     * 方法说明:平行路当前状态回调
     *
     * @param phase 平行路状态
     */
    void notifyParallelRoad(int phase);

    /**
     * 方法说明:路线引导信息回调
     *
     * @param naviInfo 引导信息
     */
    void onNaviInfoUpdate(NaviInfo naviInfo);

    /**
     * 方法说明:导航播报回调
     *
     * @param pos   经纬度位置
     * @param voice 实时播报语音
     */
    void onPlayAdminInfo(LatLng pos, String voice);

    /**
     * 方法说明:前方天气预警回调
     *
     * @param pos   经纬度位置
     * @param voice 实时播报语音
     */
    void onPlayFrontWeatherWarningInfo(LatLng pos, String voice);

    /**
     * 方法说明:偷油吗提示播放
     *
     * @param voice 实时播报语音
     * @param list  可以加油的加油站列表
     */
    void onPlayStealOilInfo(String voice, List<PoiItem> list);

    /**
     * 方法说明:驾驶语音播放回调
     *
     * @param voice 实时播报语音
     */
    void onPlayDrivingVoice(String voice);

    /**
     * 方法说明:车辆禁行限制语音播报回调
     *
     * @param emDirect 方向
     * @param type     禁行信号类型
     * @param strMiles 限制距离
     * @param voice    实时播报语音
     */
    void onPlayPhysicalRestrictionVoice(int emDirect, int type, String strMiles, String voice);

    /**
     * 方法说明:法规限制语音播报回调
     *
     * @param emDirect 方向
     * @param type     限制类型
     * @param strMiles 限制距离
     * @param voice    实时播报语音
     */
    void onPlayRegulationRestrictionVoice(int emDirect, int type, String strMiles, String voice);

    /**
     * 方法说明: 时间限制语音播报回调
     *
     * @param emDirect            方向
     * @param nClosestLimitedMile 限制距离
     * @param strMiles            限制距离
     * @param voice               实时播报语音
     */
    void onPlayTimeRestrictionVoice(int emDirect, int nClosestLimitedMile, String strMiles, String voice);

    /**
     * 方法说明:到达经由点回调
     *
     * @param i
     */
    void onArrivedWayPoint(int i);

    /**
     * 方法说明:规划路线成功
     *
     * @param mapCalcRouteResult
     */
    void onCalculateRouteSuccess(MapCalcRouteResult mapCalcRouteResult);

    /**
     * 方法说明:取消规划路线
     *
     * @param bUseMyLocation
     */
    void onCalculateRouteCancel(boolean bUseMyLocation);

    /**
     * 方法说明:算路失败
     */
    void onCalculateRouteFailure(MapCalcRouteResult mapCalcRouteResult);

    /**
     * 方法说明:算路中
     */
    void onCalculateRouting();

    /**
     * 方法说明:开始算路
     *
     * @param bShowToastError
     */
    void onCalculateStartRoute(boolean bShowToastError);

    /**
     * 方法说明:模拟导航关闭回调
     */
    void onEndEmulatorNavi();

    /**
     * 方法说明:到达终点回调
     */
    void onArriveDestination();

    /**
     * 方法说明:gps开关
     *
     * @param gpsStatus
     */
    void onGpsOpenStatus(boolean gpsStatus);

    /**
     * 方法说明:gps弱信号
     *
     * @param gpsSignal
     */
    void onGpsSignalWeak(boolean gpsSignal);

    /**
     * 方法说明:通知重新算路回调
     */
    void onReCalculateRouteForYaw();

    /**
     * 方法说明:前路限回调
     */
    void onCurrentZoneRestriction();

    /**
     * 方法说明:服务区信息更新
     *
     * @param areaInfoList
     */
    void onServiceAreaUpdate(List<MapServiceAreaInfo> areaInfoList);

    /**
     * 方法说明:路口放大图距离改变回调
     *
     * @param distance 距离
     */
    void onGuidanceTextDistanceChanged(int distance);

    /**
     * 方法说明:路口放大图文字改变回调
     *
     * @param text
     */
    void onGuidanceTextTextChanged(MapGuidanceText text);

    /**
     * 方法说明:多种算路结果
     *
     * @param routes
     */
    void onGuideRouteExplorerUpdate(MapCalcRouteResult routes);

    /**
     * @param requestRouteId Requested routeId
     */
    void onGuideNewRouteTaken(int requestRouteId);

    /**
     * 方法说明:多引擎(可以双离线，双在线，或者一离线一在线)算路结果返回
     *
     * @param routeBriefResult 返回算路结果
     * @param routeId          路线id
     * @param isOffline        返回的是否是离线路线
     */
    void onRouteBriefResult(RouteBriefResult routeBriefResult, int routeId, boolean isOffline);

    /**
     * 方法说明:导航界面刷新路况信息
     */
    public void onTrafficStatusUpdate();

}
