/*
 * Records a turn-restriction spot: its point, its route segment index, and the wheelbase and
 * trailer wheelbase lengths. The constructor is private.
 */
package com.welvivik.api.navi.model;

import android.graphics.Point;

public class RouteTurnRestrictionPoint {
	public Point point;
	public int segIndex = 0;
	public int wheelBaseLength = 0;
	public int trailerWBLength = 0;
	
	private RouteTurnRestrictionPoint(int index, Point location, int wbLength, int trailerWBLength){
		point = location;
		segIndex = index;
		wheelBaseLength = wbLength;
		this.trailerWBLength = trailerWBLength;
	}
}
