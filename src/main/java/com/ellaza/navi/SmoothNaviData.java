/*
 * Carries one frame of smooth-map state: the car position and heading, the map heading and scale,
 * and the distance travelled. It can be built empty and filled later through set, or filled at
 * once by the six-argument constructor. Both paths store the same values.
 */
package com.ellaza.navi;

import com.ellaza.mapdal.NdsPoint;

/**
 *	平滑地图专用数据。
 */
public class SmoothNaviData {
	public NdsPoint carPos;				// 车标位置
	public float carHeading;			// 车标方向
	public float mapHeading;			// 地图方向
	public float mapScale;				// 地图比例尺
	public double traveledDistance;		// 走过的距离
	
	public SmoothNaviData(){}
	
	/**
	 * Protected, so only this package or a subclass can refill an instance. Each call replaces
	 * carPos with a new NdsPoint instead of changing the old one, so references taken earlier keep
	 * the old position.
	 */
	protected void set(int x, int y, float carHeading, float mapHeading, float mapScale, double traveledDistance) {
		this.carPos = new NdsPoint(x, y);
		this.carHeading = carHeading;
		this.mapHeading = mapHeading;
		this.mapScale = mapScale;
		this.traveledDistance = traveledDistance;
	}
	
	@Override
	public String toString() {
		return "SmoothNaviData [carPos=" + carPos
				+ ", carHeading=" + carHeading
				+ ", mapHeading=" + mapHeading
				+ ", mapScale=" + mapScale
				+ ", traveledDistance=" + traveledDistance + "]";
	}

	public SmoothNaviData(int x, int y, float carHeading, float mapHeading, float mapScale, double traveledDistance) {
		this.carPos = new NdsPoint(x, y);
		this.carHeading = carHeading;
		this.mapHeading = mapHeading;
		this.mapScale = mapScale;
		this.traveledDistance = traveledDistance;
	}
}
