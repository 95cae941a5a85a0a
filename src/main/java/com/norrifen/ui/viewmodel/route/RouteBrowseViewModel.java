/*
 * Steps through the guidance segments of a list of routes one at a time, keeping the current route
 * and segment indexes in positionLiveData. setRouteGuides and an initial RoutePosition value must
 * be supplied before moving. moveNext and movePrevious change that same RoutePosition object in
 * place and set it again so observers refresh. The final entry of the route guide list is never
 * reached by browsing.
 */
package com.norrifen.ui.viewmodel.route;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.welvivik.api.core.LatLng;
import com.welvivik.api.navi.model.MapNaviRouteGuide;

import java.util.ArrayList;

public class RouteBrowseViewModel extends ViewModel {
    public static class RoutePosition {
        public int routeIndex;
        public int segmentIndex;
    }

    private ArrayList<MapNaviRouteGuide> routeGuides;
    private MutableLiveData<RoutePosition> positionLiveData;


    public MapNaviRouteGuide getSegment(RoutePosition position) {
        MapNaviRouteGuide routeGuide = null;
        try {
            routeGuide = routeGuides.get(position.routeIndex).getSegments().get(position.segmentIndex);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return routeGuide;
    }

    public boolean isLastPosition(RoutePosition position) {
        // the last entry of the route guide list is not browsed
        int allRouteCount = routeGuides.size();
        // With 5 entries the last browsable one is index 3, so the last position is route 3 at its
        // final segment.
        int currentLastIndex = allRouteCount - 2;
        int segmentCount = routeGuides.get(currentLastIndex).getSegments().size();
        return position.routeIndex == currentLastIndex &&
                position.segmentIndex == segmentCount - 1;
    }

    public void moveNext() {
        RoutePosition routePosition = getPositionLiveData().getValue();

        try {
            if (routeGuides.get(routePosition.routeIndex).getSegments().size() >
                    routePosition.segmentIndex + 1) {
                routePosition.segmentIndex += 1;
            } else if (routeGuides.size() > routePosition.routeIndex + 2) {
                routePosition.routeIndex += 1;
                routePosition.segmentIndex = 0;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        getPositionLiveData().setValue(routePosition);

    }

    public void movePrevious() {
        RoutePosition routePosition = getPositionLiveData().getValue();
        try {
            if (routePosition.segmentIndex > 0) {
                routePosition.segmentIndex -= 1;
            } else if (routePosition.routeIndex > 0) {
                routePosition.routeIndex -= 1;
                routePosition.segmentIndex = routeGuides.get(routePosition.routeIndex).getSegments().size() - 1;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        getPositionLiveData().setValue(routePosition);

    }

    public LatLng getSegmentPosition(int routeIndex, int segmentIndex) {
        // Returns (0, 0) when there are no routes or either index is out of range.
        LatLng location = new LatLng(0, 0);
        if (routeGuides == null || routeGuides.size() == 0) {
            return location;
        }
        try {
            location = routeGuides.get(routeIndex).getSegments().get(segmentIndex).getPosition();
        } catch (IndexOutOfBoundsException e) {
            return new LatLng(0, 0);
        }

        return location;
    }

    public MutableLiveData<RoutePosition> getPositionLiveData() {
        if (positionLiveData == null) {
            positionLiveData = new MutableLiveData<>();
        }
        return positionLiveData;
    }

    public void setRouteGuides(ArrayList<MapNaviRouteGuide> routeGuides) {
        this.routeGuides = routeGuides;
    }
}
