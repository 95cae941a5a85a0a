/*
 * Implements ThemeDao over a RoomDatabase with explicit SQL on the theme table's twelve columns.
 * The constructor prepares four reusable statements on the one shared database: a replacing
 * insert, a delete keyed on _id, an update keyed on _id, and a delete-all. Each write method runs
 * its statement in a transaction that is marked successful only after the statement returns, so an
 * exception skips that mark and endTransaction rolls the work back. Both read methods map each
 * cursor row to a new ThemeBean column by column. The LiveData variant also registers an
 * invalidation observer, so later writes to theme trigger a fresh query.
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

import com.welvivik.api.database.bean.ThemeBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * The adapters are held as raw types, which is why unchecked warnings are suppressed for the
 * class.
 */
@SuppressWarnings("unchecked")
public final class ThemeDao_Impl implements ThemeDao {
  /**
   * Database shared by every adapter and method for statements, transactions, queries and
   * invalidation tracking.
   */
  private final RoomDatabase __db;

  /**
   * Prepared INSERT OR REPLACE used by both insert and insertDatas.
   */
  private final EntityInsertionAdapter __insertionAdapterOfThemeBean;

  /**
   * Deletes by _id only, so every other field of the passed bean is ignored.
   */
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfThemeBean;

  /**
   * Rewrites every column of the row whose _id equals the bean's _id.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfThemeBean;

  /**
   * Reusable delete-all statement; every acquire must be paired with a release.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public ThemeDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfThemeBean = new EntityInsertionAdapter<ThemeBean>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) sends NULL instead of an _id of 0, so a bean whose _id is still 0 is not
        // written under key 0. On a uniqueness conflict OR REPLACE removes the existing row before
        // inserting: a bean with _id 5 overwrites row 5.
        return "INSERT OR REPLACE INTO `theme`(`_id`,`localPath`,`localUpdateTime`,`id`,`describe`,`startTime`,`endTime`,`md5`,`resURL`,`tags`,`themeName`,`updateTime`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ThemeBean value) {
        // Placeholder numbers follow the column list in the SQL, from 1 for _id to 12 for
        // updateTime. Any mismatch would store values in the wrong columns without an error.
        stmt.bindLong(1, value._id);
        // Each nullable string goes through bindNull when null and bindString otherwise; the
        // primitives _id, localUpdateTime and id are bound directly.
        if (value.localPath == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.localPath);
        }
        stmt.bindLong(3, value.localUpdateTime);
        stmt.bindLong(4, value.id);
        if (value.describe == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.describe);
        }
        if (value.startTime == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.startTime);
        }
        if (value.endTime == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.endTime);
        }
        if (value.md5 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.md5);
        }
        if (value.resURL == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.resURL);
        }
        if (value.tags == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.tags);
        }
        if (value.themeName == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.themeName);
        }
        if (value.updateTime == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.updateTime);
        }
      }
    };
    this.__deletionAdapterOfThemeBean = new EntityDeletionOrUpdateAdapter<ThemeBean>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `theme` WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ThemeBean value) {
        stmt.bindLong(1, value._id);
      }
    };
    this.__updateAdapterOfThemeBean = new EntityDeletionOrUpdateAdapter<ThemeBean>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR ABORT makes a constraint conflict fail the statement instead of replacing
        // another row.
        return "UPDATE OR ABORT `theme` SET `_id` = ?,`localPath` = ?,`localUpdateTime` = ?,`id` = ?,`describe` = ?,`startTime` = ?,`endTime` = ?,`md5` = ?,`resURL` = ?,`tags` = ?,`themeName` = ?,`updateTime` = ? WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ThemeBean value) {
        stmt.bindLong(1, value._id);
        if (value.localPath == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.localPath);
        }
        stmt.bindLong(3, value.localUpdateTime);
        stmt.bindLong(4, value.id);
        if (value.describe == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.describe);
        }
        if (value.startTime == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.startTime);
        }
        if (value.endTime == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.endTime);
        }
        if (value.md5 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.md5);
        }
        if (value.resURL == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.resURL);
        }
        if (value.tags == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.tags);
        }
        if (value.themeName == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.themeName);
        }
        if (value.updateTime == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.updateTime);
        }
        // Parameter 13 repeats _id for the WHERE clause, so setting _id never moves the row to a
        // new key. A bean whose _id matches no row changes nothing.
        stmt.bindLong(13, value._id);
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "Delete FROM theme";
        return _query;
      }
    };
  }

  @Override
  public long insert(ThemeBean bean) {
    // insertAndReturnId yields the rowid of the written row. The transaction commits only if
    // setTransactionSuccessful is reached before endTransaction runs in finally.
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfThemeBean.insertAndReturnId(bean);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(ThemeBean bean) {
    int _total = 0;
    __db.beginTransaction();
    try {
      // handle returns the count of deleted rows, which is 0 when no row has this _id.
      _total +=__deletionAdapterOfThemeBean.handle(bean);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteAll() {
    // The shared statement is acquired before the transaction and released in finally after
    // endTransaction, so the next caller can reuse it even when execution throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // Returns how many rows were removed: 3 for a table of three themes, 0 when it is already
      // empty.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<ThemeBean> query() {
    final String _sql = "SELECT * FROM theme";
    // Has no bind arguments; the pooled query object goes back to the pool in finally, after the
    // cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column indexes are looked up once by name, so the column order of SELECT * does not
      // matter. A missing column throws IllegalArgumentException before any row is read.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("_id");
      final int _cursorIndexOfLocalPath = _cursor.getColumnIndexOrThrow("localPath");
      final int _cursorIndexOfLocalUpdateTime = _cursor.getColumnIndexOrThrow("localUpdateTime");
      // id and _id are separate columns, hence the _1 suffix on this index.
      final int _cursorIndexOfId_1 = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfDescribe = _cursor.getColumnIndexOrThrow("describe");
      final int _cursorIndexOfStartTime = _cursor.getColumnIndexOrThrow("startTime");
      final int _cursorIndexOfEndTime = _cursor.getColumnIndexOrThrow("endTime");
      final int _cursorIndexOfMd5 = _cursor.getColumnIndexOrThrow("md5");
      final int _cursorIndexOfResURL = _cursor.getColumnIndexOrThrow("resURL");
      final int _cursorIndexOfTags = _cursor.getColumnIndexOrThrow("tags");
      final int _cursorIndexOfThemeName = _cursor.getColumnIndexOrThrow("themeName");
      final int _cursorIndexOfUpdateTime = _cursor.getColumnIndexOrThrow("updateTime");
      // Sized from the row count; an empty table yields an empty list, not null.
      final List<ThemeBean> _result = new ArrayList<ThemeBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ThemeBean _item;
        _item = new ThemeBean();
        _item._id = _cursor.getInt(_cursorIndexOfId);
        // getString returns null for a SQL NULL, so null strings written by the binder come back
        // as null.
        _item.localPath = _cursor.getString(_cursorIndexOfLocalPath);
        _item.localUpdateTime = _cursor.getLong(_cursorIndexOfLocalUpdateTime);
        _item.id = _cursor.getInt(_cursorIndexOfId_1);
        _item.describe = _cursor.getString(_cursorIndexOfDescribe);
        _item.startTime = _cursor.getString(_cursorIndexOfStartTime);
        _item.endTime = _cursor.getString(_cursorIndexOfEndTime);
        _item.md5 = _cursor.getString(_cursorIndexOfMd5);
        _item.resURL = _cursor.getString(_cursorIndexOfResURL);
        _item.tags = _cursor.getString(_cursorIndexOfTags);
        _item.themeName = _cursor.getString(_cursorIndexOfThemeName);
        _item.updateTime = _cursor.getString(_cursorIndexOfUpdateTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<ThemeBean>> queryLiveData() {
    final String _sql = "SELECT * FROM theme";
    // The statement is acquired once and reused by every recomputation, so it is released only in
    // finalize, not after each query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // ComputableLiveData runs compute on the query executor while the LiveData is observed, and
    // runs it again after each invalidate.
    return new ComputableLiveData<List<ThemeBean>>(__db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<ThemeBean> compute() {
        // The observer is created on the first compute and kept in a field, because
        // addWeakObserver holds it only weakly. Without the field it could be collected, and table
        // changes would stop refreshing the data.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("theme") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              // Any write to theme marks the value stale, which schedules another compute that
              // reruns the query.
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        // Unlike query(), only the cursor is closed here; the statement must stay usable for the
        // next computation.
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("_id");
          final int _cursorIndexOfLocalPath = _cursor.getColumnIndexOrThrow("localPath");
          final int _cursorIndexOfLocalUpdateTime = _cursor.getColumnIndexOrThrow("localUpdateTime");
          final int _cursorIndexOfId_1 = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfDescribe = _cursor.getColumnIndexOrThrow("describe");
          final int _cursorIndexOfStartTime = _cursor.getColumnIndexOrThrow("startTime");
          final int _cursorIndexOfEndTime = _cursor.getColumnIndexOrThrow("endTime");
          final int _cursorIndexOfMd5 = _cursor.getColumnIndexOrThrow("md5");
          final int _cursorIndexOfResURL = _cursor.getColumnIndexOrThrow("resURL");
          final int _cursorIndexOfTags = _cursor.getColumnIndexOrThrow("tags");
          final int _cursorIndexOfThemeName = _cursor.getColumnIndexOrThrow("themeName");
          final int _cursorIndexOfUpdateTime = _cursor.getColumnIndexOrThrow("updateTime");
          final List<ThemeBean> _result = new ArrayList<ThemeBean>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ThemeBean _item;
            _item = new ThemeBean();
            _item._id = _cursor.getInt(_cursorIndexOfId);
            _item.localPath = _cursor.getString(_cursorIndexOfLocalPath);
            _item.localUpdateTime = _cursor.getLong(_cursorIndexOfLocalUpdateTime);
            _item.id = _cursor.getInt(_cursorIndexOfId_1);
            _item.describe = _cursor.getString(_cursorIndexOfDescribe);
            _item.startTime = _cursor.getString(_cursorIndexOfStartTime);
            _item.endTime = _cursor.getString(_cursorIndexOfEndTime);
            _item.md5 = _cursor.getString(_cursorIndexOfMd5);
            _item.resURL = _cursor.getString(_cursorIndexOfResURL);
            _item.tags = _cursor.getString(_cursorIndexOfTags);
            _item.themeName = _cursor.getString(_cursorIndexOfThemeName);
            _item.updateTime = _cursor.getString(_cursorIndexOfUpdateTime);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the pooled statement once this ComputableLiveData is garbage collected.
        _statement.release();
      }
    }.getLiveData();
  }

  @Override
  public int update(ThemeBean bean) {
    int _total = 0;
    __db.beginTransaction();
    try {
      // handle returns the number of rows changed: 1 when a row has this _id, 0 when none does.
      _total +=__updateAdapterOfThemeBean.handle(bean);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long[] insertDatas(final ThemeBean... datas) {
    __db.beginTransaction();
    try {
      // Inserts the beans in array order inside one transaction and returns their rowids in the
      // same order. If any insert throws, the transaction is never marked successful, so none of
      // the beans are committed.
      long[] _result = __insertionAdapterOfThemeBean.insertAndReturnIdsArray(datas);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }
}
