/*
 * Wraps a native route handle (a long pointer) so Java code can query and adjust a computed route.
 * Nearly every public method passes the pointer to a matching static native method and, when the
 * pointer is 0, returns a fixed fallback (0, false, null, an empty array or a named constant)
 * without calling native code. Lifetime is split across the constructor, finalize, release and
 * releaseAll. The constructor and releaseAll, and the main-thread task that finalize posts,
 * consult a static JavaReferenceManager under one static lock before adding or dropping native
 * references. Equality and hashing use only the pointer value.
 */
package com.ellaza.navi;

import android.graphics.Point;
import android.graphics.Rect;
import android.text.TextUtils;

import com.welvivik.api.navi.model.RouteTurnRestrictionPoint;
import com.ellaza.common.JavaReferenceManager;
import com.ellaza.mapdal.DateTime;
import com.ellaza.navi.noparking.SNoParking;
import com.ellaza.navi.noparking.SNoParkingArr;
import com.norrifen.truck.sdk.util.MainHandler;

public class RouteBase {
    private static final String TAG = "[RouteBase]";

    /**
     * Native route pointer; 0 means "no route" and makes every guarded method return its fallback.
     * Both release() and finalize() reset it to 0, so later calls on this object never reach
     * native code.
     */
    private long mRouteBase = 0;

    /**
     * Static lock shared by all instances. The constructor, releaseAll and MyRemoveRunnable take
     * it around every referenceManager check paired with a native add-ref or release, so a check
     * and its native call cannot interleave with another thread's.
     */
    private static Object mSynObject = new Object();
    /**
     * Static, so one manager tracks pointers for every RouteBase. It is only touched while holding
     * mSynObject.
     */
    private static final JavaReferenceManager referenceManager = new JavaReferenceManager();

    public static final int NO_USE_CURRENT_DISTANCE = Integer.MAX_VALUE;

    /**
     * predefine type of routeBase
     * 
     */
    public class Type {
        /**
         * routeBase is offRoute;
         */
        public static final int offline = 1;

        /**
         * routeBase is onlineRoute;
         */
        public static final int online = 2;
    }

    /**
     * Values for getTmcStyle/setTmcStyle. The constant normal is also the fallback getTmcStyle
     * returns when no route is held.
     */
    public class TmcStyle {
        public static final int normal = 1;
        public static final int weaker = 2;
    }

    /**
     * Named route flag values. getRouteCustomFlag returns 0 when no route is held, which matches
     * neither constant.
     */
    public class RouteCustomFlag {
        /**
         * normal route.
         */
        public static final int exp_route = 1;

        /**
         * exact route.
         */
        public static final int strict = 2;
    }

    /**
     * create a routeBase
     * 
     * @param routeBase
     *            native pointer of the route
     */
    public RouteBase(long routeBase) {
        // The pointer is stored even when no native reference is added below, so the object can
        // still query a route whose reference is not counted here.
        mRouteBase = routeBase;
        if (mRouteBase != 0) {
            synchronized (mSynObject) {
                // The native reference count is raised only when the manager's check reports true
                // for this pointer; a 0 pointer skips both the check and the lock.
                if( referenceManager.checkIfExistInMem(routeBase)){
                    RouteBase.nativeAddRef(mRouteBase);
                }
            }
        }
    }

    private static native void nativeAddRef(long that);

    /**
     * Static, so it works on any raw pointer, not just this object's; a 0 pointer yields 0 without
     * a native call.
     */
    public static int getReferenceCount(long that) {
        if (that == 0) {
            return 0;
        }
        return RouteBase.nativeGetReferenceCount(that);
    }

    private static native int nativeGetReferenceCount(long that);

    /**
     * Releases, under the shared lock, every pointer the manager reports as needing release, then
     * empties the manager. Existing RouteBase objects keep their own mRouteBase values, so their
     * getters still call native code afterwards.
     */
    public static void releaseAll() {
        synchronized( mSynObject){
            for( JavaReferenceManager.SNeedRelease i : referenceManager.getNeedReleasedRouteBases()){
                RouteBase.nativeRelease(i.cPt);
            }
            // Clearing only after the loop keeps the list returned by getNeedReleasedRouteBases
            // intact while it is iterated.
            referenceManager.clear();
        }
    }

    private static native void nativeRelease(long that);

    /**
     * With no route this returns 0, which cannot be told apart from a real index 0.
     */
    public int _getSegmentIndexByDistance(int distance) {
        if (mRouteBase != 0) {
            return RouteBase.nativeGetSegmentIndexByDistance(mRouteBase, distance);
        }
        return 0;
    }

