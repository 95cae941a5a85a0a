/*
 * Carries the outcome of a route request: its status, a destination check status, a failure code
 * and text, route type, the taken index and the computed navigation paths.
 */
package com.norrifen.ui.bean.route;

import com.welvivik.api.navi.model.MapNaviPath;
import com.norrifen.ui.datastore.RoutePlanner;

import java.util.ArrayList;

public class RouteResult {
    public RouteStatus routeStatus;
    public RoutePlanner.RouteCheckStatus destStatus;
    public int failCode;
    public String failString;
    public int routeType;
    public int takenIndex;
    public ArrayList<MapNaviPath> paths;
}
