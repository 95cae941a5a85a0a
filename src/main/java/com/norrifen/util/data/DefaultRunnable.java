/*
 * Stateless singleton task: when run, it passes the current NaviSettings.PoiDataSource value to
 * AppState.setDebugMode, and the private constructor makes INSTANCE the only instance.
 */
package com.norrifen.util.data;

import com.norrifen.ui.app.AppState;
import com.norrifen.ui.config.NaviSettings;

public final class DefaultRunnable implements Runnable {
    public static final DefaultRunnable INSTANCE = new DefaultRunnable();

    private DefaultRunnable() {
    }

    @Override // java.lang.Runnable
    public final void run() {
        AppState.setDebugMode(NaviSettings.PoiDataSource.current());
    }
}
