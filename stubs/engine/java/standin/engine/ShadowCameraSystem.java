package standin.engine;

import android.graphics.Point;

import com.ellaza.mapdal.NdsPoint;
import com.ellaza.navi.CameraData;
import com.ellaza.navi.CameraSystem;
import com.ellaza.navi.SpeedCameraZoneData;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for the native engine under Robolectric: the world's cameras ahead of the car on the
 * route it follows (guidance or cruise): on the route (within 30 m), facing the way of travel
 * (within 60 degrees) and within the filter distance, of types not filtered out. It tells when one
 * appears, when one comes within 300 m (broadcast, which it speaks while its voice is on: distance,
 * kind and limit), when the car is faster than a camera's limit and when one is passed. An
 * average-speed zone runs from a zone-begin camera (type 13) to the next zone-end camera (type 14)
 * on the route: entering it, each move inside it (limit, distance to its end, the car's average
 * speed over the fixes in it) and leaving it are told as the zone events.
 */
@Implements(CameraSystem.class)
public class ShadowCameraSystem {
    private static final Set<Integer> OFF = new HashSet<>();
    private static final Set<Integer> TOLD = new HashSet<>();
    private static Map<Integer, CameraData> sAhead = new LinkedHashMap<>();
    private static CameraSystem.CameraEventHandler sHandler;
    private static int sFilterDistance = 1000;
    private static boolean sVoice = true;
    /** The zone the car is in (its begin camera's index, -1 none), the speeds of the fixes in it. */
    private static int sZone = -1, sZoneFixes;
    private static float sZoneSpeeds;

    @Implementation
    protected static void nativeSetHandler(CameraSystem.CameraEventHandler handler) {
        sHandler = handler;
    }

    /** filter true shows the types, false hides them. */
    @Implementation
    protected static void nativeSetFilter(int[] types, boolean filter) {
        for (int t : types) {
            if (filter) {
                OFF.remove(t);
            } else {
                OFF.add(t);
            }
        }
    }

    @Implementation
    protected static void nativeSetCameraFilterDistance(int meters) {
        sFilterDistance = meters;
    }

    @Implementation
    protected static void nativeEnableVoice(boolean enable) {
        sVoice = enable;
    }

    @Implementation
    protected static CameraData[] nativeGetCameras() {
        return sAhead.values().toArray(new CameraData[0]);
    }

    private static void event(int event, Object data) {
        if (sHandler != null) {
            sHandler.onCameraEvent(event, data);
        }
    }

    /** Where the camera lies along the route (metres from its start), or -1 when it is not on it facing the way of travel. */
    private static int along(Routes.Route r, World.Camera c) {
        int at = r.project(new Point(c.pos[0], c.pos[1]));
        Point q = r.pointAt(at);
        Routes.Segment s = r.segments.get(r.segmentAt(at));
        float turn = Math.abs(((World.bearing(s.from.x, s.from.y, s.to.x, s.to.y) - c.angle) % 360 + 540) % 360 - 180);
        return turn <= 60 && World.distance(q.x, q.y, c.pos[0], c.pos[1]) <= 30 ? at : -1;
    }

    /** What the engine says of a camera `d` metres ahead: the distance to ten metres, its kind, its limit. */
    private static String broadcast(World.Camera c, int d) {
        String kind;
        if (c.type == 1 || c.type == 4 || c.type == 10 || c.type == 19) {
            kind = "测速拍照";
        } else if (c.type == 2 || c.type == 11) {
            kind = "闯红灯拍照";
        } else if (c.type == 13) {
            kind = "区间测速起点";
        } else if (c.type == 14) {
            kind = "区间测速终点";
        } else {
            kind = "电子眼";
        }
        return "前方" + Math.round(d / 10f) * 10 + "米有" + kind + (c.speed > 0 ? "，限速" + c.speed + "公里" : "");
    }