    private static native int nativeGetSegmentIndexByDistance(long that, int distance);

    public boolean avoidSegmentsByDescription(int descriptionIndex) {
        if (mRouteBase != 0) {
            return RouteBase.nativeAvoidSegmentsByDescription(mRouteBase, descriptionIndex);
        }
        return false;
    }

    private static native boolean nativeAvoidSegmentsByDescription(long mRouteBase2,
            int descriptionIndex);

    /**
     * Both bounds are passed to native code unchanged; with no route the result is 0.
     */
    public int calculateEstimatedTimeInDistanceRange(int startDistance, int endDistance) {
        if (mRouteBase != 0) {
            return RouteBase.nativeCalculateEstimatedTimeInDistanceRange(mRouteBase, startDistance,
                    endDistance);
        }
        return 0;
    }

    private static native int nativeCalculateEstimatedTimeInDistanceRange(long mRouteBase2,
            int startDistance, int endDistance);

    /**
     * get lights count in a distance range.
     * 
     * @param startDistance
     *            start of the range.
     * @param endDistance
     *            end of the range.
     * @return the lights count.
     */
    public int calculateTrafficLightCountInDistanceRange(int startDistance, int endDistance) {
        if (mRouteBase != 0) {
            return RouteBase.nativeCalculateTrafficLightCountInDistanceRange(mRouteBase,
                    startDistance, endDistance);
        }
        return 0;
    }

    private static native int nativeCalculateTrafficLightCountInDistanceRange(long mRouteBase2,
            int startDistance, int endDistance);

    public boolean departOnHolidays() {
        if (mRouteBase != 0) {
            return RouteBase.nativeDepartOnHolidays(mRouteBase);
        }
        return false;
    }

    private static native boolean nativeDepartOnHolidays(long mRouteBase2);

    /**
     * enable colorful route
     * 
     * @param need
     *            whether tmc colors are enabled
     */
    public void enableTmcColors(boolean need) {
        if (mRouteBase != 0) {
            RouteBase.nativeEnableTmcColors(mRouteBase, need);
        }
    }

