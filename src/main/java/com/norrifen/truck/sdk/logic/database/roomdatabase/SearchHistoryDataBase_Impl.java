/*
 * Backs SearchHistoryDataBase with a single search_history table keyed by userId and hash. The
 * open helper creates the table, its updateTime index and the identity row, and drops the table on
 * request. On each open it stores the handle, starts change tracking and notifies callbacks.
 * validateMigration checks the on-disk schema against the expected 21 columns and one index,
 * clearAllTables empties the table in a transaction, and searchHistoryDao lazily creates one
 * shared DAO.
 */
package com.norrifen.truck.sdk.logic.database.roomdatabase;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import common.base.app.util.BundleHelper;

import com.norrifen.truck.sdk.logic.database.dao.SearchHistoryDao;
import com.norrifen.truck.sdk.logic.database.dao.SearchHistoryDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SearchHistoryDataBase_Impl extends SearchHistoryDataBase {
  // Null until the first searchHistoryDao call; volatile so the unlocked read sees an object fully
  // built inside the synchronized block.
  private volatile SearchHistoryDao _searchHistoryDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Version 1 here must match the schema below. The identity hash that follows the delegate is
    // the same string stored in room_master_table.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // The key lists userId before hash, the reverse of their column order. As a result one
        // user holds at most one row per hash, while different users may share a hash.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `search_history` (`keyword` TEXT, `location` TEXT, `updateTime` INTEGER NOT NULL, `categoryFlag` INTEGER NOT NULL, `nid` TEXT, `name` TEXT, `lat` INTEGER NOT NULL, `lon` INTEGER NOT NULL, `naviLat` INTEGER NOT NULL, `naviLon` INTEGER NOT NULL, `address` TEXT, `phone` TEXT, `description` TEXT, `city` TEXT, `link` TEXT, `typeName` TEXT, `customName` TEXT, `station` INTEGER NOT NULL, `localStatus` INTEGER NOT NULL, `hash` INTEGER NOT NULL, `userId` INTEGER NOT NULL, PRIMARY KEY(`userId`, `hash`))");
        // Created without IF NOT EXISTS, so this step fails if the index already exists in the
        // file.
        _db.execSQL("CREATE  INDEX `index_search_history_updateTime` ON `search_history` (`updateTime`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps the id 42 identity row single even if the tables are created
        // again.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"ce84a6ee71d34d0392aa2eb07bbb0c2e\")");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Dropping the table also removes its updateTime index; room_master_table stays.
        _db.execSQL("DROP TABLE IF EXISTS `search_history`");
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // No-op when no callbacks were registered; otherwise onCreate reaches each one in list
        // order.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The handle is stored before tracking starts and before callbacks run, so both can use
        // this database.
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
        // The capacity of 21 equals the number of columns below, and each entry must agree with
        // createAllTables.
        final HashMap<String, TableInfo.Column> _columnsSearchHistory = new HashMap<String, TableInfo.Column>(21);
        _columnsSearchHistory.put("keyword", new TableInfo.Column("keyword", "TEXT", false, 0));
        _columnsSearchHistory.put("location", new TableInfo.Column("location", "TEXT", false, 0));
        _columnsSearchHistory.put("updateTime", new TableInfo.Column("updateTime", "INTEGER", true, 0));
        _columnsSearchHistory.put("categoryFlag", new TableInfo.Column("categoryFlag", "INTEGER", true, 0));
        _columnsSearchHistory.put("nid", new TableInfo.Column("nid", "TEXT", false, 0));
        _columnsSearchHistory.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        _columnsSearchHistory.put("lat", new TableInfo.Column("lat", "INTEGER", true, 0));
        _columnsSearchHistory.put("lon", new TableInfo.Column("lon", "INTEGER", true, 0));
        _columnsSearchHistory.put("naviLat", new TableInfo.Column("naviLat", "INTEGER", true, 0));
        _columnsSearchHistory.put("naviLon", new TableInfo.Column("naviLon", "INTEGER", true, 0));
        _columnsSearchHistory.put("address", new TableInfo.Column("address", "TEXT", false, 0));
        _columnsSearchHistory.put("phone", new TableInfo.Column("phone", "TEXT", false, 0));
        _columnsSearchHistory.put("description", new TableInfo.Column("description", "TEXT", false, 0));
        _columnsSearchHistory.put("city", new TableInfo.Column("city", "TEXT", false, 0));
        _columnsSearchHistory.put("link", new TableInfo.Column("link", "TEXT", false, 0));
        _columnsSearchHistory.put("typeName", new TableInfo.Column("typeName", "TEXT", false, 0));
        _columnsSearchHistory.put("customName", new TableInfo.Column("customName", "TEXT", false, 0));
        _columnsSearchHistory.put("station", new TableInfo.Column("station", "INTEGER", true, 0));
        _columnsSearchHistory.put("localStatus", new TableInfo.Column("localStatus", "INTEGER", true, 0));
        // hash is key position 2 and userId is position 1 because PRIMARY KEY(userId, hash) lists
        // userId first. Swapping them would fail validation on a correctly migrated file.
        _columnsSearchHistory.put("hash", new TableInfo.Column("hash", "INTEGER", true, 2));
        _columnsSearchHistory.put("userId", new TableInfo.Column("userId", "INTEGER", true, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSearchHistory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSearchHistory = new HashSet<TableInfo.Index>(1);
        // Non-unique index on updateTime, named exactly as in createAllTables.
        _indicesSearchHistory.add(new TableInfo.Index("index_search_history_updateTime", false, Arrays.asList("updateTime")));
        final TableInfo _infoSearchHistory = new TableInfo("search_history", _columnsSearchHistory, _foreignKeysSearchHistory, _indicesSearchHistory);
        final TableInfo _existingSearchHistory = TableInfo.read(_db, "search_history");
        // Any column, key or index mismatch throws and blocks the open, printing the expected and
        // found schemas.
        if (! _infoSearchHistory.equals(_existingSearchHistory)) {
          throw new IllegalStateException("Migration didn't properly handle search_history(com.welvivik.api.database.bean.SearchHistoryBean).\n"
                  + " Expected:\n" + _infoSearchHistory + "\n"
                  + " Found:\n" + _existingSearchHistory);
        }
      }
    }, "ce84a6ee71d34d0392aa2eb07bbb0c2e", "1b212c7c1671f27cc59764849eed0fd7");
    // The configured factory receives the file name and this callback, and opens the file.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // search_history is the only table whose changes the tracker reports.
    return new InvalidationTracker(this, "search_history");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread unless main-thread queries were allowed in the configuration.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // If the delete fails, the success flag is never set and endTransaction in finally rolls it
      // back.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `search_history`");
      super.setTransactionSuccessful();
    } finally {
      // Closed before VACUUM, which SQLite cannot run inside a transaction.
      super.endTransaction();
      // VACUUM runs only when isInTransactionAfter returns false.
      if (!BundleHelper.isInTransactionAfter(_db, "PRAGMA wal_checkpoint(FULL)")) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public SearchHistoryDao searchHistoryDao() {
    if (_searchHistoryDao != null) {
      return _searchHistoryDao;
    } else {
      synchronized(this) {
        // The second null check under the lock keeps racing threads from each building their own
        // SearchHistoryDao_Impl.
        if(_searchHistoryDao == null) {
          _searchHistoryDao = new SearchHistoryDao_Impl(this);
        }
        return _searchHistoryDao;
      }
    }
  }
}
