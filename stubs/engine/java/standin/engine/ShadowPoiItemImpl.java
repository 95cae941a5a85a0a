package standin.engine;

import com.welvivik.api.core.PoiItem;
import com.welvivik.logic.core.PoiItemImpl;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.util.ReflectionHelpers;

/**
 * Stand-in for the native engine under Robolectric: the engine's side of a POI item is the world
 * POI it stands for (its index + 1 as the native context; 0 for a place that is no world POI).
 */
@Implements(PoiItemImpl.class)
public class ShadowPoiItemImpl {
    @RealObject
    private PoiItemImpl real;

    @Implementation
    protected void nativeInit(PoiItem source) {
        for (World.Poi p : World.get().pois) {
            if (p.name.equals(source.getName()) && source.getPosition() != null
                    && World.distance(p.pos[0], p.pos[1], source.getPosition().longitude, source.getPosition().latitude) < 50) {
                ReflectionHelpers.setField(real, "nativeContext", (long) Places.index(p) + 1);
            }
        }
    }

    @Implementation
    protected boolean nativeHasTypeId(int id) {
        long context = real.getNativeContext();
        if (context > 0) {
            for (int t : World.get().pois.get((int) context - 1).typeIds) {
                if (t == id) {
                    return true;
                }
            }
        }
        return false;
    }
}
