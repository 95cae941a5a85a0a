package standin.engine;

import android.graphics.Point;
import android.os.Handler;
import android.os.Looper;

import com.ellaza.mapdal.GpsTracker;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stand-in for the native engine under Robolectric: device fixes reach the navigation session
 * (Guidance); the parallel-road choice is kept. The GPS signal state goes to the registered
 * handler as fixes start (event 13, signal back) and stop (event 14, signal lost: no fix for the
 * signal-lost delay).
 */
@Implements(GpsTracker.class)
public class ShadowGpsTracker {
    private static final int SIGNAL_BACK = 13, SIGNAL_LOST = 14;
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static int sSwitchChoice;
    private static GpsTracker.GPSEventHandler sHandler;
    private static int sLostDelay = 3000;
    private static boolean sSignal;
    private static final Runnable LOST = () -> {
        sSignal = false;
        event(SIGNAL_LOST);
    };

    @Implementation
    protected static void nativeOnLocationChanged(double longitude, double latitude, double altitude, float speed,
            float bearing, float accuracy, long time) {
        Guidance.onFix(new Point((int) Math.round(longitude * 1e5), (int) Math.round(latitude * 1e5)), bearing, speed);
        MAIN.removeCallbacks(LOST);
        if (!sSignal) {
            sSignal = true;
            MAIN.post(() -> event(SIGNAL_BACK));
        }
        MAIN.postDelayed(LOST, sLostDelay);
    }

    private static void event(int event) {
        if (sHandler != null) {
            sHandler.onGpsEvent(event, null);
        }
    }

    @Implementation
    protected static void nativeSetEventHandler(GpsTracker.GPSEventHandler handler, Object userData) {
        sHandler = handler;
    }

    @Implementation
    protected static void nativeSetSignalLostDelay(int delay) {
        sLostDelay = delay;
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
