/*
 * One entry of the array getCityList returns: a city name paired with its integer administrative
 * code, both public and mutable.
 */
package com.ellaza.navi;

public class RegulationCityItem {
	public String mCityName;        ///< 城市名
	public int mAdminCode;          ///< 行政编码

	public RegulationCityItem(String mCityName, int mAdminCode) {
		super();
		this.mCityName = mCityName;
		this.mAdminCode = mAdminCode;
	}

	@Override
	public String toString() {
		return "RegulationCityItem [mCityName=" + mCityName + ", mAdminCode="
				+ mAdminCode + "]";
	}
}
