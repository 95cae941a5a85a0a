package standin.engine;

import android.graphics.Point;

import com.ellaza.mapdal.PoiFavorite;
import com.welvivik.api.core.VehicleInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the native engine under Robolectric: route plans and the routes computed from
 * them. A route is the polyline through start, vias and destination, one segment a leg, named
 * after the world road nearest the leg's middle (within 5 km); its length comes from the
 * coordinates and its time from the road's truck speed (40 km/h off the roads). A road can also be
 * followed as a route (cruising).
 */
final class Routes {
    static final Map<Long, Plan> PLANS = new HashMap<>();
    static final Map<Long, Route> ROUTES = new HashMap<>();
    private static long sNextHandle = 1;

    static final class Plan {
        final List<PoiFavorite> points = new ArrayList<>();
        boolean startFromCar, walkToDestination, physical = true, time = true, regulation = true;
        int preference, transportation, overweightPercent = 100;
        short orientation;
        VehicleInfo vehicle;

        Plan copy() {
            Plan p = new Plan();
            p.points.addAll(points);
            p.startFromCar = startFromCar;
            p.walkToDestination = walkToDestination;
            p.physical = physical;
            p.time = time;
            p.regulation = regulation;
            p.preference = preference;
            p.transportation = transportation;
            p.overweightPercent = overweightPercent;
            p.orientation = orientation;
            p.vehicle = vehicle;
            return p;
        }
    }

    static final class Segment {
        Point from, to;
        String road = "无名路";
        int speed = 40, truckSpeed = 40, length, start;
        boolean highway;
    }

    static final class Route {
        long handle, plan;
        final List<Segment> segments = new ArrayList<>();
        final List<Point> vias = new ArrayList<>();
        int length, time;

        /** Seconds to drive from start to end (metres from the route's start). */
        int time(int start, int end) {
            double t = 0;
            for (Segment s : segments) {
                int a = Math.max(start, s.start), b = Math.min(end, s.start + s.length);
                if (b > a) {
                    t += (b - a) / (s.truckSpeed / 3.6);
                }
            }
            return (int) Math.round(t);
        }

        /** The point at `distance` metres along the route, and its segment's index. */
        int segmentAt(int distance) {
            for (int i = 0; i < segments.size(); i++) {
                if (distance < segments.get(i).start + segments.get(i).length) {
                    return i;
                }
            }
            return segments.size() - 1;
        }

        Point pointAt(int distance) {
            Segment s = segments.get(segmentAt(distance));
            double f = s.length == 0 ? 0 : Math.max(0, Math.min(1, (distance - s.start) / (double) s.length));
            return new Point((int) Math.round(s.from.x + f * (s.to.x - s.from.x)), (int) Math.round(s.from.y + f * (s.to.y - s.from.y)));
        }

        /** Metres along the route of the route point nearest p. */
        int project(Point p) {
            int best = 0;
            double bestDist = Double.MAX_VALUE;
            for (Segment s : segments) {
                int[] q = World.project(new int[]{s.from.x, s.from.y}, new int[]{s.to.x, s.to.y}, p.x, p.y);
                double d = World.distance(p.x, p.y, q[0], q[1]);
                if (d < bestDist) {
                    bestDist = d;
                    best = s.start + (int) World.distance(s.from.x, s.from.y, q[0], q[1]);
                }
            }
            return best;
        }
    }

    static long newHandle() {
        return sNextHandle++;
    }

    static Plan plan(long handle) {
        Plan p = PLANS.get(handle);
        return p != null ? p : new Plan();
    }

    static Route route(long handle) {
        return ROUTES.get(handle);
    }

    /**
     * The route for a plan, or null when it has fewer than two points (the start being the car
     * when the plan says so and a car position is known).
     */
    static Route compute(long planHandle, Point car) {
        Plan plan = plan(planHandle);
        List<Point> points = new ArrayList<>();
        for (PoiFavorite f : plan.points) {
            points.add(new Point(f.pos));
        }
        if (plan.startFromCar && car != null && !points.isEmpty()) {
            points.set(0, new Point(car));
        }
        if (points.size() < 2) {
            return null;
        }
        Route route = new Route();
        route.handle = newHandle();
        route.plan = planHandle;
        route.vias.addAll(points.subList(1, points.size() - 1));
        for (int i = 0; i + 1 < points.size(); i++) {
            Segment s = new Segment();
            s.from = points.get(i);
            s.to = points.get(i + 1);
            s.length = (int) Math.round(World.distance(s.from.x, s.from.y, s.to.x, s.to.y));
            s.start = route.length;
            int[] road = World.get().nearestRoad((s.from.x + s.to.x) / 2, (s.from.y + s.to.y) / 2);
            if (road != null && World.distance((s.from.x + s.to.x) / 2, (s.from.y + s.to.y) / 2, road[2], road[3]) <= 5000) {
                World.Road r = World.get().roads.get(road[0]);
                s.road = r.name;
                s.speed = r.speed;
                s.truckSpeed = r.truckSpeed;
                s.highway = r.highway;
            }
            route.length += s.length;
            route.segments.add(s);
        }
        route.time = route.time(0, route.length);
        ROUTES.put(route.handle, route);
        return route;
    }

    /** A route along a world road: its points in order (forward) or reversed. */
    static Route road(World.Road road, boolean forward) {
        Route route = new Route();
        route.handle = newHandle();
        int n = road.points.length;
        for (int i = 0; i + 1 < n; i++) {
            int[] from = road.points[forward ? i : n - 1 - i], to = road.points[forward ? i + 1 : n - 2 - i];
            Segment s = new Segment();
            s.from = new Point(from[0], from[1]);
            s.to = new Point(to[0], to[1]);
            s.length = (int) Math.round(World.distance(from[0], from[1], to[0], to[1]));
            s.start = route.length;
            s.road = road.name;
            s.speed = road.speed;
            s.truckSpeed = road.truckSpeed;
            s.highway = road.highway;
            route.length += s.length;
            route.segments.add(s);
        }
        route.time = route.time(0, route.length);
        ROUTES.put(route.handle, route);
        return route;
    }

    /** The turn from one segment into the next: Maneuver.TurnType straight 1, left 2 or right 3. */
    static int turn(Segment in, Segment out) {
        float a = World.bearing(in.from.x, in.from.y, in.to.x, in.to.y);
        float b = World.bearing(out.from.x, out.from.y, out.to.x, out.to.y);
        float d = ((b - a) % 360 + 540) % 360 - 180;
        return Math.abs(d) < 30 ? 1 : d < 0 ? 2 : 3;
    }
}
