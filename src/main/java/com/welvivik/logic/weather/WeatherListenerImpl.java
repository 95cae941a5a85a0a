/*
 * Passes native weather callbacks either to a plain WeatherListener or to a RouteWeatherListener
 * that expects one answer for a whole route. In route mode it keeps the list of route positions
 * and fills each entry as answers arrive. It reports once, when every entry holds something. A
 * failed position gets a placeholder WeatherInfo. Entries whose publish time is null count as
 * placeholders and are set back to null before the list is reported.
 */
package com.welvivik.logic.weather;

import com.welvivik.api.core.LatLng;
import com.welvivik.api.search.Admin;
import com.welvivik.api.search.enums.AdminLevel;
import com.welvivik.api.weather.RouteWeatherListener;
import com.welvivik.api.weather.WeatherListener;
import com.welvivik.api.weather.model.RouteWeatherInfo;
import com.welvivik.api.weather.model.WeatherInfo;

import java.util.List;

public class WeatherListenerImpl implements WeatherListener {

    /**
     * 实例的指针
     */
    private long nativeContext;

    private WeatherListener listener;
    private RouteWeatherListener routeListener;
    private List<RouteWeatherInfo> routeWeatherInfos;
    /**
     * Keeps the route listener from getting a second report. setRouteWeatherInfos resets it.
     */
    private boolean routeReported;

    /**
     * Plain mode: routeListener stays null, so callbacks go only to this listener. If that
     * listener is null too, callbacks do nothing.
     */
    public WeatherListenerImpl(WeatherListener listener) {
        this.listener = listener;
        try {
            nativeInit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public WeatherListenerImpl(RouteWeatherListener routeListener) {
        try {
            this.routeListener = routeListener;
            nativeInit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setRouteWeatherInfos(List<RouteWeatherInfo> routeWeatherInfos) {
        this.routeWeatherInfos = routeWeatherInfos;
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
    public void onGetWeatherSuccess(WeatherInfo weatherInfo) {
        try {
            if (listener != null) {
                listener.onGetWeatherSuccess(weatherInfo);
            } else if (routeListener != null) {
                int getInfoCount = 0;
                // Every entry whose admin code equals the answer's gets it, so one answer can fill
                // several positions in the same area.
                for (RouteWeatherInfo routeWeatherInfo : routeWeatherInfos) {
                    if (routeWeatherInfo.getAdminCode() == weatherInfo.getAdminCode()) {
                        routeWeatherInfo.setWeatherInfo(weatherInfo);
                    }
                }
                for (RouteWeatherInfo routeWeatherInfo : routeWeatherInfos) {
                    if (routeWeatherInfo.getWeatherInfo() != null) {
                        getInfoCount++;
                    }
                }
                // Example: three positions, two in area A and one in area B. The answer for A
                // fills two entries, giving a count of 2 of 3 and no report. The answer for B
                // fills the third, so the route is reported once.
                if (!routeReported && getInfoCount >= routeWeatherInfos.size()) {
                    routeReported = true;
                    for (RouteWeatherInfo routeWeatherInfo : routeWeatherInfos) {
                        if (routeWeatherInfo.getWeatherInfo() != null && (routeWeatherInfo.getWeatherInfo().getPublishTime() == null)) {
                            routeWeatherInfo.setWeatherInfo(null);
                        }
                    }
                    routeListener.onGetRouteWeatherSuccess(routeWeatherInfos);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onGetWeatherFailure(String code, LatLng latLng) {
        try {
            if (listener != null) {
                listener.onGetWeatherFailure(code, latLng);
            } else if (routeListener != null) {
                WeatherInfo weather = new WeatherInfo();
                // A failure is matched to entries by a city-level admin code computed from each
                // position, not by the entry's stored admin code that success uses.
                int failedAdmin = Admin.getInstance().getAdminCode(latLng, AdminLevel.kAdminLevel_city);
                for (RouteWeatherInfo routeWeatherInfo : routeWeatherInfos) {
                    if (Admin.getInstance().getAdminCode(routeWeatherInfo.getPosition(), AdminLevel.kAdminLevel_city) == failedAdmin) {
                        routeWeatherInfo.setWeatherInfo(weather);
                    }
                }
                int getInfoCount = 0;
                boolean allFailure = true;
                for (RouteWeatherInfo routeWeatherInfo : routeWeatherInfos) {
                    if (routeWeatherInfo.getWeatherInfo() != null) {
                        getInfoCount++;
                        // allFailure stays true only if no filled entry has a publish time, which
                        // means every position received a placeholder.
                        if (allFailure && (routeWeatherInfo.getWeatherInfo().getPublishTime() != null)) {
                            allFailure = false;
                        }
                    }
                }
                if (getInfoCount >= routeWeatherInfos.size()) {
                    // Placeholders are cleared each time the list is full, even after the route
                    // was already reported. The report itself still happens only once.
                    for (RouteWeatherInfo routeWeatherInfo : routeWeatherInfos) {
                        if (routeWeatherInfo.getWeatherInfo() != null && (routeWeatherInfo.getWeatherInfo().getPublishTime() == null)) {
                            routeWeatherInfo.setWeatherInfo(null);
                        }
                    }
                    if (routeReported) {
                        return;
                    }
                    routeReported = true;
                    if (allFailure) {
                        routeListener.onGetRouteWeatherFailure();
                    } else {
                        routeListener.onGetRouteWeatherSuccess(routeWeatherInfos);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
