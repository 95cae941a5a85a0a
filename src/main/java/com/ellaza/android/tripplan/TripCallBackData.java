/*
 * Carries the result of a trip-plan or visited-place request as four int codes, set at
 * construction or through setters. The nested classes hold the allowed values for the trip kind,
 * the operation and the error. TripPlanServer.NetResultCallback reads the operation code, then
 * passes the same object to every registered TripPlanListener.
 */
package com.ellaza.android.tripplan;

public class TripCallBackData {
	private int tripType;		//行程计划或去过
	private int operation;		//操作类型
	private int requestType;	//请求类型
	private int errorCode;		//错误码
	
	/**
	 * Argument order is trip kind, operation, request kind, error. None of them is checked against
	 * the constant classes below.
	 */
	public TripCallBackData(int type, int operate, int reqType, int error)
	{
		tripType = type;
		operation = operate;
		requestType = reqType;
		errorCode = error;
	}
	
	public int getErrorCode() {
		return errorCode;
	}
	public int getOperation() {
		return operation;
	}
	public int getRequestType() {
		return requestType;
	}
	public int getTripType() {
		return tripType;
	}
	public void setErrorCode(int errorCode) {
		this.errorCode = errorCode;
	}
	public void setOperation(int operation) {
		this.operation = operation;
	}
	public void setRequestType(int requestType) {
		this.requestType = requestType;
	}
	public void setTripType(int tripType) {
		this.tripType = tripType;
	}

	public static class TripErrorType
	{
		/**
		 * Only emTripError_Correct (0) reports success; codes 1 to 4 each give a reason a request
		 * failed.
		 */
		public static final int emTripError_Correct = 0;	//无错误
		public static final int emTripError_NoLogin = 1;	//未登录
		public static final int emTripError_NoNet = 2;		//无网
		public static final int emTripError_DBError = 3;	//数据库错误
		public static final int emTripError_LimitsExceed = 4;	//条数超过上限
		
		public TripErrorType(){}
	};
	
	public static class TripOperation
	{
		public static final int enAdd = 0;		//回调添加
		public static final int enModify 	= 1;//回调修改
		public static final int enDelete 	= 2;//回调删除
		public static final int enSync		= 3;//回调同步
		public static final int enMerger	= 4;//回调合并
		public static final int enQuery		= 5;//回调查询
		
		public TripOperation(){}
	};
	
	public static class TripType
	{
		public static final int enTripPlan = 0;		//行程计划
		public static final int enTripDest 	= 1;	//去过地点
		
		public TripType(){}
	};
}
