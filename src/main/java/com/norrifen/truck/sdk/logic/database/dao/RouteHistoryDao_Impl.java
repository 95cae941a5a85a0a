/*
 * Stores and reads route history rows in the route_history table of a Room database, mapping each
 * row to and from a RouteHistoryBean. The constructor builds reusable write helpers once: an
 * insert adapter, a delete adapter and an update adapter, plus two shared DELETE statements. Every
 * write method opens its own transaction, runs one of these helpers and commits only if nothing
 * threw. Reads map every column of each row onto a fresh bean, either once for the caller or, in
 * the two LiveData variants, again each time the table changes. Delete and update locate a row by
 * hash, userId and add_timestamp together, while list reads come back newest update_timestamp
 * first.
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

import com.welvivik.api.database.bean.RouteHistoryBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Implements RouteHistoryDao over one RoomDatabase. The write helpers held in fields are shared by
 * every call on this instance. Methods returning plain values run synchronously on the calling
 * thread. The LiveData methods instead compute on the database's query executor. A bean carries
 * five stop blocks of eight columns each: an unsuffixed one, one suffixed _dest and three suffixed
 * _via1 to _via3. These follow seven leading columns, for 47 columns in all.
 */
@SuppressWarnings("unchecked")
public final class RouteHistoryDao_Impl implements RouteHistoryDao {
  /**
   * Every statement and transaction in this class runs on this database. The adapters below are
   * created against the same instance, so their statements run inside the transactions opened
   * here.
   */
  private final RoomDatabase db;

  /**
   * Turns a bean into one row of the INSERT OR REPLACE statement. Both insert and insertDatas use
   * it. The same compiled statement is reused across calls.
   */
  private final EntityInsertionAdapter __insertionAdapterOfRouteHistoryBean;

  /**
   * Removes the row whose hash, userId and add_timestamp match a bean. Only delete uses it.
   */
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfRouteHistoryBean;

