package standin.engine;

import com.welvivik.api.core.LatLng;
import com.welvivik.api.search.model.AdminInfo;
import com.welvivik.logic.search.AdminImpl;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the native engine under Robolectric: the world's admin areas (province 1, city 2,
 * district 4), looked up by code, by position (the smallest area holding it) and by name. Offline
 * data covers the areas installed in the offline-data store and everything under them.
 */
@Implements(AdminImpl.class)
public class ShadowAdminImpl {
    @Implementation
    protected int nativeGetAdminCode(LatLng latLng, int adminLevel) {
        World.Admin a = World.get().adminAt(latLng.longitude, latLng.latitude, adminLevel);
        return a == null ? AdminInfo.kInvalidAdminCode : a.code;
    }

    @Implementation
    protected AdminInfo nativeGetAdminInfo(LatLng latLng, int adminLevel) {
        return Places.info(World.get().adminAt(latLng.longitude, latLng.latitude, adminLevel));
    }

    @Implementation
    protected AdminInfo nativeGetAdminInfoByAdminCode(int adminCode) {
        return Places.info(World.get().admin(adminCode));
    }

    @Implementation
    protected List<AdminInfo> nativeGetChildren(int adminCode) {
        List<AdminInfo> children = new ArrayList<>();
        // the invalid code (-1) asks for the top level, whose parent is 0 in the world
        int parent = adminCode == AdminInfo.kInvalidAdminCode ? 0 : adminCode;
        for (World.Admin a : World.get().admins) {
            if (a.parent == parent) {
                children.add(Places.info(a));
            }
        }
        return children;
    }

    @Implementation
    protected AdminInfo nativeGetParent(int adminCode) {
        World.Admin a = World.get().admin(adminCode);
        return a == null ? null : Places.info(World.get().admin(a.parent));
    }

    /** The area's parents, the nearest first. */
    @Implementation
    protected List<AdminInfo> nativeGetParentLevel(int adminCode) {
        List<AdminInfo> parents = new ArrayList<>();
        World.Admin a = World.get().admin(adminCode);
        while (a != null && (a = World.get().admin(a.parent)) != null) {
            parents.add(Places.info(a));
        }
        return parents;
    }

    @Implementation
    protected boolean nativeOfflineDataExist(int adminCode) {
        return ShadowDatastoreImpl.installed(adminCode);
    }

    /**
     * The names of the areas holding the position, province first, down to the levels asked for
     * (bits of 1, 2, 4).
     */
    @Implementation
    protected String nativeRegionNameByPosition(LatLng latLng, int priority) {
        StringBuilder name = new StringBuilder();
        for (int level = 1; level <= 4; level <<= 1) {
            World.Admin a = World.get().adminAt(latLng.longitude, latLng.latitude, level);
            if ((priority & level) != 0 && a != null && name.indexOf(a.name) < 0) {
                name.append(a.name);
            }
        }
        return name.toString();
    }

    @Implementation
    protected List<AdminInfo> nativeQueryAdminInfo(String query) {
        return named(query, 0, false);
    }

    @Implementation
    protected List<AdminInfo> nativeQueryCityInfo(String query) {
        return named(query, 2, false);
    }

    /** Areas of that level (any for 0) whose name appears in the text. */
    @Implementation
    protected List<AdminInfo> nativeStringContainAdmin(String query, int adminLevel) {
        return named(query, adminLevel, true);
    }

    private static List<AdminInfo> named(String text, int level, boolean inText) {
        List<AdminInfo> found = new ArrayList<>();
        for (World.Admin a : World.get().admins) {
            if ((level == 0 || a.level == level) && (inText ? text.contains(a.name)
                    : a.name.contains(text) || a.pinyin.startsWith(text.toLowerCase()))) {
                found.add(Places.info(a));
            }
        }
        return found;
    }
}
