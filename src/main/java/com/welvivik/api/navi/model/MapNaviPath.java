/*
 * Describes one planned route: totals, endpoints, bounds, per-segment lists and turn guidance,
 * held in protected fields. Only subclasses or same-package code can fill these fields, because
 * setRouteEstimateCost is the only setter. The getters return the stored lists and arrays
 * themselves, not copies. Two nested listener interfaces can be registered for guidance and
 * restriction changes. RouteRestrictionRequest bundles the restriction categories to ask for.
 */
package com.welvivik.api.navi.model;

import android.graphics.Point;

import com.welvivik.api.core.LatLng;
import com.welvivik.api.core.LatLngBounds;
import com.welvivik.api.navi.MapTmcSections;
import com.ellaza.navi.SegmentAttributes;
import com.ellaza.navi.noparking.SNoParkingArr;

import java.util.ArrayList;

/**
 * 导航规划路线
 */
public class MapNaviPath {
    protected int mLength;//路线长度
    protected int mTime;//行驶时间
    /**
     * The 0 to 4 codes listed beside this field match the TrafficStatus constants, so compare
     * elements with those constants rather than with literal numbers.
     */
    protected ArrayList<Integer> mTrafficStatus;//导航路段路况 0 XMENavi_TPEGTraffic_Unknown  1 XMENavi_TPEGTraffic_Smooth 2 XMENavi_TPEGTraffic_Slow 3 XMENavi_TPEGTraffic_Jammed 4 XMENavi_TPEGTraffic_SeriousJammed
    protected int mTrafficLightCount;//路况红绿灯数量
    protected LatLng mStartPoint;//导航起点
    protected LatLng mEndPoint;//导航终点

    protected ArrayList<MapNaviRouteGuide> mRouteGuides;//诱导信息
    protected ArrayList<RouteRestrictionItem> mRouteRestrictions;//路线的各种限制
    protected int mSegmentCount;//路段数量
    protected long mPathId;//标识ID
    protected String mLabels;//路线标签
    protected ArrayList<LatLng> mWayPoints;//经过点
    /**
     * Boxed so it can stay null. getRouteEstimateCost and getRouteCustomFlag then return null, and
     * assigning that to an int throws NullPointerException. Custom flag values are the
     * RouteCustomFlag constants 1 to 3.
     */
    protected Integer mRouteEstimateCost;//路径价值评分
    protected Integer mRouteCustomFlag;//路径类型

    protected LatLngBounds mLatLngBounds;//bounds信息

    /**
     * getNoParkingArr returns this same array, which is null until assigned.
     */
    protected SNoParkingArr[] mNoParkingArr;


    /**
     * Each setter overwrites the stored listener, so a second call replaces the first and passing
     * null clears it.
     */
    protected NaviRouteGuideListener mNaviRouteGuideListener;
    protected NaviRouteRestrictionListener mNaviRouteRestrictionListener;


    public int getAllLength(){
        return mLength;
    }

    public int getAllTime(){
        return mTime;
    }

    public int getTrafficLightCount() {
        return mTrafficLightCount;
    }

    public int getSegmentCount() {
        return mSegmentCount;
    }

    public long getPathId() {
        return mPathId;
    }

    /**
     * Reads tollCost, which is declared lower down with the other late fields, so it is 0 until
     * set.
     */
    public int getTollCost(){
        return tollCost;
    }

    public LatLng getEndPoint() {
        return mEndPoint;
    }

    public LatLng getStartPoint() {
        return mStartPoint;
    }

    /**
     * This getter and the list getters below it hand out the live list. Adding to or removing from
     * the result changes this path for every other reader.
     */
    public ArrayList<Integer> getTrafficStatuses(){
        return mTrafficStatus;
    }

    public ArrayList<MapNaviRouteGuide> getRouteGuides(){
        return mRouteGuides;
    }

    public ArrayList<RouteRestrictionItem> getRouteRestirctions(){
        return mRouteRestrictions;
    }


    public void setOnNaviRouteGuideListener(NaviRouteGuideListener listener){
        mNaviRouteGuideListener = listener;
    }

    public void setOnRouteRestrictionListener(NaviRouteRestrictionListener listener){
        mNaviRouteRestrictionListener = listener;
    }

