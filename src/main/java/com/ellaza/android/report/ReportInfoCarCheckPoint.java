/*
 * Check-point report: adds three codes to the base fields, for check kind, department and
 * direction, each with a getter, a setter and a method that turns it into display text. The three
 * code sets reuse small numbers, so 0 means temporary, traffic police or one-way depending on the
 * field. Unknown codes give an empty string, not a placeholder.
 */
package com.ellaza.android.report;

//查车点
public class ReportInfoCarCheckPoint extends ReportInfoBase {
	
	public static final int TYPE_TEMP				=	0;//临时查车点
	public static final int TYPE_USUAL				=	1;//经常查车点	
	
	/**
	 * Department codes start again at 0 and overlap the check-kind codes, so pass them only to the
	 * department setter.
	 */
	public static final int TYPE_DEPART_SIR			=	0;//交警查车
	public static final int TYPE_DEPART_ROAD		=	1;//路政查车
	public static final int TYPE_DEPART_UNION		= 	2;//联合查车
	public static final int TYPE_DEPART_OTHER		=	3;//其它查车
	
	public static final int TYPE_DIRECTION_SINGLE	=	0;//单向检查
	public static final int TYPE_DIRECTION_ALL		=	1;//双向检查

	//查车点
	private int CheckType;//查车类型
	private int CheckDepartment;//查车部门
	private int CheckDirection;//查车方向
	
	
	public int getCheckDepartment() {
		return CheckDepartment;
	}
	
	/**
	 * Cases are listed out of numeric order; code 1 gives the road-administration text and 4 gives
	 * empty text.
	 */
	public String getCheckDepartmentString(){
		String s;
		switch (CheckDepartment) {
		case ReportInfoCarCheckPoint.TYPE_DEPART_ROAD:
			s="路政超载";
			break;
		case ReportInfoCarCheckPoint.TYPE_DEPART_SIR:
			s="交警";
			break;
		case ReportInfoCarCheckPoint.TYPE_DEPART_OTHER:
			s="其他";			
			break;
		case ReportInfoCarCheckPoint.TYPE_DEPART_UNION:
			s="联合超载";			
			break;

		default:
			s = "";
			break;
		}
		return s;
	}

	public int getCheckDirection() {
		return CheckDirection;
	}
	
	/**
	 * Only 0 and 1 are named; for example, -1 gives empty text.
	 */
	public String getCheckDirectionString(){
		String s;
		switch (CheckDirection) {
		case ReportInfoCarCheckPoint.TYPE_DIRECTION_SINGLE:
			s="单向";
			break;

		case ReportInfoCarCheckPoint.TYPE_DIRECTION_ALL:
			s="双向";
			break;
			
		default:
			s = "";
			break;
		}
		return s;
	}


	public int getCheckType() {
		return CheckType;
	}
	
	public String getCheckTypeString(){
		String s;
		switch (CheckType) {
		case ReportInfoCarCheckPoint.TYPE_TEMP:
			s="临时查车点";
			break;

		case ReportInfoCarCheckPoint.TYPE_USUAL:
			s="经常查车点";
			break;

		default:
			s = "";
			break;
		}
		return s;
	}

	public void setCheckDepartment(int checkDepartment) {
		CheckDepartment = checkDepartment;
	}

	public void setCheckDirection(int checkDirection) {
		CheckDirection = checkDirection;
	}

	public void setCheckType(int checkType) {
		CheckType = checkType;
	}

	/**
	 * All three codes start at 0, so a fresh instance reads as temporary, traffic police, one-way.
	 */
	public ReportInfoCarCheckPoint() {
		super();
		CheckType = 0;
		CheckDepartment = 0;
		CheckDirection = 0;
	}

	public ReportInfoCarCheckPoint(int id, int upset, int updatetime, int type,
			int lon, int lat, String position, String detail,
			String picturePath, int checkType, int checkDepartment,
			int checkDirection) {
		super(id, upset, updatetime, type, lon, lat, position, detail,
				picturePath);
		CheckType = checkType;
		CheckDepartment = checkDepartment;
		CheckDirection = checkDirection;
	}

	
}
