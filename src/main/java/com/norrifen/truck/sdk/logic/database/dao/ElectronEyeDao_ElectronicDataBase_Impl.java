/*
 * Implements ElectronEyeDao on a Room database for the electron_eye table, turning ElectronEyeBean
 * objects into rows and rows back into beans. Writes go through three entity adapters and two
 * shared delete statements, all built once in the constructor and kept for the life of the object.
 * Each write method begins a transaction, runs one of them, marks success and ends the transaction
 * in finally, so a thrown error rolls the write back. Reads bind their arguments to a pooled
 * RoomSQLiteQuery, look up column indexes by name and copy each row into a new bean. The two
 * LiveData methods rerun their query on the database's query executor whenever the invalidation
 * tracker reports a change to electron_eye.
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

@SuppressWarnings({"unchecked", "deprecation"})
public final class ElectronEyeDao_ElectronicDataBase_Impl implements ElectronEyeDao {
  // Database that every adapter, statement and query here runs against; it also supplies the
  // transactions, the query executor and the invalidation tracker.
  private final RoomDatabase __db;

  // Writes beans with INSERT OR REPLACE, so a row that clashes on its key is overwritten instead
  // of making the insert fail.
  private final EntityInsertionAdapter __insertionAdapterOfElectronEyeBean;

  // Deletes by _id only, so every other field of the bean passed in is ignored.
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfElectronEyeBean;

  // Rewrites all twelve columns of the row whose _id matches the bean's id.
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfElectronEyeBean;

  // Shared statement that empties the table; each call acquires it and releases it again.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Shared statement that deletes only the rows of one userId; the id is bound on each use.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll_1;

  public ElectronEyeDao_ElectronicDataBase_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfElectronEyeBean = new EntityInsertionAdapter<ElectronEyeBean>(__db) {
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so a bean whose id was never set goes in with a
        // NULL _id and the database picks the key; id 7, by contrast, replaces row 7.
        return "INSERT OR REPLACE INTO `electron_eye`(`_id`,`lat`,`lon`,`type`,`speedLimit`,`name`,`address`,`hash`,`updateTime`,`userId`,`userData`,`localStatus`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Binding positions 1 to 12 must follow the column order in createQuery; a null name,
      // address or userData is bound as SQL NULL instead of being passed to bindString.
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
      }
    };
    this.__deletionAdapterOfElectronEyeBean = new EntityDeletionOrUpdateAdapter<ElectronEyeBean>(__db) {
      public String createQuery() {
        return "DELETE FROM `electron_eye` WHERE `_id` = ?";
      }

      public void bind(SupportSQLiteStatement stmt, ElectronEyeBean value) {
        stmt.bindLong(1, value.id);
      }
    };
    this.__updateAdapterOfElectronEyeBean = new EntityDeletionOrUpdateAdapter<ElectronEyeBean>(__db) {
      public String createQuery() {
        // OR ABORT stops the statement on a constraint clash; _id is set to the same value the
        // WHERE clause matches, so the row keeps its key.
        return "UPDATE OR ABORT `electron_eye` SET `_id` = ?,`lat` = ?,`lon` = ?,`type` = ?,`speedLimit` = ?,`name` = ?,`address` = ?,`hash` = ?,`updateTime` = ?,`userId` = ?,`userData` = ?,`localStatus` = ? WHERE `_id` = ?";
      }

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
        // The thirteenth parameter is the WHERE key and repeats position 1, so changing id on a
        // bean updates the row that has the new id, not the old one.
        stmt.bindLong(13, value.id);
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      public String createQuery() {
        // Has no WHERE clause, so rows of every user are removed.
        final String _query = "Delete FROM electron_eye";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll_1 = new SharedSQLiteStatement(__db) {
      public String createQuery() {
        final String _query = "Delete FROM electron_eye where userId = ?";
        return _query;
      }
    };
  }

  // Inserts one bean in its own transaction and returns its rowid; setTransactionSuccessful has to
  // run before endTransaction, or the insert is rolled back.
  @Override
  public long insert(ElectronEyeBean bean) {
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfElectronEyeBean.insertAndReturnId(bean);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Inserts every bean in a single transaction, so if any insert throws, none of them are kept.
  // The array holds one rowid per bean, in argument order.
  @Override
  public long[] insertDatas(ElectronEyeBean... datas) {
    __db.beginTransaction();
    try {
      long[] _result = __insertionAdapterOfElectronEyeBean.insertAndReturnIdsArray(datas);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the number of rows removed: 1 when a row with bean.id existed, and 0 otherwise.
  @Override
  public int delete(ElectronEyeBean bean) {
    __db.beginTransaction();
    try {
      int _total = 0;
      _total +=__deletionAdapterOfElectronEyeBean.handle(bean);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the number of rows changed, which is 0 when no row has bean.id.
  @Override
  public int update(ElectronEyeBean bean) {
    __db.beginTransaction();
    try {
      int _total = 0;
      _total +=__updateAdapterOfElectronEyeBean.handle(bean);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // The statement is acquired before the transaction and released in finally after endTransaction,
  // so it goes back to its owner even when execution throws. The result is the count of deleted
  // rows.
  @Override
  public int deleteAll() {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public int deleteAll(int userId) {
    // Acquiring may hand back the same statement object as earlier calls, so userId is bound again
    // at position 1 each time before running.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll_1.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, userId);
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll_1.release(_stmt);
    }
  }

  @Override
  public List<ElectronEyeBean> query() {
    // Sorts newest first by updateTime; this read runs without an explicit transaction.
    final String _sql = "SELECT * FROM electron_eye ORDER BY updateTime DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column indexes are looked up once by name, so the mapping does not depend on the column
      // order of SELECT *; a missing column throws IllegalArgumentException.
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
      // getCount presizes the list; an empty table yields an empty list, never null.
      final List<ElectronEyeBean> _result = new ArrayList<ElectronEyeBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ElectronEyeBean _item;
        _item = new ElectronEyeBean();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        _item.lat = _cursor.getInt(_cursorIndexOfLat);
        _item.lon = _cursor.getInt(_cursorIndexOfLon);
        _item.type = _cursor.getInt(_cursorIndexOfType);
        // speedLimit is read with getShort, so the bean gets the column narrowed to a short.
        _item.speedLimit = _cursor.getShort(_cursorIndexOfSpeedLimit);
        _item.name = _cursor.getString(_cursorIndexOfName);
        _item.address = _cursor.getString(_cursorIndexOfAddress);
        _item.hash = _cursor.getInt(_cursorIndexOfHash);
        // updateTime is the only column read as long; the other numeric columns are read as int.
        _item.updateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
        _item.userId = _cursor.getInt(_cursorIndexOfUserId);
        _item.userData = _cursor.getString(_cursorIndexOfUserData);
        _item.localStatus = _cursor.getInt(_cursorIndexOfLocalStatus);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query released in finally, even when a column lookup throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ElectronEyeBean> queryByUserID(int userId) {
    // Filters on userId and sorts newest first by updateTime; rows map to beans exactly as in
    // query().
    final String _sql = "SELECT * FROM electron_eye where userId = ? ORDER BY updateTime DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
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
      while(_cursor.moveToNext()) {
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
  public ElectronEyeBean queryByUniqueId(int id) {
    // The int argument is compared with the hash column, not with _id.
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
      // Only the first row is read and there is no ORDER BY, so when several rows share the hash,
      // SQLite decides which one comes back; no match returns null.
      if(_cursor.moveToFirst()) {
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
  public LiveData<List<ElectronEyeBean>> queryLiveData() {
    final String _sql = "SELECT * FROM electron_eye ORDER BY updateTime DESC";
    // The statement is acquired once here and reused by every recompute, so it is not released
    // after each run the way it is in query().
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // compute runs on the database's query executor, not on the thread that observes the LiveData.
    return new ComputableLiveData<List<ElectronEyeBean>>(__db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<ElectronEyeBean> compute() {
        // The observer is created and registered on the first compute only; the tracker holds it
        // weakly, so the _observer field is what keeps it alive.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("electron_eye") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              // invalidate schedules another compute, so any write to electron_eye, including the
              // insert, update and delete methods above, pushes a fresh list to observers.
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
          final List<ElectronEyeBean> _result = new ArrayList<ElectronEyeBean>(_cursor.getCount());
          while(_cursor.moveToNext()) {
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
          // Only the cursor is closed here, because later recomputes still need the shared
          // statement.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Releasing in finalize ties the statement's return to the garbage collection of this
        // computable object.
        _statement.release();
      }
    }.getLiveData();
  }

  @Override
  public LiveData<List<ElectronEyeBean>> queryByUserIDLiveData(int useID) {
    // useID is bound once, when the LiveData is created, so the returned LiveData always follows
    // that one user.
    final String _sql = "SELECT * FROM electron_eye where userId = ? ORDER BY updateTime DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, useID);
    return new ComputableLiveData<List<ElectronEyeBean>>(__db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<ElectronEyeBean> compute() {
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("electron_eye") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              // Any change to electron_eye, even to rows of other users, reruns this filtered
              // query.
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
          final List<ElectronEyeBean> _result = new ArrayList<ElectronEyeBean>(_cursor.getCount());
          while(_cursor.moveToNext()) {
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
}
