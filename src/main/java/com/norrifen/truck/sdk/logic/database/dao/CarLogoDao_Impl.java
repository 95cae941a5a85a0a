/*
 * Implements CarLogoDao against a RoomDatabase using SQL over the car_logo table. The constructor
 * builds one insertion adapter, a delete adapter and an update adapter that both pick the row by
 * userId plus id, and two reusable DELETE statements. Each write method runs its work inside a
 * transaction, so a throw rolls it back. Reads bind their arguments, walk the cursor and copy
 * seven columns into new CarLogoBean objects, mapping check between the boolean and 0/1. The
 * LiveData variants rerun the same query whenever the invalidation tracker reports a change to
 * car_logo.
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

import com.welvivik.api.database.bean.CarLogoBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class CarLogoDao_Impl implements CarLogoDao {
  /**
   * Database passed to the constructor; every adapter, statement, transaction and query below goes
   * through it.
   */
  private final RoomDatabase db;

  /**
   * Builds and binds the INSERT OR REPLACE statement shared by insert and insertDatas.
   */
  private final EntityInsertionAdapter __insertionAdapterOfCarLogoBean;

  /**
   * Removes the row matched by the bean's userId and id; used by delete.
   */
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfCarLogoBean;

  /**
   * Rewrites all seven columns of the row matched by the bean's userId and id; used by update.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfCarLogoBean;

  /**
   * Reusable statement that empties the whole table, used by deleteAll().
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Reusable statement that removes one user's rows, used by deleteAll(int); the _1 suffix keeps
   * it apart from the no-argument overload's statement.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll_1;

  public CarLogoDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.__insertionAdapterOfCarLogoBean = new EntityInsertionAdapter<CarLogoBean>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes bind indexes 1 to 7 below; with REPLACE, a row clashing on a
        // key constraint is removed and the new one written.
        return "INSERT OR REPLACE INTO `car_logo`(`id`,`serverFileName`,`localFileName`,`localStatus`,`updateTime`,`userId`,`check`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CarLogoBean value) {
        stmt.bindLong(1, value.id);
        // Null strings must go through bindNull, because Android's bindString rejects null; a null
        // file name is stored as SQL NULL.
        if (value.serverFileName == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.serverFileName);
        }
        if (value.localFileName == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.localFileName);
        }
        stmt.bindLong(4, value.localStatus);
        stmt.bindLong(5, value.updateTime);
        stmt.bindLong(6, value.userId);
        final int _tmp;
        // SQLite has no boolean type, so check is stored as 1 for true and 0 for false; the read
        // path turns any nonzero value back into true.
        _tmp = value.check ? 1 : 0;
        stmt.bindLong(7, _tmp);
      }
    };
    this.__deletionAdapterOfCarLogoBean = new EntityDeletionOrUpdateAdapter<CarLogoBean>(__db) {
      @Override
      public String createQuery() {
        // Because the row is found by the pair userId and id, a bean whose userId differs from the
        // stored row deletes nothing.
        return "DELETE FROM `car_logo` WHERE `userId` = ? AND `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CarLogoBean value) {
        // Bind order must follow the placeholders: userId first, then id.
        stmt.bindLong(1, value.userId);
        stmt.bindLong(2, value.id);
      }
    };
    this.__updateAdapterOfCarLogoBean = new EntityDeletionOrUpdateAdapter<CarLogoBean>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint clash fail this statement rather than replace rows;
        // parameters 1 to 7 are the new values and 8 and 9 select the row.
        return "UPDATE OR ABORT `car_logo` SET `id` = ?,`serverFileName` = ?,`localFileName` = ?,`localStatus` = ?,`updateTime` = ?,`userId` = ?,`check` = ? WHERE `userId` = ? AND `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CarLogoBean value) {
        // The SET part writes id and userId from the same bean used in the WHERE part, so the row
        // keeps its key.
        stmt.bindLong(1, value.id);
        if (value.serverFileName == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.serverFileName);
        }
        if (value.localFileName == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.localFileName);
        }
        stmt.bindLong(4, value.localStatus);
        stmt.bindLong(5, value.updateTime);
        stmt.bindLong(6, value.userId);
        final int _tmp;
        _tmp = value.check ? 1 : 0;
        stmt.bindLong(7, _tmp);
        // Key values for the WHERE clause, bound after the seven SET values to fill placeholder
        // positions 8 and 9.
        stmt.bindLong(8, value.userId);
        stmt.bindLong(9, value.id);
      }
    };
    // A SharedSQLiteStatement compiles its query once and hands the same statement out again when
    // it is free, so every acquire must be paired with a release.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "Delete FROM car_logo";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll_1 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The single placeholder is filled with the userId in deleteAll(int).
        final String _query = "Delete FROM car_logo  where userId = ?";
        return _query;
      }
    };
  }

  @Override
  public long insert(CarLogoBean object) {
    long _result;
    // If insertAndReturnId throws, setTransactionSuccessful is skipped and endTransaction rolls
    // the write back.
    db.beginTransaction();
    try {
      // Returns the SQLite row id of the written row, which is not necessarily the bean's id
      // field.
      _result = __insertionAdapterOfCarLogoBean.insertAndReturnId(object);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
    return _result;
  }

  @Override
  public long[] insertDatas(CarLogoBean... objects) {
    long[] _result;
    db.beginTransaction();
    try {
      // All beans go in one transaction, so either every row is written or none is; the array
      // holds one row id per bean, in argument order.
      _result = __insertionAdapterOfCarLogoBean.insertAndReturnIdsArray(objects);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
    return _result;
  }

  @Override
  public int delete(CarLogoBean object) {
    // _total counts removed rows; 0 means no stored row matched the bean's userId and id.
    int _total = 0;
    db.beginTransaction();
    try {
      _total += __deletionAdapterOfCarLogoBean.handle(object);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
    return _total;
  }

  @Override
  public int update(CarLogoBean object) {
    int _total = 0;
    db.beginTransaction();
    try {
      // Returns the number of rows changed, 0 when no stored row has this userId and id; a
      // constraint clash throws and the transaction rolls back.
      _total += __updateAdapterOfCarLogoBean.handle(object);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
    return _total;
  }

  @Override
  public int deleteAll() {
    // The statement is acquired before the transaction and released in finally after
    // endTransaction, so it goes back for reuse even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    db.beginTransaction();
    try {
      // Returns how many rows were removed, 0 on an already empty table.
      final int _result = _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
      // Returning inside try still runs the finally block, which commits because the success flag
      // was set just before.
      return _result;
    } finally {
      db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public int deleteAll(int userID) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll_1.acquire();
    db.beginTransaction();
    try {
      int _argIndex = 1;
      // Index 1 is the only placeholder in the user filter, so only that user's rows are deleted.
      _stmt.bindLong(_argIndex, userID);
      final int _result = _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
      return _result;
    } finally {
      db.endTransaction();
      __preparedStmtOfDeleteAll_1.release(_stmt);
    }
  }

  @Override
  public List<CarLogoBean> query() {
    final String _sql = "SELECT * FROM car_logo";
    // The second argument is the number of bind arguments, 0 here because the query has no
    // placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The cursor is closed and the query object released in finally, even if a column lookup
    // throws.
    final Cursor _cursor = db.query(_statement);
    try {
      // Column indexes are resolved once by name before the loop; getColumnIndexOrThrow throws at
      // once if the result lacks a column.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfServerFileName = _cursor.getColumnIndexOrThrow("serverFileName");
      final int _cursorIndexOfLocalFileName = _cursor.getColumnIndexOrThrow("localFileName");
      final int _cursorIndexOfLocalStatus = _cursor.getColumnIndexOrThrow("localStatus");
      final int _cursorIndexOfUpdateTime = _cursor.getColumnIndexOrThrow("updateTime");
      final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("userId");
      final int _cursorIndexOfCheck = _cursor.getColumnIndexOrThrow("check");
      // The list is presized to the row count; an empty table yields an empty list, never null.
      final List<CarLogoBean> _result = new ArrayList<CarLogoBean>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext visits every row once and stops
      // after the last.
      while(_cursor.moveToNext()) {
        final CarLogoBean _item;
        _item = new CarLogoBean();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        // getString gives null for a NULL column, matching the bindNull path on insert.
        _item.serverFileName = _cursor.getString(_cursorIndexOfServerFileName);
        _item.localFileName = _cursor.getString(_cursorIndexOfLocalFileName);
        _item.localStatus = _cursor.getInt(_cursorIndexOfLocalStatus);
        _item.updateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
        _item.userId = _cursor.getInt(_cursorIndexOfUserId);
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfCheck);
        // Any nonzero value reads back as true: 1 gives true, 0 gives false.
        _item.check = _tmp != 0;
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<CarLogoBean>> queryLiveData() {
    final String _sql = "SELECT * FROM car_logo";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The query object is acquired once and reused on every recomputation, so it cannot be
    // released after each read; finalize releases it instead.
    return new ComputableLiveData<List<CarLogoBean>>(db.getQueryExecutor()) {
      // Created lazily on the first compute, so table observation starts only once the LiveData is
      // first computed.
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<CarLogoBean> compute() {
        if (_observer == null) {
          // Watches the car_logo table; any write there, including through the insert, update and
          // delete methods above, calls invalidate() so compute runs again on the query executor.
          _observer = new InvalidationTracker.Observer("car_logo") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              invalidate();
            }
          };
          // A weak registration lets the tracker drop this observer once the LiveData is no longer
          // referenced, instead of keeping it alive.
          db.getInvalidationTracker().addWeakObserver(_observer);
        }
        // The statement is not released after this read because the next invalidation reuses it.
        final Cursor _cursor = db.query(_statement);
        try {
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfServerFileName = _cursor.getColumnIndexOrThrow("serverFileName");
          final int _cursorIndexOfLocalFileName = _cursor.getColumnIndexOrThrow("localFileName");
          final int _cursorIndexOfLocalStatus = _cursor.getColumnIndexOrThrow("localStatus");
          final int _cursorIndexOfUpdateTime = _cursor.getColumnIndexOrThrow("updateTime");
          final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("userId");
          final int _cursorIndexOfCheck = _cursor.getColumnIndexOrThrow("check");
          final List<CarLogoBean> _result = new ArrayList<CarLogoBean>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CarLogoBean _item;
            _item = new CarLogoBean();
            _item.id = _cursor.getInt(_cursorIndexOfId);
            _item.serverFileName = _cursor.getString(_cursorIndexOfServerFileName);
            _item.localFileName = _cursor.getString(_cursorIndexOfLocalFileName);
            _item.localStatus = _cursor.getInt(_cursorIndexOfLocalStatus);
            _item.updateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
            _item.userId = _cursor.getInt(_cursorIndexOfUserId);
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfCheck);
            _item.check = _tmp != 0;
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed on each run; the query object stays open for later runs.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the shared query object for reuse when this object is garbage-collected.
        _statement.release();
      }
    }.getLiveData();
  }

  @Override
  public List<CarLogoBean> queryByUserID(int userID) {
    final String _sql = "SELECT * FROM car_logo where userId = ?";
    // One bind argument, for the userId placeholder.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Bind indexes are 1-based, so index 1 fills the first question mark in the SQL.
    _statement.bindLong(_argIndex, userID);
    final Cursor _cursor = db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfServerFileName = _cursor.getColumnIndexOrThrow("serverFileName");
      final int _cursorIndexOfLocalFileName = _cursor.getColumnIndexOrThrow("localFileName");
      final int _cursorIndexOfLocalStatus = _cursor.getColumnIndexOrThrow("localStatus");
      final int _cursorIndexOfUpdateTime = _cursor.getColumnIndexOrThrow("updateTime");
      final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("userId");
      final int _cursorIndexOfCheck = _cursor.getColumnIndexOrThrow("check");
      final List<CarLogoBean> _result = new ArrayList<CarLogoBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CarLogoBean _item;
        _item = new CarLogoBean();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        _item.serverFileName = _cursor.getString(_cursorIndexOfServerFileName);
        _item.localFileName = _cursor.getString(_cursorIndexOfLocalFileName);
        _item.localStatus = _cursor.getInt(_cursorIndexOfLocalStatus);
        _item.updateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
        _item.userId = _cursor.getInt(_cursorIndexOfUserId);
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfCheck);
        _item.check = _tmp != 0;
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<CarLogoBean>> queryByUserIDLiveData(int userID) {
    final String _sql = "SELECT * FROM car_logo where userId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The userId is bound once here, so every recomputation reads the same user's rows; another
    // user needs a new call.
    _statement.bindLong(_argIndex, userID);
    return new ComputableLiveData<List<CarLogoBean>>(db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<CarLogoBean> compute() {
        if (_observer == null) {
          // The observer watches the whole car_logo table, so a change to any user's rows also
          // reruns this user's query.
          _observer = new InvalidationTracker.Observer("car_logo") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              invalidate();
            }
          };
          db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = db.query(_statement);
        try {
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfServerFileName = _cursor.getColumnIndexOrThrow("serverFileName");
          final int _cursorIndexOfLocalFileName = _cursor.getColumnIndexOrThrow("localFileName");
          final int _cursorIndexOfLocalStatus = _cursor.getColumnIndexOrThrow("localStatus");
          final int _cursorIndexOfUpdateTime = _cursor.getColumnIndexOrThrow("updateTime");
          final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("userId");
          final int _cursorIndexOfCheck = _cursor.getColumnIndexOrThrow("check");
          final List<CarLogoBean> _result = new ArrayList<CarLogoBean>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CarLogoBean _item;
            _item = new CarLogoBean();
            _item.id = _cursor.getInt(_cursorIndexOfId);
            _item.serverFileName = _cursor.getString(_cursorIndexOfServerFileName);
            _item.localFileName = _cursor.getString(_cursorIndexOfLocalFileName);
            _item.localStatus = _cursor.getInt(_cursorIndexOfLocalStatus);
            _item.updateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
            _item.userId = _cursor.getInt(_cursorIndexOfUserId);
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfCheck);
            _item.check = _tmp != 0;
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
  public CarLogoBean queryByUniqueId(int id) {
    final String _sql = "SELECT * FROM car_logo where id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Matches on id alone, while the update and delete adapters also key on userId.
    _statement.bindLong(_argIndex, id);
    final Cursor _cursor = db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfServerFileName = _cursor.getColumnIndexOrThrow("serverFileName");
      final int _cursorIndexOfLocalFileName = _cursor.getColumnIndexOrThrow("localFileName");
      final int _cursorIndexOfLocalStatus = _cursor.getColumnIndexOrThrow("localStatus");
      final int _cursorIndexOfUpdateTime = _cursor.getColumnIndexOrThrow("updateTime");
      final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("userId");
      final int _cursorIndexOfCheck = _cursor.getColumnIndexOrThrow("check");
      final CarLogoBean _result;
      // Only the first row is read; with no match the method returns null, and when several users
      // share an id the row returned is whichever the cursor yields first.
      if(_cursor.moveToFirst()) {
        _result = new CarLogoBean();
        _result.id = _cursor.getInt(_cursorIndexOfId);
        _result.serverFileName = _cursor.getString(_cursorIndexOfServerFileName);
        _result.localFileName = _cursor.getString(_cursorIndexOfLocalFileName);
        _result.localStatus = _cursor.getInt(_cursorIndexOfLocalStatus);
        _result.updateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
        _result.userId = _cursor.getInt(_cursorIndexOfUserId);
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfCheck);
        _result.check = _tmp != 0;
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
