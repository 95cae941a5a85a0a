package com.welvivik.api;

import android.app.Application;
import android.content.Context;

import com.norrifen.truck.sdk.util.MainHandler;

import app.navi.NaviEntry;

/**
 * SDK entry: init starts the engine through NaviEntry.
 */
public class TruckNavi {
    private static final TruckNavi instance = new TruckNavi();

    public static TruckNavi getInstance() {
        return instance;
    }

    public void init(Context context, String path, String dirname, String key, String secret, TruckNaviListener listener, TruckNaviStatusListener statusListener) {
        new NaviEntry().start(context, path, dirname, key, secret, listener, statusListener);
    }

    public void onAppCreate(Application application) {
        MainHandler.setContext(application);
    }

    /**
     * One of the MapNavi.DataPreference_* values; MapInitTask applies it when the map surface is
     * created.
     */
    public void setDataPreference(int preference) {
        MainHandler.dataPreference = preference;
    }
}
