package standin.engine;

import android.graphics.Point;

import com.ellaza.navi.CameraData;
import com.ellaza.navi.CameraSystem;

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
 * appears, when one comes within 300 m (broadcast), when the car is faster than a camera's limit
 * and when one is passed.
 */
@Implements(CameraSystem.class)
public class ShadowCameraSystem {
    private static final Set<Integer> OFF = new HashSet<>();
    private static final Set<Integer> TOLD = new HashSet<>();
    private static Map<Integer, CameraData> sAhead = new LinkedHashMap<>();
    private static CameraSystem.CameraEventHandler sHandler;
    private static int sFilterDistance = 1000;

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
    protected static CameraData[] nativeGetCameras() {
        return sAhead.values().toArray(new CameraData[0]);
    }

    private static void event(int event, Object data) {
        if (sHandler != null) {
            sHandler.onCameraEvent(event, data);
        }
    }

    /** The car is `travelled` metres along the route (none: not following one) at that speed. */
    static void onMove(Routes.Route r, int travelled, float metresPerSecond) {
        Map<Integer, CameraData> ahead = new LinkedHashMap<>();
        for (int i = 0; r != null && i < World.get().cameras.size(); i++) {
            World.Camera c = World.get().cameras.get(i);
            int at = r.project(new Point(c.pos[0], c.pos[1])), d = at - travelled;
            Point q = r.pointAt(at);
            Routes.Segment s = r.segments.get(r.segmentAt(at));
            float turn = Math.abs(((World.bearing(s.from.x, s.from.y, s.to.x, s.to.y) - c.angle) % 360 + 540) % 360 - 180);
            if (!OFF.contains(c.type) && d > 0 && d <= sFilterDistance && turn <= 60
                    && World.distance(q.x, q.y, c.pos[0], c.pos[1]) <= 30) {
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
            }
            if (c.speedLimit > 0 && metresPerSecond * 3.6f > c.speedLimit) {
                event(CameraSystem.CameraEvent.overspeed, c);
            }
        }
    }
}
