/*
 * Parking lot report that adds no fields of its own, so both constructors only pass their
 * arguments through to the base class.
 */
package com.ellaza.android.report;

/**
 * 停车场信息
 *接口传送参数：无
 */
public class ReportInfoParking extends ReportInfoBase
{
    public ReportInfoParking() {
        super();
    }
    
    public ReportInfoParking(int type, int tag, int x, int y, int timeStamp, int status, String title, String address, String describe ){
    	super(type,tag,x,y,timeStamp,status,title,address,describe);

    }
}
