/*
 * Holds a city count together with a list of city names and an array of admin codes.
 */
package com.welvivik.api.regulation;

import java.util.ArrayList;

public class RegulationCities {
	public int cityNum;
	public ArrayList<String> cityNames;
	public int[] adminCode;

}
