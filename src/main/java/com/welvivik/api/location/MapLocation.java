/*
 * Process-wide entry point for positioning. It combines a LocationTracker that it owns for
 * position fixes with the shared HeadingSensor for vehicle heading. getInstance creates the single
 * object on first use. startLocation hands a Context to the tracker. Location listeners attach to
 * the tracker and heading listeners to the sensor, with no state kept here.
 */
package com.welvivik.api.location;

import android.content.Context;
import android.location.Location;

import com.welvivik.api.core.PoiItem;
import com.ellaza.util.listener.Listener;
import com.norrifen.truck.sdk.core.HeadingSensor;
import com.norrifen.truck.sdk.core.LocationTracker;

/**
 * 定位
 */
public class MapLocation {

    static MapLocation g_instance = null;

    private final LocationTracker locationLogic;

    private final HeadingSensor orientationSensorLogic;

    /**
     * Callback type that receives a PoiItem result.
     */
    public interface InverseCompleteListener {
        public void onResult(PoiItem item);
    }

    /**
     * 单例
     * 
     * @return 实例对象
     */
    public static MapLocation getInstance() {
        // Built on the first call and returned unchanged on later calls.
        if (g_instance == null) {
            g_instance = new MapLocation();
        }
        return g_instance;
    }

    private MapLocation() {
        this.locationLogic = new LocationTracker();
        // The heading sensor comes from its own getInstance and is shared; only the
        // LocationTracker is created for this object.
        this.orientationSensorLogic = HeadingSensor.getInstance();
    }
    /**
     * 
     * @param context 上下文
     * @throws Exception 引擎异常
     */
    public void startLocation(Context context) throws Exception {
        // Any exception thrown by the tracker's start propagates to the caller.
        this.locationLogic.start(context);
    }

    public void stopLocation() {
    }

    /**
     * 
     * @return 最后位置信息
     */
    public Location getLastLocation() {
        return this.locationLogic.getLastLocation();
    }

    /**
     * 
     * @param enabled
     *            true:启用，false:关闭
     */
    public void enableSensor(boolean enabled) {
        // Acts on the shared HeadingSensor, so the setting applies to every user of that sensor.
        this.orientationSensorLogic.setEnabled(enabled);
    }

    /**
     * 
     * @param l Listener
     */
    public void addOnMyLocationChangeListener(Listener.SuccinctListener l) {
        // The listener goes straight to the tracker, which reports location changes to it.
        this.locationLogic.addLocationListener(l);
    }
    
    /**
     * 
     * @param listener 监听器
     */
    public void addSensorListener(final MySensorListener listener) {
        this.orientationSensorLogic.addListener(listener);
    }
    
    /**
     * 
     * @param listener 监听器
     */
    public void removeSensorListener(final MySensorListener listener) {
        this.orientationSensorLogic.removeListener(listener);
    }
}
