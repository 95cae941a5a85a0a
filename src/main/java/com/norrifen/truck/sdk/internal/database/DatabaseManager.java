/*
 * Gives one process-wide entry point to the user-data repositories. init stores the application
 * context and the database name tag. If any legacy database file exists, it runs a migration
 * thread and waits for it, so init returns only after migration. The repository getters pass that
 * stored context to each repository singleton, which builds its database with the tag as a file
 * name prefix, so init must run before the first getter call.
 */
package com.norrifen.truck.sdk.internal.database;

import android.content.Context;

import app.navi.trail.AppUtils;
import com.norrifen.truck.sdk.legacydb.migration.LegacyDbMigrator;
import com.norrifen.truck.sdk.userdata.CarLogoRepository;
import com.norrifen.truck.sdk.userdata.CarRepository;
import com.norrifen.truck.sdk.userdata.ElectronEyeRepository;
import com.norrifen.truck.sdk.userdata.FavoriteDbManager;
import com.norrifen.truck.sdk.userdata.RouteHistoryDbManager;
import com.norrifen.truck.sdk.userdata.SearchHistoryDbManager;
import com.norrifen.truck.sdk.core.db.config.executor.DbPathConfig;

import java.lang.ref.WeakReference;

public class DatabaseManager {
    /**
     * Volatile so a thread that sees a non-null reference in the unlocked check also sees the
     * fully constructed object.
     */
    private static volatile DatabaseManager instance = null;
    private Context context;
    private DbInitThread initThread;

    private DatabaseManager() {

    }

    public static DatabaseManager getInstance() {
        if (instance == null) {
            synchronized (DatabaseManager.class) {
                // Checked again under the class lock so two threads racing past the first check
                // create only one instance.
                if (instance == null) {
                    instance = new DatabaseManager();
                }
            }
        }
        return instance;
    }

    public CarLogoRepository getCarLogoRepository() {
        // Before init the context is null; once a repository singleton exists, later contexts and
        // tag changes no longer affect it.
        return CarLogoRepository.getInstance(context);
    }

    public CarRepository getCarRepository() {
        return CarRepository.getInstance(context);
    }

    public ElectronEyeRepository getElectronEyeRepository() {
        return ElectronEyeRepository.getInstance(context);
    }

    public FavoriteDbManager getFavoriteRepository() {
        return FavoriteDbManager.getInstance(context);
    }

    public RouteHistoryDbManager getRouteHistoryRepository() {
        return RouteHistoryDbManager.getInstance(context);
    }

    public SearchHistoryDbManager getSuggestionMapRepository() {
        return SearchHistoryDbManager.getInstance(context);
    }

    public void init(Context appContext, String tag) {
        context = appContext;
        // Each repository prefixes its database file name with this tag when it is first built.
        DbPathConfig.tag = tag;

        // Any legacy database present has to be migrated before use
        boolean needMigrateDb = AppUtils.databaseExists(context, "favorite.db")
                || AppUtils.databaseExists(context, "electron_eye.db")
                || AppUtils.databaseExists(context, "carlogo.db")
                || AppUtils.databaseExists(context, "car.db")
                || AppUtils.databaseExists(context, "routehistory.db")
                || AppUtils.databaseExists(context, "suggestion_map.db");

        if (needMigrateDb) {
            initThread = new DbInitThread();
            initThread.setContext(context);
            initThread.start();
        }

        // Block until the migration has finished
        if (initThread != null) {
            try {
                // Blocks the calling thread until every migration in run has returned; on
                // interruption the trace is printed and init returns without waiting further.
                initThread.join();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }

    private class DbInitThread extends Thread {
        private WeakReference<Context> contextRef;

        public void setContext(Context context) {
            contextRef = new WeakReference<>(context);
        }

        @Override
        public void run() {
            super.run();
            // Held weakly, so if the context is gone by the time the thread runs, no migration
            // happens.
            Context context = contextRef.get();
            if (context == null) {
                return;
            }

            // Each file is checked again here and migrated only if present, in this fixed order.
            if (AppUtils.databaseExists(context, "car.db")) {
                LegacyDbMigrator.migrateCarDb(context);
            }

            if (AppUtils.databaseExists(context, "routehistory.db")) {
                LegacyDbMigrator.migrateRouteHistoryDb(context);
            }

            if (AppUtils.databaseExists(context, "favorite.db")) {
                LegacyDbMigrator.migrateFavoriteDb(context);
            }

            if (AppUtils.databaseExists(context, "electron_eye.db")) {
                LegacyDbMigrator.migrateElectronEyeDb(context);
            }

            if (AppUtils.databaseExists(context, "suggestion_map.db")) {
                LegacyDbMigrator.migrateSuggestionMapDb(context);
            }

            if (AppUtils.databaseExists(context, "carlogo.db")) {
                LegacyDbMigrator.migrateCarLogoDb(context);
            }
        }
    }
}
