/*
 * Holds the full detail of one trip plan, as returned by ZHTripServer.getTripPlanDetail: its
 * flags, direction, times and distance, plus start, end and ordered pass points.
 * ZHTripServer.addTripPlan and modTripPlan take pass points as an array, while this class keeps an
 * ArrayList, so callers convert between the two. All fields are mutable.
 */
package com.welvivik.api.trip;

import java.util.ArrayList;

public class ZHTripPlanInfo {
    private int id;//行程计划表 ID
    private boolean completed;//是否已经完成
    private boolean overdue;//是否已经过期
    /**
     * Stored as a plain int; nothing here rejects values other than 0 or 1.
     */
    private int upset;//行程的顺逆向，0表示顺向，1表示逆向
    private long planDate;//计划时间，时间戳；
    private long updateTime;// 更新时间
    private int distance;//行程计划的行驶里程，单位米；
    private ZHTripPointInfo startPoint;//是行程的起点
    private ZHTripPointInfo endPoint;//是行程的终点
    /**
     * The getter and setter share this list by reference, so changes made through either side
     * affect this object. It is null if the constructor was given null.
     */
    private ArrayList<ZHTripPointInfo> passPoint;//经过点

    /**
     * State codes 0 to 3, listed out of order. They are not final, so they cannot be case labels
     * and can be reassigned. No field of this class stores one of them; the class keeps only the
     * completed and overdue flags.
     */
    public static class ZHTripPlanType {
        public static int emRecording = 3;//正在途中进行中的行程
        public static int emValid = 1;//尚未开始的行程
        public static int emOverdue = 0;//失效的行程
        public static int emTrajectory = 2;//显示做轨迹的行程
    }

    public int getDistance() {
        return distance;
    }

    public ZHTripPointInfo getEndPoint() {
        return endPoint;
    }

    public int getId() {
        return id;
    }

    public ArrayList<ZHTripPointInfo> getPassPoint() {
        return passPoint;
    }

    public long getPlanDate() {
        return planDate;
    }

    public ZHTripPointInfo getStartPoint() {
        return startPoint;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public int getUpset() {
        return upset;
    }

    public boolean isCompleted() {
        return completed;
    }

    public boolean isOverdue() {
        return overdue;
    }

    public void setCompleted(boolean completed) {
        this.completed = completed;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    public void setEndPoint(ZHTripPointInfo endPoint) {
        this.endPoint = endPoint;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setOverdue(boolean overdue) {
        this.overdue = overdue;
    }

    public void setPassPoint(ArrayList<ZHTripPointInfo> passPoint) {
        this.passPoint = passPoint;
    }

    public void setPlanDate(long planDate) {
        this.planDate = planDate;
    }

    public void setStartPoint(ZHTripPointInfo starPoint) {
        this.startPoint = starPoint;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public void setUpset(int upset) {
        this.upset = upset;
    }

    /**
     * 构造函数
     */
    public ZHTripPlanInfo(int id, boolean completed, boolean overdue, int upset, long planDate, long updateTime,
                          int distance, ZHTripPointInfo startPoint, ZHTripPointInfo endPoint, ArrayList<ZHTripPointInfo> passPoint) {
        // Every argument is stored as given, with the pass point list kept by reference; there is
        // no no-argument constructor.
        this.id = id;
        this.completed = completed;
        this.overdue = overdue;
        this.upset = upset;
        this.planDate = planDate;
        this.updateTime = updateTime;
        this.distance = distance;
        this.startPoint = startPoint;
        this.endPoint = endPoint;
        this.passPoint = passPoint;
    }
}
