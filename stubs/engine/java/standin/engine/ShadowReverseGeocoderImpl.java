package standin.engine;

import com.welvivik.api.core.LatLng;
import com.welvivik.api.geocoder.ReverseGeocoderListener;
import com.welvivik.api.geocoder.ReverseGeocoderResult;
import com.welvivik.logic.geocoder.ReverseGeocoderImpl;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.util.ReflectionHelpers;

/**
 * Stand-in for the native engine under Robolectric: the address of a position, answered later on
 * the main thread, from the world's admin areas, its nearest POI (named when within 200 m) and
 * its nearest road. A position outside every area fails.
 */
@Implements(ReverseGeocoderImpl.class)
public class ShadowReverseGeocoderImpl {
    private static final String[] DIRECTIONS = {"北", "东北", "东", "东南", "南", "西南", "西", "西北"};
    @RealObject
    private ReverseGeocoderImpl real;

    @Implementation
    protected boolean nativeInit(String url) {
        return true;
    }

    @Implementation
    protected void nativeGetAddress(LatLng at) {
        ReverseGeocoderListener listener = ReflectionHelpers.getField(real, "nativeReverseGeocoderListener");
        listener.onReverseGeocoderStart();
        ReverseGeocoderResult result = address(at);
        Places.post(() -> {
            if (result == null) {
                listener.onReverseGeocoderFailure(1, "no address here");
            } else {
                listener.onReverseGeocoderSuccess(result);
            }
        });
    }

    static ReverseGeocoderResult address(LatLng at) {
        World w = World.get();
        int x = at.longitude, y = at.latitude;
        World.Admin province = w.adminAt(x, y, 1), city = w.adminAt(x, y, 2), district = w.adminAt(x, y, 4);
        if (province == null) {
            return null;
        }
        World.Poi poi = null;
        for (World.Poi p : w.pois) {
            if (poi == null || World.distance(x, y, p.pos[0], p.pos[1]) < World.distance(x, y, poi.pos[0], poi.pos[1])) {
                poi = p;
            }
        }
        int[] road = w.nearestRoad(x, y);
        World.Road r = w.roads.get(road[0]);
        int poiDistance = (int) World.distance(x, y, poi.pos[0], poi.pos[1]);
        String area = province.name + (city == null || city.name.equals(province.name) ? "" : city.name)
                + (district == null ? "" : district.name);
        ReverseGeocoderResult result = ReflectionHelpers.callConstructor(ReverseGeocoderResult.class);
        set(result, "position", new LatLng(y, x));
        set(result, "naviPosition", new LatLng(road[3], road[2]));
        set(result, "province", province.name);
        set(result, "city", city == null ? province.name : city.name);
        set(result, "district", district == null ? "" : district.name);
        set(result, "poiName", poi.name);
        set(result, "poiAddress", poi.address);
        set(result, "poiTypeName", poi.type);
        set(result, "poiTypeId", poi.typeIds[0]);
        set(result, "poiDirection", DIRECTIONS[Math.round(World.bearing(poi.pos[0], poi.pos[1], x, y) / 45) % 8]);
        set(result, "poiCity", Places.cityOf(poi) == null ? "" : Places.cityOf(poi).name);
        World.Admin poiDistrict = w.admin(poi.admin);
        set(result, "poiDistrict", poiDistrict == null ? "" : poiDistrict.name);
        set(result, "distanceToPOI", poiDistance);
        set(result, "roadName", r.name);
        set(result, "roadDirection", DIRECTIONS[Math.round(World.bearing(road[2], road[3], x, y) / 45) % 8]);
        set(result, "roadLevel", r.highway ? "高速公路" : "城市道路");
        set(result, "distanceToRoad", (int) World.distance(x, y, road[2], road[3]));
        set(result, "address", area + r.name);
        set(result, "name", poiDistance <= 200 ? poi.name + "附近" : r.name + "附近");
        return result;
    }

    private static void set(Object o, String field, Object value) {
        ReflectionHelpers.setField(o, field, value);
    }
}
