/*
 * Carries the inputs for collecting points along a route: a junction smoothing intensity, the
 * route's NDS points and each point's distance from the route start. The private constructor keeps
 * other Java classes from creating it.
 */
package com.ellaza.navi;

import com.ellaza.mapdal.NdsPoint;

import java.util.Arrays;

/**
 * [静态类]包含获取Route[离散&连续]点所需要的所有信息.
 *
 */
public class RoutePointCollectorInfo {
    public float junctionSmoothIntensity;
    public NdsPoint[] ndsPoints;
    public float[] distances; //每个点到路径起点的距离,单位:米.

    private RoutePointCollectorInfo(float junctionSmoothIntensity, NdsPoint[] ndsPoints, float[] distances) {
        this.junctionSmoothIntensity = junctionSmoothIntensity;
        this.ndsPoints = ndsPoints;
        this.distances = distances;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("RoutePointCollectorInfo{");
        sb.append("junctionSmoothIntensity=").append(junctionSmoothIntensity);
        // Arrays.toString prints "null" for a null array rather than throwing.
        sb.append(", ndsPoints=").append(Arrays.toString(ndsPoints));
        sb.append(", distances=").append(Arrays.toString(distances));
        sb.append('}');
        return sb.toString();
    }
}
