package standin.engine;

import com.ellaza.map.Annotation;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stand-in for the native engine under Robolectric: annotations (icons at a world point) made,
 * changed and dropped; their state is kept by {@link ShadowMark}, and a renderer finds them under
 * a tap ({@link ShadowMapRenderer}).
 */
@Implements(Annotation.class)
public class ShadowAnnotation {
    @Implementation
    protected static long nativeCreate(int icon, int x, int y, int zLevel, float anchorX, float anchorY, boolean fromNds) {
        ShadowMark.State s = new ShadowMark.State();
        s.icon = icon;
        s.x = x;
        s.y = y;
        s.z = zLevel;
        long handle = ShadowMark.sNextHandle++;
        ShadowMark.MARKS.put(handle, s);
        return handle;
    }

    @Implementation
    protected static void nativeDestroy(long c) {
        ShadowMark.MARKS.remove(c);
    }

    @Implementation
    protected static int nativeGetZLevel(long c) {
        return ShadowMark.m(c).z;
    }

    @Implementation
    protected static void nativeSetZLevel(long c, int level) {
        ShadowMark.m(c).z = level;
    }

    @Implementation
    protected static void nativeSetIcon(long c, int icon, float anchorX, float anchorY) {
        ShadowMark.m(c).icon = icon;
    }

    @Implementation
    protected static void nativeSetSelected(long c, boolean flag) {
        ShadowMark.m(c).selected = flag;
    }
}
