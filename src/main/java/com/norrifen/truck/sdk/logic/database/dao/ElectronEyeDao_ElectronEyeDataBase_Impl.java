/*
 * Implements ElectronEyeDao on a RoomDatabase for the electron_eye table. Writes use adapters and
 * shared statements that the constructor creates once. Each write runs between beginTransaction,
 * setTransactionSuccessful and endTransaction, so a failure rolls it back. Reads acquire a
 * RoomSQLiteQuery and bind its arguments. They then copy each cursor row into a new
 * ElectronEyeBean, column by column, and close the cursor and release the query in finally. The
 * two LiveData reads keep their bound query for their whole lifetime. They register a table
 * observer on the first compute and compute again on the query executor whenever the table
 * changes.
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

import com.welvivik.api.database.bean.ElectronEyeBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Every call goes through the one RoomDatabase passed in. All calls on an instance share each
 * write statement object.
 */
@SuppressWarnings("unchecked")
public final class ElectronEyeDao_ElectronEyeDataBase_Impl implements ElectronEyeDao {
  /**
   * Runs every statement, transaction and cursor. It also supplies the query executor and
   * invalidation tracker that the LiveData reads use.
   */
  private final RoomDatabase __db;

  /**
   * Builds and binds the INSERT OR REPLACE statement that both insert and insertDatas use.
   */
  private final EntityInsertionAdapter __insertionAdapterOfElectronEyeBean;

  /**
   * Deletes by _id alone, so the bean's other fields have no effect on which row goes.
   */
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfElectronEyeBean;