    public LatLngBounds getBoundsForPath(){
        return mLatLngBounds;
    }

    public RouteTurnRestrictionPoint[] getRouteTurnRestrictions(){
        return null;
    }

    public ArrayList<LatLng> getWayPoints(){
        return mWayPoints;
    }

    public ArrayList<LatLng> getFirstPointList(){
        return  mFirstPointList;
    }

    /**
     * 获取每个路段的长度
     */
    public ArrayList<Integer> getSegmentLengths(){
        return mSegmentLengths;
    }

    public SNoParkingArr[] getNoParkingArr() {

        return mNoParkingArr;
    }
    /**
     * 获取每个路段的限速
     */
    public ArrayList<Integer> getSegmentSpeedLimits(){
        return mSegmentSpeedLimits;
    }

    /**
     * 获取每个路段的物理货车限速
     */
    public ArrayList<Integer> getSegmentTruckSpeedLimits() {
        return mSegmentTruckSpeedLimits;
    }

    public void requestRestriction(RouteRestrictionRequest request){
        return;
    }

    /**
     * 获取路径的预估价值
     */
    public Integer getRouteEstimateCost(){
        return mRouteEstimateCost;
    }
    /**
     * 获取路径类型
     */
    public Integer getRouteCustomFlag(){
        return mRouteCustomFlag;
    }

    /**
     * This is the only public setter on the class. It accepts null, which getRouteEstimateCost
     * then returns unchanged.
     */
    public void setRouteEstimateCost(Integer routeEstimateCost){
        this.mRouteEstimateCost = routeEstimateCost;
    }


    /**
     * These back getSegmentLengths, getSegmentSpeedLimits, getSegmentTruckSpeedLimits and
     * getFirstPointList. None of them is initialised in this class, so each starts null.
     */
    protected ArrayList<Integer> mSegmentLengths;
    protected ArrayList<Integer>  mSegmentSpeedLimits;
    protected ArrayList<Integer> mSegmentTruckSpeedLimits;
    protected ArrayList<LatLng> mFirstPointList;
    protected int tollCost;

    public SegmentAttributes getSegmentAttributes(int i) {
        return null;
    }

    /**
     * 获取路段距离
     */
    public  int getSegmentLength(int subRoute){
        return 0;
    }

    /**
     * 获取路线i路段的路况
     */
    public MapTmcSections getTmcSections(int subRoute){
        return null;
    }

    public Point[] getSegmentFinePoints(int subRoute){
        return new Point[]{};
    }

    public int getSegmentLevel(int subRoute){
        return 0;
    }

    /**
     * The callback carries no arguments, so a listener must read the restriction state back
     * through this path's getters.
     */
    public interface NaviRouteRestrictionListener{
        void onNaviRouteRestrictionChanged();
    }

    /**
     * Like the restriction listener, it only signals a change, and the new guidance is read
     * through getRouteGuides.
     */
    public interface NaviRouteGuideListener{
        void onNaviRouteGuideChanged();
    }

    /**
     * Leaves out the lists, way points, segment count, estimate and custom flag to keep log lines
     * short. Only mLabels is quoted.
     */
    @Override
    public String toString()
    {
        return "MapNaviPath{" +
                "mLength=" + mLength +
                ", mTime=" + mTime +
                ", tollCost=" + tollCost +
                ", mLatLngBounds=" + mLatLngBounds +
                ", mLabels='" + mLabels + '\'' +
                ", mPathId=" + mPathId +
                ", mEndPoint=" + mEndPoint +
                ", mStartPoint=" + mStartPoint +
                ", mTrafficLightCount=" + mTrafficLightCount+
                '}';
    }

    /**
     * All seven flags default to true, so a new request asks for every restriction category. Clear
     * the unwanted ones before passing it to requestRestriction.
     */
    public static class RouteRestrictionRequest{
        public boolean requireTruckRegulation = true;
        public boolean requireCarRegulation = true;
        public boolean requireUnmatchedRegulationRestriction = true;
        public boolean requirePhysicalRestrictionData = true;
        public boolean requireSingleLinkRestriction = true;
        public boolean requireForbiddenPairRestriction = true;
        public boolean requireRegulationRestriction = true;
    }

}
