package standin.engine;

import android.graphics.Point;

import com.ellaza.navi.RouteBase;
import com.ellaza.navi.RouteWanderer;
import com.ellaza.navi.RouteWandererProgress;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/**
 * Stand-in for the native engine under Robolectric: cruising with no destination. While enabled,
 * each device fix is tracked by the session (position and speed), and a fix on a world road
 * (within 50 m) follows that road the way the car heads: a new
 * road becomes the current route (event 1), then progress along it from where the car joined
 * (event 2), and the cameras ahead on it are watched.
 */
@Implements(RouteWanderer.class)
public class ShadowRouteWanderer {
    private static RouteWanderer.RouteWandererListener sListener;
    private static boolean sEnabled;
    private static Routes.Route sRoute;
    private static int sRoad = -1, sJoined;

    @Implementation
    protected static void nativeSetListener(RouteWanderer.RouteWandererListener listener) {
        sListener = listener;
    }

    @Implementation
    protected static void nativeEnable(boolean enable) {
        sEnabled = enable;
        if (!enable) {
            sRoad = -1;
            sRoute = null;
            ShadowCameraSystem.onMove(null, 0, 0);
        }
    }

    @Implementation
    protected static boolean nativeIsEnabled() {
        return sEnabled;
    }

    @Implementation
    protected static RouteBase nativeGetCurrentRoute() {
        return sRoute == null ? null : new RouteBase(sRoute.handle);
    }

    static void onFix(Point p, float bearing, float metresPerSecond) {
        if (!sEnabled) {
            return;
        }
        int[] near = World.get().nearestRoad(p.x, p.y);
        boolean onRoad = near != null && World.distance(p.x, p.y, near[2], near[3]) <= 50;
        Guidance.cruise(p, bearing, metresPerSecond, onRoad ? World.get().roads.get(near[0]) : null);
        if (sListener == null || !onRoad) {
            return;
        }
        World.Road road = World.get().roads.get(near[0]);
        int[] a = road.points[near[1]], b = road.points[near[1] + 1];
        boolean forward = Math.abs(((World.bearing(a[0], a[1], b[0], b[1]) - bearing) % 360 + 540) % 360 - 180) <= 90;
        if (near[0] * 2 + (forward ? 0 : 1) != sRoad) {
            sRoad = near[0] * 2 + (forward ? 0 : 1);
            sRoute = Routes.road(road, forward);
            sJoined = sRoute.project(p);
            sListener.onRouteWandererEventReceived(RouteWanderer.RouteWandererEvent.currentRouteChanged, new RouteBase(sRoute.handle));
        }
        int at = sRoute.project(p);
        sListener.onRouteWandererEventReceived(RouteWanderer.RouteWandererEvent.progressChanged,
                ReflectionHelpers.callConstructor(RouteWandererProgress.class,
                        ClassParameter.from(RouteBase.class, new RouteBase(sRoute.handle)), ClassParameter.from(boolean.class, false),
                        ClassParameter.from(int.class, Math.round(metresPerSecond * 3.6f)),
                        ClassParameter.from(int.class, sRoute.segmentAt(at)), ClassParameter.from(int.class, at - sJoined),
                        ClassParameter.from(long.class, System.currentTimeMillis())));
        ShadowCameraSystem.onMove(sRoute, at, metresPerSecond);
    }
}
