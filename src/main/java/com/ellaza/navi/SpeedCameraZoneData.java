/*
 * Holds the state of a speed-camera zone: its start and end camera points, the speed limit, the
 * distance left to the zone end and the current average speed. The constructor is private, so no
 * other Java class can create one with new. All fields are public and can be changed after
 * creation.
 */
package com.ellaza.navi;

import com.ellaza.mapdal.NdsPoint;

/**
 *  电子眼区间数据
 */
public class SpeedCameraZoneData
{
    /** 电子眼区间起点位置 */
    public NdsPoint startCameraLocation;

    /** 电子眼区间终点位置 */
    public NdsPoint endCameraLocation;

    /** 限制速度 */
    public int speedLimit;

    /** 距离区间终点距离 */
    public int distanceToExit;
    
    /** 当前平均速度 */
    public int averageSpeed;
    
    /**
     * 构造函数，初始化SpeedCameraZoneData
     * 
     * @param startCameraLocation 电子眼区间起点位置
     * @param endCameraLocation 电子眼区间终点位置
     * @param speedLimit 限制速度
     * @param distanceToExit 距离区间终点距离
     * @param averageSpeed 当前平均速度
     */
    private SpeedCameraZoneData(NdsPoint startCameraLocation, NdsPoint endCameraLocation,
            int speedLimit, int distanceToExit, int averageSpeed)
    {
    	// Both NdsPoint references are stored as given, so the start and end points are the same
    	// objects the caller passed in.
    	this.startCameraLocation = startCameraLocation;
    	this.endCameraLocation = endCameraLocation;
    	this.speedLimit = speedLimit;
    	this.distanceToExit = distanceToExit;
    	this.averageSpeed = averageSpeed;
    }

	@Override
	public String toString() {
		return "SpeedCameraZoneData{" +
				"startCameraLocation=" + startCameraLocation +
				", endCameraLocation=" + endCameraLocation +
				", speedLimit=" + speedLimit +
				", distanceToExit=" + distanceToExit +
				", averageSpeed=" + averageSpeed +
				'}';
	}
}
