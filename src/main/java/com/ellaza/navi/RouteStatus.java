/*
 * Plain holder for the rest of a route: remaining time, remaining distance and remaining traffic
 * lights, all printed by toString.
 */
package com.ellaza.navi;

public class RouteStatus {
    public int remainingTime; //剩余时间.
    public int remainingDistance;//剩余路程.
    public int remainingTrafficLightCount; //剩余路程红绿灯数目.

    public RouteStatus(int remainingTime, int remainingDistance, int remainingTrafficLightCount) {
        this.remainingTime = remainingTime;
        this.remainingDistance = remainingDistance;
        this.remainingTrafficLightCount = remainingTrafficLightCount;
    }

    @Override
    public String toString() {
        // The fields are public and mutable, so toString shows their values at the time of the
        // call.
        final StringBuilder sb = new StringBuilder("RouteStatus{");
        sb.append("remainingTime=").append(remainingTime);
        sb.append(", remainingDistance=").append(remainingDistance);
        sb.append(", remainingTrafficLightCount=").append(remainingTrafficLightCount);
        sb.append('}');
        return sb.toString();
    }
}
