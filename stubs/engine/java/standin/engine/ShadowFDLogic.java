package standin.engine;

import android.graphics.Point;

import com.ellaza.android.logic.FDLogic;
import com.ellaza.android.logic.SAllRestrictinfo;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stand-in for the native engine under Robolectric: the ids the engine hands out for user data
 * (favourites, history, vehicles...), a hash of the owner, time and kind that differs on each call;
 * the regulation whose icon was tapped on the map; the track to route along.
 */
@Implements(FDLogic.class)
public class ShadowFDLogic {
    private static int sCalls;
    private static SAllRestrictinfo sTapped;

    /** A tap on the regulation's icon: it becomes the tapped one and FDLogic is told. */
    static void tapped(World.Regulation r) {
        Point c = Regulations.center(r);
        World.Admin city = World.get().admin(r.city);
        sTapped = new SAllRestrictinfo(r.description(), c.x, c.y, r.city, Regulations.inCity(r.city).indexOf(r));
        sTapped.setCity(city == null ? "" : city.name);
        Places.post(() -> FDLogic.getInstance().onTapCallback());
    }

    @Implementation
    protected SAllRestrictinfo nativeGetAllRestrictinfo() {
        return sTapped;
    }

    /** Routing along an experienced driver's track: its file at the URL gives the track's points. */
    @Implementation
    protected static void nativeSetExpRouteUrl(boolean expRoute, String url) {
        Routes.track = expRoute ? Routes.trackAt(url) : null;
    }

    @Implementation
    protected int nativeGetHash(String ptr, int offset, int length) {
        return (ptr + "|" + offset + "|" + length + "|" + sCalls++).hashCode() & 0x7fffffff;
    }
}
