/*
 * Holds whether a route explorer refresh is running and how many seconds have passed since the
 * last refresh began, and prints both through toString.
 */
package com.ellaza.navi;

/**
 * 路径查看接口刷新状态.
 *
 */
public class RouteExplorerRefreshStatus {
    public boolean isRefreshing; //是否正处于刷新状态.
    public int secondsSinceLastRefreshStarted; //距离上次刷新开始的秒数.

    public RouteExplorerRefreshStatus(boolean isRefreshing, int secondsSinceLastRefreshStarted) {
        this.isRefreshing = isRefreshing;
        this.secondsSinceLastRefreshStarted = secondsSinceLastRefreshStarted;
    }

    @Override
    public String toString() {
        // Both fields are primitives, so toString cannot meet a null.
        final StringBuilder sb = new StringBuilder("RouteExplorerRefreshStatus{");
        sb.append("isRefreshing=").append(isRefreshing);
        sb.append(", secondsSinceLastRefreshStarted=").append(secondsSinceLastRefreshStarted);
        sb.append('}');
        return sb.toString();
    }
}
