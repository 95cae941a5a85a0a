/*
 * Report that adds a road name, a businessPhone string and a contact phone string to the base
 * report. Each of the three is passed straight through its getter and setter.
 */
package com.ellaza.android.report;

/**
 * 电子眼监控、导航信息信息结构体
 * 
 * 接口传送参数：所在道路名称、营业时间、联系方式
 */
public class ReportInfoSupplement extends ReportInfoBase
{
	// 所在道路名称
	private String roadName;

	// 商家营业时间
	private String businessPhone;

	// 联系方式
	private String contactPhone;

	/**
	 * Starts all three extra strings empty, so the getters return empty text rather than null
	 * until a setter runs.
	 */
	public ReportInfoSupplement()
	{
		super();
		roadName = "";
		businessPhone = "";
		contactPhone = "";
		}

	public String getBusinessPhone()
	{
		return businessPhone;
	}

	public String getContactPhone()
	{
		return contactPhone;
	}

	public String getRoadName()
	{
		return roadName;
	}

	public void setBusinessPhone(String businessPhone)
	{
		this.businessPhone = businessPhone;
	}

	public void setContactPhone( String contactPhone )
	{
		this.contactPhone = contactPhone;
	}

	public void setRoadName( String roadName )
	{
		this.roadName = roadName;
	}

	/**
	 * Passes the first nine values to the base constructor, then stores the last three in order:
	 * roadName, businessPhone, contactPhone.
	 */
	public ReportInfoSupplement( int type, int tag, int x, int y,
			int timeStamp, int status, String title, String address,
			String describe, String roadName, String businessPhone,
			String contactPhone )
	{
		super(type, tag, x, y, timeStamp, status, title, address, describe);
		this.roadName = roadName;
		this.businessPhone = businessPhone;
		this.contactPhone = contactPhone;
	}
}
