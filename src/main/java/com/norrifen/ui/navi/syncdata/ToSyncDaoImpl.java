/*
 * Runs the sync-table operations over a RoomDatabase: upsert one ToSyncBean, delete all rows for a
 * user and type, and query those rows back as beans. Writes run in a transaction that is marked
 * successful only after the statement completes, so an exception leaves it rolled back. Statements
 * are built once in the constructor and reused, and the shared ones are acquired and released
 * around each call.
 */
package com.norrifen.ui.navi.syncdata;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.norrifen.ui.bean.sync.ToSyncBean;

import java.util.ArrayList;
import java.util.List;

public final class ToSyncDaoImpl implements ToSyncDao {
  private final RoomDatabase __db;

  /**
   * Binds the five bean fields in column order. The insert uses OR REPLACE and the table key is
   * (userId, id), so inserting a bean whose userId and id already exist overwrites that row
   * instead of failing.
   */
  private final EntityInsertionAdapter __insertionAdapterOfToSyncBean;

  /**
   * Matches rows by userId and id only, the same pair that forms the table key.
   */
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfToSyncBean;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByUserAndType;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public ToSyncDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfToSyncBean = new EntityInsertionAdapter<ToSyncBean>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `synctable`(`type`,`operation`,`userId`,`id`,`updateTime`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ToSyncBean value) {
        stmt.bindLong(1, value.type);
        stmt.bindLong(2, value.operation);
        stmt.bindLong(3, value.userId);
        stmt.bindLong(4, value.id);
        stmt.bindLong(5, value.updateTime);
      }
    };
    this.__deletionAdapterOfToSyncBean = new EntityDeletionOrUpdateAdapter<ToSyncBean>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `synctable` WHERE `userId` = ? AND `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ToSyncBean value) {
        stmt.bindLong(1, value.userId);
        stmt.bindLong(2, value.id);
      }
    };
    this.__preparedStmtOfDeleteByUserAndType = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "Delete FROM synctable where userId = ? And type = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "Delete FROM synctable where userId = ?";
        return _query;
      }
    };
  }

  public void insert(ToSyncBean toSyncBean) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfToSyncBean.insert(toSyncBean);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  public void deleteByUserAndType(int userId, int type) {
    // The shared statement is acquired before the transaction and released in finally, after
    // endTransaction, so it is returned even if binding or execution throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByUserAndType.acquire();
    __db.beginTransaction();
    try {
      // Arguments are 1-based: userId binds to the first placeholder and type to the second.
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, userId);
      _argIndex = 2;
      _stmt.bindLong(_argIndex, type);
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByUserAndType.release(_stmt);
    }
  }

  public List<ToSyncBean> queryByUserAndType(int userId, int type) {
    final String _sql = "SELECT * FROM synctable where userId = ? And type = ?";
    // The pooled query is acquired with room for two arguments and is released in finally together
    // with the cursor.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, type);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column indexes are looked up by name once, before the loop; getColumnIndexOrThrow throws
      // if a column is missing.
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
      final int _cursorIndexOfOperation = _cursor.getColumnIndexOrThrow("operation");
      final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("userId");
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfUpdateTime = _cursor.getColumnIndexOrThrow("updateTime");
      // The list is sized from getCount; when no rows match, the method returns an empty list, not
      // null.
      final List<ToSyncBean> _result = new ArrayList<ToSyncBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ToSyncBean _item;
        _item = new ToSyncBean();
        _item.type = _cursor.getInt(_cursorIndexOfType);
        _item.operation = _cursor.getInt(_cursorIndexOfOperation);
        _item.userId = _cursor.getInt(_cursorIndexOfUserId);
        _item.id = _cursor.getInt(_cursorIndexOfId);
        // updateTime is read as a long, while the other four fields are read as ints.
        _item.updateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
