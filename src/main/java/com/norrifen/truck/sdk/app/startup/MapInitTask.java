/*
 * Startup task that starts location, initialises the map singleton and attaches its view to the
 * current activity. Completion is asynchronous: the task finishes only when the map reports it has
 * loaded, through a listener that removes itself first. When the map surface is created, the same
 * listener applies the shared data preference.
 */
package com.norrifen.truck.sdk.app.startup;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.welvivik.api.location.MapLocation;
import com.welvivik.api.map.OnMapLoadedListener;
import com.welvivik.api.map.ZHMap;
import com.welvivik.api.map.ZHMapOption;
import com.norrifen.truck.sdk.util.MainHandler;

/**
 * <p>描述: 地图加载
 */
public class MapInitTask extends StartupTask {

    @Override
    public void doRun() {
        DisplayMetrics metrics = MainHandler.getResources().getDisplayMetrics();
        try {
            // Location failures are printed and ignored, so map setup continues.
            MapLocation.getInstance().startLocation(MainHandler.getContext());
        } catch (Exception e) {
            e.printStackTrace();
        }
        ZHMapOption option = new ZHMapOption();
        ZHMap.getInstance().initMapWithOption(option,MainHandler.getContext());
        ZHMap.getInstance().setScreenDpi(metrics.densityDpi);
        // Scales with screen density; for example, a density of 2.0 gives a factor of 0.64.
        ZHMap.getInstance().setDpiFactorForSmallMap(0.32f * MainHandler.getDensity());
        ZHMap.getInstance().setMapStyleSheet("map3d/map_style_sheet.json");

        Activity activity = MainHandler.getActivity();
        // With no activity, nothing is attached and finish() is never reached, so later startup
        // tasks do not run.
        if (activity == null) {
            return;
        }
        ViewGroup viewGroup = activity.getWindow()
                .getDecorView()
                .findViewById(android.R.id.content);
        // The cast succeeds only if the content container is a FrameLayout.
        FrameLayout frame = (FrameLayout) viewGroup;
        ZHMap.getInstance().addMapToUI(frame);

        ZHMap.getInstance().addOnMapLoadedListener(mapLoadedListener);
    }


    /**
     * 地图加载成功监听
     */
    private OnMapLoadedListener mapLoadedListener = new OnMapLoadedListener() {
        @Override
        public void onMapLoadedSuccessful() {
            ZHMap.getInstance().removeOnMapLoadedListener(mapLoadedListener);
            finish();
        }

        @Override
        public void onSurfaceCreated() {
            ZHMap.getInstance().setDataPreference(MainHandler.dataPreference);
        }
    };
}
