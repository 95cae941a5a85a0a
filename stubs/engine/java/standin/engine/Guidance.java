package standin.engine;

import android.graphics.Point;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.ellaza.navi.GuidanceText;
import com.ellaza.navi.HighwayGuide;
import com.ellaza.navi.HighwayGuideItem;
import com.ellaza.navi.NaviDataHolder;
import com.ellaza.navi.NaviProgressData;
import com.ellaza.navi.NaviProgressMonitor;
import com.ellaza.navi.NaviSession;
import com.ellaza.navi.NaviSessionData;
import com.ellaza.navi.SmoothNaviData;

import com.ellaza.mapdal.NativeEnv;
import com.ellaza.mapdal.PoiFavorite;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the native engine under Robolectric: the navigation session. It computes routes,
 * and while a route is taken turns each device fix (or, in simulation, each second of driving at
 * the simulation speed) into progress along it: the car's point on the route, distance travelled
 * and left, the next turn, vias passed, service areas and cameras ahead and arrival, reported as
 * the engine's session events. Off a route, fixes go to the cruise (RouteWanderer) stand-in, which
 * has the session track the car's position and speed (cruise).
 * Simulation drives at the road's truck speed times the speed level. A guidance under way is kept
 * in the engine's data folder (NativeEnv's root directory, userdata/guidance.json: the plan's
 * points and names) until it ends or arrives, so a start after an interrupted one can resume it.
 */
final class Guidance {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    static NaviSession.EventHandler listener;
    static NaviDataHolder holder;
    static NaviProgressMonitor.NaviProgressUpdatedListener progressListener;
    static HighwayGuide.HighwayGuideListener highwayListener;
    static final List<com.ellaza.navi.GuidanceTextGenerator.GuidanceTextGeneratorChangedListener> textListeners = new ArrayList<>();
    static long[] explored = new long[0];
    static long route;
    static long plan;
    static boolean routing, navigating, simulating, paused;
    /** The simulation's speed level: a multiple of the road's truck speed (1 low, 2 middle, 3 high). */
    static float simulationSpeed = 1;
    private static Point car;
    private static float heading, speed;
    private static int travelled, segment = -1, areasAhead = -1, request;
    /** The trip's start: wall time, and the device's clock (which idling moves) that times it. */
    private static long tripStart, tripStartUptime;
    private static final Runnable TICK = new Runnable() {
        @Override
        public void run() {
            if (simulating && !paused && route(route) != null) {
                Routes.Route r = route(route);
                speed = simulationSpeed * r.segments.get(r.segmentAt(travelled)).truckSpeed / 3.6f;
                travelled += Math.round(speed);
                Point p = r.pointAt(Math.min(travelled, r.length));
                heading = World.bearing(car.x, car.y, p.x, p.y);
                car = p;
                ShadowTrailServer.onFix(car, speed);
                update();
            }
            if (simulating) {
                MAIN.postDelayed(this, 1000);
            }
        }
    };

    static Point carPosition() {
        return car;
    }

    private static Routes.Route route(long handle) {
        return Routes.route(handle);
    }

    static void event(int event, Object data) {
        if (listener != null) {
            listener.onNaviSessionEvent(event, data);
        }
    }

    /**
     * Computes the routes for a plan; they become the explored routes (events routeStarted,
     * routeComplete), also during navigation, where the app then takes one. Without a start and
     * destination, routing fails. A routing started later or cancelled drops its answer.
     */
    static void startRoute(long planHandle) {
        plan = planHandle;
        routing = true;
        int id = ++request;
        List<Routes.Route> all = Routes.computeAll(planHandle, car);
        MAIN.post(() -> {
            if (id != request) {
                return;
            }
            routing = false;
            event(NaviSession.Event.routeStarted, null);
            if (all.isEmpty()) {
                Object error = ReflectionHelpers.callConstructor(com.ellaza.navi.RouterErrorInfo.class,
                        ReflectionHelpers.ClassParameter.from(int.class, com.ellaza.navi.RouterErrorInfo.Type.ComputeFailed),
                        ReflectionHelpers.ClassParameter.from(String.class, "no route"));
                event(NaviSession.Event.routeFailed, error);
            } else {
                explored = new long[all.size()];
                for (int i = 0; i < explored.length; i++) {
                    explored[i] = all.get(i).handle;
                }
                event(NaviSession.Event.routeComplete, null);
            }
        });
    }

    /** Drops the answer of the routing under way. */
    static void cancelRouting() {
        if (routing) {
            routing = false;
            request++;
            event(NaviSession.Event.routeCancelled, null);
        }
    }

