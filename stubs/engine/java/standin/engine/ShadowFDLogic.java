package standin.engine;

import com.ellaza.android.logic.FDLogic;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stand-in for the native engine under Robolectric: the ids the engine hands out for user data
 * (favourites, history, vehicles...), a hash of the owner, time and kind that differs on each call.
 */
@Implements(FDLogic.class)
public class ShadowFDLogic {
    private static int sCalls;

    @Implementation
    protected int nativeGetHash(String ptr, int offset, int length) {
        return (ptr + "|" + offset + "|" + length + "|" + sCalls++).hashCode() & 0x7fffffff;
    }
}
