/*
 * Toll gate report that adds a gate type code and a gate name to the base report. The type is a
 * plain int that getTollGateTypeString turns into a Chinese label through the TYPE_ constants.
 */
package com.ellaza.android.report;

/**
 * 收费站信息结构体
 * 
 * 接口传送参数：类型，名称
 */
public class ReportInfoTollGate extends ReportInfoBase {
	// 省道收费站
	public static final int  TYPE_PROVINCE = 0;
	// 国道收费站
	public static final int  TYPE_COUNTRY = 1;
	// 高速收费站
	public static final int  TYPE_HGIHWAY = 2;
	
	// 收费站类型
	private int  TollGateType;
	
	// 收费站名称
	private String TollGateName;
	
	public ReportInfoTollGate()
	{
		super();
		// 0 is TYPE_PROVINCE, so a report built with no arguments reads as a provincial-road toll
		// gate until its type is set.
		TollGateType = 0;
		TollGateName = "";
	}
    
	
	public String getTollGateName() {
		return TollGateName;
	}

	public int getTollGateType() {
		return TollGateType;
	}
	
	public String getTollGateTypeString() {
		String ReturnString = "";
		switch(this.TollGateType)
		{
		case TYPE_PROVINCE:
			ReturnString = "省道收费站";
			break;
		case TYPE_COUNTRY:
			ReturnString = "国道收费站";
			break;
		case TYPE_HGIHWAY:
			ReturnString = "高速收费站";
			break;
		// Codes outside 0 to 2, for example 3, give an empty label, because setTollGateType and
		// the full constructor accept any int.
		default:
			ReturnString = "";
		}
		return ReturnString;
	}
	
	public void setTollGateName(String tollGateName) {
		TollGateName = tollGateName;
	}
	
	public void setTollGateType(int tollGateType) {
		TollGateType = tollGateType;
	}
	
	public ReportInfoTollGate(int type, int tag, int x, int y, int timeStamp, int status, String title, String address, String describe,
			int tollGateType, String tollGateName){
    	super(type,tag,x,y,timeStamp,status,title,address,describe);
		TollGateType = tollGateType;
		TollGateName = tollGateName;
    }
}
