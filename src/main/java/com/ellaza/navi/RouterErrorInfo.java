/*
 * Holds a routing error as a numeric code plus an optional extra message, and formats both for
 * logging. Codes come from the constants in the nested Type class. The only constructor is
 * private, so no other Java class can create an instance with new.
 */
package com.ellaza.navi;

public class RouterErrorInfo {
	public int errCode = 0;
	public String additionalMessage = null;


	/**
	 * Sets both fields, replacing the defaults of 0 and null. The code is stored without checking
	 * it against the Type constants.
	 */
	@SuppressWarnings("unused")
	private RouterErrorInfo(int code, String message) {
		errCode = code;
		additionalMessage = message;
	}

	@Override
	public String toString() {
		return "RouterErrorInfo [errCode=" + errCode + ", additionalMessage="
				+ additionalMessage + "]";
	}
	/**
	 * Lists the possible errCode values, where 0 means no error. As an inner class it only holds
	 * compile-time constants, which are read as RouterErrorInfo.Type.X.
	 */
	public class Type {
		public static final int None = 0;
		public static final int OriDestTooNear = 1; // 起点终点距离太近
		public static final int SetOriFailed = 2; // 设置/找不到起点
		public static final int SetDestFailed = 3; // 设置/找不到终点
		public static final int ComputeFailed = 4; // 计算航线失败
		public static final int MissingSubfiles = 5; // 文件缺失
		public static final int NotEnoughMemory = 6; // 内存不足
		public static final int NetworkError = 7; // 网络错误
		public static final int oriNoData = 8;
		public static final int destNoData = 9;
		public static final int waypointNoData = 10;
		public static final int oriAuthError = 11; // 起点授权失败
		public static final int destAuthError = 12;
		public static final int waypointAuthError = 13;
		public static final int illegalCall = 14;
		public static final int oriGuidMismatch = 15;
		public static final int destGuidMismatch = 16;
		public static final int waypointGuidMismatch = 17;
		public static final int baseDataInvalidOrMissing = 18;
		public static final int ERouterError_resultTooShort = 19; //路径太短
	}

}
