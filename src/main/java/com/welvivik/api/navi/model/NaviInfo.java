/*
 * Snapshot of live guidance state: car position and heading, current and next road, remaining
 * distance, time and lights, turn icon data, speeds and limits, and GPS quality flags. Every field
 * is protected and has only a getter, so values come from subclasses or same-package code. Each
 * object is therefore a point-in-time reading that callers replace rather than update.
 */
package com.welvivik.api.navi.model;

import com.welvivik.api.core.LatLng;

public class NaviInfo {

    protected int m_curLink;
    protected int m_suggestedMapScale;
    /**
     * Named routeId but read through getPathId. It has the same long type as MapNaviPath.mPathId,
     * so the two can be compared to match a snapshot to its path.
     */
    protected long routeId;// pathId
    protected LatLng m_carPosition;
    protected String m_currentRoadName;
    protected String m_nextRoadName;
    protected short m_carOri;
    protected int m_curManeuverLength;
    /**
     * A boxed Boolean, so hasTurn returns null until it is set. Using that result directly in an
     * if condition unboxes it and throws NullPointerException.
     */
    protected Boolean m_hasTurn;
    protected int m_turnIconDistance;
    protected int m_turnIconProgress;
    /**
     * Returned by getIconType. Compare it against the IconType constants, including the 1000-range
     * left-hand rotary values.
     */
    protected int m_iconType;
    /**
     * Holds a NaviType code: GPS (1), EMULATOR (2) or NONE (-1). Because it is a plain int, it
     * reads 0 until assigned, which is not a NaviType constant.
     */
    protected int m_naviType;
    protected int m_travelledDistance;
    protected int m_pathRemainTime;
    protected int m_pathRemainDistance;
    protected int m_distanceToTurn;
    /**
     * Both flags default to false, so a snapshot that never sets them reports a steady,
     * non-drifting position.
     */
    protected boolean gpsPredicting;
    protected int m_truckSpeedLimit;
    protected boolean drifting;
    /**
     * Car and truck limits are separate fields with separate getters, and both read 0 when unset.
     */
    protected int m_speedLimit;
    protected int m_displaySpeed;
    protected int m_routeRemainLightCount;
    protected int m_nextSignInfoType;

    public int getCurLink() {
        return m_curLink;
    }

    public int getSuggestedMapScale() {
        return m_suggestedMapScale;
    }

    // 当前道路名称
    public String getCurrentRoadName() {
        return m_currentRoadName;
    }

    // 下一条道路名
    public String getNextRoadName() {
        return m_nextRoadName;
    }

    // 正在漂移
    public boolean isDrifting() {
        return drifting;
    }

    // 卫星信号不稳定。
    public boolean isGpsPredicting() {
        return gpsPredicting;
    }

    // 行驶方向与正北方向的夹角
    public short getCarOri() {
        return m_carOri;
    }

    // 当前点位置
    public LatLng getCarPosition() {
        return m_carPosition;
    }

    // 当前道路长度
    public int getCurManeuverLength() {
        return m_curManeuverLength;
    }

    // 到下一个转弯的距离
    public int getDistanceToTurn() {
        return m_distanceToTurn;
    }

    // 下一个拐点图标
    public int getIconType() {
        return m_iconType;
    }

    // 是否前方有转弯
    public Boolean hasTurn() {
        return m_hasTurn;
    }

    // 当前路线ID
    public long getPathId() {
        return routeId;
    }

    // 导航方式
    public int getNaviType() {
        return m_naviType;
    }

    // 剩余时间
    public int getPathRemainTime() {
        return m_pathRemainTime;
    }

    // 剩余距离
    public int getPathRemainDistance() {
        return m_pathRemainDistance;
    }

    // 已行驶路程
    public int getTravelledDistance() {
        return m_travelledDistance;
    }

    // 车速
    public int getCarDisplaySpeed() {
        return m_displaySpeed;
    }

    // 限速
    public int getLimitSpeed() {
        return m_speedLimit;
    }

    // 物理货车限速
    public int getTruckLimitSpeed() {
        return m_truckSpeedLimit;
    }

    // 全程剩余红绿灯数
    public int getRouteRemainLightCount() {
        return m_routeRemainLightCount;
    }

    // 前方接近下一拐点的距离
    public int getTurnIconDistance() {
        return m_turnIconDistance;
    }

    // 转向图标进度
    public int getTurnIconProgress() {
        return m_turnIconProgress;
    }

    // 下一个标志信息类型
    public int getNextSignInfoType() {
        return m_nextSignInfoType;
    }

    /**
     * Prints only nine fields, so position, heading, speeds, limits and the GPS flags never show
     * in this output. The two road names are quoted.
     */
    @Override
    public String toString() {
        return "NaviInfo{" +
                "m_curLink=" + m_curLink +
                ", m_currentRoadName='" + m_currentRoadName + '\'' +
                ", m_nextRoadName='" + m_nextRoadName + '\'' +
                ", m_iconType=" + m_iconType +
                ", m_naviType=" + m_naviType +
                ", routeId=" + routeId +
                ", m_pathRemainDistance=" + m_pathRemainDistance +
                ", m_pathRemainTime=" + m_pathRemainTime +
                ", m_routeRemainLightCount=" + m_routeRemainLightCount +
                '}';
    }
}
