/*
 * Public-field record for one camera, as returned in arrays by CameraSystem.getCameras: position,
 * type, distances, angle, speed limit and whether the user created it.
 */
package com.ellaza.navi;

import android.graphics.Point;

/**
 * 电子眼数据
 * 
 */
public class CameraData {

	public Point position;
	public int type;
	public int absDistance;
	public short angle;
	public short speedLimit;
	public int distance;
	public int reportDistance;
	/** 是否为用户自建电子眼 */
	public boolean isUserCamera;

	/**
	 * Protected, so instances come from this package or subclasses; the x and y pair is wrapped
	 * into a new Point.
	 */
	protected CameraData(int x, int y, int type, int absDistance, short angle,
			short speedLimit, int distance, int reportDistance, boolean isUserCamera) {
		position = new Point(x, y);
		this.type = type;
		this.absDistance = absDistance;
		this.angle = angle;
		this.speedLimit = speedLimit;
		this.distance = distance;
		this.reportDistance = reportDistance;
		this.isUserCamera = isUserCamera;
	}

	@Override
	public String toString() {
		return "CameraData [position=" + position + ", type=" + type
				+ ", absDistance=" + absDistance + ", angle=" + angle
				+ ", speedLimit=" + speedLimit + ", distance=" + distance
				+ ", reportDistance=" + reportDistance + ", isUserCamera="
				+ isUserCamera + "]";
	}
}
