package standin.engine;

import com.ellaza.navi.GuidanceTextGenerator;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stand-in for the native engine under Robolectric: the next turn's text and distance reach each
 * generator from Guidance.
 */
@Implements(GuidanceTextGenerator.class)
public class ShadowGuidanceTextGenerator {
    @Implementation
    protected static void nativeAddListener(GuidanceTextGenerator.GuidanceTextGeneratorChangedListener listener) {
        Guidance.textListeners.add(listener);
    }
}
