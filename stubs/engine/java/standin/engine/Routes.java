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
 * after the world road nearest the leg's middle (within 5 km); alternatives follow world roads; an
 * experienced driver's track, while set, gives the one route along it.
 * Length comes from the coordinates and time from the road's truck speed (40 km/h off the
 * roads); toll roads charge their rate for the km driven on them. A road can also be followed as a route (cruising).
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
        /** Yuan per km (a toll road's). */
        double toll;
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

        /** Yuan charged for the toll roads driven on. */
        int toll() {
            double yuan = 0;
            for (Segment s : segments) {
                yuan += s.length / 1000.0 * s.toll;
            }
            return (int) Math.round(yuan);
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

    /** The experienced driver's track routes follow while set (FDLogic's experience route URL). */
    static List<Point> track;

    /** The points of the track file at the URL ({"points": [[x, y], ...]}), none if unreadable. */
    static List<Point> trackAt(String url) {
        List<Point> points = new ArrayList<>();
        try (java.io.InputStreamReader in = new java.io.InputStreamReader(new java.net.URL(url).openStream(),
                java.nio.charset.StandardCharsets.UTF_8)) {
            for (com.google.gson.JsonElement e : com.google.gson.JsonParser.parseReader(in).getAsJsonObject().getAsJsonArray("points")) {
                points.add(new Point(e.getAsJsonArray().get(0).getAsInt(), e.getAsJsonArray().get(1).getAsInt()));
            }
        } catch (Exception e) {
            points.clear();
        }
        return points;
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
        List<Route> all = computeAll(planHandle, car);
        return all.isEmpty() ? null : all.get(0);
    }

    /**
     * The plan's routes, best first, at most 3: the direct one, then one along each world road that
     * passes within 3 km of both ends of a leg (that leg follows the road). Avoiding tolls or
     * highways drops those along a highway; highway first puts them first; shortest first orders
     * by length; otherwise the direct one leads and the rest go by time.
     */
    static List<Route> computeAll(long planHandle, Point car) {
        Plan plan = plan(planHandle);
        List<Point> points = new ArrayList<>();
        for (PoiFavorite f : plan.points) {
            points.add(new Point(f.pos));
        }
        if (plan.startFromCar && car != null && !points.isEmpty()) {
            points.set(0, new Point(car));
        }
        List<Route> routes = new ArrayList<>();
        if (points.size() < 2) {
            return routes;
        }
        // tolls are on the highways: avoiding tolls or highways, or the economical route, leaves them out
        boolean avoidHighway = (plan.preference & (0x100 | 0x800 | 0x40000000)) != 0;
        if (track != null && !track.isEmpty()) {
            // along the track: from the start onto it, through its points, off it to the destination
            Route route = new Route();
            route.plan = planHandle;
            List<Point> way = new ArrayList<>(track);
            way.add(0, points.get(0));
            way.add(points.get(points.size() - 1));
            for (int i = 0; i + 1 < way.size(); i++) {
                add(route, way.get(i), way.get(i + 1), null, avoidHighway);
            }
            route.time = route.time(0, route.length);
            route.handle = newHandle();
            ROUTES.put(route.handle, route);
            routes.add(route);
            return routes;
        }
        for (int road = -1; road < World.get().roads.size(); road++) {
            World.Road r = road < 0 ? null : World.get().roads.get(road);
            if (r != null && r.highway && avoidHighway) {
                continue;
            }
            Route route = new Route();
            route.plan = planHandle;
            route.vias.addAll(points.subList(1, points.size() - 1));
            boolean followed = false;
            for (int i = 0; i + 1 < points.size(); i++) {
                int[] a = r == null ? null : onRoad(r, points.get(i)), b = r == null ? null : onRoad(r, points.get(i + 1));
                if (a == null || b == null) {
                    add(route, points.get(i), points.get(i + 1), null, avoidHighway);
                    continue;
                }
                followed = true;
                Point from = new Point(a[1], a[2]), to = new Point(b[1], b[2]);
                add(route, points.get(i), from, null, avoidHighway);
                boolean forward = a[0] < b[0] || a[0] == b[0] && World.distance(r.points[a[0]][0], r.points[a[0]][1], from.x, from.y)
                        <= World.distance(r.points[a[0]][0], r.points[a[0]][1], to.x, to.y);
                for (int k = forward ? a[0] + 1 : a[0]; forward ? k <= b[0] : k > b[0]; k += forward ? 1 : -1) {
                    Point p = new Point(r.points[k][0], r.points[k][1]);
                    add(route, from, p, r, false);
                    from = p;
                }
                add(route, from, to, r, false);
                add(route, to, points.get(i + 1), null, avoidHighway);
            }
            if (r == null || followed) {
                route.time = route.time(0, route.length);
                routes.add(route);
            }
        }
        Route direct = routes.get(0);
        if ((plan.preference & 0x1) != 0) {
            routes.sort((x, y) -> Integer.compare(x.length, y.length));
        } else {
            routes.sort((x, y) -> x == direct || y == direct ? Boolean.compare(y == direct, x == direct) : Integer.compare(x.time, y.time));
        }
        if ((plan.preference & 0x2) != 0) {
            routes.sort((x, y) -> Boolean.compare(highway(y), highway(x)));
        }
        routes = new ArrayList<>(routes.subList(0, Math.min(3, routes.size())));
        for (Route route : routes) {
            route.handle = newHandle();
            ROUTES.put(route.handle, route);
        }
        return routes;
    }

    private static boolean highway(Route route) {
        for (Segment s : route.segments) {
            if (s.highway) {
                return true;
            }
        }
        return false;
    }

    /** The point of the road nearest p, if within 3 km: {index of the road's segment, x, y}. */
    private static int[] onRoad(World.Road road, Point p) {
        int[] best = null;
        double bestDist = 3000;
        for (int i = 0; i + 1 < road.points.length; i++) {
            int[] q = World.project(road.points[i], road.points[i + 1], p.x, p.y);
            double d = World.distance(p.x, p.y, q[0], q[1]);
            if (d <= bestDist) {
                bestDist = d;
                best = new int[]{i, q[0], q[1]};
            }
        }
        return best;
    }

    /**
     * Appends the stretch from-to: along the road given, else named after the world road nearest
     * its middle (within 5 km; not a highway when they are avoided). Zero-length stretches are left
     * out.
     */
    private static void add(Route route, Point from, Point to, World.Road along, boolean noHighway) {
        Segment s = new Segment();
        s.from = from;
        s.to = to;
        s.length = (int) Math.round(World.distance(from.x, from.y, to.x, to.y));
        if (s.length == 0 && !route.segments.isEmpty()) {
            return;
        }
        s.start = route.length;
        World.Road r = along;
        if (r == null) {
            int[] road = World.get().nearestRoad((from.x + to.x) / 2, (from.y + to.y) / 2);
            if (road != null && World.distance((from.x + to.x) / 2, (from.y + to.y) / 2, road[2], road[3]) <= 5000) {
                r = World.get().roads.get(road[0]);
            }
            if (r != null && r.highway && noHighway) {
                r = null;
            }
        }
        if (r != null) {
            s.road = r.name;
            s.speed = r.speed;
            s.truckSpeed = r.truckSpeed;
            s.highway = r.highway;
            s.toll = r.toll;
        }
        route.length += s.length;
        route.segments.add(s);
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
            s.toll = road.toll;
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
