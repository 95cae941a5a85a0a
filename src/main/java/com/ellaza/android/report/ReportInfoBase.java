/*
 * Serializable base that each report class here extends: an id, a direction value, an update
 * timestamp, a type code from EReportInfoType, integer longitude and latitude, and three strings.
 * Subclasses add their own fields and pass these nine values through the full constructor.
 * getTypeName maps the type code to a Chinese display name.
 */
package com.ellaza.android.report;

import java.io.Serializable;

//基础信息
public class ReportInfoBase implements Serializable {

	private int id;// 唯一ID
	private int upset;// 上下行
	private int updatetime;// 更新时间戳
	private int type;// 类型
	/**
	 * Longitude and latitude are ints; this class applies no scaling to them.
	 */
	private int lon;// 经度
	private int lat;// 纬度
	private String position; // 位置
	private String detail;// 详情
	private String picturePath;// 图片路径

	/**
	 * Starts the strings as empty text, not null, so the getters return non-null text until a
	 * setter stores null.
	 */
	public ReportInfoBase() {
		super();
		id = 0;
		upset = 0;
		updatetime = 0;
		type = 0;
		lon = 0;
		lat = 0;
		position = "";
		detail = "";
		picturePath = "";
	}

	/**
	 * Stores every argument as given; a null string stays null.
	 */
	public ReportInfoBase(int id, int upset, int updatetime, int type,
			int lon, int lat, String position, String detail,
			String picturePath) {
		super();
		this.id = id;
		this.upset = upset;
		this.updatetime = updatetime;
		this.type = type;
		this.lon = lon;
		this.lat = lat;
		this.position = position;
		this.detail = detail;
		this.picturePath = picturePath;
	}

	public String getDetail() {
		return detail;
	}

	public int getId() {
		return id;
	}

	public int getLat() {
		return lat;
	}

	public int getLon() {
		return lon;
	}

	public String getPicturePath() {
		return picturePath;
	}

	public String getPosition() {
		return position;
	}

	public int getType() {
		return type;
	}

	/**
	 * Starts from empty text and fills it in only for named cases, so emAll, emEnd, emFeedback and
	 * any unlisted code, such as 0 from the default constructor, return empty text.
	 */
	public String getTypeName() {
		String stype = "";
		switch (type) {
		// Both marker codes fall through to break and leave the name empty.
		case EReportInfoType.emAll:
		case EReportInfoType.emEnd:
			break;

		case EReportInfoType.emAccident:
			stype = "事故";
			break;
		case EReportInfoType.emConstruction:
			stype = "施工信息";
			break;
		case EReportInfoType.emjam:
			stype = "拥堵";
			break;
		case EReportInfoType.emdanger:
			stype = "危险";
			break;
		case EReportInfoType.emClosure:
			stype = "封路";
			break;
		case EReportInfoType.emWater:
			stype = "积水";
			break;
		case EReportInfoType.emBlockedRoad:
			stype = "道路不通";
			break;
		case EReportInfoType.emWrongAddress:
			stype = "地点错误";
			break;
		case EReportInfoType.emOther:
			stype = "其它";
			break;
		case EReportInfoType.emSupplement:
			stype = "信息补充";
			break;
		// Feedback reports get no name either.
		case EReportInfoType.emFeedback:
			break;
		case EReportInfoType.emViolationPoint:
			stype = "违章点";
			break;
		case EReportInfoType.emTollGate:
			stype = "收费站";
			break;
		case EReportInfoType.emRepairPoint:
			stype = "维修点";
			break;
		case EReportInfoType.emLimitRegion:
			stype = "限行区域";
			break;
		case EReportInfoType.emLimitInfo:
			stype = "限制信息";
			break;
		case EReportInfoType.emErrorMessage:
			stype = "限行反馈";
			break;
		case EReportInfoType.emCarCheckPoint:
			stype = "查车点";
			break;
		case EReportInfoType.emGasStation:
			stype = "加油站";
			break;
		case EReportInfoType.emOilStealing:
			stype = "偷油点";
			break;
		case EReportInfoType.emParking:
			stype = "停车场";
			break;
		case EReportInfoType.emNewRoad:
			stype = "新增道路";
			break;
		case EReportInfoType.emPoiUnavilalbe:
			stype = "地点不存在";
			break;
		}
		return stype;
	}

	public int getUpdatetime() {
		return updatetime;
	}

	public int getUpset() {
		return upset;
	}

	public void setDetail(String detail) {
		this.detail = detail;
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setLat(int lat) {
		this.lat = lat;
	}

	public void setLon(int lon) {
		this.lon = lon;
	}

	public void setPicturePath(String picturePath) {
		this.picturePath = picturePath;
	}

	public void setPosition(String position) {
		this.position = position;
	}

	public void setType(int type) {
		this.type = type;
	}

	public void setUpdatetime(int updatetime) {
		this.updatetime = updatetime;
	}

	public void setUpset(int upset) {
		this.upset = upset;
	}

}
