/*
 * Snapshot of simulated driving progress: the current route, whether it is drifting, display
 * speed, segment index, distance travelled and a time stamp. The constructor is private, so other
 * Java classes do not build it.
 */
package com.ellaza.navi;

public class RouteWandererProgress {
    public RouteBase route; //当前路径.
    public boolean isDrifting; //是否在偏航过程中(此时current segment index置零).
    public int displaySpeed; //显示速度,单位km/h.
    public int currentSegmentIndex; //当前位置所在的导航段.
    public int travelledDistance; //已经行车的距离.
    public long timestamp; //当前的精确时间,注意这里对应模拟导航提供的时间.

    private RouteWandererProgress(RouteBase route, boolean isDrifting, int displaySpeed, int currentSegmentIndex, int travelledDistance, long timestamp) {
        this.route = route;
        this.isDrifting = isDrifting;
        this.displaySpeed = displaySpeed;
        this.currentSegmentIndex = currentSegmentIndex;
        this.travelledDistance = travelledDistance;
        this.timestamp = timestamp;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("RouteWandererProgress{");
        // route must be non-null here, since its toString is called directly.
        sb.append("route=").append(route.toString());
        sb.append(", isDrifting=").append(isDrifting);
        sb.append(", displaySpeed=").append(displaySpeed);
        sb.append(", currentSegmentIndex=").append(currentSegmentIndex);
        sb.append(", travelledDistance=").append(travelledDistance);
        sb.append(", timestamp=").append(timestamp);
        sb.append('}');
        return sb.toString();
    }
}
