/*
 * Builds and serves the SQLite store for the single `theme` table through Room. createOpenHelper
 * wires a RoomOpenHelper delegate that creates, drops, validates and opens the schema at version
 * 1. It then hands that callback to the open-helper factory from the configuration. The
 * invalidation tracker watches only `theme`, clearAllTables empties it inside a transaction, and
 * themeDao lazily creates one ThemeDao_Impl bound to this database.
 */
package com.norrifen.truck.sdk.logic.database.roomdatabase;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import common.base.app.util.BundleHelper;

import com.norrifen.truck.sdk.logic.database.dao.ThemeDao;
import com.norrifen.truck.sdk.logic.database.dao.ThemeDao_Impl;

import java.util.HashMap;
import java.util.HashSet;

public final class ThemeDataBase_Impl extends ThemeDataBase {
    /**
     * Cached DAO; volatile so a value written inside the synchronized block in themeDao is visible
     * to threads that read it without taking the lock.
     */
    private volatile ThemeDao _themeDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The 1 passed to the delegate is the schema version. RoomOpenHelper compares the two hash
        // strings after the delegate with the identity hash stored in room_master_table when an
        // existing file is opened.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase database) {
                // The column list, types and NOT NULL flags here must match validateMigration
                // exactly, or a migrated database fails the TableInfo comparison there.
                database.execSQL("CREATE TABLE IF NOT EXISTS `theme` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `localPath` TEXT, `localUpdateTime` INTEGER NOT NULL, `id` INTEGER NOT NULL, `describe` TEXT, `startTime` TEXT, `endTime` TEXT, `md5` TEXT, `resURL` TEXT, `tags` TEXT, `themeName` TEXT, `updateTime` TEXT)");
                database.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Row 42 holds the schema identity hash; INSERT OR REPLACE keeps it a single row
                // even if creation runs again.
                database.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"857687e8102ede7873e9014678b98550\")");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase database) {
                // Only `theme` is dropped; room_master_table stays in place.
                database.execSQL("DROP TABLE IF EXISTS `theme`");
            }

            @Override
            protected void onCreate(SupportSQLiteDatabase database) {
                // mCallbacks is null when no callbacks were registered, so the loop is skipped
                // entirely.
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onCreate(database);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase database) {
                // The connection is stored before the invalidation tracker is initialized and
                // before registered callbacks run, so both act on this open database.
                mDatabase = database;
                internalInitInvalidationTracker(database);
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onOpen(database);
                    }
                }
            }

            @Override
            protected void validateMigration(SupportSQLiteDatabase database) {
                // Expected schema: each Column takes name, SQL type, NOT NULL flag and primary-key
                // position. So `_id` is the only key (position 1), and only `_id`,
                // `localUpdateTime` and `id` are NOT NULL.
                final HashMap<String, TableInfo.Column> _columnsTheme = new HashMap<String, TableInfo.Column>(12);
                _columnsTheme.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1));
                _columnsTheme.put("localPath", new TableInfo.Column("localPath", "TEXT", false, 0));
                _columnsTheme.put("localUpdateTime", new TableInfo.Column("localUpdateTime", "INTEGER", true, 0));
                _columnsTheme.put("id", new TableInfo.Column("id", "INTEGER", true, 0));
                _columnsTheme.put("describe", new TableInfo.Column("describe", "TEXT", false, 0));
                _columnsTheme.put("startTime", new TableInfo.Column("startTime", "TEXT", false, 0));
                _columnsTheme.put("endTime", new TableInfo.Column("endTime", "TEXT", false, 0));
                _columnsTheme.put("md5", new TableInfo.Column("md5", "TEXT", false, 0));
                _columnsTheme.put("resURL", new TableInfo.Column("resURL", "TEXT", false, 0));
                _columnsTheme.put("tags", new TableInfo.Column("tags", "TEXT", false, 0));
                _columnsTheme.put("themeName", new TableInfo.Column("themeName", "TEXT", false, 0));
                _columnsTheme.put("updateTime", new TableInfo.Column("updateTime", "TEXT", false, 0));
                final HashSet<TableInfo.ForeignKey> _foreignKeysTheme = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesTheme = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoTheme = new TableInfo("theme", _columnsTheme, _foreignKeysTheme, _indicesTheme);
                final TableInfo _existingTheme = TableInfo.read(database, "theme");
                // TableInfo.equals compares columns, foreign keys and indices. Any difference,
                // such as `id` being nullable on disk, stops the open and prints both schemas.
                if (!_infoTheme.equals(_existingTheme)) {
                    throw new IllegalStateException("Migration didn't properly handle theme(com.welvivik.api.database.bean.ThemeBean).\n"
                            + " Expected:\n" + _infoTheme + "\n"
                            + " Found:\n" + _existingTheme);
                }
            }
        }, "857687e8102ede7873e9014678b98550", "23137b7bcbb173c9b30fee178bbf6213");
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(
                configuration.context).name(configuration.name).callback(_openCallback).build();
        // The factory from the configuration picks the concrete SQLite helper; this class supplies
        // only the database name and the callback.
        final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // Only writes to `theme` notify observers.
        return new InvalidationTracker(this, "theme");
    }

    @Override
    public void clearAllTables() {
        // Runs blocking SQL, so calling it on the main thread throws.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            // The DELETE runs inside the transaction, so a failure before setTransactionSuccessful
            // leaves the rows unchanged.
            _db.execSQL("DELETE FROM `theme`");
            super.setTransactionSuccessful();
        } finally {
            // The cleanup runs only after endTransaction, because SQLite does not allow VACUUM
            // inside an open transaction.
            super.endTransaction();
            // When executePragma returns false, VACUUM reclaims the freed pages instead; when it
            // returns true, no VACUUM runs.
            if (!BundleHelper.executePragma(_db, "PRAGMA wal_checkpoint(FULL)")) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public ThemeDao themeDao() {
        // Fast path without locking once the DAO exists. The second null check inside the lock
        // makes racing threads share one ThemeDao_Impl.
        if (_themeDao != null) {
            return _themeDao;
        } else {
            synchronized(this) {
                if(_themeDao == null) {
                    _themeDao = new ThemeDao_Impl(this);
                }
                return _themeDao;
            }
        }
    }
}
