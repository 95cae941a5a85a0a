package standin.engine;

import android.graphics.Point;
import android.graphics.Rect;

import com.ellaza.navi.RouteBase;
import com.ellaza.navi.RoutePlan;
import com.ellaza.navi.SegmentAttributes;
import com.ellaza.navi.noparking.SNoParking;
import com.ellaza.navi.noparking.SNoParkingArr;
import com.welvivik.api.navi.model.RouteTurnRestrictionPoint;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the native engine under Robolectric: what a computed route (Routes) tells about
 * itself: length, time, toll charge, shape, legs as segments, vias. No traffic lights or traffic.
 */
@Implements(RouteBase.class)
public class ShadowRouteBase {
    private static Routes.Route r(long handle) {
        Routes.Route r = Routes.route(handle);
        return r != null ? r : new Routes.Route();
    }

    private static Routes.Segment s(long handle, int index) {
        Routes.Route r = r(handle);
        return r.segments.get(Math.max(0, Math.min(index, r.segments.size() - 1)));
    }

    @Implementation
    protected static int nativeGetLength(long route) {
        return r(route).length;
    }

    @Implementation
    protected static int nativeGetEstimatedTime(long route) {
        return r(route).time;
    }

    @Implementation
    protected static int nativeGetRouteEestimateCost(long route) {
        return r(route).time;
    }

    @Implementation
    protected static int nativeGetTollCharge(long route) {
        return r(route).toll();
    }

    @Implementation
    protected static boolean nativeHasToll(long route) {
        return r(route).toll() > 0;
    }

    @Implementation
    protected static int nativeCalculateEstimatedTimeInDistanceRange(long route, int start, int end) {
        return r(route).time(start, end);
    }

    /** Left west, top south, right east, bottom north. */
    @Implementation
    protected static Rect nativeGetBoundingBox(long route) {
        Rect box = null;
        for (Routes.Segment s : r(route).segments) {
            for (Point p : new Point[]{s.from, s.to}) {
                if (box == null) {
                    box = new Rect(p.x, p.y, p.x, p.y);
                } else {
                    box.union(p.x, p.y);
                }
            }
        }
        return box != null ? box : new Rect();
    }

    @Implementation
    protected static int nativeGetSegmentNumber(long route) {
        return r(route).segments.size();
    }

    @Implementation
    protected static Point nativeGetSegmentFirstPoint(long route, int index) {
        return new Point(s(route, index).from);
    }

    @Implementation
    protected static Point nativeGetSegmentLastPoint(long route, int index) {
        return new Point(s(route, index).to);
    }

    @Implementation
    protected static Point[] nativeGetSegmentFinePoints(long route, int index) {
        return new Point[]{new Point(s(route, index).from), new Point(s(route, index).to)};
    }

    @Implementation
    protected static Rect nativeGetSegmentBox(long route, int index) {
        Routes.Segment s = s(route, index);
        Rect box = new Rect(s.from.x, s.from.y, s.from.x, s.from.y);
        box.union(s.to.x, s.to.y);
        return box;
    }

    @Implementation
    protected static Point nativeGetFirstShapePoint(long route) {
        return new Point(s(route, 0).from);
    }

    @Implementation
    protected static Point nativeGetLastShapePoint(long route) {
        return new Point(s(route, Integer.MAX_VALUE).to);
    }

    @Implementation
    protected static int nativeGetSegmentLength(long route, int index) {
        return s(route, index).length;
    }

    @Implementation
    protected static int nativeGetSegmentStartDistance(long route, int index) {
        return s(route, index).start;
    }

    @Implementation
    protected static int nativeGetSegmentEndDistance(long route, int index) {
        return s(route, index).start + s(route, index).length;
    }

    @Implementation
    protected static int nativeGetSegmentIndexByDistance(long route, int distance) {
        return r(route).segmentAt(distance);
    }

    @Implementation
    protected static int nativeGetSegmentSpeedLimit(long route, int index) {
        return s(route, index).speed;
    }

    @Implementation
    protected static int nativeGetSegmentTruckSpeedLimit(long route, int index) {
        return s(route, index).truckSpeed;
    }

    /** Highways are priority 0, other roads 4. */
    @Implementation
    protected static int nativeGetSegmentPriority(long route, int index) {
        return s(route, index).highway ? 0 : 4;
    }

    @Implementation
    protected static SegmentAttributes nativeGetSegmentAttributes(long route, int index) {
        Routes.Segment s = s(route, index);
        int heading = (int) World.bearing(s.from.x, s.from.y, s.to.x, s.to.y);
        return new SegmentAttributes(nativeGetSegmentPriority(route, index), 0, true, true, false, false, !s.highway,
                false, s.length, s.highway ? 4 : 2, 0, heading, heading, false, false, s.highway ? 3 : 2, 2, 0, 0,
                s.speed, s.road);
    }

    @Implementation
    protected static int nativeGetWayPointCount(long route) {
        return r(route).vias.size();
    }

    @Implementation
    protected static Point nativeGetWayPointPositionWithIndex(long route, int index) {
        return new Point(r(route).vias.get(index));
    }

    @Implementation
    protected static boolean nativeHasHighway(long route) {
        for (Routes.Segment s : r(route).segments) {
            if (s.highway) {
                return true;
            }
        }
        return false;
    }

    @Implementation
    protected static RoutePlan nativeGetPlan(long route) {
        return r(route).plan == 0 ? null : ReflectionHelpers.callConstructor(RoutePlan.class,
                ReflectionHelpers.ClassParameter.from(long.class, r(route).plan));
    }

    /** For each via and the destination, the world's no-parking sections within 1 km of it. */
    @Implementation
    protected static SNoParkingArr[] nativeGetNoParkingInfo(long route, boolean detail) {
        Routes.Route r = r(route);
        List<Point> stops = new ArrayList<>(r.vias);
        if (!r.segments.isEmpty()) {
            stops.add(s(route, Integer.MAX_VALUE).to);
        }
        SNoParkingArr[] out = new SNoParkingArr[stops.size()];
        for (int i = 0; i < out.length; i++) {
            List<SNoParking> near = new ArrayList<>();
            for (World.NoParking np : World.get().noParking) {
                Point[] pts = new Point[np.points.length];
                Rect rect = null;
                double d = Double.MAX_VALUE;
                for (int k = 0; k < pts.length; k++) {
                    pts[k] = new Point(np.points[k][0], np.points[k][1]);
                    d = Math.min(d, World.distance(pts[k].x, pts[k].y, stops.get(i).x, stops.get(i).y));
                    if (rect == null) {
                        rect = new Rect(pts[k].x, pts[k].y, pts[k].x, pts[k].y);
                    } else {
                        rect.union(pts[k].x, pts[k].y);
                    }
                }
                if (d <= 1000) {
                    near.add(new SNoParking(np.description, np.vehicle, np.time, rect, pts));
                }
            }
            out[i] = new SNoParkingArr(near.toArray(new SNoParking[0]));
        }
        return out;
    }

    @Implementation
    protected static RouteTurnRestrictionPoint[] nativeGetRouteTurnRestrictions(long route) {
        return new RouteTurnRestrictionPoint[0];
    }

    @Implementation
    protected static String[] nativeGetAvoidFailedRoadNames(long route) {
        return new String[0];
    }
}
