package standin.engine;

import com.ellaza.navi.HighwayGuide;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stand-in for the native engine under Robolectric: the service areas ahead on the route reach the
 * highway guide from Guidance.
 */
@Implements(HighwayGuide.class)
public class ShadowHighwayGuide {
    @Implementation
    protected static void nativeSetListener(HighwayGuide.HighwayGuideListener listener) {
        Guidance.highwayListener = listener;
    }
}
