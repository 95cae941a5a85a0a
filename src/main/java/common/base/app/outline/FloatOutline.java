package common.base.app.outline;

/**
 * Shared float arithmetic.
 */
public class FloatOutline {

    /**
     * a * t + b - c * t; with c == b this moves b towards a by the fraction t.
     */
    public static float interpolate(float a, float b, float t, float c) {
        return a * t + b - c * t;
    }
}
