/*
 * Concrete ToSyncDataBase: it creates the DAO lazily, builds the SQLite open helper whose callback
 * creates and checks the synctable schema, and registers that table with the invalidation tracker.
 * The delegate carries version 2 and the schema identity hash that is also written into
 * room_master_table at creation. When the database is opened after a migration, validateMigration
 * compares the actual table with the expected columns and key and throws if they differ.
 */
package com.norrifen.ui.navi.syncdata;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import common.base.app.util.BundleHelper;

import java.util.HashMap;
import java.util.HashSet;

public final class ToSyncDataBase_Impl extends ToSyncDataBase {
  /**
   * Declared volatile so that the double-checked read in syncDao sees a fully built DAO from any
   * thread.
   */
  private volatile ToSyncDao _syncDao;

  @Override
  public ToSyncDao syncDao() {
    // The unsynchronized fast path returns the cached DAO. Otherwise the lock and second null
    // check ensure only one ToSyncDaoImpl is created even when threads race.
    if (_syncDao != null) {
      return _syncDao;
    } else {
      synchronized(this) {
        if(_syncDao == null) {
          _syncDao = new ToSyncDaoImpl(this);
        }
        return _syncDao;
      }
    }
  }

  @Override
  public void clearAllTables() {
    // Throws if called on the main thread.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The delete runs inside a transaction, and the finally block ends that transaction whether
      // or not the delete succeeded before running the checkpoint step.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `synctable`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      if (!BundleHelper.queryAndCheckTransaction(_db, "PRAGMA wal_checkpoint(FULL)")) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Only synctable is tracked, so invalidation observers are notified only for changes to that
    // table.
    return new InvalidationTracker(this, "synctable");
  }

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // The composite primary key (userId, id) is what lets the DAO's OR REPLACE insert
        // overwrite a row with the same user and id.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `synctable` (`type` INTEGER NOT NULL, `operation` INTEGER NOT NULL, `userId` INTEGER NOT NULL, `id` INTEGER NOT NULL, `updateTime` INTEGER NOT NULL, PRIMARY KEY(`userId`, `id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Stores the schema identity hash in a fixed row with id 42 so that later opens can
        // compare against it.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"4810a94f8a0b5d61ca0c1d9ca8f60b84\")");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `synctable`");
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // Forwards creation to the callbacks registered on the database builder; when none were
        // added, the list is null and nothing is called.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is set before the invalidation tracker is initialized and before the callbacks
        // run, so both see the open database.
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
        // Expected schema: all five columns are non-null INTEGER. The last argument is the
        // column's position in the primary key: 1 for userId, 2 for id, and 0 for the other
        // columns.
        final HashMap<String, TableInfo.Column> _columnsSynctable = new HashMap<String, TableInfo.Column>(5);
        _columnsSynctable.put("type", new TableInfo.Column("type", "INTEGER", true, 0));
        _columnsSynctable.put("operation", new TableInfo.Column("operation", "INTEGER", true, 0));
        _columnsSynctable.put("userId", new TableInfo.Column("userId", "INTEGER", true, 1));
        _columnsSynctable.put("id", new TableInfo.Column("id", "INTEGER", true, 2));
        _columnsSynctable.put("updateTime", new TableInfo.Column("updateTime", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSynctable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSynctable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSynctable = new TableInfo("synctable", _columnsSynctable, _foreignKeysSynctable, _indicesSynctable);
        final TableInfo _existingSynctable = TableInfo.read(_db, "synctable");
        // A mismatch throws IllegalStateException listing the expected and found table info, which
        // stops the open instead of using a table that was migrated wrongly.
        if (! _infoSynctable.equals(_existingSynctable)) {
          throw new IllegalStateException("Migration didn't properly handle synctable(com.norrifen.ui.bean.sync.ToSyncBean).\n"
                  + " Expected:\n" + _infoSynctable + "\n"
                  + " Found:\n" + _existingSynctable);
        }
      }
    }, "4810a94f8a0b5d61ca0c1d9ca8f60b84", "2542f6f76e7c015df53239279cb178f0");
    // The helper is built from the configured context and file name with this callback, using the
    // factory supplied in the configuration.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }
}
