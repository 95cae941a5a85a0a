package standin.engine;

import android.graphics.Point;

import com.welvivik.api.core.PoiItem;
import com.welvivik.api.search.RoutePoiSearchListener;
import com.welvivik.api.search.RoutePoiSearchQuery;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the native engine under Robolectric: the world's POIs of the keyword within 2 km of
 * a computed route, ahead of its start distance, in the order they come along it; each item's
 * distance is along the route and its detour the way there and back.
 */
@Implements(className = "com.welvivik.logic.search.RoutePoiSearchImpl")
public class ShadowRoutePoiSearchImpl {
    private static final int CORRIDOR = 2000;
    @RealObject
    private Object real;

    @Implementation
    protected boolean nativeInit(String requestURL, String loadMoreURL) {
        return true;
    }

    @Implementation
    protected boolean nativeQuery(RoutePoiSearchQuery query) {
        Routes.Route route = Routes.route(query.getRouteId());
        if (route == null) {
            return false;
        }
        RoutePoiSearchListener listener = ReflectionHelpers.getField(real, "nativeRoutePoiSearchListener");
        List<Object[]> along = new ArrayList<>();
        for (World.Poi p : Places.find(query.getKeyword(), null, null, null)) {
            Point at = new Point(p.pos[0], p.pos[1]);
            int d = route.project(at);
            Point q = route.pointAt(d);
            int off = (int) World.distance(at.x, at.y, q.x, q.y);
            if (off <= CORRIDOR && d >= query.getStartDistance()) {
                along.add(new Object[]{p, d, off});
            }
        }
        along.sort((a, b) -> Integer.compare((Integer) a[1], (Integer) b[1]));
        ArrayList<PoiItem> items = new ArrayList<>();
        for (Object[] a : along) {
            PoiItem item = Places.item((World.Poi) a[0], null);
            item.setDistance((Integer) a[1]);
            item.setDetourDistance(2 * (Integer) a[2]);
            items.add(item);
        }
        listener.onRoutePoiSearchStart();
        Places.post(() -> listener.onRoutePoiSearchSuccess(items));
        return true;
    }
}
