/*
 * Value holder with a single public isManual flag and a toString for logging.
 */
package com.ellaza.navi;

/**
 * 路线刷新开始信息
 */
public class RouteExplorerRefreshStartInfo {
    public boolean isManual;

    public RouteExplorerRefreshStartInfo(boolean isManual) {
        this.isManual = isManual;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("RouteExplorerRefreshStartInfo{");
        sb.append("isManual=").append(isManual);
        sb.append('}');
        return sb.toString();
    }
}
