/*
 * Implements the favorites Room database. createOpenHelper builds the SQLite helper whose
 * callbacks create the favorite table in a new file, check the table's schema after a migration,
 * and start change tracking on open. The tracker watches that one table for observers,
 * clearAllTables empties it off the main thread, and favoriteDao hands out one lazily built DAO.
 * The CREATE statements, the columns in validateMigration and the identity hash must stay in step.
 */
package com.norrifen.truck.sdk.logic.database.roomdatabase;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.norrifen.truck.sdk.logic.database.dao.FavoriteDao;
import com.norrifen.truck.sdk.logic.database.dao.FavoriteDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

@SuppressWarnings({"unchecked", "deprecation"})
public final class FavoriteDataBase_Impl extends FavoriteDataBase {
  private volatile FavoriteDao _favoriteDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate version 1 must equal the @Database version, since Room compares it with the file's
    // stored version to decide whether to migrate.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // The key is the pair (userId, hash), so one user cannot hold two rows with the same hash,
        // while equal hashes under different users can coexist. A plain insert of an existing pair
        // fails.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `favorite` (`userId` INTEGER NOT NULL, `name` TEXT, `address` TEXT, `customName` TEXT, `description` TEXT, `favoriteType` INTEGER NOT NULL, `hash` INTEGER NOT NULL, `lat` INTEGER NOT NULL, `lon` INTEGER NOT NULL, `naviLat` INTEGER NOT NULL, `naviLon` INTEGER NOT NULL, `updateTime` INTEGER NOT NULL, `localStatus` INTEGER NOT NULL, PRIMARY KEY(`userId`, `hash`))");
        _db.execSQL("CREATE  INDEX `index_favorite_updateTime` ON `favorite` (`updateTime`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // This hash must match the first hash given to RoomOpenHelper below, or the second legacy
        // one, or Room refuses the file on open.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"738c6d1d3ab8c1ffdd2342ac3cedec1d\")");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Room calls this before createAllTables when it rebuilds the file without a migration.
        _db.execSQL("DROP TABLE IF EXISTS `favorite`");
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
        // The database and tracker are set before user callbacks run, so those callbacks can query
        // and have their writes tracked.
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
        final HashMap<String, TableInfo.Column> _columnsFavorite = new HashMap<String, TableInfo.Column>(13);
        // userId is key position 1 and hash is position 2, the order of PRIMARY KEY(userId, hash);
        // swapping them would make the check below fail.
        _columnsFavorite.put("userId", new TableInfo.Column("userId", "INTEGER", true, 1));
        _columnsFavorite.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        _columnsFavorite.put("address", new TableInfo.Column("address", "TEXT", false, 0));
        _columnsFavorite.put("customName", new TableInfo.Column("customName", "TEXT", false, 0));
        _columnsFavorite.put("description", new TableInfo.Column("description", "TEXT", false, 0));
        _columnsFavorite.put("favoriteType", new TableInfo.Column("favoriteType", "INTEGER", true, 0));
        _columnsFavorite.put("hash", new TableInfo.Column("hash", "INTEGER", true, 2));
        _columnsFavorite.put("lat", new TableInfo.Column("lat", "INTEGER", true, 0));
        _columnsFavorite.put("lon", new TableInfo.Column("lon", "INTEGER", true, 0));
        _columnsFavorite.put("naviLat", new TableInfo.Column("naviLat", "INTEGER", true, 0));
        _columnsFavorite.put("naviLon", new TableInfo.Column("naviLon", "INTEGER", true, 0));
        _columnsFavorite.put("updateTime", new TableInfo.Column("updateTime", "INTEGER", true, 0));
        _columnsFavorite.put("localStatus", new TableInfo.Column("localStatus", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFavorite = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFavorite = new HashSet<TableInfo.Index>(1);
        _indicesFavorite.add(new TableInfo.Index("index_favorite_updateTime", false, Arrays.asList("updateTime")));
        final TableInfo _infoFavorite = new TableInfo("favorite", _columnsFavorite, _foreignKeysFavorite, _indicesFavorite);
        final TableInfo _existingFavorite = TableInfo.read(_db, "favorite");
        // A mismatch in any column, nullability, key position or index throws. For example, a
        // migration that left description NOT NULL fails here.
        if (! _infoFavorite.equals(_existingFavorite)) {
          throw new IllegalStateException("Migration didn't properly handle favorite(com.welvivik.api.database.bean.FavoriteBean).\n"
                  + " Expected:\n" + _infoFavorite + "\n"
                  + " Found:\n" + _existingFavorite);
        }
      }
    }, "738c6d1d3ab8c1ffdd2342ac3cedec1d", "421270575beafc85a0d1ae7acf9ab936");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Only the favorite table is tracked, so only writes to it reach observers.
    return new InvalidationTracker(this, "favorite");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread unless the database allows main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `favorite`");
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
  public FavoriteDao favoriteDao() {
    // This is double-checked locking on a volatile field. The first check skips the lock once the
    // DAO exists, and the recheck stops two threads from each building one.
    if (_favoriteDao != null) {
      return _favoriteDao;
    } else {
      synchronized(this) {
        if(_favoriteDao == null) {
          _favoriteDao = new FavoriteDao_Impl(this);
        }
        return _favoriteDao;
      }
    }
  }
}
