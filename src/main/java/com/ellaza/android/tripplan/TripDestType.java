/*
 * Int codes 0 to 2 naming the kind of a visited place.
 */
package com.ellaza.android.tripplan;

public class TripDestType {
	public static int emWillGo = 0;		//将要去
	public static int emHaveGo = 1;		//已经去
	public static int emNone = 2;		//自动去
	
}
