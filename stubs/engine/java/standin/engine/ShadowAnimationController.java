package standin.engine;

import com.ellaza.map.AnimationController;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stand-in for the native engine under Robolectric: the engine's animation curves from s to e over
 * duration, at elapsed time t. The natural curve is the one whose slope
 * AnimationController.naturalCurveSlope gives; ease-in is quadratic.
 */
@Implements(AnimationController.class)
public class ShadowAnimationController {
    private static final double K = 2.950341, C = Math.pow(0.3673883, K), A = 1.052116;

    @Implementation
    protected static float nativeNaturalCurve(float s, float e, float duration, float t) {
        double x = duration <= 0 ? 1 : Math.min(1, t / duration);
        return (float) (s + (e - s) * A * (1 - C / (Math.pow(x, K) + C)));
    }

    @Implementation
    protected static float nativeEaseInCurve(float s, float e, float duration, float t) {
        double x = duration <= 0 ? 1 : Math.min(1, t / duration);
        return (float) (s + (e - s) * x * x);
    }
}
