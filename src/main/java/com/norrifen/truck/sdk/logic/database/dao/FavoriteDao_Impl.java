/*
 * Stores, updates, deletes and reads favorite rows in a Room database, implementing FavoriteDao.
 * Each write goes through an adapter or shared statement built in the constructor and runs inside
 * its own transaction. setTransactionSuccessful commits it, endTransaction in finally closes it,
 * and an exception before the commit rolls it back. Each read binds its arguments to a pooled
 * RoomSQLiteQuery, walks the cursor and copies every column into a new FavoriteBean. The two
 * LiveData reads run that same mapping on the database's query executor and rerun it whenever the
 * invalidation tracker reports a change to the favorite table.
 */
package com.norrifen.truck.sdk.logic.database.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.lifecycle.ComputableLiveData;
import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.welvivik.api.database.bean.FavoriteBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class FavoriteDao_Impl implements FavoriteDao {
  /**
   * Every adapter and shared statement below is bound to this database, and every method opens its
   * transactions or queries on it.
   */
  private final RoomDatabase __db;

  /**
   * Writes rows with INSERT OR REPLACE. A row that collides with an existing one on a uniqueness
   * constraint replaces that row instead of failing.
   */
  private final EntityInsertionAdapter<FavoriteBean> __insertionAdapterOfFavoriteBean;

  private final EntityDeletionOrUpdateAdapter<FavoriteBean> __deletionAdapterOfFavoriteBean;

  private final EntityDeletionOrUpdateAdapter<FavoriteBean> __updateAdapterOfFavoriteBean;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllByUserId;

  public FavoriteDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFavoriteBean = new EntityInsertionAdapter<FavoriteBean>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the placeholder indexes used in bind: name is 1, address 2
        // and so on up to userId at 13. Any change to this list must change bind in the same way.
        return "INSERT OR REPLACE INTO `favorite`(`name`,`address`,`customName`,`description`,`favoriteType`,`hash`,`lat`,`lon`,`localStatus`,`naviLat`,`naviLon`,`updateTime`,`userId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FavoriteBean value) {
        // Android's bindString rejects null, so each nullable string field is bound as SQL NULL
        // through bindNull instead.
        if (value.name == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.name);
        }
        if (value.address == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.address);
        }
        if (value.customName == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.customName);
        }
        if (value.description == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.description);
        }
        // The remaining nine fields are bound as integers, with no null branch.
        stmt.bindLong(5, value.favoriteType);
        stmt.bindLong(6, value.hash);
        stmt.bindLong(7, value.lat);
        stmt.bindLong(8, value.lon);
        stmt.bindLong(9, value.localStatus);
        stmt.bindLong(10, value.naviLat);
        stmt.bindLong(11, value.naviLon);
        stmt.bindLong(12, value.updateTime);
        stmt.bindLong(13, value.userId);
      }
    };
    // Matches rows on userId and hash only, so every other field of the passed bean is ignored. A
    // bean with no matching row deletes nothing, and handle returns 0.
    this.__deletionAdapterOfFavoriteBean = new EntityDeletionOrUpdateAdapter<FavoriteBean>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `favorite` WHERE `userId` = ? AND `hash` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FavoriteBean value) {
        stmt.bindLong(1, value.userId);
        stmt.bindLong(2, value.hash);
      }
    };
    this.__updateAdapterOfFavoriteBean = new EntityDeletionOrUpdateAdapter<FavoriteBean>(__db) {
      @Override
      public String createQuery() {
        // The SET and WHERE placeholders are both filled from the same bean, so this statement
        // rewrites the row that already has the bean's userId and hash. It cannot move a row to a
        // new key. OR ABORT makes a constraint violation fail the statement, which throws out of
        // update.
        return "UPDATE OR ABORT `favorite` SET `name` = ?,`address` = ?,`customName` = ?,`description` = ?,`favoriteType` = ?,`hash` = ?,`lat` = ?,`lon` = ?,`localStatus` = ?,`naviLat` = ?,`naviLon` = ?,`updateTime` = ?,`userId` = ? WHERE `userId` = ? AND `hash` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FavoriteBean value) {
        if (value.name == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.name);
        }
        if (value.address == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.address);
        }
        if (value.customName == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.customName);
        }
        if (value.description == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.description);
        }
        stmt.bindLong(5, value.favoriteType);
        stmt.bindLong(6, value.hash);
        stmt.bindLong(7, value.lat);
        stmt.bindLong(8, value.lon);
        stmt.bindLong(9, value.localStatus);
        stmt.bindLong(10, value.naviLat);
        stmt.bindLong(11, value.naviLon);
        stmt.bindLong(12, value.updateTime);
        stmt.bindLong(13, value.userId);
        // For example, a bean with userId 7 and hash 42 binds 7 to placeholders 13 and 14 and 42
        // to placeholders 6 and 15. The row keyed (7, 42) is overwritten and keeps that key.
        stmt.bindLong(14, value.userId);
        stmt.bindLong(15, value.hash);
      }
    };
    // Each shared statement is compiled once and reused. Callers must pair acquire with release so
    // the next caller can take it.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so this clears the favorites of every user.
        final String _query = "Delete FROM favorite";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllByUserId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "Delete FROM favorite where userId = ?";
        return _query;
      }
    };
  }

  /**
   * Returns the row id SQLite reports for the inserted row. It is committed in its own
   * transaction.
   */
  @Override
  public long insert(final FavoriteBean favoriteBean) {
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfFavoriteBean.insertAndReturnId(favoriteBean);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * All beans are inserted in one transaction, so an exception partway rolls back the whole batch.
   * The returned ids follow argument order, and an empty argument list gives an empty array.
   */
  @Override
  public long[] insertDatas(final FavoriteBean... favoriteBeans) {
    __db.beginTransaction();
    try {
      long[] _result = __insertionAdapterOfFavoriteBean.insertAndReturnIdsArray(favoriteBeans);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns the number of rows removed: 0 when no row has the bean's userId and hash, otherwise
   * the count handle reports.
   */
  @Override
  public int delete(final FavoriteBean favoriteBean) {
    int _total = 0;
    __db.beginTransaction();
    try {
      _total +=__deletionAdapterOfFavoriteBean.handle(favoriteBean);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns the number of rows rewritten, which is 0 when no row has the bean's userId and hash.
   */
  @Override
  public int update(final FavoriteBean favoriteBean) {
    int _total = 0;
    __db.beginTransaction();
    try {
      _total +=__updateAdapterOfFavoriteBean.handle(favoriteBean);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteAll() {
    // The statement is acquired before the transaction begins and released only after it ends. The
    // finally block returns it to the shared slot even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  /**
   * Removes only the given user's favorites and returns how many rows went.
   */
  @Override
  public int deleteAll(final int userID) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllByUserId.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // The shared statement is reused across calls, so userID is bound again on every call after
      // acquire.
      _stmt.bindLong(_argIndex, userID);
      int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllByUserId.release(_stmt);
    }
  }

  @Override
  public List<FavoriteBean> query() {
    // Rows whose lon is 0 are left out, and the rest come newest updateTime first. For example,
    // rows with updateTime 5 and 9 and lon 3 come back with 9 before 5, while a row with lon 0 is
    // never returned.
    final String _sql = "SELECT * FROM favorite where lon <> 0 ORDER BY updateTime DESC";
    // The second argument is the placeholder count, which is 0 because this query has none.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Each column index is looked up by name once, before the loop. getColumnIndexOrThrow throws
      // IllegalArgumentException if the table lacks that column.
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfAddress = _cursor.getColumnIndexOrThrow("address");
      final int _cursorIndexOfCustomName = _cursor.getColumnIndexOrThrow("customName");
      final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
      final int _cursorIndexOfFavoriteType = _cursor.getColumnIndexOrThrow("favoriteType");
      final int _cursorIndexOfHash = _cursor.getColumnIndexOrThrow("hash");
      final int _cursorIndexOfLat = _cursor.getColumnIndexOrThrow("lat");
      final int _cursorIndexOfLon = _cursor.getColumnIndexOrThrow("lon");
      final int _cursorIndexOfLocalStatus = _cursor.getColumnIndexOrThrow("localStatus");
      final int _cursorIndexOfNaviLat = _cursor.getColumnIndexOrThrow("naviLat");
      final int _cursorIndexOfNaviLon = _cursor.getColumnIndexOrThrow("naviLon");
      final int _cursorIndexOfUpdateTime = _cursor.getColumnIndexOrThrow("updateTime");
      final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("userId");
      // The list is sized from the row count. An empty result gives an empty list, never null.
      final List<FavoriteBean> _result = new ArrayList<FavoriteBean>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final FavoriteBean _item;
        _item = new FavoriteBean();
        _item.name = _cursor.getString(_cursorIndexOfName);
        _item.address = _cursor.getString(_cursorIndexOfAddress);
        _item.customName = _cursor.getString(_cursorIndexOfCustomName);
        _item.description = _cursor.getString(_cursorIndexOfDescription);
        _item.favoriteType = _cursor.getInt(_cursorIndexOfFavoriteType);
        _item.hash = _cursor.getInt(_cursorIndexOfHash);
        // lat, lon, naviLat and naviLon are read as int, while updateTime is read as long.
        _item.lat = _cursor.getInt(_cursorIndexOfLat);
        _item.lon = _cursor.getInt(_cursorIndexOfLon);
        _item.localStatus = _cursor.getInt(_cursorIndexOfLocalStatus);
        _item.naviLat = _cursor.getInt(_cursorIndexOfNaviLat);
        _item.naviLon = _cursor.getInt(_cursorIndexOfNaviLon);
        _item.updateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
        _item.userId = _cursor.getInt(_cursorIndexOfUserId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled statement released in finally, so both are freed even
      // when mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<FavoriteBean>> queryLiveData() {
    final String _sql = "SELECT * FROM favorite where lon <> 0 ORDER BY updateTime DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The query is bound once and kept for the whole life of this LiveData, because compute reruns
    // it after every invalidation. It is released only in finalize below.
    return new ComputableLiveData<List<FavoriteBean>>(__db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<FavoriteBean> compute() {
        // The observer is created and registered on the first compute only, so a rerun does not
        // add a second one.
        if (_observer == null) {
          // Watches the favorite table. A write to that table calls invalidate, which schedules
          // compute again on the query executor so observers get a fresh list.
          _observer = new InvalidationTracker.Observer("favorite") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              invalidate();
            }
          };
          // The tracker keeps only a weak reference, so the _observer field holds the strong
          // reference that keeps the observer alive as long as this object is alive.
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
          final int _cursorIndexOfAddress = _cursor.getColumnIndexOrThrow("address");
          final int _cursorIndexOfCustomName = _cursor.getColumnIndexOrThrow("customName");
          final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
          final int _cursorIndexOfFavoriteType = _cursor.getColumnIndexOrThrow("favoriteType");
          final int _cursorIndexOfHash = _cursor.getColumnIndexOrThrow("hash");
          final int _cursorIndexOfLat = _cursor.getColumnIndexOrThrow("lat");
          final int _cursorIndexOfLon = _cursor.getColumnIndexOrThrow("lon");
          final int _cursorIndexOfLocalStatus = _cursor.getColumnIndexOrThrow("localStatus");
          final int _cursorIndexOfNaviLat = _cursor.getColumnIndexOrThrow("naviLat");
          final int _cursorIndexOfNaviLon = _cursor.getColumnIndexOrThrow("naviLon");
          final int _cursorIndexOfUpdateTime = _cursor.getColumnIndexOrThrow("updateTime");
          final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("userId");
          final List<FavoriteBean> _result = new ArrayList<FavoriteBean>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final FavoriteBean _item;
            _item = new FavoriteBean();
            _item.name = _cursor.getString(_cursorIndexOfName);
            _item.address = _cursor.getString(_cursorIndexOfAddress);
            _item.customName = _cursor.getString(_cursorIndexOfCustomName);
            _item.description = _cursor.getString(_cursorIndexOfDescription);
            _item.favoriteType = _cursor.getInt(_cursorIndexOfFavoriteType);
            _item.hash = _cursor.getInt(_cursorIndexOfHash);
            _item.lat = _cursor.getInt(_cursorIndexOfLat);
            _item.lon = _cursor.getInt(_cursorIndexOfLon);
            _item.localStatus = _cursor.getInt(_cursorIndexOfLocalStatus);
            _item.naviLat = _cursor.getInt(_cursorIndexOfNaviLat);
            _item.naviLon = _cursor.getInt(_cursorIndexOfNaviLon);
            _item.updateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
            _item.userId = _cursor.getInt(_cursorIndexOfUserId);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed here. The statement must stay usable for the next recompute.
          _cursor.close();
        }
      }

      // Returns the pooled statement once this ComputableLiveData is garbage collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }

  @Override
  public List<FavoriteBean> queryByUserID(final int userID) {
    // Applies the same lon filter and newest-first order as query, narrowed to one user.
    final String _sql = "SELECT * FROM favorite where userId = ? and lon <> 0 ORDER BY updateTime DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Placeholder 1 is the userId; the statement was acquired with a count of 1 to match.
    _statement.bindLong(_argIndex, userID);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfAddress = _cursor.getColumnIndexOrThrow("address");
      final int _cursorIndexOfCustomName = _cursor.getColumnIndexOrThrow("customName");
      final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
      final int _cursorIndexOfFavoriteType = _cursor.getColumnIndexOrThrow("favoriteType");
      final int _cursorIndexOfHash = _cursor.getColumnIndexOrThrow("hash");
      final int _cursorIndexOfLat = _cursor.getColumnIndexOrThrow("lat");
      final int _cursorIndexOfLon = _cursor.getColumnIndexOrThrow("lon");
      final int _cursorIndexOfLocalStatus = _cursor.getColumnIndexOrThrow("localStatus");
      final int _cursorIndexOfNaviLat = _cursor.getColumnIndexOrThrow("naviLat");
      final int _cursorIndexOfNaviLon = _cursor.getColumnIndexOrThrow("naviLon");
      final int _cursorIndexOfUpdateTime = _cursor.getColumnIndexOrThrow("updateTime");
      final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("userId");
      final List<FavoriteBean> _result = new ArrayList<FavoriteBean>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final FavoriteBean _item;
        _item = new FavoriteBean();
        _item.name = _cursor.getString(_cursorIndexOfName);
        _item.address = _cursor.getString(_cursorIndexOfAddress);
        _item.customName = _cursor.getString(_cursorIndexOfCustomName);
        _item.description = _cursor.getString(_cursorIndexOfDescription);
        _item.favoriteType = _cursor.getInt(_cursorIndexOfFavoriteType);
        _item.hash = _cursor.getInt(_cursorIndexOfHash);
        _item.lat = _cursor.getInt(_cursorIndexOfLat);
        _item.lon = _cursor.getInt(_cursorIndexOfLon);
        _item.localStatus = _cursor.getInt(_cursorIndexOfLocalStatus);
        _item.naviLat = _cursor.getInt(_cursorIndexOfNaviLat);
        _item.naviLon = _cursor.getInt(_cursorIndexOfNaviLon);
        _item.updateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
        _item.userId = _cursor.getInt(_cursorIndexOfUserId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<FavoriteBean>> queryByUserIDLiveData(final int userID) {
    final String _sql = "SELECT * FROM favorite where userId = ? and lon <> 0 ORDER BY updateTime DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // userID is bound once, before the LiveData is built, so every recompute queries the same
    // user.
    _statement.bindLong(_argIndex, userID);
    return new ComputableLiveData<List<FavoriteBean>>(__db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<FavoriteBean> compute() {
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("favorite") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              invalidate();
            }
          };
          // A write to favorite by any user invalidates this LiveData too, because the observer
          // watches the whole table, not just this user's rows.
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
          final int _cursorIndexOfAddress = _cursor.getColumnIndexOrThrow("address");
          final int _cursorIndexOfCustomName = _cursor.getColumnIndexOrThrow("customName");
          final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
          final int _cursorIndexOfFavoriteType = _cursor.getColumnIndexOrThrow("favoriteType");
          final int _cursorIndexOfHash = _cursor.getColumnIndexOrThrow("hash");
          final int _cursorIndexOfLat = _cursor.getColumnIndexOrThrow("lat");
          final int _cursorIndexOfLon = _cursor.getColumnIndexOrThrow("lon");
          final int _cursorIndexOfLocalStatus = _cursor.getColumnIndexOrThrow("localStatus");
          final int _cursorIndexOfNaviLat = _cursor.getColumnIndexOrThrow("naviLat");
          final int _cursorIndexOfNaviLon = _cursor.getColumnIndexOrThrow("naviLon");
          final int _cursorIndexOfUpdateTime = _cursor.getColumnIndexOrThrow("updateTime");
          final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("userId");
          final List<FavoriteBean> _result = new ArrayList<FavoriteBean>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final FavoriteBean _item;
            _item = new FavoriteBean();
            _item.name = _cursor.getString(_cursorIndexOfName);
            _item.address = _cursor.getString(_cursorIndexOfAddress);
            _item.customName = _cursor.getString(_cursorIndexOfCustomName);
            _item.description = _cursor.getString(_cursorIndexOfDescription);
            _item.favoriteType = _cursor.getInt(_cursorIndexOfFavoriteType);
            _item.hash = _cursor.getInt(_cursorIndexOfHash);
            _item.lat = _cursor.getInt(_cursorIndexOfLat);
            _item.lon = _cursor.getInt(_cursorIndexOfLon);
            _item.localStatus = _cursor.getInt(_cursorIndexOfLocalStatus);
            _item.naviLat = _cursor.getInt(_cursorIndexOfNaviLat);
            _item.naviLon = _cursor.getInt(_cursorIndexOfNaviLon);
            _item.updateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
            _item.userId = _cursor.getInt(_cursorIndexOfUserId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }

  @Override
  public FavoriteBean queryByUniqueId(final int uniqueID) {
    // Filters on hash alone, with no userId or lon condition, so a row with lon 0 can still be
    // returned here.
    final String _sql = "SELECT * FROM favorite where hash = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, uniqueID);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfAddress = _cursor.getColumnIndexOrThrow("address");
      final int _cursorIndexOfCustomName = _cursor.getColumnIndexOrThrow("customName");
      final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
      final int _cursorIndexOfFavoriteType = _cursor.getColumnIndexOrThrow("favoriteType");
      final int _cursorIndexOfHash = _cursor.getColumnIndexOrThrow("hash");
      final int _cursorIndexOfLat = _cursor.getColumnIndexOrThrow("lat");
      final int _cursorIndexOfLon = _cursor.getColumnIndexOrThrow("lon");
      final int _cursorIndexOfLocalStatus = _cursor.getColumnIndexOrThrow("localStatus");
      final int _cursorIndexOfNaviLat = _cursor.getColumnIndexOrThrow("naviLat");
      final int _cursorIndexOfNaviLon = _cursor.getColumnIndexOrThrow("naviLon");
      final int _cursorIndexOfUpdateTime = _cursor.getColumnIndexOrThrow("updateTime");
      final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("userId");
      final FavoriteBean _result;
      // Only the first row is read. If several users share this hash, the one returned is
      // whichever SQLite yields first, because the query has no ORDER BY.
      if(_cursor.moveToFirst()) {
        _result = new FavoriteBean();
        _result.name = _cursor.getString(_cursorIndexOfName);
        _result.address = _cursor.getString(_cursorIndexOfAddress);
        _result.customName = _cursor.getString(_cursorIndexOfCustomName);
        _result.description = _cursor.getString(_cursorIndexOfDescription);
        _result.favoriteType = _cursor.getInt(_cursorIndexOfFavoriteType);
        _result.hash = _cursor.getInt(_cursorIndexOfHash);
        _result.lat = _cursor.getInt(_cursorIndexOfLat);
        _result.lon = _cursor.getInt(_cursorIndexOfLon);
        _result.localStatus = _cursor.getInt(_cursorIndexOfLocalStatus);
        _result.naviLat = _cursor.getInt(_cursorIndexOfNaviLat);
        _result.naviLon = _cursor.getInt(_cursorIndexOfNaviLon);
        _result.updateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
        _result.userId = _cursor.getInt(_cursorIndexOfUserId);
      } else {
        // No matching row gives null, so callers must check before use.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