  /**
   * Rewrites every column of the row whose hash, userId and add_timestamp match a bean. Only
   * update uses it.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfRouteHistoryBean;

  /**
   * Reusable statement that deletes every row of every user. The no-argument deleteAll uses it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Reusable statement that deletes the rows of one user. The int overload of deleteAll uses it.
   * The _1 suffix only keeps it apart from the field above.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll_1;

  /**
   * Creates all five helpers up front. Each compiles its SQL lazily the first time it is acquired
   * and then keeps the compiled statement for later calls, so building them here costs no database
   * work.
   */
  public RouteHistoryDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.__insertionAdapterOfRouteHistoryBean = new EntityInsertionAdapter<RouteHistoryBean>(__db) {
      @Override
      public String createQuery() {
        // The column list and the placeholders must stay in step with bind below: 47 columns, 47
        // question marks, bound at indexes 1 to 47 in this order. With OR REPLACE, a row that
        // collides with an existing one on a uniqueness constraint replaces that row instead of
        // failing. Re-inserting a bean that conflicts therefore overwrites the stored values.
        return "INSERT OR REPLACE INTO `route_history`(`localStatus`,`add_timestamp`,`update_timestamp`,`hash`,`frequency`,`customName`,`userId`,`name`,`address`,`lat`,`lon`,`navi_lat`,`navi_lon`,`phone`,`type_name`,`name_dest`,`address_dest`,`lat_dest`,`lon_dest`,`navi_lat_dest`,`navi_lon_dest`,`phone_dest`,`type_name_dest`,`name_via1`,`address_via1`,`lat_via1`,`lon_via1`,`navi_lat_via1`,`navi_lon_via1`,`phone_via1`,`type_name_via1`,`name_via2`,`address_via2`,`lat_via2`,`lon_via2`,`navi_lat_via2`,`navi_lon_via2`,`phone_via2`,`type_name_via2`,`name_via3`,`address_via3`,`lat_via3`,`lon_via3`,`navi_lat_via3`,`navi_lon_via3`,`phone_via3`,`type_name_via3`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Index N binds the Nth column of createQuery. Primitive fields always go through bindLong,
      // so int fields such as lat and hash are widened to long. String fields are checked for null
      // first and become SQL NULL when absent. A bean with some stops left empty therefore still
      // inserts, with NULL text in those columns.
      @Override
      public void bind(SupportSQLiteStatement stmt, RouteHistoryBean value) {
        // The first seven indexes are the non-stop columns: localStatus, add_timestamp,
        // update_timestamp, hash, frequency, customName and userId. Stop data starts at 8.
        stmt.bindLong(1, value.localStatus);
        stmt.bindLong(2, value.add_timestamp);
        stmt.bindLong(3, value.update_timestamp);
        // hash is written as an ordinary column here. It is also one of the three values that
        // delete and update match on, so changing it on a stored bean changes which row those
        // methods find.
        stmt.bindLong(4, value.hash);
        stmt.bindLong(5, value.frequency);
        // customName is the only nullable text column before the stop blocks. The other values in
        // 1 to 7 are primitives and always get a number.
        if (value.customName == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.customName);
        }
        // userId sits between customName and name because that is its place in the column list.
        // Moving it would shift every later index.
        stmt.bindLong(7, value.userId);
        if (value.name == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.name);
        }
        // The unsuffixed stop block spans indexes 8 to 15 in this order: name, address, lat, lon,
        // navi_lat, navi_lon, phone and type_name.
        if (value.address == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.address);
        }
        // The four coordinates of each stop are always bound as numbers, never NULL. A stop with
        // no position is stored with whatever ints the bean holds.
        stmt.bindLong(10, value.lat);
        stmt.bindLong(11, value.lon);
        stmt.bindLong(12, value.navi_lat);
        stmt.bindLong(13, value.navi_lon);
        if (value.phone == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.phone);
        }
        if (value.type_name == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.type_name);
        }
        // The dest block starts at 16, eight after the unsuffixed name at 8. Each block has the
        // same eight fields, so dest spans 16 to 23, via1 24 to 31, via2 32 to 39 and via3 40 to
        // 47.
        if (value.name_dest == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.name_dest);
        }
        if (value.address_dest == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.address_dest);
        }
        // These are dest's coordinates at 18 to 21: its block start of 16, plus 2 for name and
        // address.
        stmt.bindLong(18, value.lat_dest);
        stmt.bindLong(19, value.lon_dest);
        stmt.bindLong(20, value.navi_lat_dest);
        stmt.bindLong(21, value.navi_lon_dest);
        if (value.phone_dest == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.phone_dest);
        }
        if (value.type_name_dest == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.type_name_dest);
        }
        // via1 begins at 24, which is 16 plus 8. Its coordinates sit at 26 to 29, its phone at 30
        // and its type_name at 31.
        if (value.name_via1 == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.name_via1);
        }
        if (value.address_via1 == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.address_via1);
        }
        stmt.bindLong(26, value.lat_via1);
        stmt.bindLong(27, value.lon_via1);
        stmt.bindLong(28, value.navi_lat_via1);
        stmt.bindLong(29, value.navi_lon_via1);
        if (value.phone_via1 == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.phone_via1);
        }
        if (value.type_name_via1 == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.type_name_via1);
        }
        // via2 begins at 32, which is 24 plus 8. Its coordinates are at 34 to 37.
        if (value.name_via2 == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.name_via2);
        }
        if (value.address_via2 == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.address_via2);
        }
        stmt.bindLong(34, value.lat_via2);
        stmt.bindLong(35, value.lon_via2);
        stmt.bindLong(36, value.navi_lat_via2);
        stmt.bindLong(37, value.navi_lon_via2);
        if (value.phone_via2 == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, value.phone_via2);
        }
        if (value.type_name_via2 == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindString(39, value.type_name_via2);
        }
        // via3 begins at 40 and ends with type_name_via3 at 47. This is the last placeholder of
        // the insert, so nothing is left unbound.
        if (value.name_via3 == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindString(40, value.name_via3);
        }
        if (value.address_via3 == null) {
          stmt.bindNull(41);
        } else {
          stmt.bindString(41, value.address_via3);
        }
        stmt.bindLong(42, value.lat_via3);
        stmt.bindLong(43, value.lon_via3);
        stmt.bindLong(44, value.navi_lat_via3);
        stmt.bindLong(45, value.navi_lon_via3);
        if (value.phone_via3 == null) {
          stmt.bindNull(46);
        } else {
          stmt.bindString(46, value.phone_via3);
        }
        if (value.type_name_via3 == null) {
          stmt.bindNull(47);
        } else {
          stmt.bindString(47, value.type_name_via3);
        }
      }
    };
    // The delete statement binds only the three key fields of the bean. All other fields are
    // ignored, so a bean holding just the right hash, userId and add_timestamp is enough to remove
    // the stored row.
    this.__deletionAdapterOfRouteHistoryBean = new EntityDeletionOrUpdateAdapter<RouteHistoryBean>(__db) {
      @Override
      public String createQuery() {
        // All three conditions must hold. If a bean differs from the stored row in any one of
        // them, for example the same hash and userId but a different add_timestamp, no row is
        // removed and handle reports 0.
        return "DELETE FROM `route_history` WHERE `hash` = ? AND `userId` = ? AND `add_timestamp` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RouteHistoryBean value) {
        // The order here follows the WHERE clause (hash, userId, add_timestamp), not the column
        // order of the insert, where add_timestamp comes second.
        stmt.bindLong(1, value.hash);
        stmt.bindLong(2, value.userId);
        stmt.bindLong(3, value.add_timestamp);
      }
    };
    // The update adapter pairs a full SET list with the same three-column WHERE as delete, so one
    // call rewrites one stored row completely from the bean.
    this.__updateAdapterOfRouteHistoryBean = new EntityDeletionOrUpdateAdapter<RouteHistoryBean>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation abort the statement and throw, unlike the REPLACE
        // used on insert. The SET list includes hash, userId and add_timestamp. Because the WHERE
        // values come from the same bean, those three columns are set to the values they already
        // hold.
        return "UPDATE OR ABORT `route_history` SET `localStatus` = ?,`add_timestamp` = ?,`update_timestamp` = ?,`hash` = ?,`frequency` = ?,`customName` = ?,`userId` = ?,`name` = ?,`address` = ?,`lat` = ?,`lon` = ?,`navi_lat` = ?,`navi_lon` = ?,`phone` = ?,`type_name` = ?,`name_dest` = ?,`address_dest` = ?,`lat_dest` = ?,`lon_dest` = ?,`navi_lat_dest` = ?,`navi_lon_dest` = ?,`phone_dest` = ?,`type_name_dest` = ?,`name_via1` = ?,`address_via1` = ?,`lat_via1` = ?,`lon_via1` = ?,`navi_lat_via1` = ?,`navi_lon_via1` = ?,`phone_via1` = ?,`type_name_via1` = ?,`name_via2` = ?,`address_via2` = ?,`lat_via2` = ?,`lon_via2` = ?,`navi_lat_via2` = ?,`navi_lon_via2` = ?,`phone_via2` = ?,`type_name_via2` = ?,`name_via3` = ?,`address_via3` = ?,`lat_via3` = ?,`lon_via3` = ?,`navi_lat_via3` = ?,`navi_lon_via3` = ?,`phone_via3` = ?,`type_name_via3` = ? WHERE `hash` = ? AND `userId` = ? AND `add_timestamp` = ?";
      }

      // Indexes 1 to 47 repeat the insert binding exactly. Indexes 48 to 50 then bind the WHERE
      // clause, for 50 placeholders in all.
      @Override
      public void bind(SupportSQLiteStatement stmt, RouteHistoryBean value) {
        stmt.bindLong(1, value.localStatus);
        stmt.bindLong(2, value.add_timestamp);
        stmt.bindLong(3, value.update_timestamp);
        stmt.bindLong(4, value.hash);
        stmt.bindLong(5, value.frequency);
        if (value.customName == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.customName);
        }
        // Same position as in the insert: userId is column 7 of the SET list. It is bound again
        // below, at 49, for the WHERE clause.
        stmt.bindLong(7, value.userId);
        if (value.name == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.name);
        }
        if (value.address == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.address);
        }
        stmt.bindLong(10, value.lat);
        stmt.bindLong(11, value.lon);
        stmt.bindLong(12, value.navi_lat);
        stmt.bindLong(13, value.navi_lon);
        if (value.phone == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.phone);
        }
        if (value.type_name == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.type_name);
        }
        if (value.name_dest == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.name_dest);
        }
        if (value.address_dest == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.address_dest);
        }
        stmt.bindLong(18, value.lat_dest);
        stmt.bindLong(19, value.lon_dest);
        stmt.bindLong(20, value.navi_lat_dest);
        stmt.bindLong(21, value.navi_lon_dest);
        if (value.phone_dest == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.phone_dest);
        }
        if (value.type_name_dest == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.type_name_dest);
        }
        // The via blocks follow the same offsets as the insert: via1 24 to 31, via2 32 to 39, via3
        // 40 to 47.
        if (value.name_via1 == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.name_via1);
        }
        if (value.address_via1 == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.address_via1);
        }
        stmt.bindLong(26, value.lat_via1);
        stmt.bindLong(27, value.lon_via1);
        stmt.bindLong(28, value.navi_lat_via1);
        stmt.bindLong(29, value.navi_lon_via1);
        if (value.phone_via1 == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.phone_via1);
        }
        if (value.type_name_via1 == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.type_name_via1);
        }
        if (value.name_via2 == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.name_via2);
        }
        if (value.address_via2 == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.address_via2);
        }
        stmt.bindLong(34, value.lat_via2);
        stmt.bindLong(35, value.lon_via2);
        stmt.bindLong(36, value.navi_lat_via2);
        stmt.bindLong(37, value.navi_lon_via2);
        if (value.phone_via2 == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, value.phone_via2);
        }
        if (value.type_name_via2 == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindString(39, value.type_name_via2);
        }
        if (value.name_via3 == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindString(40, value.name_via3);
        }
        if (value.address_via3 == null) {
          stmt.bindNull(41);
        } else {
          stmt.bindString(41, value.address_via3);
        }
        stmt.bindLong(42, value.lat_via3);
        stmt.bindLong(43, value.lon_via3);
        stmt.bindLong(44, value.navi_lat_via3);
        stmt.bindLong(45, value.navi_lon_via3);
        if (value.phone_via3 == null) {
          stmt.bindNull(46);
        } else {
          stmt.bindString(46, value.phone_via3);
        }
        if (value.type_name_via3 == null) {
          stmt.bindNull(47);
        } else {
          stmt.bindString(47, value.type_name_via3);
        }
        // The key bindings come after all 47 SET values, in WHERE order. If a caller changes hash,
        // userId or add_timestamp on a loaded bean before calling update, no row matches, 0 is
        // returned and the table is untouched.
        stmt.bindLong(48, value.hash);
        stmt.bindLong(49, value.userId);
        stmt.bindLong(50, value.add_timestamp);
      }
    };
    // SQL for the no-argument deleteAll. It has no WHERE, so it clears rows of every user. The
    // statement is handed out by acquire and must come back through release for later calls to
    // reuse it.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "Delete FROM route_history";
        return _query;
      }
    };
    // SQL for deleteAll(int). Its single placeholder is bound to the userId at index 1 on each
    // call.
    this.__preparedStmtOfDeleteAll_1 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "Delete FROM route_history where userId = ?";
        return _query;
      }
    };
  }

  /**
   * Writes one bean and returns the SQLite row id that insertAndReturnId reports for the inserted
   * or replacing row. The write runs in its own transaction.
   */
  @Override
  public long insert(RouteHistoryBean bean) {
    RoomDatabase __db = this.db;
    // The transaction keeps the write from being committed until setTransactionSuccessful has run.
    // If insertAndReturnId throws, that call is skipped and endTransaction in finally rolls back.
    // The exception then reaches the caller with nothing written.
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfRouteHistoryBean.insertAndReturnId(bean);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // endTransaction runs on both paths. It commits when the transaction was marked successful
      // and rolls back otherwise, so a transaction is never left open on this database.
      __db.endTransaction();
    }
  }

  /**
   * Writes every bean inside one transaction, so either all rows are stored or, if any insert
   * throws, none are. The returned array holds one row id per bean in argument order; three beans
   * give three ids. Calling it with no beans writes nothing and yields an empty array.
   */
  @Override
  public long[] insertDatas(RouteHistoryBean... beans) {
    RoomDatabase __db = this.db;
    __db.beginTransaction();
    try {
      // Each bean goes through the same compiled INSERT OR REPLACE. Two beans that collide with
      // each other therefore leave only the later one stored, while both still get an id in the
      // result.
      long[] _result = __insertionAdapterOfRouteHistoryBean.insertAndReturnIdsArray(beans);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Removes the stored row with the bean's hash, userId and add_timestamp and returns how many
   * rows were deleted. The result is 0 when no row has that key.
   */
  @Override
  public int delete(RouteHistoryBean bean) {
    // The total starts at 0 and takes the count from handle. The count can only be that of the
    // single bean passed in.
    int _total = 0;
    final RoomDatabase __db = this.db;
    __db.beginTransaction();
    try {
      int _tmpResult;
      // handle binds the bean's key and executes the DELETE, returning the number of rows SQLite
      // reports as changed.
      _tmpResult =__deletionAdapterOfRouteHistoryBean.handle(bean);
      _total +=_tmpResult;
      // The delete is kept only if handle returned normally. If it threw, endTransaction below
      // rolls it back.
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Empties the whole table for every user and returns how many rows were removed: for example 12
   * on a table holding 12 rows and 0 on an empty one.
   */
  @Override
  public int deleteAll() {
    // The statement is acquired before the transaction starts. It is released only after
    // endTransaction in finally, so it goes back to its holder whether the delete succeeds or
    // throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    final RoomDatabase __db = this.db;
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of rows the DELETE changed. That count is what this
      // method reports.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      // release comes after endTransaction. The statement is not handed back while its transaction
      // is still open.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  /**
   * Removes only the rows whose userId equals the argument and returns how many were removed.
   * Other users' history stays in place, and an unknown userId deletes nothing and returns 0.
   */
  @Override
  public int deleteAll(int userId) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll_1.acquire();
    final RoomDatabase __db = this.db;
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // The compiled statement is shared between calls, so it is bound on every call before
      // executing. The int userId is widened to long, matching how the insert binds userId.
      _stmt.bindLong(_argIndex, userId);
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Same order as the no-argument deleteAll: the transaction ends first, then the statement is
      // released.
      __db.endTransaction();
      __preparedStmtOfDeleteAll_1.release(_stmt);
    }
  }

  /**
   * Rewrites all columns of the row whose hash, userId and add_timestamp match the bean and
   * returns the number of rows changed. The result is 0 when no stored row has that key. A
   * constraint failure under OR ABORT throws, which skips setTransactionSuccessful, so nothing is
   * kept.
   */
  @Override
  public int update(RouteHistoryBean bean) {
    int _total = 0;
    final RoomDatabase __db = this.db;
    __db.beginTransaction();
    try {
      int _tmpResult;
      // handle binds all 50 placeholders from the bean and executes the UPDATE, returning the
      // number of rows SQLite reports as changed.
      _tmpResult =__updateAdapterOfRouteHistoryBean.handle(bean);
      _total +=_tmpResult;
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Reads every row of every user into a new list, newest update_timestamp first. An empty table
   * gives an empty list, never null. The read runs outside any transaction opened by this class.
   */
  @Override
  public List<RouteHistoryBean> query() {
    // DESC puts the largest update_timestamp first. Rows with equal update_timestamp have no fixed
    // order relative to each other.
    final String _sql = "SELECT * FROM route_history ORDER BY update_timestamp DESC";
    // The query takes zero bind arguments. The query object is taken from a pool and returned in
    // finally, after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The cursor holds database resources until it is closed. The finally block closes it on every
    // path, including when a column lookup throws.
    final Cursor _cursor = db.query(_statement);
    try {
      // Column positions are looked up by name once, before the loop, so each row is read through
      // fixed indexes. getColumnIndexOrThrow throws if a column the bean needs is missing from the
      // result.
      final int _cursorIndexOfLocalStatus = _cursor.getColumnIndexOrThrow("localStatus");
      final int _cursorIndexOfAddTimestamp = _cursor.getColumnIndexOrThrow("add_timestamp");
      final int _cursorIndexOfUpdateTimestamp = _cursor.getColumnIndexOrThrow("update_timestamp");
      final int _cursorIndexOfHash = _cursor.getColumnIndexOrThrow("hash");
      final int _cursorIndexOfFrequency = _cursor.getColumnIndexOrThrow("frequency");
      final int _cursorIndexOfCustomName = _cursor.getColumnIndexOrThrow("customName");
      final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("userId");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfAddress = _cursor.getColumnIndexOrThrow("address");
      final int _cursorIndexOfLat = _cursor.getColumnIndexOrThrow("lat");
      final int _cursorIndexOfLon = _cursor.getColumnIndexOrThrow("lon");
      final int _cursorIndexOfNaviLat = _cursor.getColumnIndexOrThrow("navi_lat");
      final int _cursorIndexOfNaviLon = _cursor.getColumnIndexOrThrow("navi_lon");
      final int _cursorIndexOfPhone = _cursor.getColumnIndexOrThrow("phone");
      final int _cursorIndexOfTypeName = _cursor.getColumnIndexOrThrow("type_name");
      final int _cursorIndexOfNameDest = _cursor.getColumnIndexOrThrow("name_dest");
      final int _cursorIndexOfAddressDest = _cursor.getColumnIndexOrThrow("address_dest");
      final int _cursorIndexOfLatDest = _cursor.getColumnIndexOrThrow("lat_dest");
      final int _cursorIndexOfLonDest = _cursor.getColumnIndexOrThrow("lon_dest");
      final int _cursorIndexOfNaviLatDest = _cursor.getColumnIndexOrThrow("navi_lat_dest");
      final int _cursorIndexOfNaviLonDest = _cursor.getColumnIndexOrThrow("navi_lon_dest");
      final int _cursorIndexOfPhoneDest = _cursor.getColumnIndexOrThrow("phone_dest");
      final int _cursorIndexOfTypeNameDest = _cursor.getColumnIndexOrThrow("type_name_dest");
      final int _cursorIndexOfNameVia1 = _cursor.getColumnIndexOrThrow("name_via1");
      final int _cursorIndexOfAddressVia1 = _cursor.getColumnIndexOrThrow("address_via1");
      final int _cursorIndexOfLatVia1 = _cursor.getColumnIndexOrThrow("lat_via1");
      final int _cursorIndexOfLonVia1 = _cursor.getColumnIndexOrThrow("lon_via1");
      final int _cursorIndexOfNaviLatVia1 = _cursor.getColumnIndexOrThrow("navi_lat_via1");
      final int _cursorIndexOfNaviLonVia1 = _cursor.getColumnIndexOrThrow("navi_lon_via1");
      final int _cursorIndexOfPhoneVia1 = _cursor.getColumnIndexOrThrow("phone_via1");
      final int _cursorIndexOfTypeNameVia1 = _cursor.getColumnIndexOrThrow("type_name_via1");
      final int _cursorIndexOfNameVia2 = _cursor.getColumnIndexOrThrow("name_via2");
      final int _cursorIndexOfAddressVia2 = _cursor.getColumnIndexOrThrow("address_via2");
      final int _cursorIndexOfLatVia2 = _cursor.getColumnIndexOrThrow("lat_via2");
      final int _cursorIndexOfLonVia2 = _cursor.getColumnIndexOrThrow("lon_via2");
      final int _cursorIndexOfNaviLatVia2 = _cursor.getColumnIndexOrThrow("navi_lat_via2");
      final int _cursorIndexOfNaviLonVia2 = _cursor.getColumnIndexOrThrow("navi_lon_via2");
      final int _cursorIndexOfPhoneVia2 = _cursor.getColumnIndexOrThrow("phone_via2");
      final int _cursorIndexOfTypeNameVia2 = _cursor.getColumnIndexOrThrow("type_name_via2");
      final int _cursorIndexOfNameVia3 = _cursor.getColumnIndexOrThrow("name_via3");
      final int _cursorIndexOfAddressVia3 = _cursor.getColumnIndexOrThrow("address_via3");
      final int _cursorIndexOfLatVia3 = _cursor.getColumnIndexOrThrow("lat_via3");
      final int _cursorIndexOfLonVia3 = _cursor.getColumnIndexOrThrow("lon_via3");
      final int _cursorIndexOfNaviLatVia3 = _cursor.getColumnIndexOrThrow("navi_lat_via3");
      final int _cursorIndexOfNaviLonVia3 = _cursor.getColumnIndexOrThrow("navi_lon_via3");
      final int _cursorIndexOfPhoneVia3 = _cursor.getColumnIndexOrThrow("phone_via3");
      final int _cursorIndexOfTypeNameVia3 = _cursor.getColumnIndexOrThrow("type_name_via3");
      // The list is presized to the cursor's row count, so filling it does not grow the backing
      // array. A count of 0 gives an empty list.
      final List<RouteHistoryBean> _result = new ArrayList<RouteHistoryBean>(_cursor.getCount());
      // The cursor starts before the first row. moveToNext therefore visits each row exactly once,
      // and the loop body never runs for an empty result.
      while(_cursor.moveToNext()) {
        final RouteHistoryBean _item;
        // Each row gets a new bean, so no two list entries share an object.
        _item = new RouteHistoryBean();
        // Reads mirror the bind types. Int fields use getInt, the two timestamps use getLong and
        // text uses getString. A NULL text column therefore comes back as a null String, just as a
        // null field went in as SQL NULL.
        _item.localStatus = _cursor.getInt(_cursorIndexOfLocalStatus);
        _item.add_timestamp = _cursor.getLong(_cursorIndexOfAddTimestamp);
        _item.update_timestamp = _cursor.getLong(_cursorIndexOfUpdateTimestamp);
        _item.hash = _cursor.getInt(_cursorIndexOfHash);
        _item.frequency = _cursor.getInt(_cursorIndexOfFrequency);
        _item.customName = _cursor.getString(_cursorIndexOfCustomName);
        _item.userId = _cursor.getInt(_cursorIndexOfUserId);
        _item.name = _cursor.getString(_cursorIndexOfName);
        _item.address = _cursor.getString(_cursorIndexOfAddress);
        // Coordinates are read back with getInt, just as they were bound from int fields. A stored
        // value survives the round trip unchanged as long as it fits in an int.
        _item.lat = _cursor.getInt(_cursorIndexOfLat);
        _item.lon = _cursor.getInt(_cursorIndexOfLon);
        _item.navi_lat = _cursor.getInt(_cursorIndexOfNaviLat);
        _item.navi_lon = _cursor.getInt(_cursorIndexOfNaviLon);
        _item.phone = _cursor.getString(_cursorIndexOfPhone);
        _item.type_name = _cursor.getString(_cursorIndexOfTypeName);
        // The dest and via fields are read in the same block order as they were bound: name,
        // address, four coordinates, phone, type_name.
        _item.name_dest = _cursor.getString(_cursorIndexOfNameDest);
        _item.address_dest = _cursor.getString(_cursorIndexOfAddressDest);
        _item.lat_dest = _cursor.getInt(_cursorIndexOfLatDest);
        _item.lon_dest = _cursor.getInt(_cursorIndexOfLonDest);
        _item.navi_lat_dest = _cursor.getInt(_cursorIndexOfNaviLatDest);
        _item.navi_lon_dest = _cursor.getInt(_cursorIndexOfNaviLonDest);
        _item.phone_dest = _cursor.getString(_cursorIndexOfPhoneDest);
        _item.type_name_dest = _cursor.getString(_cursorIndexOfTypeNameDest);
        _item.name_via1 = _cursor.getString(_cursorIndexOfNameVia1);
        _item.address_via1 = _cursor.getString(_cursorIndexOfAddressVia1);
        _item.lat_via1 = _cursor.getInt(_cursorIndexOfLatVia1);
        _item.lon_via1 = _cursor.getInt(_cursorIndexOfLonVia1);
        _item.navi_lat_via1 = _cursor.getInt(_cursorIndexOfNaviLatVia1);
        _item.navi_lon_via1 = _cursor.getInt(_cursorIndexOfNaviLonVia1);
        _item.phone_via1 = _cursor.getString(_cursorIndexOfPhoneVia1);
        _item.type_name_via1 = _cursor.getString(_cursorIndexOfTypeNameVia1);
        _item.name_via2 = _cursor.getString(_cursorIndexOfNameVia2);
        _item.address_via2 = _cursor.getString(_cursorIndexOfAddressVia2);
        _item.lat_via2 = _cursor.getInt(_cursorIndexOfLatVia2);
        _item.lon_via2 = _cursor.getInt(_cursorIndexOfLonVia2);
        _item.navi_lat_via2 = _cursor.getInt(_cursorIndexOfNaviLatVia2);
        _item.navi_lon_via2 = _cursor.getInt(_cursorIndexOfNaviLonVia2);
        _item.phone_via2 = _cursor.getString(_cursorIndexOfPhoneVia2);
        _item.type_name_via2 = _cursor.getString(_cursorIndexOfTypeNameVia2);
        _item.name_via3 = _cursor.getString(_cursorIndexOfNameVia3);
        _item.address_via3 = _cursor.getString(_cursorIndexOfAddressVia3);
        _item.lat_via3 = _cursor.getInt(_cursorIndexOfLatVia3);
        _item.lon_via3 = _cursor.getInt(_cursorIndexOfLonVia3);
        _item.navi_lat_via3 = _cursor.getInt(_cursorIndexOfNaviLatVia3);
        _item.navi_lon_via3 = _cursor.getInt(_cursorIndexOfNaviLonVia3);
        _item.phone_via3 = _cursor.getString(_cursorIndexOfPhoneVia3);
        _item.type_name_via3 = _cursor.getString(_cursorIndexOfTypeNameVia3);
        // Rows are added in cursor order, so the list keeps the newest-first order of the ORDER
        // BY.
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the query object goes back to the pool. Both run even if
      // mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the first row whose hash equals the argument, or null when no row matches. The WHERE
   * uses only hash, not userId or add_timestamp, so several rows can match. With no ORDER BY,
   * SQLite decides which one comes first, and the others are ignored.
   */
  @Override
  public RouteHistoryBean queryByUniqueId(int hash) {
    final String _sql = "SELECT * FROM route_history where hash = ?";
    // One bind argument is reserved for the hash placeholder.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The int hash is widened to long for binding, matching how the insert stores hash with
    // bindLong.
    _statement.bindLong(_argIndex, hash);
    final Cursor _cursor = db.query(_statement);
    try {
      final int _cursorIndexOfLocalStatus = _cursor.getColumnIndexOrThrow("localStatus");
      final int _cursorIndexOfAddTimestamp = _cursor.getColumnIndexOrThrow("add_timestamp");
      final int _cursorIndexOfUpdateTimestamp = _cursor.getColumnIndexOrThrow("update_timestamp");
      final int _cursorIndexOfHash = _cursor.getColumnIndexOrThrow("hash");
      final int _cursorIndexOfFrequency = _cursor.getColumnIndexOrThrow("frequency");
      final int _cursorIndexOfCustomName = _cursor.getColumnIndexOrThrow("customName");
      final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("userId");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfAddress = _cursor.getColumnIndexOrThrow("address");
      final int _cursorIndexOfLat = _cursor.getColumnIndexOrThrow("lat");
      final int _cursorIndexOfLon = _cursor.getColumnIndexOrThrow("lon");
      final int _cursorIndexOfNaviLat = _cursor.getColumnIndexOrThrow("navi_lat");
      final int _cursorIndexOfNaviLon = _cursor.getColumnIndexOrThrow("navi_lon");
      final int _cursorIndexOfPhone = _cursor.getColumnIndexOrThrow("phone");
      final int _cursorIndexOfTypeName = _cursor.getColumnIndexOrThrow("type_name");
      final int _cursorIndexOfNameDest = _cursor.getColumnIndexOrThrow("name_dest");
      final int _cursorIndexOfAddressDest = _cursor.getColumnIndexOrThrow("address_dest");
      final int _cursorIndexOfLatDest = _cursor.getColumnIndexOrThrow("lat_dest");
      final int _cursorIndexOfLonDest = _cursor.getColumnIndexOrThrow("lon_dest");
      final int _cursorIndexOfNaviLatDest = _cursor.getColumnIndexOrThrow("navi_lat_dest");
      final int _cursorIndexOfNaviLonDest = _cursor.getColumnIndexOrThrow("navi_lon_dest");
      final int _cursorIndexOfPhoneDest = _cursor.getColumnIndexOrThrow("phone_dest");
      final int _cursorIndexOfTypeNameDest = _cursor.getColumnIndexOrThrow("type_name_dest");
      final int _cursorIndexOfNameVia1 = _cursor.getColumnIndexOrThrow("name_via1");
      final int _cursorIndexOfAddressVia1 = _cursor.getColumnIndexOrThrow("address_via1");
      final int _cursorIndexOfLatVia1 = _cursor.getColumnIndexOrThrow("lat_via1");
      final int _cursorIndexOfLonVia1 = _cursor.getColumnIndexOrThrow("lon_via1");
      final int _cursorIndexOfNaviLatVia1 = _cursor.getColumnIndexOrThrow("navi_lat_via1");
      final int _cursorIndexOfNaviLonVia1 = _cursor.getColumnIndexOrThrow("navi_lon_via1");
      final int _cursorIndexOfPhoneVia1 = _cursor.getColumnIndexOrThrow("phone_via1");
      final int _cursorIndexOfTypeNameVia1 = _cursor.getColumnIndexOrThrow("type_name_via1");
      final int _cursorIndexOfNameVia2 = _cursor.getColumnIndexOrThrow("name_via2");
      final int _cursorIndexOfAddressVia2 = _cursor.getColumnIndexOrThrow("address_via2");
      final int _cursorIndexOfLatVia2 = _cursor.getColumnIndexOrThrow("lat_via2");
      final int _cursorIndexOfLonVia2 = _cursor.getColumnIndexOrThrow("lon_via2");
      final int _cursorIndexOfNaviLatVia2 = _cursor.getColumnIndexOrThrow("navi_lat_via2");
      final int _cursorIndexOfNaviLonVia2 = _cursor.getColumnIndexOrThrow("navi_lon_via2");
      final int _cursorIndexOfPhoneVia2 = _cursor.getColumnIndexOrThrow("phone_via2");
      final int _cursorIndexOfTypeNameVia2 = _cursor.getColumnIndexOrThrow("type_name_via2");
      final int _cursorIndexOfNameVia3 = _cursor.getColumnIndexOrThrow("name_via3");
      final int _cursorIndexOfAddressVia3 = _cursor.getColumnIndexOrThrow("address_via3");
      final int _cursorIndexOfLatVia3 = _cursor.getColumnIndexOrThrow("lat_via3");
      final int _cursorIndexOfLonVia3 = _cursor.getColumnIndexOrThrow("lon_via3");
      final int _cursorIndexOfNaviLatVia3 = _cursor.getColumnIndexOrThrow("navi_lat_via3");
      final int _cursorIndexOfNaviLonVia3 = _cursor.getColumnIndexOrThrow("navi_lon_via3");
      final int _cursorIndexOfPhoneVia3 = _cursor.getColumnIndexOrThrow("phone_via3");
      final int _cursorIndexOfTypeNameVia3 = _cursor.getColumnIndexOrThrow("type_name_via3");
      final RouteHistoryBean _result;
      // moveToFirst is false only for an empty result. That is the only path to a null return.
      if(_cursor.moveToFirst()) {
        _result = new RouteHistoryBean();
        _result.localStatus = _cursor.getInt(_cursorIndexOfLocalStatus);
        _result.add_timestamp = _cursor.getLong(_cursorIndexOfAddTimestamp);
        _result.update_timestamp = _cursor.getLong(_cursorIndexOfUpdateTimestamp);
        _result.hash = _cursor.getInt(_cursorIndexOfHash);
        _result.frequency = _cursor.getInt(_cursorIndexOfFrequency);
        _result.customName = _cursor.getString(_cursorIndexOfCustomName);
        _result.userId = _cursor.getInt(_cursorIndexOfUserId);
        _result.name = _cursor.getString(_cursorIndexOfName);
        _result.address = _cursor.getString(_cursorIndexOfAddress);
        _result.lat = _cursor.getInt(_cursorIndexOfLat);
        _result.lon = _cursor.getInt(_cursorIndexOfLon);
        _result.navi_lat = _cursor.getInt(_cursorIndexOfNaviLat);
        _result.navi_lon = _cursor.getInt(_cursorIndexOfNaviLon);
        _result.phone = _cursor.getString(_cursorIndexOfPhone);
        _result.type_name = _cursor.getString(_cursorIndexOfTypeName);
        _result.name_dest = _cursor.getString(_cursorIndexOfNameDest);
        _result.address_dest = _cursor.getString(_cursorIndexOfAddressDest);
        _result.lat_dest = _cursor.getInt(_cursorIndexOfLatDest);
        _result.lon_dest = _cursor.getInt(_cursorIndexOfLonDest);
        _result.navi_lat_dest = _cursor.getInt(_cursorIndexOfNaviLatDest);
        _result.navi_lon_dest = _cursor.getInt(_cursorIndexOfNaviLonDest);
        _result.phone_dest = _cursor.getString(_cursorIndexOfPhoneDest);
        _result.type_name_dest = _cursor.getString(_cursorIndexOfTypeNameDest);
        _result.name_via1 = _cursor.getString(_cursorIndexOfNameVia1);
        _result.address_via1 = _cursor.getString(_cursorIndexOfAddressVia1);
        _result.lat_via1 = _cursor.getInt(_cursorIndexOfLatVia1);
        _result.lon_via1 = _cursor.getInt(_cursorIndexOfLonVia1);
        _result.navi_lat_via1 = _cursor.getInt(_cursorIndexOfNaviLatVia1);
        _result.navi_lon_via1 = _cursor.getInt(_cursorIndexOfNaviLonVia1);
        _result.phone_via1 = _cursor.getString(_cursorIndexOfPhoneVia1);
        _result.type_name_via1 = _cursor.getString(_cursorIndexOfTypeNameVia1);
        _result.name_via2 = _cursor.getString(_cursorIndexOfNameVia2);
        _result.address_via2 = _cursor.getString(_cursorIndexOfAddressVia2);
        _result.lat_via2 = _cursor.getInt(_cursorIndexOfLatVia2);
        _result.lon_via2 = _cursor.getInt(_cursorIndexOfLonVia2);
        _result.navi_lat_via2 = _cursor.getInt(_cursorIndexOfNaviLatVia2);
        _result.navi_lon_via2 = _cursor.getInt(_cursorIndexOfNaviLonVia2);
        _result.phone_via2 = _cursor.getString(_cursorIndexOfPhoneVia2);
        _result.type_name_via2 = _cursor.getString(_cursorIndexOfTypeNameVia2);
        _result.name_via3 = _cursor.getString(_cursorIndexOfNameVia3);
        _result.address_via3 = _cursor.getString(_cursorIndexOfAddressVia3);
        _result.lat_via3 = _cursor.getInt(_cursorIndexOfLatVia3);
        _result.lon_via3 = _cursor.getInt(_cursorIndexOfLonVia3);
        _result.navi_lat_via3 = _cursor.getInt(_cursorIndexOfNaviLatVia3);
        _result.navi_lon_via3 = _cursor.getInt(_cursorIndexOfNaviLonVia3);
        _result.phone_via3 = _cursor.getString(_cursorIndexOfPhoneVia3);
        _result.type_name_via3 = _cursor.getString(_cursorIndexOfTypeNameVia3);
      } else {
        // A missing row gives null rather than an exception, so callers must check the result
        // before using it.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Same row mapping as query, limited to one userId and ordered newest update_timestamp first. An
   * unknown userId gives an empty list, not null.
   */
  @Override
  public List<RouteHistoryBean> queryByUserID(int userId) {
    // The userId filter and the DESC ordering are combined in one statement, so no sorting happens
    // in memory.
    final String _sql = "SELECT * FROM route_history where userId = ? ORDER BY update_timestamp DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The user's id is bound at index 1, the only placeholder in the query.
    _statement.bindLong(_argIndex, userId);
    final Cursor _cursor = db.query(_statement);
    try {
      final int _cursorIndexOfLocalStatus = _cursor.getColumnIndexOrThrow("localStatus");
      final int _cursorIndexOfAddTimestamp = _cursor.getColumnIndexOrThrow("add_timestamp");
      final int _cursorIndexOfUpdateTimestamp = _cursor.getColumnIndexOrThrow("update_timestamp");
      final int _cursorIndexOfHash = _cursor.getColumnIndexOrThrow("hash");
      final int _cursorIndexOfFrequency = _cursor.getColumnIndexOrThrow("frequency");
      final int _cursorIndexOfCustomName = _cursor.getColumnIndexOrThrow("customName");
      final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("userId");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfAddress = _cursor.getColumnIndexOrThrow("address");
      final int _cursorIndexOfLat = _cursor.getColumnIndexOrThrow("lat");
      final int _cursorIndexOfLon = _cursor.getColumnIndexOrThrow("lon");
      final int _cursorIndexOfNaviLat = _cursor.getColumnIndexOrThrow("navi_lat");
      final int _cursorIndexOfNaviLon = _cursor.getColumnIndexOrThrow("navi_lon");
      final int _cursorIndexOfPhone = _cursor.getColumnIndexOrThrow("phone");
      final int _cursorIndexOfTypeName = _cursor.getColumnIndexOrThrow("type_name");
      final int _cursorIndexOfNameDest = _cursor.getColumnIndexOrThrow("name_dest");
      final int _cursorIndexOfAddressDest = _cursor.getColumnIndexOrThrow("address_dest");
      final int _cursorIndexOfLatDest = _cursor.getColumnIndexOrThrow("lat_dest");
      final int _cursorIndexOfLonDest = _cursor.getColumnIndexOrThrow("lon_dest");
      final int _cursorIndexOfNaviLatDest = _cursor.getColumnIndexOrThrow("navi_lat_dest");
      final int _cursorIndexOfNaviLonDest = _cursor.getColumnIndexOrThrow("navi_lon_dest");
      final int _cursorIndexOfPhoneDest = _cursor.getColumnIndexOrThrow("phone_dest");
      final int _cursorIndexOfTypeNameDest = _cursor.getColumnIndexOrThrow("type_name_dest");
      final int _cursorIndexOfNameVia1 = _cursor.getColumnIndexOrThrow("name_via1");
      final int _cursorIndexOfAddressVia1 = _cursor.getColumnIndexOrThrow("address_via1");
      final int _cursorIndexOfLatVia1 = _cursor.getColumnIndexOrThrow("lat_via1");
      final int _cursorIndexOfLonVia1 = _cursor.getColumnIndexOrThrow("lon_via1");
      final int _cursorIndexOfNaviLatVia1 = _cursor.getColumnIndexOrThrow("navi_lat_via1");
      final int _cursorIndexOfNaviLonVia1 = _cursor.getColumnIndexOrThrow("navi_lon_via1");
      final int _cursorIndexOfPhoneVia1 = _cursor.getColumnIndexOrThrow("phone_via1");
      final int _cursorIndexOfTypeNameVia1 = _cursor.getColumnIndexOrThrow("type_name_via1");
      final int _cursorIndexOfNameVia2 = _cursor.getColumnIndexOrThrow("name_via2");
      final int _cursorIndexOfAddressVia2 = _cursor.getColumnIndexOrThrow("address_via2");
      final int _cursorIndexOfLatVia2 = _cursor.getColumnIndexOrThrow("lat_via2");
      final int _cursorIndexOfLonVia2 = _cursor.getColumnIndexOrThrow("lon_via2");
      final int _cursorIndexOfNaviLatVia2 = _cursor.getColumnIndexOrThrow("navi_lat_via2");
      final int _cursorIndexOfNaviLonVia2 = _cursor.getColumnIndexOrThrow("navi_lon_via2");
      final int _cursorIndexOfPhoneVia2 = _cursor.getColumnIndexOrThrow("phone_via2");
      final int _cursorIndexOfTypeNameVia2 = _cursor.getColumnIndexOrThrow("type_name_via2");
      final int _cursorIndexOfNameVia3 = _cursor.getColumnIndexOrThrow("name_via3");
      final int _cursorIndexOfAddressVia3 = _cursor.getColumnIndexOrThrow("address_via3");
      final int _cursorIndexOfLatVia3 = _cursor.getColumnIndexOrThrow("lat_via3");
      final int _cursorIndexOfLonVia3 = _cursor.getColumnIndexOrThrow("lon_via3");
      final int _cursorIndexOfNaviLatVia3 = _cursor.getColumnIndexOrThrow("navi_lat_via3");
      final int _cursorIndexOfNaviLonVia3 = _cursor.getColumnIndexOrThrow("navi_lon_via3");
      final int _cursorIndexOfPhoneVia3 = _cursor.getColumnIndexOrThrow("phone_via3");
      final int _cursorIndexOfTypeNameVia3 = _cursor.getColumnIndexOrThrow("type_name_via3");
      // The list is presized from the filtered cursor's row count, which covers this user's rows
      // only.
      final List<RouteHistoryBean> _result = new ArrayList<RouteHistoryBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final RouteHistoryBean _item;
        _item = new RouteHistoryBean();
        _item.localStatus = _cursor.getInt(_cursorIndexOfLocalStatus);
        _item.add_timestamp = _cursor.getLong(_cursorIndexOfAddTimestamp);
        _item.update_timestamp = _cursor.getLong(_cursorIndexOfUpdateTimestamp);
        _item.hash = _cursor.getInt(_cursorIndexOfHash);
        _item.frequency = _cursor.getInt(_cursorIndexOfFrequency);
        _item.customName = _cursor.getString(_cursorIndexOfCustomName);
        _item.userId = _cursor.getInt(_cursorIndexOfUserId);
        _item.name = _cursor.getString(_cursorIndexOfName);
        _item.address = _cursor.getString(_cursorIndexOfAddress);
        _item.lat = _cursor.getInt(_cursorIndexOfLat);
        _item.lon = _cursor.getInt(_cursorIndexOfLon);
        _item.navi_lat = _cursor.getInt(_cursorIndexOfNaviLat);
        _item.navi_lon = _cursor.getInt(_cursorIndexOfNaviLon);
        _item.phone = _cursor.getString(_cursorIndexOfPhone);
        _item.type_name = _cursor.getString(_cursorIndexOfTypeName);
        _item.name_dest = _cursor.getString(_cursorIndexOfNameDest);
        _item.address_dest = _cursor.getString(_cursorIndexOfAddressDest);
        _item.lat_dest = _cursor.getInt(_cursorIndexOfLatDest);
        _item.lon_dest = _cursor.getInt(_cursorIndexOfLonDest);
        _item.navi_lat_dest = _cursor.getInt(_cursorIndexOfNaviLatDest);
        _item.navi_lon_dest = _cursor.getInt(_cursorIndexOfNaviLonDest);
        _item.phone_dest = _cursor.getString(_cursorIndexOfPhoneDest);
        _item.type_name_dest = _cursor.getString(_cursorIndexOfTypeNameDest);
        _item.name_via1 = _cursor.getString(_cursorIndexOfNameVia1);
        _item.address_via1 = _cursor.getString(_cursorIndexOfAddressVia1);
        _item.lat_via1 = _cursor.getInt(_cursorIndexOfLatVia1);
        _item.lon_via1 = _cursor.getInt(_cursorIndexOfLonVia1);
        _item.navi_lat_via1 = _cursor.getInt(_cursorIndexOfNaviLatVia1);
        _item.navi_lon_via1 = _cursor.getInt(_cursorIndexOfNaviLonVia1);
        _item.phone_via1 = _cursor.getString(_cursorIndexOfPhoneVia1);
        _item.type_name_via1 = _cursor.getString(_cursorIndexOfTypeNameVia1);
        _item.name_via2 = _cursor.getString(_cursorIndexOfNameVia2);
        _item.address_via2 = _cursor.getString(_cursorIndexOfAddressVia2);
        _item.lat_via2 = _cursor.getInt(_cursorIndexOfLatVia2);
        _item.lon_via2 = _cursor.getInt(_cursorIndexOfLonVia2);
        _item.navi_lat_via2 = _cursor.getInt(_cursorIndexOfNaviLatVia2);
        _item.navi_lon_via2 = _cursor.getInt(_cursorIndexOfNaviLonVia2);
        _item.phone_via2 = _cursor.getString(_cursorIndexOfPhoneVia2);
        _item.type_name_via2 = _cursor.getString(_cursorIndexOfTypeNameVia2);
        _item.name_via3 = _cursor.getString(_cursorIndexOfNameVia3);
        _item.address_via3 = _cursor.getString(_cursorIndexOfAddressVia3);
        _item.lat_via3 = _cursor.getInt(_cursorIndexOfLatVia3);
        _item.lon_via3 = _cursor.getInt(_cursorIndexOfLonVia3);
        _item.navi_lat_via3 = _cursor.getInt(_cursorIndexOfNaviLatVia3);
        _item.navi_lon_via3 = _cursor.getInt(_cursorIndexOfNaviLonVia3);
        _item.phone_via3 = _cursor.getString(_cursorIndexOfPhoneVia3);
        _item.type_name_via3 = _cursor.getString(_cursorIndexOfTypeNameVia3);
        _result.add(_item);
      }
      // The list is in newest-first order and holds only rows whose userId equals the argument.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns a LiveData that runs the userId query on the database's query executor, not on the
   * caller's thread. It runs the query again each time route_history is reported changed. The
   * statement is bound once, when this method is called, and later computations reuse it, so the
   * userId is fixed for the life of the returned LiveData.
   */
  @Override
  public LiveData<List<RouteHistoryBean>> queryByUserIDLiveData(int userId) {
    final String _sql = "SELECT * FROM route_history where userId = ? ORDER BY update_timestamp DESC";
    // The statement is acquired here, not inside compute, because it must outlive each single
    // computation. It is released only from finalize below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    // ComputableLiveData runs compute on this executor when the LiveData becomes active and again
    // after each invalidate. Each new list is posted to observers.
    return new ComputableLiveData<List<RouteHistoryBean>>(db.getQueryExecutor()) {
      // Keeping the observer in a field keeps the weakly registered observer reachable for as long
      // as this ComputableLiveData is. If it were held only in a local, it could be collected and
      // change notices would stop.
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<RouteHistoryBean> compute() {
        // The observer is registered on the first compute, not at construction. The null check
        // makes it register only once, since the field stays set afterwards.
        if(_observer == null) {
          _observer = new InvalidationTracker.Observer("route_history") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              // Any reported change to route_history marks the data stale and schedules a fresh
              // compute, whether it comes from this class or another writer on the same database.
              // The tables set is not inspected because the observer watches only this one table.
              invalidate();
            }
          };
          // A weak registration lets the invalidation tracker drop the observer once this LiveData
          // is no longer referenced. Listeners are therefore not kept alive by the tracker alone.
          db.getInvalidationTracker().addWeakObserver(_observer);
        }
        // Runs the one statement bound at creation. It is not released here, because every later
        // compute needs it again.
        final Cursor _cursor = db.query(_statement);
        try {
          final int _cursorIndexOfLocalStatus = _cursor.getColumnIndexOrThrow("localStatus");
          final int _cursorIndexOfAddTimestamp = _cursor.getColumnIndexOrThrow("add_timestamp");
          final int _cursorIndexOfUpdateTimestamp = _cursor.getColumnIndexOrThrow("update_timestamp");
          final int _cursorIndexOfHash = _cursor.getColumnIndexOrThrow("hash");
          final int _cursorIndexOfFrequency = _cursor.getColumnIndexOrThrow("frequency");
          final int _cursorIndexOfCustomName = _cursor.getColumnIndexOrThrow("customName");
          final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("userId");
          final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
          final int _cursorIndexOfAddress = _cursor.getColumnIndexOrThrow("address");
          final int _cursorIndexOfLat = _cursor.getColumnIndexOrThrow("lat");
          final int _cursorIndexOfLon = _cursor.getColumnIndexOrThrow("lon");
          final int _cursorIndexOfNaviLat = _cursor.getColumnIndexOrThrow("navi_lat");
          final int _cursorIndexOfNaviLon = _cursor.getColumnIndexOrThrow("navi_lon");
          final int _cursorIndexOfPhone = _cursor.getColumnIndexOrThrow("phone");
          final int _cursorIndexOfTypeName = _cursor.getColumnIndexOrThrow("type_name");
          final int _cursorIndexOfNameDest = _cursor.getColumnIndexOrThrow("name_dest");
          final int _cursorIndexOfAddressDest = _cursor.getColumnIndexOrThrow("address_dest");
          final int _cursorIndexOfLatDest = _cursor.getColumnIndexOrThrow("lat_dest");
          final int _cursorIndexOfLonDest = _cursor.getColumnIndexOrThrow("lon_dest");
          final int _cursorIndexOfNaviLatDest = _cursor.getColumnIndexOrThrow("navi_lat_dest");
          final int _cursorIndexOfNaviLonDest = _cursor.getColumnIndexOrThrow("navi_lon_dest");
          final int _cursorIndexOfPhoneDest = _cursor.getColumnIndexOrThrow("phone_dest");
          final int _cursorIndexOfTypeNameDest = _cursor.getColumnIndexOrThrow("type_name_dest");
          final int _cursorIndexOfNameVia1 = _cursor.getColumnIndexOrThrow("name_via1");
          final int _cursorIndexOfAddressVia1 = _cursor.getColumnIndexOrThrow("address_via1");
          final int _cursorIndexOfLatVia1 = _cursor.getColumnIndexOrThrow("lat_via1");
          final int _cursorIndexOfLonVia1 = _cursor.getColumnIndexOrThrow("lon_via1");
          final int _cursorIndexOfNaviLatVia1 = _cursor.getColumnIndexOrThrow("navi_lat_via1");
          final int _cursorIndexOfNaviLonVia1 = _cursor.getColumnIndexOrThrow("navi_lon_via1");
          final int _cursorIndexOfPhoneVia1 = _cursor.getColumnIndexOrThrow("phone_via1");
          final int _cursorIndexOfTypeNameVia1 = _cursor.getColumnIndexOrThrow("type_name_via1");
          final int _cursorIndexOfNameVia2 = _cursor.getColumnIndexOrThrow("name_via2");
          final int _cursorIndexOfAddressVia2 = _cursor.getColumnIndexOrThrow("address_via2");
          final int _cursorIndexOfLatVia2 = _cursor.getColumnIndexOrThrow("lat_via2");
          final int _cursorIndexOfLonVia2 = _cursor.getColumnIndexOrThrow("lon_via2");
          final int _cursorIndexOfNaviLatVia2 = _cursor.getColumnIndexOrThrow("navi_lat_via2");
          final int _cursorIndexOfNaviLonVia2 = _cursor.getColumnIndexOrThrow("navi_lon_via2");
          final int _cursorIndexOfPhoneVia2 = _cursor.getColumnIndexOrThrow("phone_via2");
          final int _cursorIndexOfTypeNameVia2 = _cursor.getColumnIndexOrThrow("type_name_via2");
          final int _cursorIndexOfNameVia3 = _cursor.getColumnIndexOrThrow("name_via3");
          final int _cursorIndexOfAddressVia3 = _cursor.getColumnIndexOrThrow("address_via3");
          final int _cursorIndexOfLatVia3 = _cursor.getColumnIndexOrThrow("lat_via3");
          final int _cursorIndexOfLonVia3 = _cursor.getColumnIndexOrThrow("lon_via3");
          final int _cursorIndexOfNaviLatVia3 = _cursor.getColumnIndexOrThrow("navi_lat_via3");
          final int _cursorIndexOfNaviLonVia3 = _cursor.getColumnIndexOrThrow("navi_lon_via3");
          final int _cursorIndexOfPhoneVia3 = _cursor.getColumnIndexOrThrow("phone_via3");
          final int _cursorIndexOfTypeNameVia3 = _cursor.getColumnIndexOrThrow("type_name_via3");
          // Each compute builds a new list from the current rows, so after every change observers
          // receive a fresh object even when the rows are unchanged.
          final List<RouteHistoryBean> _result = new ArrayList<RouteHistoryBean>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final RouteHistoryBean _item;
            _item = new RouteHistoryBean();
            _item.localStatus = _cursor.getInt(_cursorIndexOfLocalStatus);
            _item.add_timestamp = _cursor.getLong(_cursorIndexOfAddTimestamp);
            _item.update_timestamp = _cursor.getLong(_cursorIndexOfUpdateTimestamp);
            _item.hash = _cursor.getInt(_cursorIndexOfHash);
            _item.frequency = _cursor.getInt(_cursorIndexOfFrequency);
            _item.customName = _cursor.getString(_cursorIndexOfCustomName);
            _item.userId = _cursor.getInt(_cursorIndexOfUserId);
            _item.name = _cursor.getString(_cursorIndexOfName);
            _item.address = _cursor.getString(_cursorIndexOfAddress);
            _item.lat = _cursor.getInt(_cursorIndexOfLat);
            _item.lon = _cursor.getInt(_cursorIndexOfLon);
            _item.navi_lat = _cursor.getInt(_cursorIndexOfNaviLat);
            _item.navi_lon = _cursor.getInt(_cursorIndexOfNaviLon);
            _item.phone = _cursor.getString(_cursorIndexOfPhone);
            _item.type_name = _cursor.getString(_cursorIndexOfTypeName);
            _item.name_dest = _cursor.getString(_cursorIndexOfNameDest);
            _item.address_dest = _cursor.getString(_cursorIndexOfAddressDest);
            _item.lat_dest = _cursor.getInt(_cursorIndexOfLatDest);
            _item.lon_dest = _cursor.getInt(_cursorIndexOfLonDest);
            _item.navi_lat_dest = _cursor.getInt(_cursorIndexOfNaviLatDest);
            _item.navi_lon_dest = _cursor.getInt(_cursorIndexOfNaviLonDest);
            _item.phone_dest = _cursor.getString(_cursorIndexOfPhoneDest);
            _item.type_name_dest = _cursor.getString(_cursorIndexOfTypeNameDest);
            _item.name_via1 = _cursor.getString(_cursorIndexOfNameVia1);
            _item.address_via1 = _cursor.getString(_cursorIndexOfAddressVia1);
            _item.lat_via1 = _cursor.getInt(_cursorIndexOfLatVia1);
            _item.lon_via1 = _cursor.getInt(_cursorIndexOfLonVia1);
            _item.navi_lat_via1 = _cursor.getInt(_cursorIndexOfNaviLatVia1);
            _item.navi_lon_via1 = _cursor.getInt(_cursorIndexOfNaviLonVia1);
            _item.phone_via1 = _cursor.getString(_cursorIndexOfPhoneVia1);
            _item.type_name_via1 = _cursor.getString(_cursorIndexOfTypeNameVia1);
            _item.name_via2 = _cursor.getString(_cursorIndexOfNameVia2);
            _item.address_via2 = _cursor.getString(_cursorIndexOfAddressVia2);
            _item.lat_via2 = _cursor.getInt(_cursorIndexOfLatVia2);
            _item.lon_via2 = _cursor.getInt(_cursorIndexOfLonVia2);
            _item.navi_lat_via2 = _cursor.getInt(_cursorIndexOfNaviLatVia2);
            _item.navi_lon_via2 = _cursor.getInt(_cursorIndexOfNaviLonVia2);
            _item.phone_via2 = _cursor.getString(_cursorIndexOfPhoneVia2);
            _item.type_name_via2 = _cursor.getString(_cursorIndexOfTypeNameVia2);
            _item.name_via3 = _cursor.getString(_cursorIndexOfNameVia3);
            _item.address_via3 = _cursor.getString(_cursorIndexOfAddressVia3);
            _item.lat_via3 = _cursor.getInt(_cursorIndexOfLatVia3);
            _item.lon_via3 = _cursor.getInt(_cursorIndexOfLonVia3);
            _item.navi_lat_via3 = _cursor.getInt(_cursorIndexOfNaviLatVia3);
            _item.navi_lon_via3 = _cursor.getInt(_cursorIndexOfNaviLonVia3);
            _item.phone_via3 = _cursor.getString(_cursorIndexOfPhoneVia3);
            _item.type_name_via3 = _cursor.getString(_cursorIndexOfTypeNameVia3);
            _result.add(_item);
          }
          // The value returned here is what the LiveData posts to its observers for this round.
          return _result;
        } finally {
          // Only the cursor is closed per compute. The statement lives on for the next
          // invalidation.
          _cursor.close();
        }
      }

      // Hands the pooled statement back only when this object is garbage-collected. Until then it
      // stays out of the pool, for as long as anything holds the LiveData.
      @Override
      protected void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }

  /**
   * Observable form of query: every user's rows, newest update_timestamp first, recomputed on the
   * query executor after each change to route_history. The first computation also registers the
   * change observer.
   */
  @Override
  public LiveData<List<RouteHistoryBean>> queryLiveData() {
    final String _sql = "SELECT * FROM route_history ORDER BY update_timestamp DESC";
    // There are no bind arguments, so the single statement acquired here is reused unchanged by
    // every compute of the returned LiveData.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new ComputableLiveData<List<RouteHistoryBean>>(db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<RouteHistoryBean> compute() {
        // As in the userId variant, the observer is created and registered once, on the first
        // compute, and kept in the field so the weak registration holds.
        if(_observer == null) {
          _observer = new InvalidationTracker.Observer("route_history") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              // A change to route_history schedules a full recomputation, not a partial update of
              // the list.
              invalidate();
            }
          };
          // Registered weakly, so the tracker alone does not keep this LiveData alive.
          db.getInvalidationTracker().addWeakObserver(_observer);
        }
        // Runs the shared unbound statement. Concurrent computes are not expected, because
        // ComputableLiveData runs one compute at a time for a given instance.
        final Cursor _cursor = db.query(_statement);
        try {
          final int _cursorIndexOfLocalStatus = _cursor.getColumnIndexOrThrow("localStatus");
          final int _cursorIndexOfAddTimestamp = _cursor.getColumnIndexOrThrow("add_timestamp");
          final int _cursorIndexOfUpdateTimestamp = _cursor.getColumnIndexOrThrow("update_timestamp");
          final int _cursorIndexOfHash = _cursor.getColumnIndexOrThrow("hash");
          final int _cursorIndexOfFrequency = _cursor.getColumnIndexOrThrow("frequency");
          final int _cursorIndexOfCustomName = _cursor.getColumnIndexOrThrow("customName");
          final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("userId");
          final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
          final int _cursorIndexOfAddress = _cursor.getColumnIndexOrThrow("address");
          final int _cursorIndexOfLat = _cursor.getColumnIndexOrThrow("lat");
          final int _cursorIndexOfLon = _cursor.getColumnIndexOrThrow("lon");
          final int _cursorIndexOfNaviLat = _cursor.getColumnIndexOrThrow("navi_lat");
          final int _cursorIndexOfNaviLon = _cursor.getColumnIndexOrThrow("navi_lon");
          final int _cursorIndexOfPhone = _cursor.getColumnIndexOrThrow("phone");
          final int _cursorIndexOfTypeName = _cursor.getColumnIndexOrThrow("type_name");
          final int _cursorIndexOfNameDest = _cursor.getColumnIndexOrThrow("name_dest");
          final int _cursorIndexOfAddressDest = _cursor.getColumnIndexOrThrow("address_dest");
          final int _cursorIndexOfLatDest = _cursor.getColumnIndexOrThrow("lat_dest");
          final int _cursorIndexOfLonDest = _cursor.getColumnIndexOrThrow("lon_dest");
          final int _cursorIndexOfNaviLatDest = _cursor.getColumnIndexOrThrow("navi_lat_dest");
          final int _cursorIndexOfNaviLonDest = _cursor.getColumnIndexOrThrow("navi_lon_dest");
          final int _cursorIndexOfPhoneDest = _cursor.getColumnIndexOrThrow("phone_dest");
          final int _cursorIndexOfTypeNameDest = _cursor.getColumnIndexOrThrow("type_name_dest");
          final int _cursorIndexOfNameVia1 = _cursor.getColumnIndexOrThrow("name_via1");
          final int _cursorIndexOfAddressVia1 = _cursor.getColumnIndexOrThrow("address_via1");
          final int _cursorIndexOfLatVia1 = _cursor.getColumnIndexOrThrow("lat_via1");
          final int _cursorIndexOfLonVia1 = _cursor.getColumnIndexOrThrow("lon_via1");
          final int _cursorIndexOfNaviLatVia1 = _cursor.getColumnIndexOrThrow("navi_lat_via1");
          final int _cursorIndexOfNaviLonVia1 = _cursor.getColumnIndexOrThrow("navi_lon_via1");
          final int _cursorIndexOfPhoneVia1 = _cursor.getColumnIndexOrThrow("phone_via1");
          final int _cursorIndexOfTypeNameVia1 = _cursor.getColumnIndexOrThrow("type_name_via1");
          final int _cursorIndexOfNameVia2 = _cursor.getColumnIndexOrThrow("name_via2");
          final int _cursorIndexOfAddressVia2 = _cursor.getColumnIndexOrThrow("address_via2");
          final int _cursorIndexOfLatVia2 = _cursor.getColumnIndexOrThrow("lat_via2");
          final int _cursorIndexOfLonVia2 = _cursor.getColumnIndexOrThrow("lon_via2");
          final int _cursorIndexOfNaviLatVia2 = _cursor.getColumnIndexOrThrow("navi_lat_via2");
          final int _cursorIndexOfNaviLonVia2 = _cursor.getColumnIndexOrThrow("navi_lon_via2");
          final int _cursorIndexOfPhoneVia2 = _cursor.getColumnIndexOrThrow("phone_via2");
          final int _cursorIndexOfTypeNameVia2 = _cursor.getColumnIndexOrThrow("type_name_via2");
          final int _cursorIndexOfNameVia3 = _cursor.getColumnIndexOrThrow("name_via3");
          final int _cursorIndexOfAddressVia3 = _cursor.getColumnIndexOrThrow("address_via3");
          final int _cursorIndexOfLatVia3 = _cursor.getColumnIndexOrThrow("lat_via3");
          final int _cursorIndexOfLonVia3 = _cursor.getColumnIndexOrThrow("lon_via3");
          final int _cursorIndexOfNaviLatVia3 = _cursor.getColumnIndexOrThrow("navi_lat_via3");
          final int _cursorIndexOfNaviLonVia3 = _cursor.getColumnIndexOrThrow("navi_lon_via3");
          final int _cursorIndexOfPhoneVia3 = _cursor.getColumnIndexOrThrow("phone_via3");
          final int _cursorIndexOfTypeNameVia3 = _cursor.getColumnIndexOrThrow("type_name_via3");
          // The list is sized to the current row count across all users.
          final List<RouteHistoryBean> _result = new ArrayList<RouteHistoryBean>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final RouteHistoryBean _item;
            _item = new RouteHistoryBean();
            _item.localStatus = _cursor.getInt(_cursorIndexOfLocalStatus);
            _item.add_timestamp = _cursor.getLong(_cursorIndexOfAddTimestamp);
            _item.update_timestamp = _cursor.getLong(_cursorIndexOfUpdateTimestamp);
            _item.hash = _cursor.getInt(_cursorIndexOfHash);
            _item.frequency = _cursor.getInt(_cursorIndexOfFrequency);
            _item.customName = _cursor.getString(_cursorIndexOfCustomName);
            _item.userId = _cursor.getInt(_cursorIndexOfUserId);
            _item.name = _cursor.getString(_cursorIndexOfName);
            _item.address = _cursor.getString(_cursorIndexOfAddress);
            _item.lat = _cursor.getInt(_cursorIndexOfLat);
            _item.lon = _cursor.getInt(_cursorIndexOfLon);
            _item.navi_lat = _cursor.getInt(_cursorIndexOfNaviLat);
            _item.navi_lon = _cursor.getInt(_cursorIndexOfNaviLon);
            _item.phone = _cursor.getString(_cursorIndexOfPhone);
            _item.type_name = _cursor.getString(_cursorIndexOfTypeName);
            _item.name_dest = _cursor.getString(_cursorIndexOfNameDest);
            _item.address_dest = _cursor.getString(_cursorIndexOfAddressDest);
            _item.lat_dest = _cursor.getInt(_cursorIndexOfLatDest);
            _item.lon_dest = _cursor.getInt(_cursorIndexOfLonDest);
            _item.navi_lat_dest = _cursor.getInt(_cursorIndexOfNaviLatDest);
            _item.navi_lon_dest = _cursor.getInt(_cursorIndexOfNaviLonDest);
            _item.phone_dest = _cursor.getString(_cursorIndexOfPhoneDest);
            _item.type_name_dest = _cursor.getString(_cursorIndexOfTypeNameDest);
            _item.name_via1 = _cursor.getString(_cursorIndexOfNameVia1);
            _item.address_via1 = _cursor.getString(_cursorIndexOfAddressVia1);
            _item.lat_via1 = _cursor.getInt(_cursorIndexOfLatVia1);
            _item.lon_via1 = _cursor.getInt(_cursorIndexOfLonVia1);
            _item.navi_lat_via1 = _cursor.getInt(_cursorIndexOfNaviLatVia1);
            _item.navi_lon_via1 = _cursor.getInt(_cursorIndexOfNaviLonVia1);
            _item.phone_via1 = _cursor.getString(_cursorIndexOfPhoneVia1);
            _item.type_name_via1 = _cursor.getString(_cursorIndexOfTypeNameVia1);
            _item.name_via2 = _cursor.getString(_cursorIndexOfNameVia2);
            _item.address_via2 = _cursor.getString(_cursorIndexOfAddressVia2);
            _item.lat_via2 = _cursor.getInt(_cursorIndexOfLatVia2);
            _item.lon_via2 = _cursor.getInt(_cursorIndexOfLonVia2);
            _item.navi_lat_via2 = _cursor.getInt(_cursorIndexOfNaviLatVia2);
            _item.navi_lon_via2 = _cursor.getInt(_cursorIndexOfNaviLonVia2);
            _item.phone_via2 = _cursor.getString(_cursorIndexOfPhoneVia2);
            _item.type_name_via2 = _cursor.getString(_cursorIndexOfTypeNameVia2);
            _item.name_via3 = _cursor.getString(_cursorIndexOfNameVia3);
            _item.address_via3 = _cursor.getString(_cursorIndexOfAddressVia3);
            _item.lat_via3 = _cursor.getInt(_cursorIndexOfLatVia3);
            _item.lon_via3 = _cursor.getInt(_cursorIndexOfLonVia3);
            _item.navi_lat_via3 = _cursor.getInt(_cursorIndexOfNaviLatVia3);
            _item.navi_lon_via3 = _cursor.getInt(_cursorIndexOfNaviLonVia3);
            _item.phone_via3 = _cursor.getString(_cursorIndexOfPhoneVia3);
            _item.type_name_via3 = _cursor.getString(_cursorIndexOfTypeNameVia3);
            _result.add(_item);
          }
          // The list becomes the LiveData's new value for this round, ordered newest
          // update_timestamp first.
          return _result;
        } finally {
          // The cursor is closed on every path. The statement stays acquired for later computes.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The statement's only release point, reached when the anonymous ComputableLiveData is
        // finalized.
        _statement.release();
      }
    }.getLiveData();
  }
}
