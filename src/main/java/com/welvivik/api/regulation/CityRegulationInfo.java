/*
 * Plain holder for one city's name, admin code and list of regulation entries.
 */
package com.welvivik.api.regulation;

import java.util.ArrayList;

public class CityRegulationInfo{
	public String cityName;
	public int adminCode;
	public ArrayList<RegulationItemInfo> regulationInfos;
	
}
