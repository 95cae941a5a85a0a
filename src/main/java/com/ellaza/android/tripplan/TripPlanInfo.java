/*
 * Full record of one trip plan as returned by TripPlanServer.getTripPlanDetail. It holds an id,
 * completion and overdue flags, planned and updated times, a distance, and start, end and
 * pass-through points. Pass points are kept here as an ArrayList, but addTripPlan and modTripPlan
 * take them as an array, so data reused for those calls must be converted.
 */
package com.ellaza.android.tripplan;

import java.util.ArrayList;

public class TripPlanInfo {
	private int id;						//编号
	private boolean completed;			//已经被导航完成
	private boolean overdue;			//已错过
	private int upset;
	private long planDate;				//计划时间
	private long updateTime;			//更新时间
	private int distance;				//距离
	private TripPointInfo startPoint;	//起点
	private TripPointInfo endPoint;		//终点
	/**
	 * The list is stored by reference. Changes made through getPassPoint, or to the list first
	 * passed in, show up in this object, and it is null if null was given.
	 */
	private ArrayList<TripPointInfo> passPoint;	//途经点
	/**
	 * Arguments are assigned without checks, so startPoint, endPoint and passPoint may all be
	 * null.
	 */
	public TripPlanInfo(int id, boolean completed, boolean overdue, int upset,
			long planDate, long updateTime, int distance,
			TripPointInfo startPoint, TripPointInfo endPoint,
			ArrayList<TripPointInfo> passPoint) {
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
	public int getDistance() {
		return distance;
	}
	public TripPointInfo getEndPoint() {
		return endPoint;
	}
	public int getId() {
		return id;
	}
	public ArrayList<TripPointInfo> getPassPoint() {
		return passPoint;
	}
	public long getPlanDate() {
		return planDate;
	}
	public TripPointInfo getStartPoint() {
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
	public void setEndPoint(TripPointInfo endPoint) {
		this.endPoint = endPoint;
	}
	public void setId(int id) {
		this.id = id;
	}
	public void setOverdue(boolean overdue) {
		this.overdue = overdue;
	}
	public void setPassPoint(ArrayList<TripPointInfo> passPoint) {
		this.passPoint = passPoint;
	}
	public void setPlanDate(long planDate) {
		this.planDate = planDate;
	}
	public void setStartPoint(TripPointInfo startPoint) {
		this.startPoint = startPoint;
	}
	public void setUpdateTime(long updateTime) {
		this.updateTime = updateTime;
	}
	public void setUpset(int upset) {
		this.upset = upset;
	}

}
