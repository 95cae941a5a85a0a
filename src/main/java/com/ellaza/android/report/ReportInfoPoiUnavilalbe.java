/*
 * POI-unavailable report that adds one contact string to the base report. The no-argument
 * constructor starts it empty, and the full constructor passes nine values to the base and stores
 * the tenth as the contact.
 */
package com.ellaza.android.report;

/**
 * POI不可用类型信息信息结构体
 *接口传送参数：联系方式
 */
public class ReportInfoPoiUnavilalbe extends ReportInfoBase
{
	//联系方式
	private String contact;
	
    public ReportInfoPoiUnavilalbe() {
        super();
        contact = "";
    }
    
    public String getContact() {
		return contact;
	}

	public void setContact(String contact) {
		this.contact = contact;
	}
	
    public ReportInfoPoiUnavilalbe(int type, int tag, int x, int y, int timeStamp, int status, String title, String address, String describe, String contact){
    	super(type,tag,x,y,timeStamp,status,title,address,describe);
        this.contact = contact;
    }
}
