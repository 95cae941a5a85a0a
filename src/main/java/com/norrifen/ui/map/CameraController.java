/*
 * A singleton keeps the lock mode, the car direction mode and an auto-follow flag, and pushes them
 * to the ZHMap singleton. Position updates from onCarPositionChanged and headings from turnWithCar
 * move the map only while the mode is LOCK and autoFollow is true. Calling setLockMode(LOCK) sets
 * autoFollow again and recentres on the tracked car position. Lock and direction changes go to
 * listeners held in copy-on-write lists, so a callback may add or remove listeners without a
 * ConcurrentModificationException.
 */
package com.norrifen.ui.map;

import com.welvivik.api.core.LatLng;
import com.welvivik.api.map.CarDirectionMode;
import com.welvivik.api.map.ZHMap;
import com.norrifen.ui.config.NaviSettings;
import com.norrifen.ui.datastore.CarPositionTracker;
import com.norrifen.ui.navi.listener.DirectionModeListener;
import com.norrifen.ui.navi.listener.MapModeListener;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Map camera state: whether it follows the car (lock) and how the car heading is shown.
 */
public class CameraController {
    /**
     * Created lazily by the synchronized getInstance, so concurrent first calls still share one
     * controller.
     */
    private static CameraController instance;

    private MapLockState lockMode = MapLockState.LOCK;
    /**
     * Starts in map-north, so turnWithCar does not rotate the map until another direction mode is
     * set.
     */
    private CarDirectionMode carDirectionMode = CarDirectionMode.CarModel_mapNorth;
    /**
     * Cleared only through setAutoFollow(false); set again by setAutoFollow(true) or by any call
     * to setLockMode(LOCK).
     */
    private boolean autoFollow = true;
    private final List<MapModeListener> lockListeners = new CopyOnWriteArrayList<>();
    private final List<DirectionModeListener> dirListeners = new CopyOnWriteArrayList<>();

    public static synchronized CameraController getInstance() {
        if (instance == null) {
            instance = new CameraController();
        }
        return instance;
    }

    public MapLockState getLockMode() {
        return lockMode;
    }

    /**
     * Locking moves the map back to the car and resumes following it.
     */
    public void setLockMode(MapLockState mode) {
        // The previous mode is kept so listeners receive both the old and the new state.
        MapLockState old = lockMode;
        lockMode = mode;
        // This runs on every LOCK call, even when the map is already locked, so calling it again
        // recentres the map on the car.
        if (mode == MapLockState.LOCK) {
            autoFollow = true;
            LatLng pos = CarPositionTracker.getInstance().getPosition();
            ZHMap.getInstance().setMapCenter(pos);
            // Reapplies the stored direction mode so the car icon matches it after the user has
            // moved the map freely.
            ZHMap.getInstance().setCarDirectionModel(carDirectionMode);
        }
        // Listeners hear only real transitions; locking an already locked map recentres it but
        // notifies no one.
        if (old != mode) {
            for (MapModeListener l : lockListeners) {
                l.onMapModeChange(old, mode);
            }
        }
    }

    public CarDirectionMode getCarDirectionMode() {
        return carDirectionMode;
    }

    /**
     * Applies the mode to the map and notifies every listener on each call, even when the mode is
     * unchanged.
     */
    public void setCarDirectionMode(CarDirectionMode mode) {
        carDirectionMode = mode;
        ZHMap.getInstance().setCarDirectionModel(mode);
        for (DirectionModeListener l : dirListeners) {
            l.onDirectionModeChanged(mode);
        }
    }

    /**
     * Applies the direction chosen in the guidance settings: 0 road north, 1 map north, 2 arrow.
     */
    public void applyStoredCarDirection() {
        int dir = NaviSettings.guideMapDir.getValue();
        // Any stored value other than 0 or 2 falls back to map north; for example, 5 gives
        // CarModel_mapNorth.
        setCarDirectionMode(dir == 0 ? CarDirectionMode.CarModel_roadNorth
                : dir == 2 ? CarDirectionMode.CarModel_arrowNorth : CarDirectionMode.CarModel_mapNorth);
    }

    public void setAutoFollow(boolean autoFollow) {
        this.autoFollow = autoFollow;
    }

    /**
     * While locked and following, the map centre stays on the car and, except in map-north mode,
     * the map turns with the car heading.
     */
    public void onCarPositionChanged(LatLng pos, float heading, float tilt, float zoomLevel) {
        // While unlocked, or after auto-follow has been turned off, the map stays where the user
        // left it.
        if (lockMode != MapLockState.LOCK || !autoFollow) {
            return;
        }
        ZHMap.getInstance().setMapCenter(pos);
        // turnWithCar checks lock and follow again, so the rotation follows the same rules when it
        // is called on its own.
        turnWithCar(heading);
    }

    /**
     * HighLevelStates also calls this directly, passing 360 minus the sensor heading; for example,
     * a sensor value of 90 arrives as 270.
     */
    public void turnWithCar(float heading) {
        // In map-north mode the heading is ignored, so north stays up while the centre still
        // follows the car.
        if (lockMode == MapLockState.LOCK && autoFollow && carDirectionMode != CarDirectionMode.CarModel_mapNorth) {
            ZHMap.getInstance().setMapAngle(heading);
        }
    }

    /**
     * Read back from the map each time rather than from stored state, so it also reflects rotation
     * made by the user.
     */
    public float getMapHeading() {
        return ZHMap.getInstance().getMapAngle();
    }

    public void addOnLockChangeListener(MapModeListener listener) {
        lockListeners.add(listener);
    }

    public void removeOnLockChangeListener(MapModeListener listener) {
        lockListeners.remove(listener);
    }

    public void addMapDirChangedListener(DirectionModeListener listener) {
        dirListeners.add(listener);
    }

    public void removeMapDirChangedListener(DirectionModeListener listener) {
        dirListeners.remove(listener);
    }
}
