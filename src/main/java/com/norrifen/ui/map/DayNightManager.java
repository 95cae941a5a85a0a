/*
 * Keeps the chosen mode and the last resolved night flag, and applies each mode both to the map
 * through ZHMap and to the UI skin through NaviSkinManager. In auto mode, setMode posts autoCheck
 * on the main handler every minute; each run calls setMode(3) again, which resolves day or night
 * at the current car position and posts the next check. Any other mode removes the pending check.
 * Listeners hear only changes of the resolved flag, and saveMode and getSavedMode store and read
 * the setting without applying it.
 */
package com.norrifen.ui.map;

import com.welvivik.api.core.TruckNaviUtils;
import com.welvivik.api.map.ZHMap;
import com.norrifen.truck.sdk.util.CoordinateConverter;
import com.norrifen.ui.app.AppState;
import com.norrifen.ui.config.NaviSettings;
import com.norrifen.ui.datastore.CarPositionTracker;
import com.norrifen.util.skin.NaviSkinManager;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Day/night display. Modes: 1 day, 2 night, 3 auto (night between sunset and sunrise at the car).
 */
public class DayNightManager {
    /**
     * Delay in milliseconds between auto re-checks: 60000 ms is one minute.
     */
    private static final long AUTO_CHECK_INTERVAL = 60000L;
    private static DayNightManager instance;

    /**
     * Starts as auto, but nothing reaches the map or skin until setMode is called.
     */
    private int mode = 3;
    /**
     * Starts false; only setUiNightMode updates it.
     */
    private boolean night;
    private final List<DayNightListener> listeners = new CopyOnWriteArrayList<>();
    private final Runnable autoCheck = new Runnable() {
        @Override
        public void run() {
            // Skips the run once the mode has left auto, so a stale check cannot switch the
            // display back.
            if (mode == 3) {
                setMode(3);
            }
        }
    };

    public interface DayNightListener {
        void onNightModeChanged(boolean isNight);
    }

    public static synchronized DayNightManager getInstance() {
        if (instance == null) {
            instance = new DayNightManager();
        }
        return instance;
    }

    public boolean isNight() {
        return night;
    }

    public void setMode(int mode) {
        this.mode = mode;
        setMapNightMode(mode);
        setUiNightMode(mode);
        // Without a main handler the mode is still applied once, but no periodic auto check is
        // scheduled.
        if (AppState.getMainHandler() != null) {
            // Removing first keeps at most one pending check, so repeated setMode(3) calls don't
            // stack timers.
            AppState.getMainHandler().removeCallbacks(autoCheck);
            if (mode == 3) {
                AppState.getMainHandler().postDelayed(autoCheck, AUTO_CHECK_INTERVAL);
            }
        }
    }

    public void saveMode(int mode) {
        NaviSettings.nightMode.setValue(mode);
    }

    public int getSavedMode() {
        return NaviSettings.nightMode.getValue();
    }

    /**
     * setMapNightMode and setUiNightMode each call resolve, so in auto mode the car position is
     * looked up twice per setMode.
     */
    public void setMapNightMode(int mode) {
        ZHMap.getInstance().setNightMode(resolve(mode));
    }

    public void setUiNightMode(int mode) {
        boolean isNight = resolve(mode);
        NaviSkinManager.getInstance().setNaviSkinType(isNight
                ? NaviSkinManager.NaviSkinType.NaviSkinType_NIGHT : NaviSkinManager.NaviSkinType.NaviSkinType_DAY);
        // The skin type is set on every call, but listeners fire only on a flip; for example,
        // resolving night twice in auto mode notifies once.
        if (isNight != night) {
            night = isNight;
            for (DayNightListener l : listeners) {
                l.onNightModeChanged(isNight);
            }
        }
    }

    public void addListener(DayNightListener listener) {
        listeners.add(listener);
    }

    /**
     * Mode 3 asks TruckNaviUtils about the car's current position; 2 means night; 1 and any other
     * value mean day.
     */
    private boolean resolve(int mode) {
        if (mode == 3) {
            return TruckNaviUtils.isNight(CoordinateConverter.toPoint(CarPositionTracker.getInstance().getPosition()));
        }
        return mode == 2;
    }
}
