package standin.engine;

import com.ellaza.navi.NaviProgressMonitor;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stand-in for the native engine under Robolectric: progress along the route reaches the monitor
 * from Guidance.
 */
@Implements(NaviProgressMonitor.class)
public class ShadowNaviProgressMonitor {
    @Implementation
    protected static void nativeSetListener(NaviProgressMonitor.NaviProgressUpdatedListener listener) {
        Guidance.progressListener = listener;
    }
}
