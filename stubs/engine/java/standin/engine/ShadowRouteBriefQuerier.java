package standin.engine;

import android.graphics.Point;

import com.ellaza.mapdal.PoiFavorite;
import com.ellaza.navi.RouteBrief;
import com.ellaza.navi.RouteBriefQuerier;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the native engine under Robolectric: the route brief (length and time from a start
 * to an end, as for the go-home and go-to-company tips), from the best route Routes computes
 * between them, answered later on the main thread. No traffic: no congestion, no traffic lights.
 */
@Implements(RouteBriefQuerier.class)
public class ShadowRouteBriefQuerier {
    private static final class Query {
        RouteBriefQuerier.RouteBriefRequestListener listener;
        Point start, end;
    }

    private static final Map<Long, Query> QUERIES = new HashMap<>();

    @Implementation
    protected static long nativeCreate(RouteBriefQuerier.RouteBriefRequestListener listener) {
        Query q = new Query();
        q.listener = listener;
        long handle = Routes.newHandle();
        QUERIES.put(handle, q);
        return handle;
    }

    @Implementation
    protected static void nativeDestroy(long handle) {
        QUERIES.remove(handle);
    }

    @Implementation
    protected static void nativeSetStartPosition(long handle, int x, int y) {
        QUERIES.get(handle).start = new Point(x, y);
    }

    @Implementation
    protected static void nativeSetEndPosition(long handle, int x, int y) {
        QUERIES.get(handle).end = new Point(x, y);
    }

    @Implementation
    protected static void nativeStartRequest(long handle) {
        Query q = QUERIES.get(handle);
        Routes.Plan plan = new Routes.Plan();
        plan.points.add(new PoiFavorite(q.start));
        plan.points.add(new PoiFavorite(q.end));
        long planHandle = Routes.newHandle();
        Routes.PLANS.put(planHandle, plan);
        List<Routes.Route> routes = Routes.computeAll(planHandle, null);
        Routes.PLANS.remove(planHandle);
        Places.post(() -> {
            if (routes.isEmpty()) {
                q.listener.onRouteBriefRequestFailed(RouteBriefQuerier.RouteBriefError.routingFailed, "no route");
            } else {
                q.listener.onRouteBriefRequestSucceeded(new RouteBrief(routes.get(0).length, routes.get(0).time, 0, 0, null));
            }
        });
    }
}
