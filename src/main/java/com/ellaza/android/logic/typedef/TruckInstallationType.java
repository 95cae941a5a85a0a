/*
 * Nine int codes, 0 through 8, for truck categories; TRUCK_ALL is 7, so a range ending at
 * TRUCK_ALL leaves out TRUCK_STEAL_OIL.
 */
package com.ellaza.android.logic.typedef;

public class TruckInstallationType {
	public static int TRUCK_RESTRICTION = 0;
	public static int TRUCK_WATER = 1;//加水
	public static int TRUCK_CHECK = 2;
	public static int TRUCK_BUFFER = 3;
	public static int TRUCK_COOL = 4;
	public static int TRUCK_PARKING = 5;
	public static int TRUCK_SERVICEAREA = 6;
	public static int TRUCK_ALL = 7;
	public static int TRUCK_STEAL_OIL = 8;
}
