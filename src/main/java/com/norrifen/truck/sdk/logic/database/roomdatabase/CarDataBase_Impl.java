/*
 * Concrete Room database for the single car table. createOpenHelper wires a RoomOpenHelper whose
 * delegate creates, drops and validates that table, then hands the resulting callback to the
 * configured SQLite helper factory. Room calls the delegate when the file is created or opened.
 * onOpen stores the live handle and starts the invalidation tracker built by
 * createInvalidationTracker. clearAllTables empties the table inside a transaction, and carDao
 * lazily builds one shared CarDao_Impl bound to this database.
 */
package com.norrifen.truck.sdk.logic.database.roomdatabase;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import common.base.app.util.BundleHelper;

import com.norrifen.truck.sdk.logic.database.dao.CarDao;
import com.norrifen.truck.sdk.logic.database.dao.CarDao_Impl;

import java.util.HashMap;
import java.util.HashSet;

public final class CarDataBase_Impl extends CarDataBase {
    /**
     * Cached DAO, marked volatile so that the unlocked read in carDao sees an instance fully
     * published by another thread.
     */
    private volatile CarDao _carDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // The column list and composite key here must stay identical to
                // validateMigration's map. TEXT columns are nullable and INTEGER ones are NOT
                // NULL. Rows are unique per (userId, hash) pair, so two cars with the same hash
                // under different users can coexist.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `car` (`localStatus` INTEGER NOT NULL, `hash` INTEGER NOT NULL, `createTime` INTEGER NOT NULL, `updateTime` INTEGER NOT NULL, `purpose` INTEGER NOT NULL, `plateCity` TEXT, `plateNumber` TEXT, `seatNum` INTEGER NOT NULL, `truckState` INTEGER NOT NULL, `truckLoadType` INTEGER NOT NULL, `length` TEXT, `trainLength` TEXT, `tractor_wheelbase` TEXT, `traintractor_wheelbase` TEXT, `trailer_wheelbase` TEXT, `traintrailer_wheelbase` TEXT, `height` TEXT, `trainHeight` TEXT, `width` TEXT, `trainWidth` TEXT, `weight` INTEGER NOT NULL, `trainWeight` INTEGER NOT NULL, `emptyWeight` INTEGER NOT NULL, `trainEmptyWeight` INTEGER NOT NULL, `payload` INTEGER NOT NULL, `trainPayload` INTEGER NOT NULL, `currentWeight` INTEGER NOT NULL, `trainCurrentWeight` INTEGER NOT NULL, `axleCount` INTEGER NOT NULL, `trainAxleCount` INTEGER NOT NULL, `axleWeight` INTEGER NOT NULL, `trainAxleWeight` INTEGER NOT NULL, `carBrand` TEXT, `carLogo` TEXT, `commonTyre` TEXT, `commonLubricant` TEXT, `truckType` INTEGER NOT NULL, `truckFunction` INTEGER NOT NULL, `energyType` INTEGER NOT NULL, `emissionStandard` INTEGER NOT NULL, `plateColor` INTEGER NOT NULL, `fuelCost` TEXT, `isTemporaryPlate` INTEGER NOT NULL, `elecCost` TEXT, `hasPassport` INTEGER NOT NULL, `userId` INTEGER NOT NULL, `bEtc` INTEGER NOT NULL, `etcNumber` TEXT, PRIMARY KEY(`userId`, `hash`))");
                // Creates Room's bookkeeping table and records the schema identity hash in its
                // fixed row. INSERT OR REPLACE keeps a single row when creation runs again.
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"c950db21e10ef74bb09fa4b0a9000bcb\")");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                // Only the car table is dropped; room_master_table is left in place.
                _db.execSQL("DROP TABLE IF EXISTS `car`");
            }

            @Override
            protected void onCreate(SupportSQLiteDatabase _db) {
                // Forwards the creation event to each callback registered on the database builder,
                // in registration order; with none registered, nothing else happens.
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onCreate(_db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // The handle must be stored and the tracker initialised before user callbacks run,
                // so that a callback which queries or observes the car table already finds a
                // working database.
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
                // Expected shape of car: 48 columns, matching the map's initial capacity. The last
                // Column argument is the primary key position, so userId is 1 and hash is 2, in
                // the order PRIMARY KEY(userId, hash); every other column is 0.
                final HashMap<String, TableInfo.Column> _columnsCar = new HashMap<String, TableInfo.Column>(48);
                _columnsCar.put("localStatus", new TableInfo.Column("localStatus", "INTEGER", true, 0));
                _columnsCar.put("hash", new TableInfo.Column("hash", "INTEGER", true, 2));
                _columnsCar.put("createTime", new TableInfo.Column("createTime", "INTEGER", true, 0));
                _columnsCar.put("updateTime", new TableInfo.Column("updateTime", "INTEGER", true, 0));
                _columnsCar.put("purpose", new TableInfo.Column("purpose", "INTEGER", true, 0));
                _columnsCar.put("plateCity", new TableInfo.Column("plateCity", "TEXT", false, 0));
                _columnsCar.put("plateNumber", new TableInfo.Column("plateNumber", "TEXT", false, 0));
                _columnsCar.put("seatNum", new TableInfo.Column("seatNum", "INTEGER", true, 0));
                _columnsCar.put("truckState", new TableInfo.Column("truckState", "INTEGER", true, 0));
                _columnsCar.put("truckLoadType", new TableInfo.Column("truckLoadType", "INTEGER", true, 0));
                _columnsCar.put("length", new TableInfo.Column("length", "TEXT", false, 0));
                _columnsCar.put("trainLength", new TableInfo.Column("trainLength", "TEXT", false, 0));
                _columnsCar.put("tractor_wheelbase", new TableInfo.Column("tractor_wheelbase", "TEXT", false, 0));
                _columnsCar.put("traintractor_wheelbase", new TableInfo.Column("traintractor_wheelbase", "TEXT", false, 0));
                _columnsCar.put("trailer_wheelbase", new TableInfo.Column("trailer_wheelbase", "TEXT", false, 0));
                _columnsCar.put("traintrailer_wheelbase", new TableInfo.Column("traintrailer_wheelbase", "TEXT", false, 0));
                _columnsCar.put("height", new TableInfo.Column("height", "TEXT", false, 0));
                _columnsCar.put("trainHeight", new TableInfo.Column("trainHeight", "TEXT", false, 0));
                _columnsCar.put("width", new TableInfo.Column("width", "TEXT", false, 0));
                _columnsCar.put("trainWidth", new TableInfo.Column("trainWidth", "TEXT", false, 0));
                _columnsCar.put("weight", new TableInfo.Column("weight", "INTEGER", true, 0));
                _columnsCar.put("trainWeight", new TableInfo.Column("trainWeight", "INTEGER", true, 0));
                _columnsCar.put("emptyWeight", new TableInfo.Column("emptyWeight", "INTEGER", true, 0));
                _columnsCar.put("trainEmptyWeight", new TableInfo.Column("trainEmptyWeight", "INTEGER", true, 0));
                _columnsCar.put("payload", new TableInfo.Column("payload", "INTEGER", true, 0));
                _columnsCar.put("trainPayload", new TableInfo.Column("trainPayload", "INTEGER", true, 0));
                _columnsCar.put("currentWeight", new TableInfo.Column("currentWeight", "INTEGER", true, 0));
                _columnsCar.put("trainCurrentWeight", new TableInfo.Column("trainCurrentWeight", "INTEGER", true, 0));
                _columnsCar.put("axleCount", new TableInfo.Column("axleCount", "INTEGER", true, 0));
                _columnsCar.put("trainAxleCount", new TableInfo.Column("trainAxleCount", "INTEGER", true, 0));
                _columnsCar.put("axleWeight", new TableInfo.Column("axleWeight", "INTEGER", true, 0));
                _columnsCar.put("trainAxleWeight", new TableInfo.Column("trainAxleWeight", "INTEGER", true, 0));
                _columnsCar.put("carBrand", new TableInfo.Column("carBrand", "TEXT", false, 0));
                _columnsCar.put("carLogo", new TableInfo.Column("carLogo", "TEXT", false, 0));
                _columnsCar.put("commonTyre", new TableInfo.Column("commonTyre", "TEXT", false, 0));
                _columnsCar.put("commonLubricant", new TableInfo.Column("commonLubricant", "TEXT", false, 0));
                _columnsCar.put("truckType", new TableInfo.Column("truckType", "INTEGER", true, 0));
                _columnsCar.put("truckFunction", new TableInfo.Column("truckFunction", "INTEGER", true, 0));
                _columnsCar.put("energyType", new TableInfo.Column("energyType", "INTEGER", true, 0));
                _columnsCar.put("emissionStandard", new TableInfo.Column("emissionStandard", "INTEGER", true, 0));
                _columnsCar.put("plateColor", new TableInfo.Column("plateColor", "INTEGER", true, 0));
                _columnsCar.put("fuelCost", new TableInfo.Column("fuelCost", "TEXT", false, 0));
                _columnsCar.put("isTemporaryPlate", new TableInfo.Column("isTemporaryPlate", "INTEGER", true, 0));
                _columnsCar.put("elecCost", new TableInfo.Column("elecCost", "TEXT", false, 0));
                _columnsCar.put("hasPassport", new TableInfo.Column("hasPassport", "INTEGER", true, 0));
                _columnsCar.put("userId", new TableInfo.Column("userId", "INTEGER", true, 1));
                _columnsCar.put("bEtc", new TableInfo.Column("bEtc", "INTEGER", true, 0));
                _columnsCar.put("etcNumber", new TableInfo.Column("etcNumber", "TEXT", false, 0));
                // The table declares no foreign keys or indices, so both expected sets are empty.
                final HashSet<TableInfo.ForeignKey> _foreignKeysCar = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesCar = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoCar = new TableInfo("car", _columnsCar, _foreignKeysCar, _indicesCar);
                // Reads the schema actually on disk. Any difference in column name, type,
                // nullability or key position throws, naming both shapes so that a mismatched
                // migration shows up at open time.
                final TableInfo _existingCar = TableInfo.read(_db, "car");
                if (!_infoCar.equals(_existingCar)) {
                    throw new IllegalStateException("Migration didn't properly handle car(com.welvivik.api.database.bean.CarBean).\n"
                            + " Expected:\n" + _infoCar + "\n"
                            + " Found:\n" + _existingCar);
                }
            }
        }, "c950db21e10ef74bb09fa4b0a9000bcb", "a431fd3c2213db976e19d9df3773b562");
        // Wraps the callback with the builder's context and file name. The factory from the
        // configuration decides which SQLite helper implementation opens the file.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name)
                .callback(_openCallback)
                .build();
        final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // Observers are notified only about changes to the car table, the sole table this database
        // tracks.
        return new InvalidationTracker(this, "car");
    }

    @Override
    public void clearAllTables() {
        // Clearing blocks on disk work, so it is refused on the main thread before the writable
        // handle is opened.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // The delete runs in a transaction. If it throws, setTransactionSuccessful is skipped
            // and endTransaction in the finally block rolls the delete back.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `car`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // After the transaction ends, VACUUM runs to compact the file whenever
            // BundleHelper.runPragma reports false for a full WAL checkpoint. This happens even
            // when the delete failed.
            if (!BundleHelper.runPragma(_db, "PRAGMA wal_checkpoint(FULL)")) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public CarDao carDao() {
        // Double-checked locking: the fast path skips the lock once the DAO exists, and the second
        // null check under the lock makes concurrent first calls share one CarDao_Impl instead of
        // each building its own.
        if (_carDao != null) {
            return _carDao;
        } else {
            synchronized (this) {
                if(_carDao == null) {
                    _carDao = new CarDao_Impl(this);
                }
                return _carDao;
            }
        }
    }
}
