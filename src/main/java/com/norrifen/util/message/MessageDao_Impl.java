/*
 * Implements MessageDao over a RoomDatabase with prepared SQL. The constructor builds one
 * statement holder per write method; each write then runs in its own transaction, and each read
 * maps cursor rows, column by column, into new MessageBean objects. Shared delete statements are
 * acquired before use and released afterwards, so repeated calls reuse one compiled statement. The
 * LiveData reads run their query on the database's query executor and run it again whenever the
 * invalidation tracker reports a change to the message table.
 */
package com.norrifen.util.message;

import android.database.Cursor;
import androidx.annotation.NonNull;
import androidx.lifecycle.ComputableLiveData;
import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.InvalidationTracker.Observer;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class MessageDao_Impl implements MessageDao {
  /**
   * Every statement and transaction in this class goes through this database; the LiveData reads
   * also take its query executor and invalidation tracker from it.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfMessageBean;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfMessageBean;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfMessageBean;

  /**
   * The three delete queries with fixed SQL each get a shared statement holder; a call acquires
   * it, binds its arguments and releases it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll_1;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByType;

  public MessageDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Built once per DAO. The insert, delete and update adapters compile their SQL on first use
    // and bind one MessageBean per call.
    this.__insertionAdapterOfMessageBean = new EntityInsertionAdapter<MessageBean>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so SQLite assigns the next AUTOINCREMENT id. A
        // nonzero id is kept and, with OR REPLACE, overwrites the row that already holds it.
        return "INSERT OR REPLACE INTO `message`(`id`,`type`,`isRead`,`reserve`,`updateTime`,`userId`,`content`,`content1`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MessageBean value) {
        // Parameter indexes start at 1 and follow the column list in the SQL: id, type, isRead,
        // reserve, updateTime, userId, content, content1.
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.type);
        final int _tmp;
        // SQLite has no boolean column, so isRead is stored as 1 for true and 0 for false.
        _tmp = value.isRead ? 1 : 0;
        stmt.bindLong(3, _tmp);
        stmt.bindLong(4, value.reserve);
        stmt.bindLong(5, value.updateTime);
        stmt.bindLong(6, value.userId);
        // A null string is bound as SQL NULL; content and content1 are the only nullable columns.
        if (value.content == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.content);
        }
        if (value.content1 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.content1);
        }
      }
    };
    this.__deletionAdapterOfMessageBean = new EntityDeletionOrUpdateAdapter<MessageBean>(__db) {
      @Override
      public String createQuery() {
        // Deletion matches on the primary key only, so every other field of the passed bean is
        // ignored.
        return "DELETE FROM `message` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MessageBean value) {
        stmt.bindLong(1, value.id);
      }
    };
    this.__updateAdapterOfMessageBean = new EntityDeletionOrUpdateAdapter<MessageBean>(__db) {
      @Override
      public String createQuery() {
        // Rewrites every column of the row whose id equals the bean's id, the id column included.
        // OR ABORT stops the statement on a constraint failure.
        return "UPDATE OR ABORT `message` SET `id` = ?,`type` = ?,`isRead` = ?,`reserve` = ?,`updateTime` = ?,`userId` = ?,`content` = ?,`content1` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MessageBean value) {
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.type);
        final int _tmp;
        _tmp = value.isRead ? 1 : 0;
        stmt.bindLong(3, _tmp);
        stmt.bindLong(4, value.reserve);
        stmt.bindLong(5, value.updateTime);
        stmt.bindLong(6, value.userId);
        if (value.content == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.content);
        }
        if (value.content1 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.content1);
        }
        // The ninth parameter feeds the WHERE clause, so a bean whose id matches no row changes
        // nothing and update returns 0.
        stmt.bindLong(9, value.id);
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "Delete FROM message";
        return _query;
      }
    };
    // Backs deleteAll(int); the suffix keeps it apart from the holder of deleteAll() with no
    // arguments.
    this.__preparedStmtOfDeleteAll_1 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "Delete FROM message where userId = ?";
        return _query;
      }
    };
    // Backs deleteByType; its single placeholder takes the MessageType value.
    this.__preparedStmtOfDeleteByType = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "Delete FROM message where type = ?";
        return _query;
      }
    };
  }

  @Override
  public long insert(MessageBean object) {
    // The transaction wraps the single insert. setTransactionSuccessful marks it for commit; if
    // the insert throws, success is never marked and endTransaction in finally rolls it back.
    __db.beginTransaction();
    try {
      // Returns the rowid of the written row, for example 5 when a bean with id 0 goes into a
      // table whose highest id so far was 4.
      long _result = __insertionAdapterOfMessageBean.insertAndReturnId(object);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(MessageBean object) {
    int _total = 0;
    __db.beginTransaction();
    try {
      // handle returns the number of rows changed, 0 or 1 here because id is the primary key.
      _total +=__deletionAdapterOfMessageBean.handle(object);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(MessageBean object) {
    int _total = 0;
    __db.beginTransaction();
    try {
      // Same transaction pattern as delete. The count is 0 when no row has the bean's id.
      _total +=__updateAdapterOfMessageBean.handle(object);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteAll() {
    // The statement is acquired before the transaction and released in finally, after
    // endTransaction, so it goes back to its holder even when execution throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns how many rows were removed, 0 for an empty table.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public int deleteAll(int userID) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll_1.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // The user id fills the only placeholder, index 1, on every call; users without rows give 0.
      _stmt.bindLong(_argIndex, userID);
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll_1.release(_stmt);
    }
  }

  /**
   * Removes the messages of one type for every user at once, in the same acquire, bind, execute
   * and release order as deleteAll(int).
   */
  @Override
  public int deleteByType(int type) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByType.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, type);
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByType.release(_stmt);
    }
  }

  @Override
  public List<MessageBean> query() {
    // Reads synchronously and returns a new list on each call; an empty table gives an empty list,
    // not null.
    final String _sql = "SELECT * FROM message ORDER BY updateTime DESC";
    // The second argument is the number of bind arguments, 0 because this SQL has no placeholder.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column indexes are looked up by name once, before the loop, so the mapping does not rely
      // on the column order of SELECT *. A missing column throws IllegalArgumentException.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
      final int _cursorIndexOfIsRead = _cursor.getColumnIndexOrThrow("isRead");
      final int _cursorIndexOfReserve = _cursor.getColumnIndexOrThrow("reserve");
      final int _cursorIndexOfUpdateTime = _cursor.getColumnIndexOrThrow("updateTime");
      final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("userId");
      final int _cursorIndexOfContent = _cursor.getColumnIndexOrThrow("content");
      final int _cursorIndexOfContent1 = _cursor.getColumnIndexOrThrow("content1");
      // getCount sizes the list to the number of rows up front.
      final List<MessageBean> _result = new ArrayList<MessageBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MessageBean _item;
        _item = new MessageBean();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        _item.type = _cursor.getInt(_cursorIndexOfType);
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsRead);
        // Any nonzero stored value reads back as true.
        _item.isRead = _tmp != 0;
        _item.reserve = _cursor.getInt(_cursorIndexOfReserve);
        _item.updateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
        _item.userId = _cursor.getInt(_cursorIndexOfUserId);
        // getString returns null for a NULL column, so stored nulls come back as null fields.
        _item.content = _cursor.getString(_cursorIndexOfContent);
        _item.content1 = _cursor.getString(_cursorIndexOfContent1);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the query in finally returns the pooled RoomSQLiteQuery
      // even if mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<MessageBean>> queryLiveData() {
    final String _sql = "SELECT * FROM message ORDER BY updateTime DESC";
    // This query object is acquired once and serves every recompute of the returned LiveData, so
    // it is not released after a read.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // compute runs on the database's query executor, not on the caller's thread, when the LiveData
    // first becomes active and after each invalidation.
    return new ComputableLiveData<List<MessageBean>>(__db.getQueryExecutor()) {
      private Observer _observer;

      @Override
      protected List<MessageBean> compute() {
        // The observer is created on the first compute and registered weakly, so the tracker does
        // not keep this LiveData alive. Its onInvalidated calls invalidate, which schedules
        // compute again and emits a fresh list after any write to message.
        if (_observer == null) {
          _observer = new Observer("message") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
          final int _cursorIndexOfIsRead = _cursor.getColumnIndexOrThrow("isRead");
          final int _cursorIndexOfReserve = _cursor.getColumnIndexOrThrow("reserve");
          final int _cursorIndexOfUpdateTime = _cursor.getColumnIndexOrThrow("updateTime");
          final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("userId");
          final int _cursorIndexOfContent = _cursor.getColumnIndexOrThrow("content");
          final int _cursorIndexOfContent1 = _cursor.getColumnIndexOrThrow("content1");
          final List<MessageBean> _result = new ArrayList<MessageBean>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MessageBean _item;
            _item = new MessageBean();
            _item.id = _cursor.getInt(_cursorIndexOfId);
            _item.type = _cursor.getInt(_cursorIndexOfType);
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsRead);
            _item.isRead = _tmp != 0;
            _item.reserve = _cursor.getInt(_cursorIndexOfReserve);
            _item.updateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
            _item.userId = _cursor.getInt(_cursorIndexOfUserId);
            _item.content = _cursor.getString(_cursorIndexOfContent);
            _item.content1 = _cursor.getString(_cursorIndexOfContent1);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed here; the query stays open for later recomputes.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The query goes back to its pool only when this object is finalized.
        _statement.release();
      }
    }.getLiveData();
  }

  @Override
  public List<MessageBean> queryByUserID(int userID) {
    // Same mapping as query(), with the user id bound to the single placeholder, so rows of other
    // users are left out.
    final String _sql = "SELECT * FROM message where userId = ? ORDER BY updateTime DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userID);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
      final int _cursorIndexOfIsRead = _cursor.getColumnIndexOrThrow("isRead");
      final int _cursorIndexOfReserve = _cursor.getColumnIndexOrThrow("reserve");
      final int _cursorIndexOfUpdateTime = _cursor.getColumnIndexOrThrow("updateTime");
      final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("userId");
      final int _cursorIndexOfContent = _cursor.getColumnIndexOrThrow("content");
      final int _cursorIndexOfContent1 = _cursor.getColumnIndexOrThrow("content1");
      final List<MessageBean> _result = new ArrayList<MessageBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MessageBean _item;
        _item = new MessageBean();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        _item.type = _cursor.getInt(_cursorIndexOfType);
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsRead);
        _item.isRead = _tmp != 0;
        _item.reserve = _cursor.getInt(_cursorIndexOfReserve);
        _item.updateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
        _item.userId = _cursor.getInt(_cursorIndexOfUserId);
        _item.content = _cursor.getString(_cursorIndexOfContent);
        _item.content1 = _cursor.getString(_cursorIndexOfContent1);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<MessageBean>> queryByUserIDLiveData(int userID) {
    final String _sql = "SELECT * FROM message where userId = ? ORDER BY updateTime DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // userID is bound once, at creation, so every recompute filters by that same user; another
    // user needs a new call.
    _statement.bindLong(_argIndex, userID);
    return new ComputableLiveData<List<MessageBean>>(__db.getQueryExecutor()) {
      private Observer _observer;

      @Override
      protected List<MessageBean> compute() {
        if (_observer == null) {
          // The observer watches the whole message table, so a write for any user, not only
          // userID, makes this LiveData query again.
          _observer = new Observer("message") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
          final int _cursorIndexOfIsRead = _cursor.getColumnIndexOrThrow("isRead");
          final int _cursorIndexOfReserve = _cursor.getColumnIndexOrThrow("reserve");
          final int _cursorIndexOfUpdateTime = _cursor.getColumnIndexOrThrow("updateTime");
          final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("userId");
          final int _cursorIndexOfContent = _cursor.getColumnIndexOrThrow("content");
          final int _cursorIndexOfContent1 = _cursor.getColumnIndexOrThrow("content1");
          final List<MessageBean> _result = new ArrayList<MessageBean>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MessageBean _item;
            _item = new MessageBean();
            _item.id = _cursor.getInt(_cursorIndexOfId);
            _item.type = _cursor.getInt(_cursorIndexOfType);
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsRead);
            _item.isRead = _tmp != 0;
            _item.reserve = _cursor.getInt(_cursorIndexOfReserve);
            _item.updateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
            _item.userId = _cursor.getInt(_cursorIndexOfUserId);
            _item.content = _cursor.getString(_cursorIndexOfContent);
            _item.content1 = _cursor.getString(_cursorIndexOfContent1);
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