    /** The car is `travelled` metres along the route (none: not following one) at that speed. */
    static void onMove(Routes.Route r, int travelled, float metresPerSecond) {
        zone(r, travelled, metresPerSecond);
        Map<Integer, CameraData> ahead = new LinkedHashMap<>();
        for (int i = 0; r != null && i < World.get().cameras.size(); i++) {
            World.Camera c = World.get().cameras.get(i);
            int at = along(r, c), d = at - travelled;
            if (!OFF.contains(c.type) && at >= 0 && d > 0 && d <= sFilterDistance) {
                ahead.put(i, ReflectionHelpers.callConstructor(CameraData.class, ClassParameter.from(int.class, c.pos[0]),
                        ClassParameter.from(int.class, c.pos[1]), ClassParameter.from(int.class, c.type),
                        ClassParameter.from(int.class, at), ClassParameter.from(short.class, (short) c.angle),
                        ClassParameter.from(short.class, (short) c.speed), ClassParameter.from(int.class, d),
                        ClassParameter.from(int.class, 300), ClassParameter.from(boolean.class, false)));
            }
        }
        Map<Integer, CameraData> before = sAhead;
        sAhead = ahead;
        for (Map.Entry<Integer, CameraData> e : before.entrySet()) {
            if (!ahead.containsKey(e.getKey())) {
                TOLD.remove(e.getKey());
                event(CameraSystem.CameraEvent.cameraDisappear, e.getValue());
            }
        }
        for (Map.Entry<Integer, CameraData> e : ahead.entrySet()) {
            CameraData c = e.getValue();
            if (!before.containsKey(e.getKey())) {
                event(CameraSystem.CameraEvent.cameraAppear, c);
            }
            if (c.distance <= c.reportDistance && TOLD.add(e.getKey())) {
                event(CameraSystem.CameraEvent.broadcastText, c);
                if (sVoice) {
                    ShadowVoiceSpeaker.say(broadcast(World.get().cameras.get(e.getKey()), c.distance));
                }
            }
            if (c.speedLimit > 0 && metresPerSecond * 3.6f > c.speedLimit) {
                event(CameraSystem.CameraEvent.overspeed, c);
            }
        }
    }

    /** The average-speed zone the car is in on the route (begin passed, end ahead): entered, updated, left. */
    private static void zone(Routes.Route r, int travelled, float metresPerSecond) {
        int zone = -1, begin = 0, end = 0;
        World.Camera limit = null, exit = null;
        for (int i = 0; r != null && zone < 0 && i < World.get().cameras.size(); i++) {
            World.Camera c = World.get().cameras.get(i);
            int at = c.type == 13 ? along(r, c) : -1;
            if (at < 0 || at > travelled) {
                continue;
            }
            for (World.Camera e : World.get().cameras) {
                int to = e.type == 14 ? along(r, e) : -1;
                if (to > at && (exit == null || to < end)) {
                    exit = e;
                    end = to;
                }
            }
            if (exit != null && end > travelled) {
                zone = i;
                begin = at;
                limit = c;
            } else {
                exit = null;
            }
        }
        if (zone != sZone && sZone >= 0) {
            sZone = -1;
            event(CameraSystem.CameraEvent.speedCameraZoneLeft, null);
        }
        if (zone < 0) {
            return;
        }
        if (zone != sZone) {
            sZone = zone;
            sZoneFixes = 0;
            sZoneSpeeds = 0;
            event(CameraSystem.CameraEvent.speedCameraZoneEntered, null);
        }
        sZoneFixes++;
        sZoneSpeeds += metresPerSecond;
        event(CameraSystem.CameraEvent.speedCameraZoneDataUpdated, ReflectionHelpers.callConstructor(SpeedCameraZoneData.class,
                ClassParameter.from(NdsPoint.class, new NdsPoint(r.pointAt(begin))), ClassParameter.from(NdsPoint.class, new NdsPoint(r.pointAt(end))),
                ClassParameter.from(int.class, limit.speed), ClassParameter.from(int.class, end - travelled),
                ClassParameter.from(int.class, Math.round(sZoneSpeeds / sZoneFixes * 3.6f))));
    }
}
