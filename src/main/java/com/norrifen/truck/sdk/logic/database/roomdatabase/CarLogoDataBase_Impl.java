/*
 * Concrete Room database for the car_logo table, with the same lifecycle as the car database. A
 * RoomOpenHelper delegate creates, drops and validates the one table, and onOpen publishes the
 * handle and starts the tracker. clearAllTables empties the table in a transaction, and carLogoDao
 * lazily shares one CarLogoDao_Impl.
 */
package com.norrifen.truck.sdk.logic.database.roomdatabase;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import common.base.app.util.BundleHelper;

import com.norrifen.truck.sdk.logic.database.dao.CarLogoDao;
import com.norrifen.truck.sdk.logic.database.dao.CarLogoDao_Impl;

import java.util.HashMap;
import java.util.HashSet;

public final class CarLogoDataBase_Impl extends CarLogoDataBase {
    /**
     * Volatile cache of the DAO, which carLogoDao reads without locking.
     */
    private volatile CarLogoDao _carLogoDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // Rows are keyed by (userId, id), so the same logo id may appear once per user.
                // The column `check` is quoted because CHECK is an SQL keyword.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `car_logo` (`id` INTEGER NOT NULL, `serverFileName` TEXT, `localFileName` TEXT, `localStatus` INTEGER NOT NULL, `updateTime` INTEGER NOT NULL, `userId` INTEGER NOT NULL, `check` INTEGER NOT NULL, PRIMARY KEY(`userId`, `id`))");
                // Writes the identity hash into the fixed row of Room's bookkeeping table. INSERT
                // OR REPLACE keeps a single row across repeated creation.
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"74913d0532eb4149d4f90a830b2d593b\")");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                _db.execSQL("DROP TABLE IF EXISTS `car_logo`");
            }

            @Override
            protected void onCreate(SupportSQLiteDatabase _db) {
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onCreate(_db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // Publishing the handle and initialising the tracker come before user callbacks,
                // so those callbacks can already query car_logo.
                mDatabase = _db;
                internalInitInvalidationTracker(_db);
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onOpen(_db);
                    }
                }
            }

            @Override
            protected void validateMigration(SupportSQLiteDatabase _db) {
                // Seven expected columns. The final argument is the key position, giving userId 1
                // and id 2 to match PRIMARY KEY(`userId`, `id`). The two file-name TEXT columns
                // are the only nullable ones.
                final HashMap<String, TableInfo.Column> _columnsCarLogo = new HashMap<String, TableInfo.Column>(7);
                _columnsCarLogo.put("id", new TableInfo.Column("id", "INTEGER", true, 2));
                _columnsCarLogo.put("serverFileName", new TableInfo.Column("serverFileName", "TEXT", false, 0));
                _columnsCarLogo.put("localFileName", new TableInfo.Column("localFileName", "TEXT", false, 0));
                _columnsCarLogo.put("localStatus", new TableInfo.Column("localStatus", "INTEGER", true, 0));
                _columnsCarLogo.put("updateTime", new TableInfo.Column("updateTime", "INTEGER", true, 0));
                _columnsCarLogo.put("userId", new TableInfo.Column("userId", "INTEGER", true, 1));
                _columnsCarLogo.put("check", new TableInfo.Column("check", "INTEGER", true, 0));
                final HashSet<TableInfo.ForeignKey> _foreignKeysCarLogo = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesCarLogo = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoCarLogo = new TableInfo("car_logo", _columnsCarLogo, _foreignKeysCarLogo, _indicesCarLogo);
                // Throws if any column's name, type, nullability or key position differs from the
                // file on disk, printing both shapes.
                final TableInfo _existingCarLogo = TableInfo.read(_db, "car_logo");
                if (!_infoCarLogo.equals(_existingCarLogo)) {
                    throw new IllegalStateException("Migration didn't properly handle car_logo(com.welvivik.api.database.bean.CarLogoBean).\n"
                            + " Expected:\n" + _infoCarLogo + "\n"
                            + " Found:\n" + _existingCarLogo);
                }
            }
        }, "74913d0532eb4149d4f90a830b2d593b", "4751be44d9e5784614eb9340e7ff488d");
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name)
                .callback(_openCallback)
                .build();
        final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // Only changes to car_logo reach observers of this database.
        return new InvalidationTracker(this, "car_logo");
    }

    @Override
    public void clearAllTables() {
        // Refuses to run on the main thread. endTransaction rolls the delete back if it throws
        // before setTransactionSuccessful.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            _db.execSQL("DELETE FROM `car_logo`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // VACUUM runs whenever BundleHelper.runPragma reports false for the full WAL
            // checkpoint. This happens after the transaction, whether or not the delete succeeded.
            if (!BundleHelper.runPragma(_db, "PRAGMA wal_checkpoint(FULL)")) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public CarLogoDao carLogoDao() {
        // The unlocked check serves the common case, and the re-check inside the lock stops two
        // first callers from creating separate DAO instances.
        if (_carLogoDao != null) {
            return _carLogoDao;
        } else {
            synchronized (this) {
                if(_carLogoDao == null) {
                    _carLogoDao = new CarLogoDao_Impl(this);
                }
                return _carLogoDao;
            }
        }
    }
}
