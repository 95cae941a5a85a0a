/*
 * Wrong-address or new-address report that adds one contact string to the base report. The string
 * is empty from the no-argument constructor and set from the tenth argument of the full one.
 */
package com.ellaza.android.report;

/**
 * 错误地址、新建地址信息结构体
 * 
 * 接口传送参数：联系方式
 */
public class ReportInfoWrongAddress extends ReportInfoBase
{
	// 联系方式
	private String contact;

	public ReportInfoWrongAddress()
	{
		super();
		contact = "";
		}

	public String getContact()
	{
		return contact;
	}

	public void setContact( String contact )
	{
		this.contact = contact;
	}

	public ReportInfoWrongAddress( int type, int tag, int x, int y,
			int timeStamp, int status, String title, String address,
			String describe, String contact)
	{
		super(type, tag, x, y, timeStamp, status, title, address, describe);
		this.contact = contact;
	}
}