    /**
     * Follows the route from the car's point on it (or its start); quietly: without telling and
     * before the simulation starts.
     */
    static void take(long handle, boolean quiet) {
        Routes.Route r = route(handle);
        if (r == null) {
            return;
        }
        route = handle;
        areasAhead = -1;
        navigating = true;
        paused = false;
        segment = -1;
        tripStart = System.currentTimeMillis();
        tripStartUptime = SystemClock.uptimeMillis();
        travelled = car == null || simulating ? 0 : r.project(car);
        if (car == null || simulating) {
            car = r.pointAt(0);
        }
        keep(Routes.plan(r.plan));
        if (!quiet) {
            event(NaviSession.Event.newRouteTaken, null);
            update();
        }
    }

    /** The kept guidance's file (in the data folder the app gave NativeEnv). */
    static File kept() {
        return new File(NativeEnv.getRootDirectory(), "userdata/guidance.json");
    }

    /** Keeps the plan of the guidance under way ({"points": [{"name", "x", "y"}, ...]}), or drops it (null). */
    private static void keep(Routes.Plan plan) {
        File f = kept();
        if (plan == null) {
            f.delete();
            return;
        }
        JsonArray points = new JsonArray();
        for (PoiFavorite p : plan.points) {
            JsonObject o = new JsonObject();
            o.addProperty("name", p.name);
            o.addProperty("x", p.pos.x);
            o.addProperty("y", p.pos.y);
            points.add(o);
        }
        JsonObject guidance = new JsonObject();
        guidance.add("points", points);
        f.getParentFile().mkdirs();
        try (Writer w = new OutputStreamWriter(new FileOutputStream(f), StandardCharsets.UTF_8)) {
            w.write(guidance.toString());
        } catch (IOException e) {
            f.delete();
        }
    }

    static void startSimulation() {
        keep(null);
        simulating = true;
        paused = false;
        travelled = 0;
        if (route(route) != null) {
            car = route(route).pointAt(0);
            navigating = true;
        }
        event(NaviSession.Event.simNaviBegin, null);
        MAIN.removeCallbacks(TICK);
        MAIN.postDelayed(TICK, 1000);
    }

    static void endSimulation() {
        if (simulating) {
            simulating = false;
            MAIN.removeCallbacks(TICK);
            event(NaviSession.Event.simNaviEnd, null);
        }
    }

    static void removeRoute() {
        if (route != 0) {
            event(NaviSession.Event.routeRemoved, null);
            route = 0;
            navigating = false;
            keep(null);
            ShadowCameraSystem.onMove(null, 0, 0);
            event(NaviSession.Event.naviEnded, null);
        }
    }

    /** A device fix: moves the car, and the guidance when navigating for real. */
    static void onFix(Point p, float bearing, float metresPerSecond) {
        if (simulating) {
            return;
        }
        car = p;
        heading = bearing;
        speed = metresPerSecond;
        ShadowTrailServer.onFix(p, metresPerSecond);
        if (navigating && !paused && route(route) != null) {
            travelled = route(route).project(p);
            update();
        } else {
            ShadowRouteWanderer.onFix(p, bearing, metresPerSecond);
        }
    }

    /** Cruising (no route taken): the car's position and speed as the session tracks them, on the road it is on (none: null). */
    static void cruise(Point p, float bearing, float metresPerSecond, World.Road road) {
        if (holder == null) {
            return;
        }
        NaviSessionData d = new NaviSessionData();
        d.carPos = new Point(p);
        d.carOri = (short) bearing;
        d.speed = metresPerSecond;
        d.displaySpeed = Math.round(metresPerSecond * 3.6f);
        d.speedLimit = road == null ? 0 : road.speed;
        d.roadName = road == null ? "" : road.name;
        d.suggestedMapScale = road != null && road.highway ? 2000 : 500;
        d.currentSegmentIndex = -1;
        ReflectionHelpers.setField(holder, "naviSessionData", d);
        event(NaviSession.Event.tracking, d);
        SmoothNaviData smooth = new SmoothNaviData();
        smooth.carPos = new com.ellaza.mapdal.NdsPoint(p);
        smooth.carHeading = bearing;
        smooth.mapHeading = bearing;
        smooth.mapScale = d.suggestedMapScale;
        ReflectionHelpers.setField(holder, "smoothNaviData", smooth);
        event(NaviSession.Event.smoothTracking, smooth);
    }

