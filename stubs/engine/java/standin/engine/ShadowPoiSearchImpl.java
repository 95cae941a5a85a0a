package standin.engine;

import com.welvivik.api.search.PoiSearchBound;
import com.welvivik.api.search.PoiSearchListener;
import com.welvivik.api.search.PoiSearchQuery;
import com.welvivik.api.search.enums.PoiSearchType;
import com.welvivik.api.search.model.PoiSearchResult;
import com.welvivik.logic.search.PoiSearchImpl;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the native engine under Robolectric: POI search by keyword or category word over
 * the world's POIs, within the bound (a radius or a box) and the city if limited, nearest first,
 * a page at a time; answers come later on the main thread. A suggestion search answers the same
 * way; a search rebuilt from a Parcel keeps the results of the one written.
 */
@Implements(PoiSearchImpl.class)
public class ShadowPoiSearchImpl {
    private static final Map<Long, ShadowPoiSearchImpl> SEARCHES = new HashMap<>();
    @RealObject
    private PoiSearchImpl real;
    private List<World.Poi> found = new ArrayList<>();
    private PoiSearchQuery query;
    private int shown;
    private boolean cancelled;

    private PoiSearchListener listener() {
        return ReflectionHelpers.getField(real, "nativePoiSearchListener");
    }

    @Implementation
    protected boolean nativeInit(String urlKeySearch, String urlKeyAroundSearch, String urlKeyPoiListIdByAgencyCode,
            String urlKeyInnerPoiSearch) {
        long context = SEARCHES.size() + 1;
        ReflectionHelpers.setField(real, "nativeContext", context);
        SEARCHES.put(context, this);
        return true;
    }

    /** A search rebuilt from a Parcel goes on with the results of the one written. */
    @Implementation
    protected void nativeCopy() {
        ShadowPoiSearchImpl from = SEARCHES.get((Long) ReflectionHelpers.getField(real, "nativeContext"));
        if (from != null) {
            found = from.found;
            query = from.query;
            shown = from.shown;
        }
    }

    @Implementation
    protected void nativeQuery(PoiSearchType type, PoiSearchQuery query, PoiSearchBound bound) {
        this.query = query;
        found = Places.find(query.getKeyword(), query.getPosition(), bound, query.isCityLimit() ? query.getCity() : null);
        shown = 0;
        cancelled = false;
        listener().onPoiSearchStart();
        deliver();
    }

    @Implementation
    protected boolean nativeHasMore() {
        return shown < found.size();
    }

    @Implementation
    protected void nativeLoadMore() {
        if (query != null && shown < found.size()) {
            deliver();
        }
    }

    @Implementation
    protected void nativeFilter(String keyword) {
        if (query == null) {
            return;
        }
        List<World.Poi> kept = new ArrayList<>();
        for (World.Poi p : found) {
            if (p.name.contains(keyword) || p.type.contains(keyword)) {
                kept.add(p);
            }
        }
        found = kept;
        shown = 0;
        deliver();
    }

    @Implementation
    protected void nativeCancelQuery() {
        cancelled = true;
        Places.post(() -> listener().onPoiSearchCanceled());
    }

    /** Answers with every POI up to the next page. */
    private void deliver() {
        shown = Math.min(found.size(), shown + Math.max(1, query.getPageSize()));
        PoiSearchResult result = new PoiSearchResult();
        result.setPoiInfo(Places.items(found.subList(0, shown), query.getPosition()));
        Places.post(() -> {
            if (!cancelled) {
                listener().onPoiSearchSuccess(result);
            }
        });
    }
}
