/*
 * Builds and opens the SQLite store behind RouteHistoryDataBase, which holds one table,
 * route_history, keyed by hash, userId and add_timestamp. createOpenHelper wires a RoomOpenHelper
 * delegate that creates the table, its update_timestamp index and the room_master_table identity
 * row, and drops the table on request. On each open the delegate stores the handle, starts the
 * invalidation tracker and forwards to registered callbacks. validateMigration compares the
 * expected schema with the one read from disk, clearAllTables empties the table in one
 * transaction, and routeHistoryDao lazily builds one shared DAO.
 */
package com.norrifen.truck.sdk.logic.database.roomdatabase;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import common.base.app.util.BundleHelper;

import com.norrifen.truck.sdk.logic.database.dao.RouteHistoryDao;
import com.norrifen.truck.sdk.logic.database.dao.RouteHistoryDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

/**
 * Concrete database class whose open helper, invalidation tracker and DAO accessor back the
 * abstract RouteHistoryDataBase; unchecked and deprecation warnings are suppressed for the whole
 * class.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class RouteHistoryDataBase_Impl extends RouteHistoryDataBase {
  // Cached DAO, null until the first routeHistoryDao call; volatile so a thread on the unlocked
  // fast path sees an object fully published inside the synchronized block.
  private volatile RouteHistoryDao _routeHistoryDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate is built for schema version 1. The strings passed after it are the expected
    // identity hash, which is also written into room_master_table below, and a second hash.
    // RoomOpenHelper uses them to check the file when it is opened.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Every TEXT column is nullable and every INTEGER column is NOT NULL. Because the key is
        // composite, rows with equal hash and userId can coexist only if add_timestamp differs,
        // for example hash 7 and userId 3 stored at add_timestamp 1000 and again at 2000.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `route_history` (`localStatus` INTEGER NOT NULL, `add_timestamp` INTEGER NOT NULL, `update_timestamp` INTEGER NOT NULL, `hash` INTEGER NOT NULL, `frequency` INTEGER NOT NULL, `customName` TEXT, `userId` INTEGER NOT NULL, `name` TEXT, `address` TEXT, `lat` INTEGER NOT NULL, `lon` INTEGER NOT NULL, `navi_lat` INTEGER NOT NULL, `navi_lon` INTEGER NOT NULL, `phone` TEXT, `type_name` TEXT, `name_dest` TEXT, `address_dest` TEXT, `lat_dest` INTEGER NOT NULL, `lon_dest` INTEGER NOT NULL, `navi_lat_dest` INTEGER NOT NULL, `navi_lon_dest` INTEGER NOT NULL, `phone_dest` TEXT, `type_name_dest` TEXT, `name_via1` TEXT, `address_via1` TEXT, `lat_via1` INTEGER NOT NULL, `lon_via1` INTEGER NOT NULL, `navi_lat_via1` INTEGER NOT NULL, `navi_lon_via1` INTEGER NOT NULL, `phone_via1` TEXT, `type_name_via1` TEXT, `name_via2` TEXT, `address_via2` TEXT, `lat_via2` INTEGER NOT NULL, `lon_via2` INTEGER NOT NULL, `navi_lat_via2` INTEGER NOT NULL, `navi_lon_via2` INTEGER NOT NULL, `phone_via2` TEXT, `type_name_via2` TEXT, `name_via3` TEXT, `address_via3` TEXT, `lat_via3` INTEGER NOT NULL, `lon_via3` INTEGER NOT NULL, `navi_lat_via3` INTEGER NOT NULL, `navi_lon_via3` INTEGER NOT NULL, `phone_via3` TEXT, `type_name_via3` TEXT, PRIMARY KEY(`hash`, `userId`, `add_timestamp`))");
        // The index is created without IF NOT EXISTS, so this step fails if the index is already
        // present in the file.
        _db.execSQL("CREATE  INDEX `index_route_history_update_timestamp` ON `route_history` (`update_timestamp`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Room reads back the row with id 42 to compare identity hashes; INSERT OR REPLACE keeps
        // it a single row if the tables are created again.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"b9b4c2332cf9097a040f5292b1e4d4c2\")");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // SQLite drops the update_timestamp index together with its table, so a later
        // createAllTables can recreate it; room_master_table is left in place.
        _db.execSQL("DROP TABLE IF EXISTS `route_history`");
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // mCallbacks may be null when no callbacks were added; otherwise each one gets onCreate in
        // list order.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The handle is stored before the tracker and callbacks run, so code they trigger can
        // already use this database.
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
        // The capacity of 47 equals the number of columns put below. Each entry must match
        // createAllTables in type, NOT NULL flag and key position.
        final HashMap<String, TableInfo.Column> _columnsRouteHistory = new HashMap<String, TableInfo.Column>(47);
        _columnsRouteHistory.put("localStatus", new TableInfo.Column("localStatus", "INTEGER", true, 0));
        // The last argument is the column's position in the primary key, with 0 meaning not part
        // of it. Reading PRIMARY KEY(hash, userId, add_timestamp) gives hash 1, userId 2 and
        // add_timestamp 3.
        _columnsRouteHistory.put("add_timestamp", new TableInfo.Column("add_timestamp", "INTEGER", true, 3));
        _columnsRouteHistory.put("update_timestamp", new TableInfo.Column("update_timestamp", "INTEGER", true, 0));
        _columnsRouteHistory.put("hash", new TableInfo.Column("hash", "INTEGER", true, 1));
        _columnsRouteHistory.put("frequency", new TableInfo.Column("frequency", "INTEGER", true, 0));
        _columnsRouteHistory.put("customName", new TableInfo.Column("customName", "TEXT", false, 0));
        _columnsRouteHistory.put("userId", new TableInfo.Column("userId", "INTEGER", true, 2));
        _columnsRouteHistory.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        _columnsRouteHistory.put("address", new TableInfo.Column("address", "TEXT", false, 0));
        _columnsRouteHistory.put("lat", new TableInfo.Column("lat", "INTEGER", true, 0));
        _columnsRouteHistory.put("lon", new TableInfo.Column("lon", "INTEGER", true, 0));
        _columnsRouteHistory.put("navi_lat", new TableInfo.Column("navi_lat", "INTEGER", true, 0));
        _columnsRouteHistory.put("navi_lon", new TableInfo.Column("navi_lon", "INTEGER", true, 0));
        _columnsRouteHistory.put("phone", new TableInfo.Column("phone", "TEXT", false, 0));
        _columnsRouteHistory.put("type_name", new TableInfo.Column("type_name", "TEXT", false, 0));
        _columnsRouteHistory.put("name_dest", new TableInfo.Column("name_dest", "TEXT", false, 0));
        _columnsRouteHistory.put("address_dest", new TableInfo.Column("address_dest", "TEXT", false, 0));
        _columnsRouteHistory.put("lat_dest", new TableInfo.Column("lat_dest", "INTEGER", true, 0));
        _columnsRouteHistory.put("lon_dest", new TableInfo.Column("lon_dest", "INTEGER", true, 0));
        _columnsRouteHistory.put("navi_lat_dest", new TableInfo.Column("navi_lat_dest", "INTEGER", true, 0));
        _columnsRouteHistory.put("navi_lon_dest", new TableInfo.Column("navi_lon_dest", "INTEGER", true, 0));
        _columnsRouteHistory.put("phone_dest", new TableInfo.Column("phone_dest", "TEXT", false, 0));
        _columnsRouteHistory.put("type_name_dest", new TableInfo.Column("type_name_dest", "TEXT", false, 0));
        _columnsRouteHistory.put("name_via1", new TableInfo.Column("name_via1", "TEXT", false, 0));
        _columnsRouteHistory.put("address_via1", new TableInfo.Column("address_via1", "TEXT", false, 0));
        _columnsRouteHistory.put("lat_via1", new TableInfo.Column("lat_via1", "INTEGER", true, 0));
        _columnsRouteHistory.put("lon_via1", new TableInfo.Column("lon_via1", "INTEGER", true, 0));
        _columnsRouteHistory.put("navi_lat_via1", new TableInfo.Column("navi_lat_via1", "INTEGER", true, 0));
        _columnsRouteHistory.put("navi_lon_via1", new TableInfo.Column("navi_lon_via1", "INTEGER", true, 0));
        _columnsRouteHistory.put("phone_via1", new TableInfo.Column("phone_via1", "TEXT", false, 0));
        _columnsRouteHistory.put("type_name_via1", new TableInfo.Column("type_name_via1", "TEXT", false, 0));
        _columnsRouteHistory.put("name_via2", new TableInfo.Column("name_via2", "TEXT", false, 0));
        _columnsRouteHistory.put("address_via2", new TableInfo.Column("address_via2", "TEXT", false, 0));
        _columnsRouteHistory.put("lat_via2", new TableInfo.Column("lat_via2", "INTEGER", true, 0));
        _columnsRouteHistory.put("lon_via2", new TableInfo.Column("lon_via2", "INTEGER", true, 0));
        _columnsRouteHistory.put("navi_lat_via2", new TableInfo.Column("navi_lat_via2", "INTEGER", true, 0));
        _columnsRouteHistory.put("navi_lon_via2", new TableInfo.Column("navi_lon_via2", "INTEGER", true, 0));
        _columnsRouteHistory.put("phone_via2", new TableInfo.Column("phone_via2", "TEXT", false, 0));
        _columnsRouteHistory.put("type_name_via2", new TableInfo.Column("type_name_via2", "TEXT", false, 0));
        _columnsRouteHistory.put("name_via3", new TableInfo.Column("name_via3", "TEXT", false, 0));
        _columnsRouteHistory.put("address_via3", new TableInfo.Column("address_via3", "TEXT", false, 0));
        _columnsRouteHistory.put("lat_via3", new TableInfo.Column("lat_via3", "INTEGER", true, 0));
        _columnsRouteHistory.put("lon_via3", new TableInfo.Column("lon_via3", "INTEGER", true, 0));
        _columnsRouteHistory.put("navi_lat_via3", new TableInfo.Column("navi_lat_via3", "INTEGER", true, 0));
        _columnsRouteHistory.put("navi_lon_via3", new TableInfo.Column("navi_lon_via3", "INTEGER", true, 0));
        _columnsRouteHistory.put("phone_via3", new TableInfo.Column("phone_via3", "TEXT", false, 0));
        _columnsRouteHistory.put("type_name_via3", new TableInfo.Column("type_name_via3", "TEXT", false, 0));
        // The table has no foreign keys. The empty set still takes part in the comparison, so a
        // foreign key found on disk makes validation fail.
        final HashSet<TableInfo.ForeignKey> _foreignKeysRouteHistory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRouteHistory = new HashSet<TableInfo.Index>(1);
        // false marks the index non-unique, matching the plain CREATE INDEX; its name and column
        // list must match exactly.
        _indicesRouteHistory.add(new TableInfo.Index("index_route_history_update_timestamp", false, Arrays.asList("update_timestamp")));
        final TableInfo _infoRouteHistory = new TableInfo("route_history", _columnsRouteHistory, _foreignKeysRouteHistory, _indicesRouteHistory);
        final TableInfo _existingRouteHistory = TableInfo.read(_db, "route_history");
        // Any difference, such as a missing column, changed nullability or a renamed index, throws
        // and stops the open. The message prints both schemas side by side.
        if (! _infoRouteHistory.equals(_existingRouteHistory)) {
          throw new IllegalStateException("Migration didn't properly handle route_history(com.welvivik.api.database.bean.RouteHistoryBean).\n"
                  + " Expected:\n" + _infoRouteHistory + "\n"
                  + " Found:\n" + _existingRouteHistory);
        }
      }
    }, "b9b4c2332cf9097a040f5292b1e4d4c2", "1d3bb75f9d45c50d6cc275f08f560f74");
    // The file name and the callback above go to whatever helper factory the configuration
    // supplies, so that factory decides how the file is actually opened.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Only route_history is registered, so it is the one table whose changes the tracker can
    // report.
    return new InvalidationTracker(this, "route_history");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread unless the configuration allows main-thread queries, because the
    // delete and VACUUM below block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // If the delete throws, setTransactionSuccessful is never reached, so endTransaction in
      // finally rolls the delete back.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `route_history`");
      super.setTransactionSuccessful();
    } finally {
      // The transaction must be closed before the VACUUM step, because SQLite refuses VACUUM
      // inside an open transaction.
      super.endTransaction();
      // When isInTransactionAfter returns false, VACUUM rebuilds the file instead.
      if (!BundleHelper.isInTransactionAfter(_db, "PRAGMA wal_checkpoint(FULL)")) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public RouteHistoryDao routeHistoryDao() {
    if (_routeHistoryDao != null) {
      return _routeHistoryDao;
    } else {
      synchronized(this) {
        // Checks again under the lock, so two threads that both saw null still create only one
        // RouteHistoryDao_Impl.
        if(_routeHistoryDao == null) {
          _routeHistoryDao = new RouteHistoryDao_Impl(this);
        }
        return _routeHistoryDao;
      }
    }
  }
}
