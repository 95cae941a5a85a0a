/*
 * One summary row of a trip list, as returned by TripPlanServer's getTripPlanList,
 * getTripPlanListByTime and getTripPlanListByKeyword. It bundles a key, a type, start and end
 * times, duration, speeds, length and the names of both ends. It implements Serializable, so a row
 * can be written to an object stream or put into an Android Bundle.
 */
package com.ellaza.android.tripplan;

import java.io.Serializable;

public class TripPageInfo implements Serializable {
	private int key;			//计划编号
	private int type;			//类型
	/**
	 * Times are longs while the duration is an int; this class fixes no units, so values must
	 * match what the native list queries return.
	 */
	private long startTime;		//出发时间
	private long endTime; 		//结束时间
	private int useTime;		//行程用时
	private int speed;			//速度
	private int length;			//行程距离
	private int averSpeed;		//平均速度
	private String startName;	//起点名称
	private String endName;		//终点名称
	
	/**
	 * Every field is assigned in order without checks, so a null name or a negative time is kept
	 * as given.
	 */
	public TripPageInfo(int key, int type, long startTime, long endTime, int useTime, int speed, int length, int averSpeed, String startName,
	        String endName) {
		this.key = key;
		this.type = type;
		this.startTime = startTime;
		this.endTime = endTime;
		this.useTime = useTime;
		this.speed = speed;
		this.length = length;
		this.averSpeed = averSpeed;
		this.startName = startName;
		this.endName = endName;
	}
	public int getAverSpeed() {
		return averSpeed;
	}
	public String getEndName() {
		return endName;
	}
	public long getEndTime() {
		return endTime;
	}
	public int getKey() {
		return key;
	}
	public int getLength() {
		return length;
	}
	public int getSpeed() {
		return speed;
	}
	public String getStartName() {
		return startName;
	}
	public long getStartTime() {
		return startTime;
	}
	public int getType() {
		return type;
	}
	public int getUseTime() {
		return useTime;
	}
	public void setAverSpeed(int averSpeed) {
		this.averSpeed = averSpeed;
	}
	public void setEndName(String endName) {
		this.endName = endName;
	}
	public void setEndTime(long endTime) {
		this.endTime = endTime;
	}
	public void setKey(int key) {
		this.key = key;
	}
	public void setLength(int length) {
		this.length = length;
	}
	public void setSpeed(int speed) {
		this.speed = speed;
	}
	public void setStartName(String startName) {
		this.startName = startName;
	}
	public void setStartTime(long startTime) {
		this.startTime = startTime;
	}
	public void setType(int type) {
		this.type = type;
	}
	public void setUseTime(int useTime) {
		this.useTime = useTime;
	}
}
