package standin.engine;

import android.graphics.Point;

import com.ellaza.mapdal.GpsTracker;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stand-in for the native engine under Robolectric: device fixes reach the navigation session
 * (Guidance); the parallel-road choice is kept.
 */
@Implements(GpsTracker.class)
public class ShadowGpsTracker {
    private static int sSwitchChoice;

    @Implementation
    protected static void nativeOnLocationChanged(double longitude, double latitude, double altitude, float speed,
            float bearing, float accuracy, long time) {
        Guidance.onFix(new Point((int) Math.round(longitude * 1e5), (int) Math.round(latitude * 1e5)), bearing, speed);
    }

    @Implementation
    protected static int nativeGetSwitchChoice() {
        return sSwitchChoice;
    }

    @Implementation
    protected static void nativeSetSwitchChoice(int choice) {
        sSwitchChoice = choice;
    }
}
