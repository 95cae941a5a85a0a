/*
 * Violation point report that adds an int reason code to the base report. getViolationReasonString
 * turns codes 0 to 3 into Chinese labels through the TYPE_ constants.
 */
package com.ellaza.android.report;

/**
 * 违章扣分点信息结构体
 * 
 * 接口传送参数：违章原因
 */
public class ReportInfoViolationPoint extends ReportInfoBase {
	// 违章停车
	public static final int  TYPE_PARK = 0;
	// 超速
	public static final int  TYPE_SPEED = 1;
	// 超载
	public static final int  TYPE_HEAVY = 2;
	// 其他
	public static final int  TYPE_OTHER = 3;

	//违章原因
	private int ViolationReason;
	public ReportInfoViolationPoint()
	{
		super();
		// 0 is TYPE_PARK, so an unset reason reads as illegal parking.
		ViolationReason = 0;
	}
    
	public int getViolationReason() {
		return ViolationReason;
	}

	public String getViolationReasonString() {
		String ReturnString = "";
		switch(this.ViolationReason){
		case TYPE_PARK:
			ReturnString = "违章停车";
			break;
		case TYPE_SPEED:
			ReturnString = "超速";
			break;
		case TYPE_HEAVY:
			ReturnString = "超载";
			break;
		case TYPE_OTHER:
			ReturnString = "其他";
			break;
		// Any other code, for example 4 or -1, returns an empty label, because the setter and the
		// full constructor store values unchecked.
		default:
			ReturnString = "";
		}
		return ReturnString;
	}
	
	public void setViolationReason(int violationReason) {
		ViolationReason = violationReason;
	}
    
	public ReportInfoViolationPoint(int type, int tag, int x, int y, int timeStamp, int status, String title, String address, String describe,
			int violationReason){
    	super(type,tag,x,y,timeStamp,status,title,address,describe);
    	this.ViolationReason = violationReason;
    }
}
