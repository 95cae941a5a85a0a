package standin.engine;

import android.os.Handler;
import android.os.Looper;

import com.welvivik.api.core.LatLng;
import com.welvivik.api.core.LatLngBounds;
import com.welvivik.api.core.PoiItem;
import com.welvivik.api.search.PoiSearchBound;
import com.welvivik.api.search.model.AdminInfo;
import com.welvivik.api.search.model.RegionPoiItem;
import com.welvivik.logic.core.PoiItemImpl;

import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Stand-in for the native engine under Robolectric: finds the world's places (POIs and admin
 * areas) for the search, admin and reverse-geocode stand-ins and hands them over as the engine's objects.
 */
final class Places {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    /** Runs r later on the main thread, as the engine answers its queries. */
    static void post(Runnable r) {
        MAIN.post(r);
    }

    /**
     * POIs whose name or type holds one of the ';'-separated words (or whose type a category word
     * stands for), inside the bound (if valid) and
     * the city (if limited), nearest to `from` first.
     */
    static List<World.Poi> find(String keyword, LatLng from, PoiSearchBound bound, String city) {
        List<World.Poi> found = new ArrayList<>();
        for (World.Poi p : World.get().pois) {
            boolean match = false;
            for (String word : keyword.split(";")) {
                String w = word.trim();
                match |= !w.isEmpty() && (p.name.contains(w) || p.type.contains(w) || w.contains(p.type)
                        || World.get().categories.getOrDefault(w, List.of()).contains(p.type));
            }
            if (match && inside(p, bound) && (city == null || city.isEmpty() || city.equals(cityOf(p).name))) {
                found.add(p);
            }
        }
        if (from != null) {
            found.sort(Comparator.comparingDouble(p -> World.distance(from.longitude, from.latitude, p.pos[0], p.pos[1])));
        }
        return found;
    }

    private static boolean inside(World.Poi p, PoiSearchBound bound) {
        if (bound == null || !bound.isValid()) {
            return true;
        }
        if (bound.getCenter() != null && bound.getRange() > 0) {
            return World.distance(bound.getCenter().longitude, bound.getCenter().latitude, p.pos[0], p.pos[1]) <= bound.getRange();
        }
        LatLng ll = bound.getLowerLeft(), ur = bound.getUpperRight();
        return World.contains(new int[]{Math.min(ll.longitude, ur.longitude), Math.min(ll.latitude, ur.latitude),
                Math.max(ll.longitude, ur.longitude), Math.max(ll.latitude, ur.latitude)}, p.pos[0], p.pos[1]);
    }

    /** The city (level 2) a POI lies in. */
    static World.Admin cityOf(World.Poi p) {
        World.Admin a = World.get().admin(p.admin);
        while (a != null && a.level > 2) {
            a = World.get().admin(a.parent);
        }
        return a;
    }

    static int index(World.Poi p) {
        return World.get().pois.indexOf(p);
    }

    /** The engine's item for a world POI, with its distance from `from` when given. */
    static PoiItem item(World.Poi p, LatLng from) {
        PoiItem item = new PoiItem(p.name, new LatLng(p.pos[1], p.pos[0]));
        item.setAddress(p.address);
        item.setTypeName(p.type);
        item.setTelephone(p.tel);
        World.Admin district = World.get().admin(p.admin);
        World.Admin city = cityOf(p);
        World.Admin province = city == null ? null : World.get().admin(city.parent);
        item.setDistrict(district == null || district.level != 4 ? "" : district.name);
        item.setCity(city == null ? "" : city.name);
        item.setProvince(province == null ? "" : province.name);
        if (from != null) {
            item.setDistance((int) World.distance(from.longitude, from.latitude, p.pos[0], p.pos[1]));
        }
        if (p.brand != null) {
            item.addExtraValue("brandID", p.brand);
        }
        if (p.service != null) {
            item.addExtraValue("service", p.service);
            item.addExtraValue("poi_index", p.idx);
        }
        List<Integer> typeIds = new ArrayList<>();
        for (int id : p.typeIds) {
            typeIds.add(id);
        }
        ReflectionHelpers.setField(item, "typeId", typeIds);
        PoiItemImpl impl = ReflectionHelpers.callConstructor(PoiItemImpl.class);
        ReflectionHelpers.setField(impl, "nativeContext", (long) index(p) + 1);
        ReflectionHelpers.setField(item, "poiItemImpl", impl);
        return item;
    }

    static ArrayList<PoiItem> items(List<World.Poi> pois, LatLng from) {
        ArrayList<PoiItem> items = new ArrayList<>();
        for (World.Poi p : pois) {
            items.add(item(p, from));
        }
        return items;
    }

    /** The admin area of exactly that name (the most detailed level when several share it), or null. */
    static World.Admin areaNamed(String name) {
        World.Admin best = null;
        for (World.Admin a : World.get().admins) {
            if (a.name.equals(name.trim()) && (best == null || a.level > best.level)) {
                best = a;
            }
        }
        return best;
    }

    /** The engine's region item for an admin area: its name, center and bounding box. */
    static RegionPoiItem region(World.Admin a) {
        RegionPoiItem item = new RegionPoiItem(a.name, new LatLng(a.center[1], a.center[0]));
        ReflectionHelpers.setField(item, "boundingBox", new LatLngBounds(new LatLng(a.rect[3], a.rect[0]), new LatLng(a.rect[1], a.rect[2])));
        return item;
    }

    static AdminInfo info(World.Admin a) {
        if (a == null) {
            return null;
        }
        AdminInfo info = new AdminInfo();
        info.name = a.name;
        info.pinyin = a.pinyin;
        info.adminCode = a.code;
        info.level = a.level;
        info.specialAdmin = a.special;
        info.center = new LatLng(a.center[1], a.center[0]);
        info.bounding = new LatLngBounds(new LatLng(a.rect[3], a.rect[0]), new LatLng(a.rect[1], a.rect[2]));
        return info;
    }
}
