/*
 * Bundles the outcome of one trail operation: an operation code from TrailOperation, an error type
 * and the id of the trail concerned. TrailServer.NetResultCallback passes one instance to every
 * registered TrailListener, which reads these values through the getters.
 */
package com.ellaza.android.trail;

public class TrailCallBackData {
	/**
	 * 操作
	 */
	private int operation;
	/**
	 * 错误类型
	 */
	private int errorType;
	private int trailId;

	/**
	 * Values are stored as given with no check, so operation need not match a TrailOperation
	 * constant, and the setters can change any field after the object is built.
	 */
	public TrailCallBackData(int operation, int errorType, int trailId) {
		super();
		this.operation = operation;
		this.errorType = errorType;
		this.trailId = trailId;
	}

	public int getErrorType() {
		return errorType;
	}

	public int getOperation() {
		return operation;
	}

	public int getTrailId() {
		return trailId;
	}

	public void setErrorType(int errorType) {
		this.errorType = errorType;
	}

	public void setOperation(int operation) {
		this.operation = operation;
	}

	public void setTrailId(int trailId) {
		this.trailId = trailId;
	}

	/**
	 * Operation codes for the operation field, numbered 0 to 14 with no gaps, so a listener can
	 * switch on getOperation() against them.
	 */
	public static class TrailOperation {
		/** 添加轨迹 */
		public static final int ADD_TRAIL = 0;
		/** 删除轨迹 */
		public static final int DEL_TRAIL = 1;
		/** 清除轨迹 */
		public static final int CLE_TRAIL = 2;
		/** 获取轨迹详情 */
		public static final int GET_TRAIL = 3;
		/** 修改轨迹 */
		public static final int UPT_TRAIL = 4;
		/** 轨迹锚点 */
		public static final int GET_TRAIL_ANCHOR = 5;
		/** 轨迹数据 */
		public static final int GET_TRAIL_DATA = 6;
		/** 搜索获得轨迹列表结果 */
		public static final int TRAIL_GET_LIST = 7;
		/** 搜索获得轨迹列表结果 ,轨迹id返回为组 */
		public static final int TRAIL_GET_MULTI = 8;
		/** 批量删除轨迹 */
		public static final int DEL_TRAIL_FLAG = 9;
		/** 分享添加轨迹 */
		public static final int SHARE_ADD_TRAIL = 10;
		/** 分享获得轨迹链接 */
		public static final int SHARE_GET_LINK = 11;
		/** 获取分享轨迹详情 */
		public static final int GET_SHARE_DATA = 12;
		/** 获取分享列表 */
		public static final int GET_SHARE_LIST = 13;
		/** 删除已分享轨迹码 */
		public static final int DEL_SHARE_CODE = 14;

	}

	/**
	 * Trail kind codes, kept apart from the operation codes above: 0 for automatic, 1 for manual.
	 */
	public static class TrailType {
		/** 自动轨迹 */
		public static final int AUTO_TRAIL = 0;
		/** 手动轨迹 */
		public static final int MENU_TRAIL = 1;
	}

}
