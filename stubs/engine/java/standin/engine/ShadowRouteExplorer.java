package standin.engine;

import com.ellaza.navi.RouteExplorer;

import org.robolectric.annotation.ClassName;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stand-in for the native engine under Robolectric: the routes found by the last routing, until
 * removed.
 */
@Implements(RouteExplorer.class)
public class ShadowRouteExplorer {
    @Implementation
    protected static long nativeCreate(@ClassName("com.ellaza.navi.RouteExplorer$RouteExplorerInnerListener") Object listener) {
        return 1;
    }

    @Implementation
    protected static long[] nativeGetRoutes(long handle) {
        return Guidance.explored.clone();
    }

    @Implementation
    protected static void nativeRemoveRoutes(long handle) {
        Guidance.explored = new long[0];
    }
}