    private static native void nativeEnableTmcColors(long mRouteBase2, boolean need);

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        RouteBase other = (RouteBase) obj;
        if (mRouteBase != other.mRouteBase)
            return false;
        return true;
    }

    @Override
    protected void finalize() throws Throwable {
        try {
            if (mRouteBase != 0) {
                MainHandler.getHandler().post(new MyRemoveRunnable(mRouteBase));
                mRouteBase = 0;
            }
        } finally {
            super.finalize();
        }
    }

    /**
     * Carries a copy of the pointer because the owning object's field is already 0 when the task
     * runs.
     */
    private static class MyRemoveRunnable implements Runnable {
        private long pt = 0 ;
        public MyRemoveRunnable(long pt){
            this.pt = pt;
        }

        @Override
        public void run() {
            synchronized (mSynObject) {
                // nativeRelease is called only when the manager's removal reports true for the
                // pointer, all under the shared lock.
                if( referenceManager.removeExistInMem(pt)){
                    RouteBase.nativeRelease(pt);
                }
            }
        }
    }

    public String[] getAvoidFailedRoadNames() {
        if (mRouteBase != 0) {
            return RouteBase.nativeGetAvoidFailedRoadNames(mRouteBase);
        }
        return null;
    }

    private static native String[] nativeGetAvoidFailedRoadNames(long mRouteBase2);

    public Rect getBoundingBox() {
        if (mRouteBase != 0) {
            return RouteBase.nativeGetBoundingBox(mRouteBase);
        }
        return null;
    }

    private static native Rect nativeGetBoundingBox(long mRouteBase2);

    public int getCurrentIndexInDescriptions(int distanceFromEntry) {
        if (mRouteBase != 0) {
            return RouteBase.nativeGetCurrentIndexInDescriptions(mRouteBase, distanceFromEntry);
        }
        return 0;
    }

    private static native int nativeGetCurrentIndexInDescriptions(long mRouteBase2,
            int distanceFromEntry);

    /**
     * The fallback here is -1 rather than 0.
     */
    public long getDSegmentIdByIndex(int index) {
        if (mRouteBase != 0) {
            return RouteBase.nativeGetDSegmentIdByIndex(mRouteBase, index);
        }
        return -1;
    }

    private static native long nativeGetDSegmentIdByIndex(long mRouteBase2, int index);

    public String getDescription() {
        if (mRouteBase != 0) {
            // An empty native string is mapped to null, so callers see null both for "no route"
            // and for "empty description".
            final String description = RouteBase.nativeGetDescription(mRouteBase);
            return TextUtils.isEmpty(description) ? null : description;
        }
        return null;
    }

    private static native String nativeGetDescription(long mRouteBase2);

    public TmcSections getDescriptionItemTmcSection(int index) {
        if (mRouteBase != 0) {
            // A negative index returns null without calling native code; indexes past the end are
            // passed through unchecked.
            if (index >= 0) {
                return RouteBase.nativeGetDescriptionItemTmcSection(mRouteBase, index);
            }
        }
        return null;
    }

    private static native TmcSections nativeGetDescriptionItemTmcSection(long mRouteBase2,
            int index);

    public int getEstimatedTime() {
        if (mRouteBase != 0) {
            return RouteBase.nativeGetEstimatedTime(mRouteBase);
        }
        return 0;
    }

    private static native int nativeGetEstimatedTime(long mRouteBase2);

    public Point getFirstShapePoint() {
        if (mRouteBase != 0) {
            return RouteBase.nativeGetFirstShapePoint(mRouteBase);
        }
        return null;
    }

    private static native Point nativeGetFirstShapePoint(long mRouteBase2);

    public Point getLastShapePoint() {
        if (mRouteBase != 0) {
            return RouteBase.nativeGetLastShapePoint(mRouteBase);
        }
        return null;
    }

    private static native Point nativeGetLastShapePoint(long mRouteBase2);

    public int getLength() {
        if (mRouteBase != 0) {
            return RouteBase.nativeGetLength(mRouteBase);
        }
        return 0;
    }

    /**
     * get route length by tmc
     * 
     * @param tmc
     *            tmc state
     */
    public int getLengthByTmcState(int tmc) {
        if (mRouteBase != 0) {
            return RouteBase.nativeGetLengthByTmcState(mRouteBase, tmc);
        }
        return 0;
    }

    private static native int nativeGetLength(long mRouteBase2);

    private static native int nativeGetLengthByTmcState(long mRouteBase2, int tmc);

    public long getNavInfoId(int keyPointIndex) {
        if (mRouteBase != 0) {
            return RouteBase.nativeGetNavInfoId(mRouteBase, keyPointIndex);
        }
        return 0;
    }

    private static native long nativeGetNavInfoId(long mRouteBase2, int keyPointIndex);

    public long[] getNaviInfoIds() {
        if (mRouteBase != 0) {
            return RouteBase.nativeGetNavInfoIds(mRouteBase);
        }
        return null;
    }

    private static native long[] nativeGetNavInfoIds(long mRouteBase2);

    /**
     * With no route this returns an empty array rather than null, unlike most array getters here;
     * the same holds for getNoParkingInfoAllRoute.
     */
    public SNoParkingArr[] getNoParkingInfo(boolean detail) {
        if (mRouteBase != 0) {
            return RouteBase.nativeGetNoParkingInfo(mRouteBase, detail);
        }
        return new SNoParkingArr[0];
    }

    private static native SNoParkingArr[] nativeGetNoParkingInfo(long mRouteBase2, boolean detail);

    public SNoParking[] getNoParkingInfoAllRoute(boolean detail) {
        if (mRouteBase != 0) {
            return RouteBase.nativeGetNoParkingInfoAllRoute(mRouteBase, detail);
        }
        return new SNoParking[0];
    }

    private static native SNoParking[] nativeGetNoParkingInfoAllRoute(long mRouteBase2,
            boolean detail);

    public int getOnlineEta() {
        if (mRouteBase != 0) {
            return RouteBase.nativeGetOnlineEta(mRouteBase);
        }
        return 0;
    }

    private static native int nativeGetOnlineEta(long mRouteBase2);

    public RoutePlan getPlan() {
        if (mRouteBase != 0) {
            return RouteBase.nativeGetPlan(mRouteBase);
        }
        return null;
    }

    private static native RoutePlan nativeGetPlan(long mRouteBase2);

    public RestrictionInfo getRestrictionInfo(int restrictionIndex) {
        if (mRouteBase != 0) {
            return RouteBase.nativeGetRestrictionInfo(mRouteBase, restrictionIndex);
        }
        return null;
    }

    private static native RestrictionInfo nativeGetRestrictionInfo(long mRouteBase2,
            int restrictionIndex);

    public int[] getRestrictionSegmentIndex(int restrictionIndex) {
        if (mRouteBase != 0) {
            return RouteBase.nativeGetRestrictionSegmentIndex(mRouteBase, restrictionIndex);
        }
        return null;
    }

    private static native int[] nativeGetRestrictionSegmentIndex(long mRouteBase2,
            int restrictionIndex);

    public Point[] getRestrictionSegmentPoint(int restrictionIndex) {
        if (mRouteBase != 0) {
            return RouteBase.nativeGetRestrictionSegmentPoint(mRouteBase, restrictionIndex);
        }
        return null;
    }

    private static native Point[] nativeGetRestrictionSegmentPoint(long mRouteBase2,
            int restrictionIndex);

    /**
     * Returns the raw pointer without a native call; it is 0 after release() or finalize().
     */
    public long getRouteBase() {
        return mRouteBase;
    }

    /**
     * With no route this returns 0, which is neither RouteCustomFlag constant.
     */
    public int getRouteCustomFlag() {
        if (mRouteBase != 0) {
            return RouteBase.nativeGetRouteCustomFlag(mRouteBase);
        }
        return 0;
    }

    private static native int nativeGetRouteCustomFlag(long mRouteBase2);

    /**
     * get route estimated cost
     */
    public int getRouteEstimateCost() {
        if (mRouteBase != 0) {
            return RouteBase.nativeGetRouteEestimateCost(mRouteBase) / 1000;
        }
        return 0;
    }

    private static native int nativeGetRouteEestimateCost(long mRouteBase2);

    public String getRouteTrait(int index) {
        if (mRouteBase != 0) {
            return RouteBase.nativeGetRouteTrait(mRouteBase, index);
        }
        return null;
    }

    private static native String nativeGetRouteTrait(long mRouteBase2, int index);

    public RouteTurnRestrictionPoint[] getRouteTurnRestrictions() {
        if (mRouteBase != 0) {
            return RouteBase.nativeGetRouteTurnRestrictions(mRouteBase);
        }
        return null;
    }

    private static native RouteTurnRestrictionPoint[] nativeGetRouteTurnRestrictions(long mRouteBase2);

    public SegmentAttributes getSegmentAttributes(int index) {
        if (mRouteBase != 0) {
            return RouteBase.nativeGetSegmentAttributes(mRouteBase, index);
        }
        return null;
    }

    private static native SegmentAttributes nativeGetSegmentAttributes(long mRouteBase2, int index);

    public Rect getSegmentBox(int index) {
        if (mRouteBase != 0) {
            return RouteBase.nativeGetSegmentBox(mRouteBase, index);
        }
        return null;
    }

    private static native Rect nativeGetSegmentBox(long mRouteBase2, int index);

    public int getSegmentEndDistance(int index) {
        if (mRouteBase != 0) {
            return RouteBase.nativeGetSegmentEndDistance(mRouteBase, index);
        }
        return 0;
    }

    private static native int nativeGetSegmentEndDistance(long mRouteBase2, int index);

    public Point[] getSegmentFinePoints(int index) {
        if (mRouteBase != 0) {
            return RouteBase.nativeGetSegmentFinePoints(mRouteBase, index);
        }
        return null;
    }

    private static native Point[] nativeGetSegmentFinePoints(long mRouteBase2, int index);

    public Point getSegmentFirstPoint(int index) {
        if (mRouteBase != 0) {
            return RouteBase.nativeGetSegmentFirstPoint(mRouteBase, index);
        }
        return null;
    }

    private static native Point nativeGetSegmentFirstPoint(long mRouteBase2, int index);

    public Point getSegmentLastPoint(int index) {
        if (mRouteBase != 0) {
            return RouteBase.nativeGetSegmentLastPoint(mRouteBase, index);
        }
        return null;
    }

    private static native Point nativeGetSegmentLastPoint(long mRouteBase2, int index);

    public int getSegmentLength(int index) {
        if (mRouteBase != 0) {
            return RouteBase.nativeGetSegmentLength(mRouteBase, index);
        }
        return 0;
    }

    private static native int nativeGetSegmentLength(long mRouteBase2, int index);

    public int getSegmentNumber() {
        if (mRouteBase != 0) {
            return RouteBase.nativeGetSegmentNumber(mRouteBase);
        }
        return 0;
    }

    private static native int nativeGetSegmentNumber(long mRouteBase2);

    /**
     * The fallback with no route is 8, not 0.
     */
    public int getSegmentPriority(int segmentIndex) {
        if (mRouteBase != 0) {
            return RouteBase.nativeGetSegmentPriority(mRouteBase, segmentIndex);
        }
        return 8;
    }

    private static native int nativeGetSegmentPriority(long mRouteBase2, int segmentIndex);

    public int getSegmentSpeedLimit(int index) {
        if (mRouteBase != 0) {
            return RouteBase.nativeGetSegmentSpeedLimit(mRouteBase, index);
        }
        return 0;
    }

    private static native int nativeGetSegmentSpeedLimit(long mRouteBase2, int index);

    public int getSegmentStartDistance(int index) {
        if (mRouteBase != 0) {
            return RouteBase.nativeGetSegmentStartDistance(mRouteBase, index);
        }
        return 0;
    }

    private static native int nativeGetSegmentStartDistance(long mRouteBase2, int index);

    public int getSegmentTmc(int index) {
        if (mRouteBase != 0) {
            return RouteBase.nativeGetSegmentTmc(mRouteBase, index);
        }
        return 0;
    }

    private static native int nativeGetSegmentTmc(long mRouteBase2, int index);

    public int getSegmentTruckSpeedLimit(int index) {
        if (mRouteBase != 0) {
            return RouteBase.nativeGetSegmentTruckSpeedLimit(mRouteBase, index);
        }
        return 0;
    }

    private static native int nativeGetSegmentTruckSpeedLimit(long mRouteBase2, int index);

    public int getStartDirection() {
        if (mRouteBase != 0) {
            return RouteBase.nativeGetStartDirection(mRouteBase);
        }
        return 0;
    }

    private static native int nativeGetStartDirection(long mRouteBase2);

    /**
     * All three arguments go to native code unchanged; with no route the result is null.
     */
    public TmcSections getTmcBarForLinksInRange(int iBeginIndx, int iEndIndx, int iPercentLen) {
        if (mRouteBase != 0) {
            return RouteBase.nativeGetTmcBarForLinksInRange(mRouteBase, iBeginIndx, iEndIndx,
                    iPercentLen);
        }
        return null;
    }

    private static native TmcSections nativeGetTmcBarForLinksInRange(long mRouteBase2,
            int iBeginIndx, int iEndIndx, int iPercentLen);

    public TmcSections getTmcSections(int segmentIndex) {
        if (mRouteBase != 0) {
            return RouteBase.nativeGetTmcSections(mRouteBase, segmentIndex);
        }
        return null;
    }

    private static native TmcSections nativeGetTmcSections(long mRouteBase2, int segmentIndex);

    public byte[] getTmcStates() {
        if (mRouteBase != 0) {
            return RouteBase.nativeGetTmcStates(mRouteBase);
        }
        return null;
    }

    private static native byte[] nativeGetTmcStates(long mRouteBase2);

    public int getTmcStatus(int segmentIndex) {
        if (mRouteBase != 0) {
            return RouteBase.nativeGetTmcStatus(mRouteBase, segmentIndex);
        }
        return 0;
    }

    private static native int nativeGetTmcStatus(long mRouteBase2, int segmentIndex);

    /**
     * Falls back to TmcStyle.normal when no route is held.
     */
    public int getTmcStyle() {
        if (mRouteBase != 0) {
            return RouteBase.nativeGetTmcStyle(mRouteBase);
        }
        return TmcStyle.normal;
    }

    private static native int nativeGetTmcStyle(long mRouteBase2);

    public DateTime getTmcTime() {
        if (mRouteBase != 0) {
            return RouteBase.nativeGetTmcTime(mRouteBase);
        }
        return null;
    }

    private static native DateTime nativeGetTmcTime(long mRouteBase2);

    public int getTollCharge() {
        if (mRouteBase != 0) {
            return RouteBase.nativeGetTollCharge(mRouteBase);
        }
        return 0;
    }

    private static native int nativeGetTollCharge(long mRouteBase2);

    public TollStation[] getTollStations() {
        if (mRouteBase != 0) {
            return RouteBase.nativeGetTollStations(mRouteBase);
        }
        return null;
    }

    private static native TollStation[] nativeGetTollStations(long mRouteBase2);

    /**
     * Calls a native entry separate from getTollCharge's; both return 0 with no route.
     */
    public int getToolCharge() {
        if (mRouteBase != 0) {
            return RouteBase.nativeGetToolCharge(mRouteBase);
        }
        return 0;
    }

    private static native int nativeGetToolCharge(long mRouteBase2);

    public int getTrafficLightNumber() {
        if (mRouteBase != 0) {
            return RouteBase.nativeGetTrafficLightNumber(mRouteBase);
        }
        return 0;
    }

    private static native int nativeGetTrafficLightNumber(long mRouteBase2);

    public int getTraitNumber() {
        if (mRouteBase != 0) {
            return RouteBase.nativeGetTraitNumber(mRouteBase);
        }
        return 0;
    }

    private static native int nativeGetTraitNumber(long mRouteBase2);

    /**
     * get route type : route generated offline or online.
     * 
     * @return {@link Type#offline },{@link Type#online}
     */
    public int getType() {
        if (mRouteBase != 0) {
            return RouteBase.nativeGetType(mRouteBase);
        }
        return Type.offline;
    }

    private static native int nativeGetType(long mRouteBase2);

    public int getWayPointCount() {
        if (mRouteBase != 0) {
            return RouteBase.nativeGetWayPointCount(mRouteBase);
        }
        return 0;
    }

    private static native int nativeGetWayPointCount(long mRouteBase2);

    public Point getWayPointPositionWithIndex(int index) {
        if (mRouteBase != 0) {
            return RouteBase.nativeGetWayPointPositionWithIndex(mRouteBase, index);
        }
        return null;
    }

    private static native Point nativeGetWayPointPositionWithIndex(long mRouteBase2, int index);

    public boolean hasBrokenRestrictions() {
        if (mRouteBase != 0) {
            return RouteBase.nativeHasBrokenRestrictions(mRouteBase);
        }
        return false;
    }

    private static native boolean nativeHasBrokenRestrictions(long mRouteBase2);

    public boolean hasHighWay() {
        if (mRouteBase != 0) {
            return RouteBase.nativeHasHighway(mRouteBase);
        }
        return false;
    }

    /**
     * is sailing route
     */
    public boolean hasSailingRoute() {
        if (mRouteBase != 0) {
            return RouteBase.nativeHasSailingRoute(mRouteBase);
        }
        return false;
    }

    private native static boolean nativeHasSailingRoute(long that);

    private static native boolean nativeHasHighway(long mRouteBase2);

    public boolean hasToll() {
        if (mRouteBase != 0) {
            return RouteBase.nativeHasToll(mRouteBase);
        }
        return false;
    }

    private static native boolean nativeHasToll(long mRouteBase2);

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + (int) (mRouteBase ^ (mRouteBase >>> 32));
        return result;
    }

    public boolean isTmcColorsEnabled() {
        if (mRouteBase != 0) {
            return RouteBase.nativeIsTmcColorsEnabled(mRouteBase);
        }
        return false;
    }

    private static native boolean nativeIsTmcColorsEnabled(long mRouteBase2);

    /**
     * maunally release routeBase
     * 
     */
    public void release() {
        if (mRouteBase != 0) {
            RouteBase.nativeRelease(mRouteBase);
        }
        // Zeroing makes later getters return fallbacks and stops finalize from posting a release
        // for this pointer.
        mRouteBase = 0;
    }

    private static native void nativeSetDirectionsFlag(long mRouteBase2, int flag);

    /**
     * Does nothing when no route is held; the value is passed to native code unchecked.
     */
    public void setTmcStyle(int statue) {
        if (mRouteBase != 0) {
            RouteBase.nativeSetTmcStyle(mRouteBase, statue);
        }
    }

    private static native void nativeSetTmcStyle(long mRouteBase2, int statue);

    /**
     * The point's coordinates are read only when a route is held, so a null tap throws
     * NullPointerException then and is ignored otherwise.
     */
    public boolean testPoint(Point tap, int zoomLevel) {
        if (mRouteBase != 0) {
            return RouteBase.nativeTestPoint(mRouteBase, tap.x, tap.y, zoomLevel);
        }
        return false;
    }

    private static native boolean nativeTestPoint(long mRouteBase2, int x, int y, int zoomLevel);

    /**
     * Returns the native bytes as given, or null with no route; no charset decoding is done here.
     */
    public byte[] toJson() {
        if (mRouteBase != 0) {
            return RouteBase.nativeToJson(mRouteBase);
        }
        return null;
    }

    private static native byte[] nativeToJson(long mRouteBase2);

    public boolean usePredictedTi() {
        if (mRouteBase != 0) {
            return RouteBase.nativeUsePredictedTi(mRouteBase);
        }
        return false;
    }

    private static native boolean nativeUsePredictedTi(long mRouteBase2);

}
