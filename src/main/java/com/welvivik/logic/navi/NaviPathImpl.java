/*
 * Adapts an engine route into the API path model. The constructor eagerly copies the route summary
 * and the per-segment lists. Route guides and restrictions arrive later: the detail browser, and
 * after requestRestriction the restriction browser, load data and call their handlers. Those
 * handlers rebuild mRouteGuides or mRouteRestrictions on the path and then notify the registered
 * listener. Per-segment queries are delegated straight to the engine route.
 */
package com.welvivik.logic.navi;

import android.graphics.Point;
import android.graphics.Rect;
import android.util.Log;

import com.welvivik.api.core.LatLng;
import com.welvivik.api.core.LatLngBounds;
import com.welvivik.api.core.VehicleInfo;
import com.welvivik.api.navi.MapTmcSections;
import com.welvivik.api.navi.model.MapNaviPath;
import com.welvivik.api.navi.model.Range;
import com.welvivik.api.navi.model.RouteRestrictionItem;
import com.welvivik.api.navi.model.RouteRestrictionShape;
import com.welvivik.api.navi.model.RouteTurnRestrictionPoint;
import com.ellaza.navi.EnrouteRestrictionBrowser;
import com.ellaza.navi.RestrictionItem;
import com.ellaza.navi.RouteBase;
import com.ellaza.navi.RouteDetailBrowser;
import com.ellaza.navi.RouteDetailItem;
import com.ellaza.navi.SegmentAttributes;
import com.ellaza.navi.TmcSections;
import com.norrifen.truck.sdk.util.CoordinateConverter;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class NaviPathImpl extends MapNaviPath {
    /**
     * 导航路线信息
     */
    private RouteBase routeBase;

    /**
     * Created anew by each requestRestriction call; the restriction handler reads its items from
     * whichever browser this field holds.
     */
    private EnrouteRestrictionBrowser enrouteBrowser;

    /**
     * Created in the constructor, so it is never null once the path is built; exposed through
     * getDetailBrowser so callers can load more detail.
     */
    private RouteDetailBrowser detailBrowser;

    public NaviPathImpl(RouteBase routeBase, boolean isEnsureDetailWhenBuild) {
        this.routeBase = routeBase;
        this.mLength = routeBase.getLength();
        this.mTime = routeBase.getEstimatedTime();
        Rect boundingBox = routeBase.getBoundingBox();
        // The bounding box's top and left build the southwest corner, and its bottom and right
        // build the northeast corner.
        LatLng southwest = new LatLng(boundingBox.top, boundingBox.left);
        LatLng northeast = new LatLng(boundingBox.bottom, boundingBox.right);
        this.mLatLngBounds = new LatLngBounds(southwest, northeast);
        this.tollCost = routeBase.getTollCharge();
        this.mFirstPointList = new ArrayList<>();
        // Element i holds the first point of segment i, so this list lines up index by index with
        // the other per-segment lists below.
        for (int i = 0; i < routeBase.getSegmentNumber(); i++) {
            Point segmentFirstPoint = routeBase.getSegmentFirstPoint(i);
            mFirstPointList.add(CoordinateConverter.toLatLng(segmentFirstPoint));
        }
        this.mStartPoint = CoordinateConverter.toLatLng(routeBase.getFirstShapePoint());
        this.mEndPoint = CoordinateConverter.toLatLng(routeBase.getLastShapePoint());
        this.mTrafficLightCount = routeBase.getTrafficLightNumber();
        this.mPathId = routeBase.getRouteBase();
        this.mWayPoints = new ArrayList<>();
        for (int i = 0; i < routeBase.getWayPointCount(); i++) {
            this.mWayPoints.add(CoordinateConverter.toLatLng(routeBase.getWayPointPositionWithIndex(i)));
        }
        this.mTrafficStatus = new ArrayList<>();
        for (int i = 0; i < routeBase.getSegmentNumber(); i++) {
            this.mTrafficStatus.add(routeBase.getSegmentTmc(i));
        }
        this.mSegmentLengths = new ArrayList<>();
        this.mSegmentSpeedLimits = new ArrayList<>();
        this.mSegmentTruckSpeedLimits = new ArrayList<>();
        // Lengths, car speed limits and truck speed limits are filled in one pass, so the three
        // lists share the segment index.
        for (int i = 0; i < routeBase.getSegmentNumber(); i++) {
            this.mSegmentLengths.add(routeBase.getSegmentLength(i));
            this.mSegmentSpeedLimits.add(routeBase.getSegmentSpeedLimit(i));
            this.mSegmentTruckSpeedLimits.add(routeBase.getSegmentTruckSpeedLimit(i));
        }
        // Traits are joined with commas into mLabels, e.g. traits A and B give "A,B"; a route with
        // no traits gives an empty string.
        StringBuilder trait = new StringBuilder();
        for (int i = 0; i < routeBase.getTraitNumber(); i++) {
            if (i > 0) {
                trait.append(",");
            }
            trait.append(routeBase.getRouteTrait(i));
        }
        mRouteCustomFlag = routeBase.getRouteCustomFlag();
        mRouteEstimateCost = routeBase.getRouteEstimateCost();
        Log.e("MapNaviPathBuilder", "IIIIIIII mRouteEstimateCost:" + mRouteEstimateCost + " mRouteCustomFlag:" + mRouteCustomFlag);
        this.mLabels = trait.toString();
        this.mRouteGuides = new ArrayList<>();
        // Stays null until the first restriction load completes after requestRestriction.
        this.mRouteRestrictions = null;
        this.detailBrowser = new RouteDetailBrowser(routeBase);
        // The handler is registered before any loadMore call, so loads started afterwards reach
        // it. It holds the path only weakly.
        this.detailBrowser.addRouteDetailBrowserLoadedListener(new DetailLoadedHandler(this));

        // When false, mRouteGuides stays empty until something calls loadMore on the detail
        // browser.
        if(isEnsureDetailWhenBuild){
            //是否需要在构建路线时加载路线描述
            this.detailBrowser.loadMore(10000);
        }

        // Truck no-parking info is requested only when the plan, its vehicle info and a truck
        // purpose are all present. A missing plan or missing vehicle info counts as not a truck.
        mNoParkingArr = routeBase.getNoParkingInfo((routeBase.getPlan() != null && routeBase.getPlan().getVehicleInfo() != null && routeBase.getPlan().getVehicleInfo().purpose == VehicleInfo.PurposeType.truck));
        this.mSegmentCount = routeBase.getSegmentNumber();
    }

    public RouteBase getRouteBase() {
        return routeBase;
    }

    public RouteDetailBrowser getDetailBrowser() {
        return detailBrowser;
    }

    @Override
    public void requestRestriction(RouteRestrictionRequest params) {
        // Each call replaces the previous browser and copies all seven requirement flags from
        // params before loading.
        this.enrouteBrowser = new EnrouteRestrictionBrowser(this.routeBase);
        this.enrouteBrowser.requireCarRegulation(params.requireCarRegulation);
        enrouteBrowser.requireForbiddenPairRestriction(params.requireForbiddenPairRestriction);
        enrouteBrowser.requirePhysicalRestrictionData(params.requirePhysicalRestrictionData);
        enrouteBrowser.requireRegulationRestriction(params.requireRegulationRestriction);
        enrouteBrowser.requireSingleLinkRestriction(params.requireSingleLinkRestriction);
        enrouteBrowser.requireUnmatchedRegulationRestriction(params.requireUnmatchedRegulationRestriction);
        enrouteBrowser.requireTruckRegulation(params.requireTruckRegulation);
        final RestrictionEventHandler handler = new RestrictionEventHandler(this);
        // The handler is added before loadMore so the first batch of items reaches it.
        this.enrouteBrowser.addEventHandler(handler);
        this.enrouteBrowser.loadMore();
    }

    @Override
    public SegmentAttributes getSegmentAttributes(int index) {
        return routeBase.getSegmentAttributes(index);
    }

    @Override
    public int getSegmentLevel(int index) {
        return routeBase.getSegmentPriority(index);
    }

    @Override
    public int getSegmentLength(int index) {
        return routeBase.getSegmentLength(index);
    }

    @Override
    public Point[] getSegmentFinePoints(final int index) {
        return routeBase.getSegmentFinePoints(index);
    }

    @Override
    public RouteTurnRestrictionPoint[] getRouteTurnRestrictions() {
        return routeBase.getRouteTurnRestrictions();
    }

    @Override
    public MapTmcSections getTmcSections(int index) {
        // Returns null when there is no route or the engine has no TMC sections for this index.
        // Otherwise it wraps the engine's pixels and states.
        if (routeBase == null) return null;
        TmcSections tmcSections = routeBase.getTmcSections(index);
        if (tmcSections == null) return null;
        return new MapTmcSections(tmcSections.pixels, tmcSections.states);
    }

    /**
     * Listener for loaded route details. Because it holds the path weakly, it does not keep the
     * path reachable, and once the path is collected its callbacks do nothing.
     */
    private static final class DetailLoadedHandler implements RouteDetailBrowser.RouteDetailBrowserLoadedListener {
        private final WeakReference<NaviPathImpl> owner;

        public DetailLoadedHandler(NaviPathImpl owner) {
            this.owner = new WeakReference<>(owner);
        }

        @Override
        public void onRouteDetailBrowserLoaded(int startIndex, int endIndex, boolean pathChanged) {
            if (this.owner == null || this.owner.get() == null) return;
            NaviPathImpl path = this.owner.get();
            // The whole guide list is rebuilt from every loaded item starting at 0, whatever
            // startIndex and endIndex are, so each callback leaves a complete list.
            final int count = path.detailBrowser.getLoadedDetailItemNumber();
            path.mRouteGuides.clear();
            for (int i = 0; i < count; i++) {
                RouteDetailItem item = path.detailBrowser.getDetailItemAtIndex(i);
                path.mRouteGuides.add(new RouteGuideImpl(item));
            }
            // 回调新的路线描述
            if (path.mNaviRouteGuideListener != null)
                path.mNaviRouteGuideListener.onNaviRouteGuideChanged();
        }
    }

    /**
     * Listener for loaded restriction items; like the detail handler, it holds the path weakly.
     */
    private static final class RestrictionEventHandler implements EnrouteRestrictionBrowser.EventHandler {

        private final WeakReference<NaviPathImpl> owner;

        public RestrictionEventHandler(NaviPathImpl owner) {
            this.owner = new WeakReference<>(owner);
        }

        @Override
        public void onMoreItemsLoaded() {
            if (this.owner == null || this.owner.get() == null) return;
            final NaviPathImpl owner = this.owner.get();
            // A new list replaces the old one on each batch, so the result holds every item the
            // browser currently reports.
            final int count = owner.enrouteBrowser.getRestrictionItemCount();
            owner.mRouteRestrictions = new ArrayList<>();
            for (int i = 0; i < count; i++) {
                RestrictionItem restrictionItem = owner.enrouteBrowser.getRestrictionItemByIndex(i);
                // Ranges and shapes are copied element by element into API types, keeping their
                // order.
                Range[] ranges = new Range[restrictionItem.ranges.length];
                for (int j = 0; j < restrictionItem.ranges.length; j++) {
                    ranges[j] = new Range(restrictionItem.ranges[j].lower, restrictionItem.ranges[j].upper);
                }
                RouteRestrictionShape[] shapes = new RouteRestrictionShape[restrictionItem.shapes.length];
                for (int j = 0; j < restrictionItem.shapes.length; j++) {
                    shapes[j] = new RouteRestrictionShape(restrictionItem.shapes[j].points);
                }
                RouteRestrictionItem shapePoints = new RouteRestrictionItem(restrictionItem.isCurrentVehicleRestricted, restrictionItem.adminCode, restrictionItem.itemType, restrictionItem.iconType, restrictionItem.position, restrictionItem.descriptions, shapes, ranges, restrictionItem.limitData);
                owner.mRouteRestrictions.add(shapePoints);
            }
            // The listener is told only after the list is complete.
            if (owner.mNaviRouteRestrictionListener != null) {
                owner.mNaviRouteRestrictionListener.onNaviRouteRestrictionChanged();
            }
        }
    }

}
