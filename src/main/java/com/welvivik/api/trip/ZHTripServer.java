/*
 * Forwards trip plan and destination calls to one TripManager that each ZHTripServer builds in its
 * constructor. Each method calls the manager once and returns any result unchanged, several under
 * a different name (delAll goes to deleteAll, destCitys to countDestCities). Plans go in as point
 * arrays and come back as ZHTripPageInfo rows or a single ZHTripPlanInfo, and statistics come back
 * as the library's own TripStatisticsInfo. ZHTripListener objects are registered on the manager
 * through addListener and removeListener.
 */
package com.welvivik.api.trip;

import app.navi.trip.TripManager;

import com.ellaza.android.tripplan.TripStatisticsInfo;

import java.util.ArrayList;

/**
 * 行程服务
 */
public class ZHTripServer {
    /**
     * Protected, so a subclass can replace the manager. Separate ZHTripServer instances hold
     * separate manager objects.
     */
    protected TripManager tripServerImpl;
    public ZHTripServer(){
        tripServerImpl = new TripManager();
    }

    /** 行程操作回调接口 */
    public interface ZHTripListener {
        /**
         * Receives one ZHTripCallBackData per notification, and its codes come from that class's
         * nested constant classes.
         */
        public void onTripCallback(ZHTripCallBackData callBackData);
    }

    /**
     * 添加行程计划
     */
    public void addTripPlan(long planDate, int upset, ZHTripPointInfo startPoint, ZHTripPointInfo endPoint, ZHTripPointInfo[] passPoint, String ps){
        // ps is the only string forwarded with a plan; getTripPlanListByKeyword later passes a
        // string under the same name.
        tripServerImpl.addTripPlan(planDate, upset, startPoint, endPoint, passPoint, ps);
    }

    /**
     * 修改行程计划
     */
    public void modTripPlan(int tripId, long planDate, int upset, ZHTripPointInfo startPoint, ZHTripPointInfo endPoint, ZHTripPointInfo[] passPoint){
        // Unlike addTripPlan, this takes a tripId and no ps string, so only the plan fields are
        // forwarded.
        tripServerImpl.modifyTripPlan(tripId, planDate, upset, startPoint, endPoint, passPoint);
    }

    /**
     * 删除1个或多个行程计划
     */
    public void delTripPlanList(int[] tripIdArray){
        tripServerImpl.deleteTripPlans(tripIdArray);
    }

    /**
     * 获取行程计划列表
     */
    public ArrayList<ZHTripPageInfo> getTripPlanList(){
        return tripServerImpl.getTripPlanList();
    }

    /**
     * 根据行程计划ID获得行程计划信息
     */
    public ZHTripPlanInfo getTripPlanDetail(int tripId){
        return tripServerImpl.getTripPlan(tripId);
    }

    /**
     * 删除所有行程计划
     */
    public void delAll(){
        tripServerImpl.deleteAll();
    }

    /**
     * 获取行程统计信息
     */
    public TripStatisticsInfo getTripStatisticsInfo(){
        return tripServerImpl.getTripStatisticsInfo();
    }

    /**
     * 根据时间段查询行程计划列表
     */
    public ArrayList<ZHTripPageInfo> getTripPlanListByTime(long beginTime, long endTime){
        return tripServerImpl.getTripPlanListByTime(beginTime, endTime);
    }

    /**
     * 根据指定字符查询行程计划列表
     */
    public ArrayList<ZHTripPageInfo> getTripPlanListByKeyword(String ps){
        return tripServerImpl.getTripPlanListByKeyword(ps);
    }

    /**
     * 添加行程的侦听
     */
    public void addListener(ZHTripListener listener){
        tripServerImpl.addListener(listener);
    }

    /**
     * 移除行程的侦听
     */
    public void removeListener(ZHTripListener listener){
        tripServerImpl.removeListener(listener);
    }

    /**
     * 添加目的地
     * @param opType 线路类型
     * @param ownerId 所有者ID
     * @param targetType 目的地类型
     * @param value 目的地经度
     * @param name 目的地名称
     * @param imageUrl 图片地址url
     */
    public void addDest(int opType, int ownerId, int targetType, String value, String name, String imageUrl){
         // All six arguments pass through unchanged; the value string is forwarded as text and is
         // not parsed here.
         tripServerImpl.addDest(opType, ownerId, targetType, value, name, imageUrl);
    }

    /**
     * 添加导航路线判断
     * @param opType 线路类型
     * @param ownerId 所有者ID
     * @param targetType 目的地类型
     * @param value 目的地经度
     * @param name 目的地名称
     * @param imageUrl 图片地址url
     * @param cityId 城市编码
     * @param maneuverId 总段数
     * @param roadClass 最后一段道路类型
     * @param specialFlag 最后一段特殊标志
     * @param curManeuverId 当前变量
     */
    public void addNaviRouteJudge(int opType, int ownerId, int targetType, String value, String name, String imageUrl, int cityId, int maneuverId,
                                  int roadClass, int specialFlag, int curManeuverId){
        // Takes the same first six arguments as addDest, followed by the city and route-segment
        // values, all forwarded in the same order.
        tripServerImpl.addNaviRouteJudge(opType, ownerId, targetType, value, name, imageUrl, cityId, maneuverId, roadClass, specialFlag, curManeuverId);
    }

    /**
     * 根据目的ID获取目的地信息
     */
    public ZHTripDestInfo getDestInfoById(int rowId){
        return tripServerImpl.getDestInfoById(rowId);
    }

    /**
     * 批量删除目的
     */
    public void delDests(int[] destIdArray){
        tripServerImpl.deleteDests(destIdArray);
    }

    /**
     * 删除目的地
     */
    public void delDest(int destId){
        tripServerImpl.deleteDest(destId);
    }

    /**
     * 收集城市目的地圈信息
     */
    public ArrayList<ZHTripDestCircleInfo> collectCityDestCircle(){
        // All three collect methods pass the same fixed 500 as their last argument, so changing it
        // in one place leaves the other two as they are.
        return tripServerImpl.collectCityDestCircles(500);
    }

    /**
     * 收集详细目的地圈信息
     */
    public ArrayList<ZHTripDestCircleInfo> collectDetailDestCircle(
            int targetType, String value) {
        return tripServerImpl.collectDetailDestCircles(targetType, value, 500);
    }

    /**
     * 收集道路目的地圈信息
     */
    public ArrayList<ZHTripDestCircleInfo> collectRoadDestCircle(int city) {
        return tripServerImpl.collectRoadDestCircles(city, 500);
    }

    /**
     * 获取目的地列表
     */
    public ArrayList<ZHTripDestInfo> getTripDestList(int distance){
        // getTripDestList, getTripDestListSize and destCitys each take the same int distance and
        // forward it unchanged.
        return tripServerImpl.getTripDestList(distance);
    }

    /**
     * 获取目的地列表的大小
     */
    public int getTripDestListSize(int distance){
        return tripServerImpl.getTripDestListSize(distance);
    }

    /**
     * 统计目的地城市数量
     */
    public int destCitys(int distance){
        return tripServerImpl.countDestCities(distance);
    }
}
