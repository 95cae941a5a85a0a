/*
 * Pairs a long route ID with that route's list of alert entries.
 */
package com.welvivik.internal.api.guidance;

import java.util.List;

public class SRouteAggravatedInfo {

    public long routeId;
    public List<SAggravatedInfo> infoList;
}
