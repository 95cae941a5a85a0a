/*
 * Singleton bridge between Android positioning and the native engine. Fixes and satellite lists
 * from the app are unpacked into primitives or arrays and forwarded, while settings calls go
 * straight to native code. init must come first, since it stores the LocationManager and starts
 * the native side; cleanup clears both. On the Java side only the GPS switch and the
 * experience-accuracy flag are kept, and the event handler is held natively.
 */
package com.ellaza.mapdal;

import android.location.Location;
import android.location.LocationManager;

import java.util.ArrayList;

/**
 * Hands the device's fixes and satellite state to the engine, and the engine's GPS events
 * (parallel-road and weak-signal notices) to one registered handler.
 */
public class GpsTracker {
    private static final GpsTracker sInstance = new GpsTracker();
    private LocationManager mLocationManager;
    /**
     * Starts true, so fixes are forwarded from the very first one until enableGps(false) is
     * called.
     */
    private boolean mGpsEnabled = true;
    /**
     * Mirrors the last value sent to native code, so the getter needs no native call.
     */
    private boolean mUseExperienceAccuracy = false;

    public interface GPSEventHandler {
        void onGpsEvent(int event, Object data);
    }

    public static GpsTracker getInstance() {
        return sInstance;
    }

    /**
     * @param useNaviCoreGPS the engine's own fix filtering is used on the fixes passed in
     * @param debugMode the engine reports its GPS state for debugging
     */
    public void init(LocationManager locationManager, boolean useNaviCoreGPS, boolean debugMode) {
        mLocationManager = locationManager;
        nativeInit(useNaviCoreGPS, debugMode);
    }

    public void cleanup() {
        mLocationManager = null;
        nativeCleanup();
    }

    /**
     * Fixes reach the engine only while GPS is enabled.
     */
    public void onLocationChanged(Location location) {
        // A disabled tracker drops fixes silently, while satellite reports are still forwarded.
        if (mGpsEnabled) {
            // The Location is taken apart here, so native code receives plain doubles, floats and
            // a millisecond time.
            nativeOnLocationChanged(location.getLongitude(), location.getLatitude(), location.getAltitude(),
                    location.getSpeed(), location.getBearing(), location.getAccuracy(), location.getTime());
        }
    }

    public void onSatelliteStatusChanged(ArrayList<MapbarGpsSatellite> satellites) {
        // A zero-length array lets toArray allocate one of the right size; an empty list sends an
        // empty array.
        nativeOnSatelliteStatusChanged(satellites.toArray(new MapbarGpsSatellite[0]));
    }

    public void enableGps(boolean enable) {
        mGpsEnabled = enable;
    }

    public boolean isGpsEnabled() {
        return mGpsEnabled;
    }

    public boolean isGpsProviderEnabled() {
        // False before init or after cleanup, because there is then no manager to ask.
        return mLocationManager != null && mLocationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    public void setSignalLostDelay(int delay) {
        nativeSetSignalLostDelay(delay);
    }

    public void useExperienceAccuracy(boolean use) {
        mUseExperienceAccuracy = use;
        nativeUseExperienceAccuracy(use);
    }

    public boolean isUsingExperienceAccuracy() {
        return mUseExperienceAccuracy;
    }

    public int getSwitchChoice() {
        return nativeGetSwitchChoice();
    }

    public void setSwitchChoice(int choice) {
        nativeSetSwitchChoice(choice);
    }

    public void registerGpsTrackerListener(GPSEventHandler handler, Object userData) {
        nativeSetEventHandler(handler, userData);
    }

    public void unregisterGpsTrackerListener() {
        // Passing nulls clears the native handler together with its user data.
        nativeSetEventHandler(null, null);
    }

    private static native void nativeInit(boolean useNaviCoreGPS, boolean debugMode);

    private static native void nativeCleanup();

    private static native void nativeOnLocationChanged(double longitude, double latitude, double altitude,
            float speed, float bearing, float accuracy, long time);

    private static native void nativeOnSatelliteStatusChanged(MapbarGpsSatellite[] satellites);

    private static native void nativeSetSignalLostDelay(int delay);

    private static native void nativeUseExperienceAccuracy(boolean use);

    private static native int nativeGetSwitchChoice();

    private static native void nativeSetSwitchChoice(int choice);

    private static native void nativeSetEventHandler(GPSEventHandler handler, Object userData);
}
