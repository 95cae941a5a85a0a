package standin.engine;

import android.graphics.Point;

import com.ellaza.map.Mark;
import com.ellaza.mapdal.NdsPoint;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the native engine under Robolectric: the state of map marks (annotations) by
 * handle: icon, world position, z level, hidden, clickable, selected, title, subtitle, tag.
 */
@Implements(Mark.class)
public class ShadowMark {
    static final Map<Long, State> MARKS = new HashMap<>();
    static long sNextHandle = 1;

    static final class State {
        int icon, x, y, z, tag;
        boolean hidden, clickable = true, selected;
        String title = "", subtitle = "";
    }

    /** Whether a mark shows at that world point on a map (what the screen would draw there). */
    public static boolean shown(int x, int y) {
        for (ShadowMapRenderer.Camera c : ShadowMapRenderer.CAMERAS.values()) {
            for (long h : c.annotations) {
                State s = m(h);
                if (!s.hidden && s.x == x && s.y == y) {
                    return true;
                }
            }
        }
        return false;
    }

    static State m(long handle) {
        State s = MARKS.get(handle);
        return s != null ? s : new State();
    }

    @Implementation
    protected static void nativeSetClickable(long handle, boolean clickable) {
        m(handle).clickable = clickable;
    }

    @Implementation
    protected static boolean nativeIsClickable(long handle) {
        return m(handle).clickable;
    }

    @Implementation
    protected static void nativeSetHidden(long handle, boolean hidden) {
        m(handle).hidden = hidden;
    }

    @Implementation
    protected static boolean nativeIsHidden(long handle) {
        return m(handle).hidden;
    }

    @Implementation
    protected static boolean nativeIsSelected(long handle) {
        return m(handle).selected;
    }

    @Implementation
    protected static void nativeSetPosition(long handle, int x, int y, boolean nds) {
        m(handle).x = x;
        m(handle).y = y;
    }

    @Implementation
    protected static Object nativeGetPosition(long handle, boolean nds) {
        State s = m(handle);
        return nds ? new NdsPoint(s.x, s.y) : new Point(s.x, s.y);
    }

    @Implementation
    protected static void nativeSetTitle(long handle, String str) {
        m(handle).title = str;
    }

    @Implementation
    protected static String nativeGetTitle(long handle) {
        return m(handle).title;
    }

    @Implementation
    protected static void nativeSetSubtitle(long handle, String str) {
        m(handle).subtitle = str;
    }

    @Implementation
    protected static String nativeGetSubtitle(long handle) {
        return m(handle).subtitle;
    }

    @Implementation
    protected static void nativeSetTag(long handle, int tag) {
        m(handle).tag = tag;
    }

    @Implementation
    protected static int nativeGetTag(long handle) {
        return m(handle).tag;
    }
}
