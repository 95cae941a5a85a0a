/*
 * Implements the electron-eye Room database. createOpenHelper builds the SQLite helper whose
 * callbacks create the electron_eye table in a new file, check the table's schema after a
 * migration, and start change tracking on open. The invalidation tracker watches that one table so
 * observers hear of writes, clearAllTables empties it off the main thread, and electronicDao hands
 * out one lazily built DAO. The CREATE statements, the columns checked in validateMigration and
 * the identity hash must stay in step.
 */
package com.norrifen.truck.sdk.logic.database.roomdatabase;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.norrifen.truck.sdk.logic.database.dao.ElectronEyeDao;
import com.norrifen.truck.sdk.logic.database.dao.ElectronEyeDao_ElectronicDataBase_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ElectronicDataBase_Impl extends ElectronicDataBase {
  private volatile ElectronEyeDao _electronEyeDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate version 1 must equal the @Database version, since Room compares it with the file's
    // stored version to decide whether to migrate.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // The _id column autoincrements, and every integer column is NOT NULL while name, address
        // and userData allow null, matching the notNull flags checked in validateMigration.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `electron_eye` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `lat` INTEGER NOT NULL, `lon` INTEGER NOT NULL, `type` INTEGER NOT NULL, `speedLimit` INTEGER NOT NULL, `name` TEXT, `address` TEXT, `hash` INTEGER NOT NULL, `updateTime` INTEGER NOT NULL, `userId` INTEGER NOT NULL, `localStatus` INTEGER NOT NULL, `userData` TEXT)");
        _db.execSQL("CREATE  INDEX `index_electron_eye_updateTime` ON `electron_eye` (`updateTime`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Room reads this identity hash on each open. It must match the first hash given to
        // RoomOpenHelper below, or the second legacy one, or Room refuses the file.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"bcc69c658ced69eeda01c1ef8abd9804\")");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Room calls this before createAllTables when it rebuilds the file without a migration.
        _db.execSQL("DROP TABLE IF EXISTS `electron_eye`");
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
        // The database reference and tracker are set before user callbacks run, so those callbacks
        // can query and have their writes tracked.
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
        // The Column arguments are name, type, notNull and primary-key position; _id has key
        // position 1 and every other column has 0.
        final HashMap<String, TableInfo.Column> _columnsElectronEye = new HashMap<String, TableInfo.Column>(12);
        _columnsElectronEye.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1));
        _columnsElectronEye.put("lat", new TableInfo.Column("lat", "INTEGER", true, 0));
        _columnsElectronEye.put("lon", new TableInfo.Column("lon", "INTEGER", true, 0));
        _columnsElectronEye.put("type", new TableInfo.Column("type", "INTEGER", true, 0));
        _columnsElectronEye.put("speedLimit", new TableInfo.Column("speedLimit", "INTEGER", true, 0));
        _columnsElectronEye.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        _columnsElectronEye.put("address", new TableInfo.Column("address", "TEXT", false, 0));
        _columnsElectronEye.put("hash", new TableInfo.Column("hash", "INTEGER", true, 0));
        _columnsElectronEye.put("updateTime", new TableInfo.Column("updateTime", "INTEGER", true, 0));
        _columnsElectronEye.put("userId", new TableInfo.Column("userId", "INTEGER", true, 0));
        _columnsElectronEye.put("localStatus", new TableInfo.Column("localStatus", "INTEGER", true, 0));
        _columnsElectronEye.put("userData", new TableInfo.Column("userData", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysElectronEye = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesElectronEye = new HashSet<TableInfo.Index>(1);
        _indicesElectronEye.add(new TableInfo.Index("index_electron_eye_updateTime", false, Arrays.asList("updateTime")));
        final TableInfo _infoElectronEye = new TableInfo("electron_eye", _columnsElectronEye, _foreignKeysElectronEye, _indicesElectronEye);
        final TableInfo _existingElectronEye = TableInfo.read(_db, "electron_eye");
        // Any difference in columns, nullability, key or index fails the open. For example, if a
        // migration left name NOT NULL, its notNull flag would differ and this throws.
        if (! _infoElectronEye.equals(_existingElectronEye)) {
          throw new IllegalStateException("Migration didn't properly handle electron_eye(com.welvivik.api.database.bean.ElectronEyeBean).\n"
                  + " Expected:\n" + _infoElectronEye + "\n"
                  + " Found:\n" + _existingElectronEye);
        }
      }
    }, "bcc69c658ced69eeda01c1ef8abd9804", "d49e0310ef85994c222e546dc298b5cc");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Only electron_eye is tracked, so only writes to it reach observers.
    return new InvalidationTracker(this, "electron_eye");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread unless the database allows main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `electron_eye`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // This runs whether or not the delete committed, writing WAL pages back into the main file
      // before VACUUM.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite rejects VACUUM inside a transaction, so it is skipped while a caller's transaction
      // is still open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public ElectronEyeDao electronicDao() {
    // This is double-checked locking on a volatile field. The first check skips the lock once the
    // DAO exists, and the recheck inside the lock stops two threads from each building one.
    if (_electronEyeDao != null) {
      return _electronEyeDao;
    } else {
      synchronized(this) {
        if(_electronEyeDao == null) {
          _electronEyeDao = new ElectronEyeDao_ElectronicDataBase_Impl(this);
        }
        return _electronEyeDao;
      }
    }
  }
}
