/*
 * Holds one trail record as TrailServer's native queries return it, for example from getTrailByID,
 * getTrailList, getShareList and getJudgeInfo. Besides route statistics it keeps a start name, an
 * array of end names with a separate count, start and end dates, the trail file's name and
 * download link, and a share id and code. The constructor fills all eighteen fields in one call,
 * and every field also has a plain getter and setter, so the record stays mutable after it is
 * built. Being Serializable, it is written out whole, which also needs its TrailName and TrailDate
 * fields to serialize.
 */
package com.ellaza.android.trail;

import java.io.Serializable;

public class TrailInfo implements Serializable
{
	/** 唯一标识 */
	private int id;
	/** 时间戳 */
	private long timestamp;
	/** 起点名称 */
	private TrailName startName;
	/** 终点数量 */
	private int endNameCount;
	/** 多个终点名称 */
	private TrailName[] endName;
	/** 总路程*/
	private int totalLength;
	/** 总时间*/
	private int totalTime;
	/** 平均速度 */
	private int averSpeed;
	/** 最高速度 */
	private int highSpeed;
	/** 起点日期*/
	private TrailDate startTime;
	
	/**终点日期*/
	private TrailDate endTime;
	
	/**超速次数*/
	private int overSpeedCount;
	/**类型*/
	private int type; 
	/**文件名*/
	private String fileName;
	/**文件下载链接*/
	private String fileUrl;
	/**状态*/
	private int state;
	/**分享id*/
	private int shareid;
	/**分享码*/
	private String shareCode;
	
	/**
	 * Arguments are assigned in order with no checks: endNameCount is not compared with
	 * endName.length, and the array and objects are kept by reference rather than copied.
	 */
	public TrailInfo(int id, long timestamp, TrailName startName, int endNameCount, TrailName[] endName,
			int totalLength, int totalTime, int averSpeed, int highSpeed, TrailDate startTime, TrailDate endTime,
			int overSpeedCount, int type, String fileName, String fileUrl, int state, int shareid, String shareCode) {
		super();
		this.id = id;
		this.timestamp = timestamp;
		this.startName = startName;
		this.endNameCount = endNameCount;
		this.endName = endName;
		this.totalLength = totalLength;
		this.totalTime = totalTime;
		this.averSpeed = averSpeed;
		this.highSpeed = highSpeed;
		this.startTime = startTime;
		this.endTime = endTime;
		this.overSpeedCount = overSpeedCount;
		this.type = type;
		this.fileName = fileName;
		this.fileUrl = fileUrl;
		this.state = state;
		this.shareid = shareid;
		this.shareCode = shareCode;
	}
	/** 平均速度 */
	public int getAverSpeed() {
		return averSpeed;
	}

	/** 多个终点名称 */
	public TrailName[] getEndName() {
		// Returns the stored array itself, so writing into it changes this record.
		return endName;
	}

	/** 终点数量 */
	public int getEndNameCount() {
		// Stored apart from endName and not derived from its length; the two agree only if whoever
		// sets them keeps them so.
		return endNameCount;
	}

	/**终点日期*/
	public TrailDate getEndTime() {
		return endTime;
	}
	
	/**文件名*/
	public String getFileName() {
		return fileName;
	}

	/**文件下载链接*/
	public String getFileUrl() {
		return fileUrl;
	}
	/** 最高速度 */
	public int getHighSpeed() {
		return highSpeed;
	}
	/** 唯一标识 */
	public int getId() {
		return id;
	}
	/**超速次数*/
	public int getOverSpeedCount() {
		return overSpeedCount;
	}
	/**分享码*/
	public String getShareCode() {
		return shareCode;
	}
	/**分享id*/
	public int getShareid() {
		return shareid;
	}

	/** 起点名称 */
	public TrailName getStartName() {
		return startName;
	}
	/** 起点日期*/
	public TrailDate getStartTime() {
		return startTime;
	}

	/**状态*/
	public int getState() {
		return state;
	}
	
	/** 时间戳 */
	public long getTimestamp() {
		// timestamp is a long, while the other times are int fields or TrailDate objects; this
		// class does not convert between them.
		return timestamp;
	}

	/** 总路程*/
	public int getTotalLength() {
		return totalLength;
	}

	/** 总时间*/
	public int getTotalTime() {
		return totalTime;
	}

	/**类型*/
	public int getType() {
		return type;
	}

	/** 平均速度 */
	public void setAverSpeed(int averSpeed) {
		this.averSpeed = averSpeed;
	}
	/** 多个终点名称 */
	public void setEndName(TrailName[] endName) {
		// Replaces the array without touching endNameCount, so set both together when the number
		// of end names changes.
		this.endName = endName;
	}

	/** 终点数量 */
	public void setEndNameCount(int endNameCount) {
		this.endNameCount = endNameCount;
	}
	/**终点日期*/
	public void setEndTime(TrailDate endTime) {
		this.endTime = endTime;
	}
	
	/**文件名*/
	public void setFileName(String fileName) {
		this.fileName = fileName;
	}
	/**文件下载链接*/
	public void setFileUrl(String fileUrl) {
		this.fileUrl = fileUrl;
	}

	/** 最高速度 */
	public void setHighSpeed(int highSpeed) {
		this.highSpeed = highSpeed;
	}

	/** 唯一标识 */
	public void setId(int id) {
		this.id = id;
	}

	/**超速次数*/
	public void setOverSpeedCount(int overSpeedCount) {
		this.overSpeedCount = overSpeedCount;
	}

	/**分享码*/
	public void setShareCode(String shareCode) {
		this.shareCode = shareCode;
	}
	/**分享id*/
	public void setShareid(int shareid) {
		this.shareid = shareid;
	}
	
	/** 起点名称 */
	public void setStartName(TrailName startName) {
		this.startName = startName;
	}

	/** 起点日期*/
	public void setStartTime(TrailDate startTime) {
		this.startTime = startTime;
	}

	/**状态*/
	public void setState(int state) {
		this.state = state;
	}

	/** 时间戳 */
	public void setTimestamp(long timestamp) {
		this.timestamp = timestamp;
	}

	/** 总路程*/
	public void setTotalLength(int totalLength) {
		this.totalLength = totalLength;
	}

	/** 总时间*/
	public void setTotalTime(int totalTime) {
		this.totalTime = totalTime;
	}

	/**类型*/
	public void setType(int type) {
		this.type = type;
	}
}