    /** Reports where the car is on the route, and arrival at a via or the destination. */
    private static void update() {
        Routes.Route r = route(route);
        if (holder == null || r == null) {
            return;
        }
        int seg = r.segmentAt(travelled);
        Routes.Segment s = r.segments.get(seg);
        int toTurn = Math.max(0, s.start + s.length - travelled);
        boolean last = seg == r.segments.size() - 1;
        Routes.Segment next = last ? null : r.segments.get(seg + 1);
        int turnIcon = last ? 11 : Routes.turn(s, next);
        if (segment >= 0 && seg > segment) {
            for (int via = segment; via < seg; via++) {
                event(NaviSession.Event.wayPointArrived, via);
            }
        }
        boolean newSegment = seg != segment;
        segment = seg;

        NaviSessionData d = field("naviSessionData", NaviSessionData.class);
        d.carPos = new Point(car);
        d.carOri = (short) heading;
        d.speed = speed;
        d.displaySpeed = Math.round(speed * 3.6f);
        d.speedLimit = s.speed;
        d.roadName = s.road;
        d.nextRoadName = last ? "目的地" : next.road;
        d.routeLength = r.length;
        d.travelledDistance = travelled;
        d.turnIcon = turnIcon;
        d.turnIconDistance = toTurn;
        d.turnIconProgress = s.length == 0 ? 100 : 100 - toTurn * 100 / s.length;
        d.distanceToTurn = toTurn;
        d.curManeuverLength = s.length;
        d.hasTurn = !last;
        d.turnDistanceStr = ShadowNaviCoreUtil.text(toTurn, false);
        d.currentSegmentIndex = seg;
        d.suggestedMapScale = s.highway ? 2000 : 500;
        event(NaviSession.Event.tracking, d);

        SmoothNaviData smooth = field("smoothNaviData", SmoothNaviData.class);
        smooth.carPos = new com.ellaza.mapdal.NdsPoint(car);
        smooth.carHeading = heading;
        smooth.mapHeading = heading;
        smooth.mapScale = d.suggestedMapScale;
        smooth.traveledDistance = travelled;
        event(NaviSession.Event.smoothTracking, smooth);

        NaviProgressData progress = field("naviProgressData", NaviProgressData.class);
        progress.currentSegmentIndex = seg;
        progress.routeLength = r.length;
        progress.curDistance = travelled;
        progress.tripStartTime = tripStart;
        progress.tripTime = (int) ((SystemClock.uptimeMillis() - tripStartUptime) / 1000);
        progress.remainingTime = r.time(travelled, r.length);
        Point end = r.pointAt(r.length);
        progress.remainingBoundingBox = new Rect(Math.min(car.x, end.x), Math.min(car.y, end.y), Math.max(car.x, end.x),
                Math.max(car.y, end.y));
        if (progressListener != null) {
            progressListener.onDataUpdated(progress);
        }

        for (com.ellaza.navi.GuidanceTextGenerator.GuidanceTextGeneratorChangedListener l : new ArrayList<>(textListeners)) {
            if (newSegment) {
                l.onTextChanged(new GuidanceText(turnIcon, last ? "到达" : new String[]{"", "直行", "左转", "右转"}[turnIcon],
                        d.nextRoadName, turnIcon, null, ""));
            }
            l.onDistanceChanged(toTurn);
        }
        serviceAreas(r);
        ShadowCameraSystem.onMove(r, travelled, speed);
        if (r.length - travelled <= 20) {
            navigating = false;
            keep(null);
            endSimulation();
            event(NaviSession.Event.destArrived, null);
        }
    }

    /** Tells the highway guide, when they change, the world's service areas within 3 km ahead. */
    private static void serviceAreas(Routes.Route r) {
        List<HighwayGuideItem> items = new ArrayList<>();
        for (World.Poi p : World.get().pois) {
            Point at = new Point(p.pos[0], p.pos[1]);
            int d = r.project(at);
            Point q = r.pointAt(d);
            if (p.type.equals("服务区") && d > travelled && World.distance(at.x, at.y, q.x, q.y) <= 3000) {
                items.add(new HighwayGuideItem(HighwayGuide.Type.SA, d, p.name, null,
                        HighwayGuideItem.ServiceAreaEstablishment.restaurant | HighwayGuideItem.ServiceAreaEstablishment.gasStation
                                | HighwayGuideItem.ServiceAreaEstablishment.publicToilet, 0, "", true));
            }
        }
        if (highwayListener != null && items.size() != areasAhead) {
            areasAhead = items.size();
            highwayListener.onHighwayGuideItemsChanged(HighwayGuide.Event.itemsChanged, items.toArray(new HighwayGuideItem[0]));
        }
    }

    /** The holder's data object of that name, created the first time. */
    private static <T> T field(String name, Class<T> type) {
        T value = ReflectionHelpers.getField(holder, name);
        if (value == null) {
            value = ReflectionHelpers.callConstructor(type);
            ReflectionHelpers.setField(holder, name, value);
        }
        return value;
    }
}
