/*
 * Holds one regulation's description and the code for the vehicles it restricts. The code uses the
 * RestrictedVehicleType values 0 to 6, where 0 means none.
 */
package com.welvivik.api.regulation;

public class RegulationItemInfo{
	public class RestrictedVehicleType{
		public static final int localCar = 1;
		public static final int localTruck = 2;
		public static final int outCar = 3;
		public static final int outTruck = 4;
		public static final int allCar = 5;
		public static final int allTruck = 6;
		public static final int none = 0;
	}

	public String description;
	public int vehicleType;

}
