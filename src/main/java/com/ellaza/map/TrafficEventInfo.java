/*
 * Holds one traffic event: a type code, a description, a road name and a position. The constructor
 * builds the NdsPoint from raw x and y coordinates.
 */
package com.ellaza.map;

import com.ellaza.mapdal.NdsPoint;

public class TrafficEventInfo
{

	public static class TrafficEventType
	{
		// 无交通事件
		public static final int none = 0;
		// 一般阻塞
		public static final int generalBlocking = 1;
		// 拥挤
		public static final int congestion = 2;
		// 交通事故
		public static final int accident = 3;
		// 道路施工
		public static final int construction = 4;
		// 天气：雾
		public static final int weatherFog = 5;
		// 天气：雪
		public static final int weatherSnow = 6;
		// 天气：雨
		public static final int weatherRain = 7;
		// 天气：雹
		public static final int weatherHail = 8;
		// 其他
		public static final int others = 9;
	}

	/**
	 * Expected to hold a TrafficEventType code from 0 to 9, although nothing here checks the
	 * value.
	 */
	public int type;
	public String description;	// 事件描述
	public String roadName;		// 路名
	public NdsPoint ndsPoint;	// 位置

	public TrafficEventInfo(int type, String description, String roadName, int x, int y)
	{
		this.type = type;
		this.description = description;
		this.roadName = roadName;
		this.ndsPoint = new NdsPoint(x, y);
	}

	@Override
	public String toString()
	{
		// Quotes description and roadName, so a null one prints as 'null'.
		return "TrafficEventInfo{" +
				"type=" + type +
				", description='" + description + '\'' +
				", roadName='" + roadName + '\'' +
				", ndsPoint=" + ndsPoint +
				'}';
	}
}
