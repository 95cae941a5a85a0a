/*
 * Plain value holder with four public boolean flags: isManual, isSucc, isCurrentRouteChanged and
 * isNewRouteAdded. toString prints all four for logging.
 */
package com.ellaza.navi;

/**
 * 路线刷新结束信息
 */
public class RouteExplorerRefreshEndInfo {
    public boolean isManual;
    public boolean isSucc;
    public boolean isCurrentRouteChanged;
    public boolean isNewRouteAdded;

    /**
     * Arguments map to the fields in declaration order. All four are booleans, so swapped
     * arguments still compile without any error.
     */
    public RouteExplorerRefreshEndInfo(boolean isManual, boolean isSucc, boolean isCurrentRouteChanged, boolean isNewRouteAdded) {
        this.isManual = isManual;
        this.isSucc = isSucc;
        this.isCurrentRouteChanged = isCurrentRouteChanged;
        this.isNewRouteAdded = isNewRouteAdded;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("RouteExplorerRefreshEndInfo{");
        sb.append("isManual=").append(isManual);
        sb.append(", isSucc=").append(isSucc);
        sb.append(", isCurrentRouteChanged=").append(isCurrentRouteChanged);
        sb.append(", isNewRouteAdded=").append(isNewRouteAdded);
        sb.append('}');
        return sb.toString();
    }
}
