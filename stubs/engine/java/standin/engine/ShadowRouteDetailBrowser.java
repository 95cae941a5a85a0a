package standin.engine;

import android.graphics.Point;

import com.ellaza.navi.RouteDetailBrowser;
import com.ellaza.navi.RouteDetailItem;
import com.ellaza.navi.TmcSections;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the native engine under Robolectric: a route's turn-by-turn list, loaded at once:
 * the start, one item a leg ("沿<road>行驶<distance>", then the turn into the next leg, or
 * arrival; its one step the same), then the destination.
 */
@Implements(RouteDetailBrowser.class)
public class ShadowRouteDetailBrowser {
    private static final Map<Long, Object[]> BROWSERS = new HashMap<>();
    private static final String[] TURNS = {"", "直行", "左转", "右转"};
    private static long sNextHandle = 1;

    @Implementation
    protected static long nativeCreate(long route, RouteDetailBrowser.RouteDetailBrowserLoadedListener listener) {
        long handle = sNextHandle++;
        BROWSERS.put(handle, new Object[]{route, listener});
        return handle;
    }

    private static Routes.Route route(long handle) {
        Object[] b = BROWSERS.get(handle);
        return b == null ? null : Routes.route((Long) b[0]);
    }

    @Implementation
    protected static void nativeLoadMore(long handle, int numRequested) {
        Routes.Route r = route(handle);
        RouteDetailBrowser.RouteDetailBrowserLoadedListener l = (RouteDetailBrowser.RouteDetailBrowserLoadedListener) BROWSERS.get(handle)[1];
        int n = r == null ? 0 : r.segments.size() + 2;
        Places.post(() -> l.onRouteDetailBrowserLoaded(0, n, false));
    }

    @Implementation
    protected static int nativeGetLoadedDetailItemNumber(long handle) {
        Routes.Route r = route(handle);
        return r == null ? 0 : r.segments.size() + 2;
    }

    @Implementation
    protected static RouteDetailItem nativeGetDetailItemAtIndex(long handle, int index) {
        Routes.Route r = route(handle);
        if (r == null || index < 0 || index > r.segments.size() + 1) {
            return null;
        }
        if (index == 0 || index == r.segments.size() + 1) {
            Routes.Segment s = r.segments.get(index == 0 ? 0 : index - 2);
            Point at = index == 0 ? s.from : s.to;
            return item(index == 0 ? "从起点出发" : "到达目的地", s.road, 0, index == 0 ? 0 : 11, at, index == 0 ? 0 : index - 2, -1);
        }
        index--;
        Routes.Segment s = r.segments.get(index);
        boolean last = index == r.segments.size() - 1;
        int icon = last ? 11 : Routes.turn(s, r.segments.get(index + 1));
        String text = "沿" + s.road + "行驶" + ShadowNaviCoreUtil.text(s.length, false) + (last ? "，到达目的地" : "，" + TURNS[icon]);
        RouteDetailItem step = item(text, s.road, s.length, icon, s.from, index, last ? -1 : index, new RouteDetailItem[0]);
        return item(text, s.road, s.length, icon, s.from, index, last ? -1 : index, new RouteDetailItem[]{step});
    }

    private static RouteDetailItem item(String text, String road, int length, int icon, Point at, int segment, int wayPoint,
            RouteDetailItem... steps) {
        return ReflectionHelpers.callConstructor(RouteDetailItem.class, ClassParameter.from(String.class, text),
                ClassParameter.from(String.class, road), ClassParameter.from(int.class, length),
                ClassParameter.from(int.class, icon), ClassParameter.from(int.class, at.x),
                ClassParameter.from(int.class, at.y), ClassParameter.from(int.class, segment),
                ClassParameter.from(int.class, segment), ClassParameter.from(int.class, 0),
                ClassParameter.from(RouteDetailItem[].class, steps),
                ClassParameter.from(TmcSections.class, null), ClassParameter.from(int.class, wayPoint));
    }
}
