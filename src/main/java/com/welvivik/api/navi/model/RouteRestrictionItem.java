/*
 * Describes one restriction found along a route: whether it affects the requesting vehicle, the
 * admin area it lies in, its kind and icon codes, where to draw the icon, text lines, a numeric
 * limit, and the shapes and buffer ranges it covers. The two nested classes hold the int codes
 * used for itemType and iconType. toString joins the fields into one line for logging and expands
 * each array with Arrays.toString.
 */
package com.welvivik.api.navi.model;

import android.graphics.Point;

import java.util.Arrays;

public class RouteRestrictionItem {
	
	/**
	 * Codes stored in itemType, from 0 to 9, with 0 meaning none.
	 */
	public class RestrictionItemType{
		
		public static final int none = 0;
		public static final int forbiddenCarPass = 1;
		public static final int forbiddenTruckPass = 2;
		public static final int physicalRestriction = 3;
		public static final int underConstruction  = 4;
		public static final int underRepair = 5;
		public static final int oneWay = 6;
		public static final int forbidThrough = 7;
		public static final int forbidEnter = 8;
		public static final int regulationBasedRestriction = 9;
	}
	
	/**
	 * Codes stored in iconType, from 0 to 13. This numbering does not match RestrictionItemType
	 * even for shared names: oneWay is 6 as an item type but 9 as an icon type, so the two kinds
	 * of code must not be swapped.
	 */
	public class RestrictionIconType{
		
		public static final int none = 0;
		public static final int forbiddenCarPass = 1;
		public static final int forbiddenTruckPass = 2;
		public static final int heightLimit = 3;
		public static final int widthLimit = 4;
		public static final int weightLimit = 5;
		public static final int axleWeightLimit = 6;
		public static final int underConstruction = 7;
		public static final int underRepair = 8;
		public static final int oneWay = 9;
		public static final int forbidThrough = 10;
		public static final int forbidEnter = 11;
		public static final int regulationForCar = 12;
		public static final int regulationForTruck = 13;
	}

	/**
	 * The Point and the arrays are kept by reference, so later changes the caller makes to them
	 * show through this item. The parameter named range fills the ranges field.
	 */
	public RouteRestrictionItem(boolean isCurrentVehicleRestricted, 
			int adminCode,
			int itemType,
			int iconType,
			Point position,
			String[] descriptions,
			RouteRestrictionShape[] shapes,
			Range[] range,
			float limitData){
		
		this.isCurrentVehicleRestricted = isCurrentVehicleRestricted;
		this.adminCode = adminCode;
		this.itemType = itemType;
		this.iconType = iconType;
		this.position = position;
		this.descriptions = descriptions;
		this.shapes = shapes;
		this.ranges = range;
		this.limitData = limitData;
	}
	
	/// 是否为当前请求车辆信息的限行
	public boolean isCurrentVehicleRestricted;
	/// 所在行政区划代码
	public int adminCode;
	/// 限行的类型
	public int itemType;
	/// 限行的icon类型
	public int iconType;
	/// 限行icon位置
	public Point position;
	/// 限行描述
	public String[] descriptions;
	/// 限行取值
	public float limitData;
	/// 限行shape区域数组
	public RouteRestrictionShape[] shapes;
	
	///限行缓冲区
	public Range[] ranges;

	/**
	 * Each array prints as a bracketed element list, and a null array prints as "null". limitData
	 * is not part of this text.
	 */
	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("RouteRestrictionItem");
		builder.append("{");
		builder.append("isCurrentVehicleRestricted=").append(isCurrentVehicleRestricted);
		builder.append(", adminCode=").append(adminCode);
		builder.append(", itemType=").append(itemType);
		builder.append(", iconType=").append(iconType);
		builder.append(", position=").append(position);
		builder.append(", descriptions=").append(Arrays.toString(descriptions));
		builder.append(", shapes=").append(Arrays.toString(shapes));
		builder.append(", range=").append(Arrays.toString(ranges));
		builder.append("}");
		return builder.toString();
	}
	
	
}
