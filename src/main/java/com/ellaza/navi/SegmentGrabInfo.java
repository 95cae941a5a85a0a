/*
 * Describes where a point was matched onto a road segment: the segment id, the intersection point
 * and direction, the offset, and the segment's road class, length, width level and name. Instances
 * come only from the private constructor. Shape points are not stored in the object; they are
 * fetched through a native call using the stored id and point count.
 */
package com.ellaza.navi;

import android.graphics.Point;

/**
 * 某Segment的抓取点信息.
 */
public class SegmentGrabInfo {
	public long dSegmentId;			// Segment ID 
	public Point intersectionPos; 	// 交点坐标
	public short intersectionDir; 	// 交点方向
	public int deviation; 			// 偏移量
	public int priority; 			// 道路等级, 详见 SegmentAttributes.SegmentPriority
	public int length; 				// Segment的长度
	public int widthLevel; 			// 道路宽度等级
	public String name; 			// 道路名称
	
	private int mPointsNum;
	protected boolean valid;

	
	@SuppressWarnings("unused")
	private SegmentGrabInfo(boolean valid,long dSegmentId, int x, int y, short intersectionDir, int deviation_m
			, int priority, int length_m, int widthLevel, String name,int shapePointsNum) {
		this.valid = valid;
		// When valid is false, every other field keeps its default: id 0, null point and name, and
		// a point count of 0. That count of 0 is what getShapePoints then passes on.
		if (valid) {
			this.dSegmentId = dSegmentId;
			this.intersectionPos = new Point(x, y);
			this.intersectionDir = intersectionDir;
			this.deviation = deviation_m;
			this.priority = priority;
			this.length = length_m;
			this.widthLevel = widthLevel;
			this.name = name;
			this.mPointsNum = shapePointsNum;
		}
	}
	
	/**
	 * 获取Segment的轮廓点
	 * @return Segment的轮廓点
	 */
	public Point[] getShapePoints() {
		// Each call goes to native code again; the returned array is not cached in this object.
		return nativeGetShapePoints(dSegmentId, mPointsNum);
	}
	
	/**
	 * 获取Segment轮廓点的数量
	 * @return Segment轮廓点的数量
	 */
	public int getShapePointsNum() {
		return mPointsNum;
	}

	@Override
	public String toString() {
		return "SegmentGrabInfo [dSegmentId=" + dSegmentId + ", intersectionPos=" + intersectionPos
				+ ", intersectionDir=" + intersectionDir + ", deviation=" + deviation + ", priority=" + priority
				+ ", length=" + length + ", widthLevel=" + widthLevel + ", name=" + name
				+ ", pointsNum=" + mPointsNum + ", valid=" + valid + "]";
	}

	private static native Point[] nativeGetShapePoints(long dSegmentId, int pointsNum);
}
