/*
 * Builds and caches, in static fields, the client identification string used for network requests.
 * The first getAgent call reads the app's label, version name and version code from PackageManager
 * into static fields, then stores NativeEnv's default user agent as the cached result. Later calls
 * return that cache without touching the Context.
 */
package com.ellaza.mapdal;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PackageManager.NameNotFoundException;
import android.telephony.TelephonyManager;

/**
 * 提供网络请求的 User-Agent 相关的数据
 * 
 */
public class UserAgent {

	private final static String PLATFORM = "Android";

	private static String mProductID = "";
	private static String mDeviceModel = "";
	private static String mDeviceBrand = "";
	private static String mIMSI = "";
	private static String mIMEI = "";
	private static String mAndroidVersion = "";
	private static String mProductName = "";
	private static String mVersion = "";
	private static String mVersionCode = "";
	private static String mUserAgent;

	/**
	 * 获取客户端标识。
	 * 
	 * @param context
	 *            Android上下文对象
	 * @return 返回客户端标识
	 */
	public static String getAgent(Context context) {
		// Runs only while mUserAgent is null, so if NativeEnv returns null the whole lookup
		// repeats on the next call.
		if (mUserAgent == null) {
			PackageManager packageManager = context.getPackageManager();
			String PackageName = context.getPackageName();
			TelephonyManager mTelephonyMgr = (TelephonyManager) context
					.getSystemService(Context.TELEPHONY_SERVICE);

			PackageInfo pinfo = null;
			// A NameNotFoundException is printed and swallowed; the product fields keep their
			// previous values, which are empty strings on a first run, and the cached agent is
			// still set below.
			try {
				pinfo = packageManager.getPackageInfo(PackageName, 0);

				ApplicationInfo applicationInfo = packageManager
						.getApplicationInfo(PackageName, 0);
				mProductName = (String) packageManager
						.getApplicationLabel(applicationInfo);
				mVersion = pinfo.versionName;
				mVersionCode = pinfo.versionCode + "";
			} catch (NameNotFoundException e) {
				e.printStackTrace();
			}

			// The returned string comes from NativeEnv alone; the package values read above are
			// stored only in the static fields.
			mUserAgent = NativeEnv.getDefaultUserAgent();
		}

		return mUserAgent;
	}

}
