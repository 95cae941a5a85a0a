/*
 * Repair point report that adds a service content code, a shop name and a contact number to the
 * base report. The code is kept as a plain int, and getServerContentString maps it to its Chinese
 * label through the TYPE_ constants.
 */
package com.ellaza.android.report;

/**
 * 维修点信息结构体
 * 
 * 接口传送参数：服务内容，店名，联系方式
 */
public class ReportInfoRepairPoint extends ReportInfoBase {
	// 常规维修保养
	public static final int TYPE_USUAL = 0;
	// 轮胎服务
	public static final int TYPE_TYRE = 1;
	// 其他
	public static final int TYPE_OTHER = 2;

	// 服务内容类型
	private int ServerContent;

	// 店名
	private String ShopName;

	// 联系方式
	private String ContactNumber;

	public ReportInfoRepairPoint() {
		super();
		// The code defaults to 0, which is TYPE_USUAL, so an unset report reads as routine
		// maintenance; both strings start empty rather than null.
		ServerContent = 0;
		ShopName = "";
		ContactNumber = "";

	}

	public String getContactNumber() {
		return ContactNumber;
	}

	public int getServerContent() {
		return ServerContent;
	}

	public String getServerContentString() {
		String ReturnString = "";
		switch (this.ServerContent) {
		case TYPE_USUAL:
			ReturnString = "常规维修保养";
			break;
		case TYPE_TYRE:
			ReturnString = "轮胎服务";
			break;
		case TYPE_OTHER:
			ReturnString = "其他";
			break;
		// Any code outside 0 to 2, such as 5 or -1, yields an empty label, because
		// setServerContent stores any int unchecked.
		default:
			ReturnString = "";
		}
		return ReturnString;
	}

	public String getShopName() {
		return ShopName;
	}

	public void setContactNumber(String contactNumber) {
		ContactNumber = contactNumber;
	}

	public void setServerContent(int serverContent) {
		ServerContent = serverContent;
	}

	public void setShopName(String shopName) {
		ShopName = shopName;
	}

	/**
	 * Passes the first nine values to the base constructor; note the trailing order here is
	 * content, contact number, shop name.
	 */
	public ReportInfoRepairPoint(int type, int tag, int x, int y,
			int timeStamp, int status, String title, String address,
			String describe, int serverContent, String contactNumber,
			String shopName) {
		super(type, tag, x, y, timeStamp, status, title, address, describe);
		ServerContent = serverContent;
		ShopName = shopName;
		ContactNumber = contactNumber;
	}
}
