/*
 * Error report: adds an error-kind code, 0 to 9, and a contact string to the base fields.
 * getErrorTypeString turns the code into display text, and contact starts as empty text unless one
 * is passed. Some kinds share names with report-type codes in EReportInfoType, such as new road
 * and road blocked, but the values are separate: TYPE_NEW_ROAD is 3, while emNewRoad is 111.
 */
package com.ellaza.android.report;

//地点报错
public class ReportInfoErrorMessage extends ReportInfoBase {
	
	public static final int TYPE_NEW_POINT			=0;//新增地点
	public static final int TYPE_WRONG_POINT		=1;//地点报错
	public static final int TYPE_WRONG_ROAD			=2;//道路报错
	public static final int TYPE_NEW_ROAD			=3;//新增道路
	public static final int TYPE_ROAD_BLOCKED		=4;//道路不通
	public static final int TYPE_DETOUR				=5;//绕路
	public static final int TYPE_OTHER				=6;//其它
	public static final int TYPE_INFO_UPDATE		=7;//信息补充
	public static final int TYPE_NO_EXIST			=8;//地点不存在	
	public static final int TYPE_POI_ERROR			=9;//地址显示不准
	
	
	private int		ErrorType;//错误类型
	private String	contact;//联系方式

	
	
	public String getContact() {
		return contact;
	}

	public int getErrorType() {
		return ErrorType;
	}
	
	/**
	 * Cases are not in numeric order; any code outside 0 to 9 falls to the default and gives the
	 * same text as TYPE_OTHER.
	 */
	public String getErrorTypeString(){
		String s;
		switch (ErrorType) {
		case ReportInfoErrorMessage.TYPE_DETOUR:
			s="绕路";
			break;
		case ReportInfoErrorMessage.TYPE_INFO_UPDATE:
			s="信息补充";
			break;
		case ReportInfoErrorMessage.TYPE_NEW_POINT:
			s="新增地点";
			break;
		case ReportInfoErrorMessage.TYPE_NEW_ROAD:
			s="新增道路";
			break;
		case ReportInfoErrorMessage.TYPE_NO_EXIST:
			s="地点不在在";
			break;
		case ReportInfoErrorMessage.TYPE_OTHER:
			s="其他";			
			break;
		case ReportInfoErrorMessage.TYPE_POI_ERROR:
			s="地点错误";			
			break;
		case ReportInfoErrorMessage.TYPE_ROAD_BLOCKED:
			s="道路不通";			
			break;
		case ReportInfoErrorMessage.TYPE_WRONG_POINT:
			s="地点报错";			
			break;
		case ReportInfoErrorMessage.TYPE_WRONG_ROAD:
			s="道路报错";			
			break;
		default:
			s = "其他";
			break;
		}
		return s;
	}

	public void setContact(String contact) {
		this.contact = contact;
	}

	public void setErrorType(int errorType) {
		ErrorType = errorType;
	}

	/**
	 * ErrorType 0 means a fresh instance reads as a new place.
	 */
	public ReportInfoErrorMessage() {
		super();
		ErrorType = 0;
		contact = "";
	}

	public ReportInfoErrorMessage(int id, int upset, int updatetime, int type,
			int lon, int lat, String position, String detail,
			String picturePath, int errorType, String contact) {
		super(id, upset, updatetime, type, lon, lat, position, detail,
				picturePath);
		ErrorType = errorType;
		this.contact = contact;
	}

}
