package standin.engine;

import com.welvivik.api.core.LatLng;
import com.welvivik.api.core.PoiItem;
import com.welvivik.api.search.PoiSearchBound;
import com.welvivik.api.search.PoiSearchListener;
import com.welvivik.api.search.PoiSearchQuery;
import com.welvivik.logic.search.PoiItemType;
import com.welvivik.api.search.enums.PoiSearchType;
import com.welvivik.api.search.model.AdminInfo;
import com.welvivik.api.search.model.CityDistributionItem;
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
 * a page at a time, led by the admin area (region item) whose name the keyword is; when none lies in the searcher's city, a search (not a suggestion) answers the cities they lie in (one picked goes
 * on there); for a restriction keyword, the cities named with regulations. Answers come later on
 * the main thread. A suggestion search answers the same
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
    /** The cities of the distribution answered (the found POIs lie in them, none in the searcher's). */
    private List<World.Admin> cities = new ArrayList<>();
    /** The admin area the keyword names, or null. */
    private World.Admin region;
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
            cities = from.cities;
            region = from.region;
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
        region = Places.areaNamed(query.getKeyword());
        cities = new ArrayList<>();
        World.Admin here = query.getPosition() == null ? null
                : World.get().adminAt(query.getPosition().longitude, query.getPosition().latitude, 2);
        if (type == PoiSearchType.PoiSearchType_search && !found.isEmpty() && here != null && found.stream().noneMatch(p -> Places.cityOf(p) == here)) {
            for (World.Poi p : found) {
                if (!cities.contains(Places.cityOf(p))) {
                    cities.add(Places.cityOf(p));
                }
            }
        }
        listener().onPoiSearchStart();
        deliver();
    }

    /** A city of the distribution picked: the search goes on within that city. */
    @Implementation
    protected void nativeSelectItem(PoiItemType type, int index) {
        if (type == PoiItemType.PoiItemType_cityDistribution && index < cities.size()) {
            World.Admin city = cities.get(index);
            found.removeIf(p -> Places.cityOf(p) != city);
            cities = new ArrayList<>();
            shown = 0;
            deliver();
        }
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

    /**
     * Answers with every POI up to the next page, after the named admin area if any; when none lies in the searcher's city, with the
     * cities they lie in instead. A keyword asking for restrictions (限行) answers the cities named
     * in it that have truck regulations.
     */
    private void deliver() {
        PoiSearchResult result = new PoiSearchResult();
        if (cities.isEmpty()) {
            shown = Math.min(found.size(), shown + Math.max(1, query.getPageSize()));
            ArrayList<PoiItem> items = Places.items(found.subList(0, shown), query.getPosition());
            if (region != null) {
                items.add(0, Places.region(region));
            }
            result.setPoiInfo(items);
        } else {
            ArrayList<CityDistributionItem> items = new ArrayList<>();
            for (World.Admin city : cities) {
                CityDistributionItem item = ReflectionHelpers.callConstructor(CityDistributionItem.class);
                ReflectionHelpers.setField(item, "cityName", city.name);
                ReflectionHelpers.setField(item, "poiCount", (int) found.stream().filter(p -> Places.cityOf(p) == city).count());
                ReflectionHelpers.setField(item, "position", new LatLng(city.center[1], city.center[0]));
                items.add(item);
            }
            result.setCityDistributionInfo(items);
        }
        if (query.getKeyword().contains("限行")) {
            ArrayList<AdminInfo> rules = new ArrayList<>();
            for (World.Admin a : World.get().admins) {
                if (a.level == 2 && query.getKeyword().contains(a.name.replace("市", ""))
                        && World.get().regulations.stream().anyMatch(r -> r.city == a.code)) {
                    rules.add(Places.info(a));
                }
            }
            result.setRegulationCity(rules);
        }
        Places.post(() -> {
            if (!cancelled) {
                listener().onPoiSearchSuccess(result);
            }
        });
    }
}
