package standin.engine;

import android.graphics.Point;

import com.ellaza.mapdal.DateTime;
import com.ellaza.mapdal.Range;
import com.ellaza.navi.EnrouteRestrictionBrowser;
import com.ellaza.navi.RestrictionItem;
import com.ellaza.navi.RestrictionShape;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the native engine under Robolectric: the truck and car regulations a route passes
 * through (the stretch inside a regulation's zone, sampled every 100 m), each with its zone, its
 * description and whether it restricts the route's vehicle now; loading answers later on the main
 * thread.
 */
@Implements(EnrouteRestrictionBrowser.class)
public class ShadowEnrouteRestrictionBrowser {
    private static final Map<Long, Browser> BROWSERS = new HashMap<>();
    private static long sNextHandle = 1;

    private static final class Browser {
        long route;
        EnrouteRestrictionBrowser.EventHandler handler;
        boolean regulation = true, truck = true, car = true;
        RestrictionItem[] items = new RestrictionItem[0];
    }

    private static Browser b(long handle) {
        Browser b = BROWSERS.get(handle);
        return b != null ? b : new Browser();
    }

    @Implementation
    protected static long nativeCreate(long handle, EnrouteRestrictionBrowser.EventHandler eventHandler) {
        Browser b = new Browser();
        b.route = handle;
        b.handler = eventHandler;
        BROWSERS.put(sNextHandle, b);
        return sNextHandle++;
    }

    @Implementation
    protected static void nativeRelease(long handle) {
        BROWSERS.remove(handle);
    }

    @Implementation
    protected static void nativeRequireRegulationRestriction(long handle, boolean isChecked) {
        b(handle).regulation = isChecked;
    }

    @Implementation
    protected static void nativeRequireTruckRegulation(long handle, boolean isChecked) {
        b(handle).truck = isChecked;
    }

    @Implementation
    protected static void nativeRequireCarRegulation(long handle, boolean isChecked) {
        b(handle).car = isChecked;
    }

    @Implementation
    protected static void nativeLoadMore(long handle) {
        Browser b = b(handle);
        Routes.Route r = Routes.route(b.route);
        List<RestrictionItem> items = new ArrayList<>();
        for (World.Regulation g : r == null || !b.regulation ? new ArrayList<World.Regulation>() : World.get().regulations) {
            boolean truck = g.vehicle % 2 == 0;
            int in = -1, out = -1;
            for (int d = 0; d <= r.length; d += 100) {
                Point p = r.pointAt(d);
                if (World.contains(g.rect, p.x, p.y)) {
                    in = in < 0 ? d : in;
                    out = d;
                }
            }
            if (in >= 0 && (truck ? b.truck : b.car)) {
                int[] z = g.rect;
                Point[] zone = {new Point(z[0], z[1]), new Point(z[0], z[3]), new Point(z[2], z[3]), new Point(z[2], z[1]), new Point(z[0], z[1])};
                RestrictionShape shape = ReflectionHelpers.callConstructor(RestrictionShape.class, ClassParameter.from(Point[].class, zone));
                items.add(new RestrictionItem(Regulations.valid(g, Routes.plan(r.plan).vehicle, new DateTime()) == 1, g.city, 9,
                        truck ? 13 : 12, r.pointAt(in), new String[]{g.description()}, new RestrictionShape[]{shape},
                        new Range[]{new Range(in, out)}, 0));
            }
        }
        b.items = items.toArray(new RestrictionItem[0]);
        Places.post(() -> {
            if (b.handler != null) {
                b.handler.onMoreItemsLoaded();
            }
        });
    }

    @Implementation
    protected static RestrictionItem[] nativeGetRestrictions(long handle) {
        return b(handle).items;
    }

    @Implementation
    protected static int nativeGetRestrictionItemCount(long handle) {
        return b(handle).items.length;
    }

    @Implementation
    protected static RestrictionItem nativeGetRestrictionItemByIndex(long handle, int index) {
        return index >= 0 && index < b(handle).items.length ? b(handle).items[index] : null;
    }
}
