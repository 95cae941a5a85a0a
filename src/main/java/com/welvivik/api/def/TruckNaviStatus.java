/*
 * Result codes: zero for success, one for a failed operation.
 */
package com.welvivik.api.def;

public class TruckNaviStatus {
	
	/**
	 * 正常状态
	 */
	public static final int STATUS_OK = 0;
	/**
	 * 操作失败
	 */
	public static final int STATUS_FAIL = 1;
}