  /**
   * Rewrites every column of the row whose _id equals the bean's id.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfElectronEyeBean;

  /**
   * Reused statement that empties the table for deleteAll().
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Reused statement for deleteAll(int). Its single parameter is bound again on each call.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll_1;

  /**
   * Only stores the database and creates the statement holders. No SQL runs here.
   */
  public ElectronEyeDao_ElectronEyeDataBase_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfElectronEyeBean = new EntityInsertionAdapter<ElectronEyeBean>(__db) {
      @Override
      public String createQuery() {
        // The twelve placeholders follow the column list, and bind fills them by index below.
        // nullif turns an id of 0 into NULL, so a bean with the default id does not write a
        // literal 0 key. OR REPLACE removes any conflicting row before the new one goes in.
        return "INSERT OR REPLACE INTO `electron_eye`(`_id`,`lat`,`lon`,`type`,`speedLimit`,`name`,`address`,`hash`,`updateTime`,`userId`,`userData`,`localStatus`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ElectronEyeBean value) {
        // Index 1 is _id. If id is 0, the nullif in the SQL discards it.
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.lat);
        stmt.bindLong(3, value.lon);
        stmt.bindLong(4, value.type);
        stmt.bindLong(5, value.speedLimit);
        // Each nullable string field chooses bindNull or bindString, so a null field is stored as
        // SQL NULL.
        if (value.name == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.name);
        }
        if (value.address == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.address);
        }
        // hash is stored as an ordinary column. queryByUniqueId later finds rows by it.
        stmt.bindLong(8, value.hash);
        stmt.bindLong(9, value.updateTime);
        stmt.bindLong(10, value.userId);
        if (value.userData == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.userData);
        }
        stmt.bindLong(12, value.localStatus);
      }
    };
    this.__deletionAdapterOfElectronEyeBean = new EntityDeletionOrUpdateAdapter<ElectronEyeBean>(__db) {
      @Override
      public String createQuery() {
        // Only the key is bound, so a bean needs just a correct id to be deleted.
        return "DELETE FROM `electron_eye` WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ElectronEyeBean value) {
        stmt.bindLong(1, value.id);
      }
    };
    this.__updateAdapterOfElectronEyeBean = new EntityDeletionOrUpdateAdapter<ElectronEyeBean>(__db) {
      @Override
      public String createQuery() {
        // Placeholders 1 to 12 set every column, _id included, and placeholder 13 picks the row.
        // OR ABORT makes a constraint clash fail the statement instead of replacing another row.
        return "UPDATE OR ABORT `electron_eye` SET `_id` = ?,`lat` = ?,`lon` = ?,`type` = ?,`speedLimit` = ?,`name` = ?,`address` = ?,`hash` = ?,`updateTime` = ?,`userId` = ?,`userData` = ?,`localStatus` = ? WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ElectronEyeBean value) {
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.lat);
        stmt.bindLong(3, value.lon);
        stmt.bindLong(4, value.type);
        stmt.bindLong(5, value.speedLimit);
        if (value.name == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.name);
        }
        if (value.address == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.address);
        }
        stmt.bindLong(8, value.hash);
        stmt.bindLong(9, value.updateTime);
        stmt.bindLong(10, value.userId);
        if (value.userData == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.userData);
        }
        stmt.bindLong(12, value.localStatus);
        // This is the WHERE value. A bean with id 5 binds 5 at both index 1 and index 13, so row 5
        // keeps its key and takes the other eleven values. An id that matches no row changes
        // nothing.
        stmt.bindLong(13, value.id);
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "Delete FROM electron_eye";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll_1 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The ? is bound to the caller's userID at index 1 on each deleteAll(int) call.
        final String _query = "Delete FROM electron_eye where userId = ?";
        return _query;
      }
    };
  }

  /**
   * Returns the number of rows removed: 1 when a row with the bean's id existed, 0 otherwise.
   * setTransactionSuccessful is reached only if handle returns normally, so endTransaction in
   * finally commits on success and rolls back on an exception.
   */
  @Override
  public int delete(ElectronEyeBean persons) {
    int _total = 0;
    __db.beginTransaction();
    try {
      _total +=__deletionAdapterOfElectronEyeBean.handle(persons);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteAll() {
    // The statement is taken before the transaction starts. It is given back in finally, after
    // endTransaction, so it returns to the shared slot even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // The count of deleted rows. An already empty table gives 0.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public long insert(ElectronEyeBean persons) {
    __db.beginTransaction();
    try {
      // Returns the row id of the inserted row. The single insert is still wrapped in a
      // transaction so a failure leaves no partial state.
      long _result = __insertionAdapterOfElectronEyeBean.insertAndReturnId(persons);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long[] insertDatas(ElectronEyeBean... personed) {
    __db.beginTransaction();
    try {
      // All beans go in one transaction, so a failure on any bean rolls back the whole batch. The
      // array has one id per bean, in the order given. An empty varargs call inserts nothing and
      // commits.
      long[] _result = __insertionAdapterOfElectronEyeBean.insertAndReturnIdsArray(personed);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<ElectronEyeBean> query() {
    final String _sql = "SELECT * FROM electron_eye ORDER BY updateTime DESC";
    // No arguments to bind. The query object is pooled, so finally must release it after closing
    // the cursor.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are looked up by name once, before the loop. getColumnIndexOrThrow throws
      // if the result lacks any of the twelve columns.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("_id");
      final int _cursorIndexOfLat = _cursor.getColumnIndexOrThrow("lat");
      final int _cursorIndexOfLon = _cursor.getColumnIndexOrThrow("lon");
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
      final int _cursorIndexOfSpeedLimit = _cursor.getColumnIndexOrThrow("speedLimit");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfAddress = _cursor.getColumnIndexOrThrow("address");
      final int _cursorIndexOfHash = _cursor.getColumnIndexOrThrow("hash");
      final int _cursorIndexOfUpdateTime = _cursor.getColumnIndexOrThrow("updateTime");
      final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("userId");
      final int _cursorIndexOfUserData = _cursor.getColumnIndexOrThrow("userData");
      final int _cursorIndexOfLocalStatus = _cursor.getColumnIndexOrThrow("localStatus");
      // Sized to the row count, so the list does not grow while filling. An empty table gives an
      // empty list, never null.
      final List<ElectronEyeBean> _result = new ArrayList<ElectronEyeBean>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ElectronEyeBean _item;
        _item = new ElectronEyeBean();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        _item.lat = _cursor.getInt(_cursorIndexOfLat);
        _item.lon = _cursor.getInt(_cursorIndexOfLon);
        _item.type = _cursor.getInt(_cursorIndexOfType);
        // speedLimit is read with getShort while insert and update bind it with bindLong.
        // updateTime below is the only field read as a long.
        _item.speedLimit = _cursor.getShort(_cursorIndexOfSpeedLimit);
        _item.name = _cursor.getString(_cursorIndexOfName);
        _item.address = _cursor.getString(_cursorIndexOfAddress);
        _item.hash = _cursor.getInt(_cursorIndexOfHash);
        _item.updateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
        _item.userId = _cursor.getInt(_cursorIndexOfUserId);
        _item.userData = _cursor.getString(_cursorIndexOfUserData);
        _item.localStatus = _cursor.getInt(_cursorIndexOfLocalStatus);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public ElectronEyeBean queryByUniqueId(int id) {
    // Has no ORDER BY or LIMIT, and only the first row the cursor returns is mapped.
    final String _sql = "SELECT * FROM electron_eye where hash = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("_id");
      final int _cursorIndexOfLat = _cursor.getColumnIndexOrThrow("lat");
      final int _cursorIndexOfLon = _cursor.getColumnIndexOrThrow("lon");
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
      final int _cursorIndexOfSpeedLimit = _cursor.getColumnIndexOrThrow("speedLimit");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfAddress = _cursor.getColumnIndexOrThrow("address");
      final int _cursorIndexOfHash = _cursor.getColumnIndexOrThrow("hash");
      final int _cursorIndexOfUpdateTime = _cursor.getColumnIndexOrThrow("updateTime");
      final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("userId");
      final int _cursorIndexOfUserData = _cursor.getColumnIndexOrThrow("userData");
      final int _cursorIndexOfLocalStatus = _cursor.getColumnIndexOrThrow("localStatus");
      final ElectronEyeBean _result;
      // If several rows share the hash, only the first is used and the rest are ignored. If none
      // match, the method returns null rather than an empty bean.
      if (_cursor.moveToFirst()) {
        _result = new ElectronEyeBean();
        _result.id = _cursor.getInt(_cursorIndexOfId);
        _result.lat = _cursor.getInt(_cursorIndexOfLat);
        _result.lon = _cursor.getInt(_cursorIndexOfLon);
        _result.type = _cursor.getInt(_cursorIndexOfType);
        _result.speedLimit = _cursor.getShort(_cursorIndexOfSpeedLimit);
        _result.name = _cursor.getString(_cursorIndexOfName);
        _result.address = _cursor.getString(_cursorIndexOfAddress);
        _result.hash = _cursor.getInt(_cursorIndexOfHash);
        _result.updateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
        _result.userId = _cursor.getInt(_cursorIndexOfUserId);
        _result.userData = _cursor.getString(_cursorIndexOfUserData);
        _result.localStatus = _cursor.getInt(_cursorIndexOfLocalStatus);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ElectronEyeBean> queryByUserID(int userID) {
    final String _sql = "SELECT * FROM electron_eye where userId = ? ORDER BY updateTime DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // For example, userID 7 is bound at index 1. Rows for user 7 with updateTime 100, 300 and 200
    // come back in the order 300, 200, 100. Rows of other users are left out.
    _statement.bindLong(_argIndex, userID);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("_id");
      final int _cursorIndexOfLat = _cursor.getColumnIndexOrThrow("lat");
      final int _cursorIndexOfLon = _cursor.getColumnIndexOrThrow("lon");
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
      final int _cursorIndexOfSpeedLimit = _cursor.getColumnIndexOrThrow("speedLimit");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfAddress = _cursor.getColumnIndexOrThrow("address");
      final int _cursorIndexOfHash = _cursor.getColumnIndexOrThrow("hash");
      final int _cursorIndexOfUpdateTime = _cursor.getColumnIndexOrThrow("updateTime");
      final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("userId");
      final int _cursorIndexOfUserData = _cursor.getColumnIndexOrThrow("userData");
      final int _cursorIndexOfLocalStatus = _cursor.getColumnIndexOrThrow("localStatus");
      final List<ElectronEyeBean> _result = new ArrayList<ElectronEyeBean>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ElectronEyeBean _item;
        _item = new ElectronEyeBean();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        _item.lat = _cursor.getInt(_cursorIndexOfLat);
        _item.lon = _cursor.getInt(_cursorIndexOfLon);
        _item.type = _cursor.getInt(_cursorIndexOfType);
        _item.speedLimit = _cursor.getShort(_cursorIndexOfSpeedLimit);
        _item.name = _cursor.getString(_cursorIndexOfName);
        _item.address = _cursor.getString(_cursorIndexOfAddress);
        _item.hash = _cursor.getInt(_cursorIndexOfHash);
        _item.updateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
        _item.userId = _cursor.getInt(_cursorIndexOfUserId);
        _item.userData = _cursor.getString(_cursorIndexOfUserData);
        _item.localStatus = _cursor.getInt(_cursorIndexOfLocalStatus);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<ElectronEyeBean>> queryByUserIDLiveData(int userID) {
    // The query is acquired and bound once, here, and every compute reuses it. It therefore cannot
    // be released in a finally block, and finalize releases it instead.
    final String _sql = "SELECT * FROM electron_eye where userId = ? ORDER BY updateTime DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userID);
    // compute runs on the database's query executor, not on the caller's thread. The returned
    // LiveData holds no value until the first compute finishes.
    return new ComputableLiveData<List<ElectronEyeBean>>(__db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<ElectronEyeBean> compute() {
        // The observer is created and registered only on the first compute, so later computes do
        // not pile up extra observers.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("electron_eye") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              // Any write to electron_eye marks this result stale and schedules a new compute,
              // including writes that touch only other users' rows.
              invalidate();
            }
          };
          // Added as a weak observer, so the tracker alone does not keep this object reachable.
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        // Runs outside any transaction. The cursor is closed in finally, but the statement stays
        // open for the next compute.
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("_id");
          final int _cursorIndexOfLat = _cursor.getColumnIndexOrThrow("lat");
          final int _cursorIndexOfLon = _cursor.getColumnIndexOrThrow("lon");
          final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
          final int _cursorIndexOfSpeedLimit = _cursor.getColumnIndexOrThrow("speedLimit");
          final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
          final int _cursorIndexOfAddress = _cursor.getColumnIndexOrThrow("address");
          final int _cursorIndexOfHash = _cursor.getColumnIndexOrThrow("hash");
          final int _cursorIndexOfUpdateTime = _cursor.getColumnIndexOrThrow("updateTime");
          final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("userId");
          final int _cursorIndexOfUserData = _cursor.getColumnIndexOrThrow("userData");
          final int _cursorIndexOfLocalStatus = _cursor.getColumnIndexOrThrow("localStatus");
          // Each compute builds a new list, so observers get a new object after every table
          // change.
          final List<ElectronEyeBean> _result = new ArrayList<ElectronEyeBean>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ElectronEyeBean _item;
            _item = new ElectronEyeBean();
            _item.id = _cursor.getInt(_cursorIndexOfId);
            _item.lat = _cursor.getInt(_cursorIndexOfLat);
            _item.lon = _cursor.getInt(_cursorIndexOfLon);
            _item.type = _cursor.getInt(_cursorIndexOfType);
            _item.speedLimit = _cursor.getShort(_cursorIndexOfSpeedLimit);
            _item.name = _cursor.getString(_cursorIndexOfName);
            _item.address = _cursor.getString(_cursorIndexOfAddress);
            _item.hash = _cursor.getInt(_cursorIndexOfHash);
            _item.updateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
            _item.userId = _cursor.getInt(_cursorIndexOfUserId);
            _item.userData = _cursor.getString(_cursorIndexOfUserData);
            _item.localStatus = _cursor.getInt(_cursorIndexOfLocalStatus);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Frees the pooled query only when this object is garbage-collected, not when observers go
        // away.
        _statement.release();
      }
    }.getLiveData();
  }

  @Override
  public LiveData<List<ElectronEyeBean>> queryLiveData() {
    // Same lifecycle as queryByUserIDLiveData, but with no argument to bind.
    final String _sql = "SELECT * FROM electron_eye ORDER BY updateTime DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new ComputableLiveData<List<ElectronEyeBean>>(__db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<ElectronEyeBean> compute() {
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("electron_eye") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              // Any insert, update or delete on the table triggers a full reload of every row.
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("_id");
          final int _cursorIndexOfLat = _cursor.getColumnIndexOrThrow("lat");
          final int _cursorIndexOfLon = _cursor.getColumnIndexOrThrow("lon");
          final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
          final int _cursorIndexOfSpeedLimit = _cursor.getColumnIndexOrThrow("speedLimit");
          final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
          final int _cursorIndexOfAddress = _cursor.getColumnIndexOrThrow("address");
          final int _cursorIndexOfHash = _cursor.getColumnIndexOrThrow("hash");
          final int _cursorIndexOfUpdateTime = _cursor.getColumnIndexOrThrow("updateTime");
          final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("userId");
          final int _cursorIndexOfUserData = _cursor.getColumnIndexOrThrow("userData");
          final int _cursorIndexOfLocalStatus = _cursor.getColumnIndexOrThrow("localStatus");
          // An empty table delivers an empty list, not null, once compute has run.
          final List<ElectronEyeBean> _result = new ArrayList<ElectronEyeBean>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ElectronEyeBean _item;
            _item = new ElectronEyeBean();
            _item.id = _cursor.getInt(_cursorIndexOfId);
            _item.lat = _cursor.getInt(_cursorIndexOfLat);
            _item.lon = _cursor.getInt(_cursorIndexOfLon);
            _item.type = _cursor.getInt(_cursorIndexOfType);
            _item.speedLimit = _cursor.getShort(_cursorIndexOfSpeedLimit);
            _item.name = _cursor.getString(_cursorIndexOfName);
            _item.address = _cursor.getString(_cursorIndexOfAddress);
            _item.hash = _cursor.getInt(_cursorIndexOfHash);
            _item.updateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
            _item.userId = _cursor.getInt(_cursorIndexOfUserId);
            _item.userData = _cursor.getString(_cursorIndexOfUserData);
            _item.localStatus = _cursor.getInt(_cursorIndexOfLocalStatus);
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

  /**
   * Returns 1 if a row with the bean's id was rewritten and 0 if none matched. The transaction
   * commits only if handle returns without throwing.
   */
  @Override
  public int update(ElectronEyeBean persons) {
    int _total = 0;
    __db.beginTransaction();
    try {
      _total +=__updateAdapterOfElectronEyeBean.handle(persons);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteAll(int userID) {
    // Uses the same acquire, transaction and release order as deleteAll(). The userID is bound
    // inside the transaction, and the next call overwrites that binding.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll_1.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, userID);
      // Rows removed for that user. A userID with no rows gives 0 and leaves other users' rows
      // untouched.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll_1.release(_stmt);
    }
  }
}
