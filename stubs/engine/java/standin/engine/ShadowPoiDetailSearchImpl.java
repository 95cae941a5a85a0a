package standin.engine;

import com.welvivik.api.core.LatLng;
import com.welvivik.api.core.PoiItem;
import com.welvivik.api.search.PoiDetailSearchListener;
import com.welvivik.api.search.PoiDetailSearchQuery;
import com.welvivik.logic.search.PoiDetailSearchImpl;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Stand-in for the native engine under Robolectric: the details of a POI, the world's POI of that
 * name nearest the position (within 500 m), else the admin area of that name centred there (its
 * region item), answered later on the main thread; none is a failure.
 */
@Implements(PoiDetailSearchImpl.class)
public class ShadowPoiDetailSearchImpl {
    @RealObject
    private PoiDetailSearchImpl real;

    @Implementation
    protected boolean nativeInit(String url) {
        return true;
    }

    @Implementation
    protected void nativeQuery(PoiDetailSearchQuery query) {
        PoiDetailSearchListener listener = ReflectionHelpers.getField(real, "nativePoiDetailSearchListener");
        LatLng at = query.getPosition();
        World.Poi best = null;
        for (World.Poi p : World.get().pois) {
            double d = World.distance(at.longitude, at.latitude, p.pos[0], p.pos[1]);
            if (d <= 500 && p.name.equals(query.getPoiName())
                    && (best == null || d < World.distance(at.longitude, at.latitude, best.pos[0], best.pos[1]))) {
                best = p;
            }
        }
        World.Poi found = best;
        World.Admin area = Places.areaNamed(query.getPoiName());
        PoiItem item = found != null ? Places.item(found, at)
                : area != null && World.distance(at.longitude, at.latitude, area.center[0], area.center[1]) <= 500 ? Places.region(area) : null;
        listener.onPoiDetailSearchStart();
        Places.post(() -> {
            if (item == null) {
                listener.onPoiDetailSearchFailure(1, "no such place");
            } else {
                listener.onPoiDetailSearchSuccess(new ArrayList<>(Collections.singletonList(item)));
            }
        });
    }
}
