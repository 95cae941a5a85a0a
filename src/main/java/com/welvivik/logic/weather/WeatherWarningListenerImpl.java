/*
 * Passes native weather warning callbacks either to a plain WeatherWarningListener or to a
 * RouteWeatherWarningListener that expects one result for a whole route. In route mode it fills
 * the shared list of route positions as per-position answers arrive. When every entry holds a
 * value, it reports exactly once, guarded by routeReported. A failed position gets an empty
 * WeatherWarningInfo as a placeholder. Entries whose publish time is null are treated as
 * placeholders and set back to null before the list is reported.
 */
package com.welvivik.logic.weather;

import com.welvivik.api.core.LatLng;
import com.welvivik.api.search.Admin;
import com.welvivik.api.search.enums.AdminLevel;
import com.welvivik.api.weather.RouteWeatherWarningListener;
import com.welvivik.api.weather.WeatherWarningListener;
import com.welvivik.api.weather.model.RouteWeatherWarningInfo;
import com.welvivik.api.weather.model.WeatherWarningInfo;

import java.util.List;

public class WeatherWarningListenerImpl implements WeatherWarningListener {

    /**
     * 实例的指针
     */
    private long nativeContext;

    private WeatherWarningListener listener;
    private RouteWeatherWarningListener routeListener;
    private List<RouteWeatherWarningInfo> routeWeatherWarningInfos;
    /**
     * Keeps the route listener from getting a second report. setRouteWeatherWarningInfos resets
     * it.
     */
    private boolean routeReported;

    public WeatherWarningListenerImpl(WeatherWarningListener listener) {
        this.listener = listener;
        try {
            nativeInit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Route mode: listener stays null, so callbacks take the route branches. Those branches need
     * setRouteWeatherWarningInfos to have been called first; otherwise the resulting exception is
     * caught and printed.
     */
    public WeatherWarningListenerImpl(RouteWeatherWarningListener routeListener) {
        try {
            this.routeListener = routeListener;
            nativeInit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setRouteWeatherWarningInfos(List<RouteWeatherWarningInfo> routeWeatherWarningInfos) {
        this.routeWeatherWarningInfos = routeWeatherWarningInfos;
        this.routeReported = false;
    }

    @Override
    protected void finalize() throws Throwable {
        try {
            if (nativeContext != 0) {
                nativeDestroy();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.finalize();
    }

    private native void nativeInit();
    private native void nativeDestroy();

    @Override
    public void onGetWeatherWarningSuccess(WeatherWarningInfo weatherWarningInfo) {
        try {
            if (listener != null) {
                listener.onGetWeatherWarningSuccess(weatherWarningInfo);
            } else if (routeListener != null) {
                int getInfoCount = 0;
                for (RouteWeatherWarningInfo routeWeatherWarningInfo : routeWeatherWarningInfos) {
                    // Every entry whose admin code equals the answer's gets it, so one answer can
                    // fill several positions in the same area.
                    if (routeWeatherWarningInfo.getAdminCode() == weatherWarningInfo.getAdminCode()) {
                        routeWeatherWarningInfo.setWeatherWarningInfo(weatherWarningInfo);
                    }
                }
                for (RouteWeatherWarningInfo routeWeatherWarningInfo : routeWeatherWarningInfos) {
                    if (routeWeatherWarningInfo.getWeatherWarningInfo() != null) {
                        getInfoCount++;
                    }
                }
                // Example: four positions, three in area A and one in area B. The answer for A
                // fills three entries, giving a count of 3 of 4 and no report. The answer for B
                // fills the fourth, so the report is sent once.
                if (!routeReported && getInfoCount >= routeWeatherWarningInfos.size()) {
                    routeReported = true;
                    for (RouteWeatherWarningInfo routeWeatherWarningInfo : routeWeatherWarningInfos) {
                        // An entry that holds a placeholder from an earlier failure, marked by a
                        // null publish time, is reset to null before the list is handed over.
                        if (routeWeatherWarningInfo.getWeatherWarningInfo() != null && (routeWeatherWarningInfo.getWeatherWarningInfo().getPublishTime() == null)) {
                            routeWeatherWarningInfo.setWeatherWarningInfo(null);
                        }
                    }
                    routeListener.onGetRouteWeatherWarningSuccess(routeWeatherWarningInfos);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onGetWeatherWarningFailure(String code, LatLng latLng) {
        try {
            if (listener != null) {
                listener.onGetWeatherWarningFailure(code, latLng);
            } else if (routeListener != null) {
                WeatherWarningInfo weather = new WeatherWarningInfo();
                // A failure is matched to entries by a city-level admin code computed from each
                // position, not by the stored admin code that the success path compares.
                int failedAdmin = Admin.getInstance().getAdminCode(latLng, AdminLevel.kAdminLevel_city);
                for (RouteWeatherWarningInfo routeWeatherWarningInfo : routeWeatherWarningInfos) {
                    if (Admin.getInstance().getAdminCode(routeWeatherWarningInfo.getPosition(), AdminLevel.kAdminLevel_city) == failedAdmin) {
                        routeWeatherWarningInfo.setWeatherWarningInfo(weather);
                    }
                }
                int getInfoCount = 0;
                boolean allFailure = true;
                for (RouteWeatherWarningInfo routeWeatherWarningInfo : routeWeatherWarningInfos) {
                    if (routeWeatherWarningInfo.getWeatherWarningInfo() != null) {
                        getInfoCount++;
                        // allFailure stays true only if no filled entry has a publish time, which
                        // means every position failed.
                        if (allFailure && (routeWeatherWarningInfo.getWeatherWarningInfo().getPublishTime() != null)) {
                            allFailure = false;
                        }
                    }
                }
                // Placeholders are cleared only on this first report. Once routeReported is set,
                // later calls leave the list untouched.
                if (!routeReported && getInfoCount >= routeWeatherWarningInfos.size()) {
                    routeReported = true;
                    for (RouteWeatherWarningInfo routeWeatherWarningInfo : routeWeatherWarningInfos) {
                        if (routeWeatherWarningInfo.getWeatherWarningInfo() != null && (routeWeatherWarningInfo.getWeatherWarningInfo().getPublishTime() == null)) {
                            routeWeatherWarningInfo.setWeatherWarningInfo(null);
                        }
                    }
                    if (allFailure) {
                        routeListener.onGetRouteWeatherWarningFailure();
                    } else {
                        routeListener.onGetRouteWeatherWarningSuccess(routeWeatherWarningInfos);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
