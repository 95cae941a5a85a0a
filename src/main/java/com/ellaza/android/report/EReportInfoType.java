/*
 * Int codes for report types, which ReportInfoBase.getTypeName matches to turn a stored type into
 * a display name. The codes fall in two ranges, 100 to 116 and 200 to 208, and are not in numeric
 * order here. They are static final int constants, so they can serve as case labels in a switch.
 */
package com.ellaza.android.report;

//消息类型
public class EReportInfoType {
	
	public static final int emWrongAddress = 114; // 地名显示不准
	public static final int emOther = 113; // 其他
	public static final int emNewRoad = 111; // 新增道路
	public static final int emOilStealing = 110; // 盗油报警
	public static final int emGasStation = 109; // 加油站信息
	public static final int emParking = 108; // 停车场
	public static final int emPoiUnavilalbe = 116; // 地点不存在
	/**
	 * emAll is 208, one above emEnd; getTypeName gives both of them empty text.
	 */
	public static final int emAll = 208; // 所有反馈
	public static final int emEnd = 207; // 用于遍历消息
	public static final int emBlockedRoad = 206; // 道路不通
	public static final int emWater = 205; // 积水
	public static final int emClosure = 204; // 封路
	public static final int emdanger = 203; // 危险
	public static final int emjam = 202; // 拥堵
	public static final int emConstruction = 201; // 施工信息
	public static final int emAccident = 200; // 车祸
	public static final int emSupplement = 115; // 信息补充
	public static final int emFeedback = 107; // 用户反馈
	/**
	 * getTypeName still gives names to these five codes, 106 down to 102.
	 */
	public static final int emViolationPoint = 106;
	public static final int emTollGate = 105;
	public static final int emRepairPoint = 104;
	public static final int emLimitRegion = 103;
	public static final int emLimitInfo = 102;
	public static final int emErrorMessage = 101; // 错误信息报告
	public static final int emCarCheckPoint = 100; //查车点 
}
