package standin.engine;

import android.graphics.Point;

import com.ellaza.mapdal.PoiFavorite;
import com.ellaza.navi.RoutePlan;
import com.welvivik.api.core.VehicleInfo;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.Collections;

/**
 * Stand-in for the native engine under Robolectric: a route plan kept by handle, its points (start,
 * vias, destination), preferences and vehicle.
 */
@Implements(RoutePlan.class)
public class ShadowRoutePlan {
    private static final int MAX_POINTS = 17;

    private static Routes.Plan p(long handle) {
        return Routes.plan(handle);
    }

    @Implementation
    protected static long nativeCreate() {
        long handle = Routes.newHandle();
        Routes.PLANS.put(handle, new Routes.Plan());
        return handle;
    }

    @Implementation
    protected static long nativeCopy(long plan) {
        long handle = Routes.newHandle();
        Routes.PLANS.put(handle, p(plan).copy());
        return handle;
    }

    private static PoiFavorite poi(int type, int x, int y, int displayX, int displayY, long poiId, int childPoiNum,
            String name, String address, String phoneNumber, String regionName, String typeName) {
        PoiFavorite f = new PoiFavorite(new Point(x, y));
        f.displayPos = new Point(displayX, displayY);
        f.type = type;
        f.poiId = poiId;
        f.childPoiNum = childPoiNum;
        f.name = name;
        f.address = address;
        f.phoneNumber = phoneNumber;
        f.regionName = regionName;
        f.typeName = typeName;
        return f;
    }

    @Implementation
    protected static void nativeInsertDestination(long plan, int index, int type, int x, int y, int displayX, int displayY,
            long poiId, int childPoiNum, String name, String address, String phoneNumber, String regionName, String typeName) {
        if (p(plan).points.size() < MAX_POINTS) {
            p(plan).points.add(Math.max(0, Math.min(index, p(plan).points.size())),
                    poi(type, x, y, displayX, displayY, poiId, childPoiNum, name, address, phoneNumber, regionName, typeName));
        }
    }

    @Implementation
    protected static void nativeInsertDestinationVirtual(long plan, int index, int type, int x, int y, int displayX,
            int displayY, long poiId, int childPoiNum, String name, String address, String phoneNumber, String regionName,
            String typeName) {
        nativeInsertDestination(plan, index, type, x, y, displayX, displayY, poiId, childPoiNum, name, address,
                phoneNumber, regionName, typeName);
    }

    @Implementation
    protected static void nativeSetDestination(long plan, int index, int type, int x, int y, int displayX, int displayY,
            long poiId, int childPoiNum, String name, String address, String phoneNumber, String regionName, String typeName) {
        if (index >= 0 && index < p(plan).points.size()) {
            p(plan).points.set(index, poi(type, x, y, displayX, displayY, poiId, childPoiNum, name, address, phoneNumber,
                    regionName, typeName));
        }
    }

    @Implementation
    protected static void nativeRemoveDestination(long plan, int index) {
        if (index >= 0 && index < p(plan).points.size()) {
            p(plan).points.remove(index);
        }
    }

    @Implementation
    protected static void nativeClearDestination(long plan) {
        p(plan).points.clear();
    }

    @Implementation
    protected static void nativeSwapDestinations(long plan, int index1, int index2) {
        Collections.swap(p(plan).points, index1, index2);
    }

    @Implementation
    protected static PoiFavorite nativeGetDestination(long plan, int index) {
        return index >= 0 && index < p(plan).points.size() ? p(plan).points.get(index) : null;
    }

    @Implementation
    protected static int nativeGetDestinationNum(long plan) {
        return p(plan).points.size();
    }

    @Implementation
    protected static boolean nativeIsFull(long plan) {
        return p(plan).points.size() >= MAX_POINTS;
    }

    @Implementation
    protected static void nativeSetStartFromCar(long plan, boolean fromCar) {
        p(plan).startFromCar = fromCar;
    }

    /** Moves the start to the car's last fix, if there is one. */
    @Implementation
    protected static void nativeUpdateStartPointByGps(long plan) {
        Point car = Guidance.carPosition();
        if (car != null && !p(plan).points.isEmpty()) {
            p(plan).points.set(0, new PoiFavorite(car));
        }
    }

    @Implementation
    protected static void nativeSetRoutePreference(long plan, int preference) {
        p(plan).preference = preference;
    }

    @Implementation
    protected static int nativeAddRoutePreference(long plan, int preference) {
        return p(plan).preference |= preference;
    }

    @Implementation
    protected static int nativeGetRoutePreference(long plan) {
        return p(plan).preference;
    }

    @Implementation
    protected static void nativeSetTransportationType(long plan, int type) {
        p(plan).transportation = type;
    }

    @Implementation
    protected static int nativeGetTransportationType(long plan) {
        return p(plan).transportation;
    }

    @Implementation
    protected static void nativeSetAllowWalkToDestination(long plan, boolean allow) {
        p(plan).walkToDestination = allow;
    }

    @Implementation
    protected static boolean nativeGetAllowWalkToDestination(long plan) {
        return p(plan).walkToDestination;
    }

    @Implementation
    protected static void nativeEnablePhysicalRestriction(long plan, boolean enable) {
        p(plan).physical = enable;
    }

    @Implementation
    protected static boolean nativeIsPhysicalRestrictionEnabled(long plan) {
        return p(plan).physical;
    }

    @Implementation
    protected static void nativeEnableTimeCondition(long plan, boolean enable) {
        p(plan).time = enable;
    }

    @Implementation
    protected static boolean nativeIsTimeConditionEnabled(long plan) {
        return p(plan).time;
    }

    @Implementation
    protected static void nativeEnableRegulationCondition(long plan, boolean enable) {
        p(plan).regulation = enable;
    }

    @Implementation
    protected static boolean nativeIsRegulationConditionEnabled(long plan) {
        return p(plan).regulation;
    }

    @Implementation
    protected static void nativeSetOverWeigthPercent(long plan, int percent) {
        p(plan).overweightPercent = percent;
    }

    @Implementation
    protected static void nativeSetOrigionOrientation(long plan, short orientation) {
        p(plan).orientation = orientation;
    }

    @Implementation
    protected static short nativeGetOrigionOrientation(long plan) {
        return p(plan).orientation;
    }

    @Implementation
    protected static void nativeSetVehicleInfo(long plan, float height, float width, int weight, int payload, int axelWeight,
            int axelCount, int purpose, boolean hasPass, int seatNum, int truckLoadType, int truckType, int truckFunction,
            int energyType, int emissionStandard, String plateNumber, int plateColor, boolean isTemporaryPlate) {
        p(plan).vehicle = new VehicleInfo(height, width, 0, 0, 0, weight, payload, axelWeight, axelCount, purpose, hasPass,
                seatNum, truckLoadType, truckType, truckFunction, energyType, emissionStandard, plateNumber, plateColor,
                isTemporaryPlate);
    }

    @Implementation
    protected static VehicleInfo nativeGetVehicleInfo(long plan) {
        return p(plan).vehicle;
    }

    /** 0 (no error) when the plan has a start and a destination. */
    @Implementation
    protected static int nativeVerify(long plan, int mode) {
        return p(plan).points.size() >= 2 ? 0 : 1;
    }
}
