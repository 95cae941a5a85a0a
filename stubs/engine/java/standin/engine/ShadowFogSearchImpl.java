/*
 * Each query rebuilds the matched list and page state that nativeHasMore and nativeLoadMore read,
 * so those calls assume a query came first. Every answer clears the cancel flag, so a cancel only
 * holds back answers already posted and not yet run, never later ones.
 */
package standin.engine;

import com.welvivik.api.core.LatLng;
import com.welvivik.internal.api.search.FogItem;
import com.welvivik.internal.api.search.FogSearchListener;
import com.welvivik.internal.api.search.FogSearchQuery;
import com.welvivik.logic.search.FogSearchImpl;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Stand-in for the native engine under Robolectric: the world's fog-prone spots in the city of the
 * query's point, nearest first, the query's page (pageNum from 1, pageSize a page); answers come
 * later on the main thread.
 */
@Implements(FogSearchImpl.class)
public class ShadowFogSearchImpl {
    @RealObject
    private FogSearchImpl real;
    private List<World.Poi> found = new ArrayList<>();
    private int page, size;
    private boolean cancelled;

    private FogSearchListener listener() {
        return ReflectionHelpers.getField(real, "nativeFogSearchListener");
    }

    private void answer() {
        List<FogItem> items = new ArrayList<>();
        for (World.Poi p : found.subList(Math.min(found.size(), (page - 1) * size), Math.min(found.size(), page * size))) {
            FogItem item = new FogItem();
            ReflectionHelpers.setField(item, "position", new LatLng(p.pos[1], p.pos[0]));
            ReflectionHelpers.setField(item, "frequency", p.fog.frequency);
            ReflectionHelpers.setField(item, "level", p.fog.level);
            ReflectionHelpers.setField(item, "proneMonth", new ArrayList<>(p.fog.months));
            ReflectionHelpers.setField(item, "proneHour", new ArrayList<>(p.fog.hours));
            items.add(item);
        }
        cancelled = false;
        Places.post(() -> {
            if (!cancelled) {
                listener().onFogSearchSuccess(items);
            }
        });
    }

    @Implementation
    protected int nativeQuery(FogSearchQuery query) {
        LatLng at = query.getPosition();
        World.Admin city = World.get().adminAt(at.longitude, at.latitude, 2);
        found = new ArrayList<>();
        for (World.Poi p : World.get().pois) {
            if (p.fog != null && city != null && Places.cityOf(p) == city) {
                found.add(p);
            }
        }
        found.sort(Comparator.comparingDouble(p -> World.distance(at.longitude, at.latitude, p.pos[0], p.pos[1])));
        page = query.getPageNum();
        size = query.getPageSize();
        answer();
        return 0;
    }

    @Implementation
    protected boolean nativeHasMore() {
        return page * size < found.size();
    }

    @Implementation
    protected void nativeLoadMore() {
        page++;
        answer();
    }

    @Implementation
    protected void nativeCancelQuery() {
        cancelled = true;
        Places.post(() -> listener().onFogSearchCanceled());
    }
}
