/*
 * Stores and reads search history entries in the search_history table of a Room database, turning
 * each SearchHistoryBean into a 21-column row and back. The constructor builds one insertion
 * adapter, a delete adapter and an update adapter that both find rows by the userId and hash pair,
 * and two reusable bulk-delete statements, all tied to the same RoomDatabase. Each of the six
 * write methods runs its single statement inside a transaction on that database. The read methods
 * run SELECT * queries, resolve every column by name, and copy each row field by field into a new
 * bean; list results come back with the highest updateTime first. The two LiveData methods run
 * their query again on the database's query executor whenever the invalidation tracker reports a
 * change to search_history, so writes made through this class refresh active observers.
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

import com.welvivik.api.database.bean.SearchHistoryBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Keeps no row data of its own: its state is the database handle plus the adapters and shared
 * statements built in the constructor, and every public method goes through them.
 */
public final class SearchHistoryDao_Impl implements SearchHistoryDao {
    /**
     * Database that every adapter, shared statement and query here runs against; each transaction
     * begun on it is ended on the same object in a finally block.
     */
    private final RoomDatabase __db;
    /**
     * Writes a full row with INSERT OR REPLACE, so a bean whose values collide with an existing
     * row on a uniqueness constraint replaces that row instead of failing the insert.
     */
    private final EntityInsertionAdapter<SearchHistoryBean> __insertionAdapterOfSearchHistoryBean;
    /**
     * Deletes by the userId and hash pair read from the bean; every other field of the bean is
     * ignored when matching.
     */
    private final EntityDeletionOrUpdateAdapter<SearchHistoryBean> __deletionAdapterOfSearchHistoryBean;
    /**
     * Rewrites all 21 columns of the row that the bean's userId and hash identify.
     */
    private final EntityDeletionOrUpdateAdapter<SearchHistoryBean> __updateAdapterOfSearchHistoryBean;
    /**
     * Reusable compiled statement that empties the whole table for every user at once.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;
    /**
     * Reusable compiled statement that removes only one userId's rows; its single parameter is
     * bound on each call.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteAllByUserId;


    /**
     * The adapters and statements are only created here; Room asks each for its SQL and compiles
     * it the first time it is acquired, so construction itself touches no table.
     */
    public SearchHistoryDao_Impl(RoomDatabase database) {
        this.__db = database;
        this.__insertionAdapterOfSearchHistoryBean = new EntityInsertionAdapter<SearchHistoryBean>(database) {

            @Override
            public String createQuery() {
                // The 21 placeholders follow the column list in order, and bind() below fills them
                // by position, so adding or reordering a column means changing both this list and
                // every bind index.
                return "INSERT OR REPLACE INTO `search_history`(`keyword`,`location`,`updateTime`,`categoryFlag`,`nid`,`name`,`lat`,`lon`,`naviLat`,`naviLon`,`address`,`phone`,`description`,`city`,`link`,`typeName`,`customName`,`station`,`localStatus`,`hash`,`userId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, SearchHistoryBean value) {
                // Nullable string fields are bound as SQL NULL explicitly, because bindString does
                // not accept null; the same check repeats for every String column in both bind
                // methods.
                if (value.keyword == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.keyword);
                }
                if (value.location == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.location);
                }
                // These fields go through bindLong with no null check, so they always carry a
                // value; updateTime is the sort key of every list query in this class.
                stmt.bindLong(3, value.updateTime);
                stmt.bindLong(4, value.categoryFlag);
                if (value.nid == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.nid);
                }
                if (value.name == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.name);
                }
                // Coordinates are stored as integers: they go in through bindLong and come back
                // through getInt in the read methods, so they carry no fractional part.
                stmt.bindLong(7, value.lat);
                stmt.bindLong(8, value.lon);
                stmt.bindLong(9, value.naviLat);
                stmt.bindLong(10, value.naviLon);
                if (value.address == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.address);
                }
                if (value.phone == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.phone);
                }
                if (value.description == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.description);
                }
                if (value.city == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.city);
                }
                if (value.link == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, value.link);
                }
                if (value.typeName == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindString(16, value.typeName);
                }
                if (value.customName == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindString(17, value.customName);
                }
                final int _tmp;
                // SQLite has no boolean type, so station is stored as 1 for true and 0 for false;
                // the read methods turn any nonzero value back into true.
                _tmp = value.station ? 1 : 0;
                stmt.bindLong(18, _tmp);
                stmt.bindLong(19, value.localStatus);
                stmt.bindLong(20, value.hash);
                // hash and userId are bound last; together they are the pair the delete and update
                // adapters use to find a row.
                stmt.bindLong(21, value.userId);
            }
        };
        this.__deletionAdapterOfSearchHistoryBean = new EntityDeletionOrUpdateAdapter<SearchHistoryBean>(database) {
            @Override
            public String createQuery() {
                // Both columns must match, so a bean with the right hash but a different userId
                // deletes nothing and handle() reports 0.
                return "DELETE FROM `search_history` WHERE `userId` = ? AND `hash` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, SearchHistoryBean value) {
                // Binding order follows the WHERE clause: userId at index 1, then hash at index 2.
                stmt.bindLong(1, value.userId);
                stmt.bindLong(2, value.hash);
            }
        };
        this.__updateAdapterOfSearchHistoryBean = new EntityDeletionOrUpdateAdapter<SearchHistoryBean>(database) {
            @Override
            public String createQuery() {
                // The SET list writes userId and hash as well, but the WHERE clause is filled from
                // the same bean, so those two keep the values they already had; OR ABORT makes a
                // constraint violation undo this statement and throw.
                return "UPDATE OR ABORT `search_history` SET `keyword` = ?,`location` = ?,`updateTime` = ?,`categoryFlag` = ?,`nid` = ?,`name` = ?,`lat` = ?,`lon` = ?,`naviLat` = ?,`naviLon` = ?,`address` = ?,`phone` = ?,`description` = ?,`city` = ?,`link` = ?,`typeName` = ?,`customName` = ?,`station` = ?,`localStatus` = ?,`hash` = ?,`userId` = ? WHERE `userId` = ? AND `hash` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, SearchHistoryBean value) {
                if (value.keyword == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.keyword);
                }
                if (value.location == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.location);
                }
                stmt.bindLong(3, value.updateTime);
                stmt.bindLong(4, value.categoryFlag);
                if (value.nid == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.nid);
                }
                if (value.name == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.name);
                }
                stmt.bindLong(7, value.lat);
                stmt.bindLong(8, value.lon);
                stmt.bindLong(9, value.naviLat);
                stmt.bindLong(10, value.naviLon);
                if (value.address == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.address);
                }
                if (value.phone == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.phone);
                }
                if (value.description == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.description);
                }
                if (value.city == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.city);
                }
                if (value.link == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, value.link);
                }
                if (value.typeName == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindString(16, value.typeName);
                }
                if (value.customName == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindString(17, value.customName);
                }
                final int _tmp;
                _tmp = value.station ? 1 : 0;
                stmt.bindLong(18, _tmp);
                stmt.bindLong(19, value.localStatus);
                stmt.bindLong(20, value.hash);
                stmt.bindLong(21, value.userId);
                // Indices 22 and 23 repeat userId and hash for the WHERE clause; for a bean with
                // userId 7 and hash 42, the row matched is userId = 7 AND hash = 42, and it gets
                // the bean's other 19 values.
                stmt.bindLong(22, value.userId);
                stmt.bindLong(23, value.hash);
            }
        };
        // Takes no parameters, so the same compiled statement runs again on each call without any
        // binding.
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                final String _query = "Delete FROM search_history";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteAllByUserId = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // The single placeholder is bound to the caller's id in deleteAll(int) just before
                // execution.
                final String _query = "Delete FROM search_history where userId = ?";
                return _query;
            }
        };
    }

    /**
     * Returns the number of rows removed, 0 when no row has the bean's userId and hash; if
     * handle() throws, setTransactionSuccessful is skipped and the transaction rolls back.
     */
    @Override
    public int delete(SearchHistoryBean mSearchHistoryBean) {
        __db.beginTransaction();
        try {
            int _result = 0;
            // handle() binds the bean into the DELETE, executes it, and returns the affected-row
            // count, which is added to the running total.
            _result += __deletionAdapterOfSearchHistoryBean.handle(mSearchHistoryBean);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            // endTransaction commits only if setTransactionSuccessful ran first; placing it in
            // finally means an exception still closes the transaction.
            __db.endTransaction();
        }
    }

    /**
     * Empties the table for every user and returns how many rows were removed, 0 on an already
     * empty table.
     */
    @Override
    public int deleteAll() {
        // The statement is acquired before the transaction and released in finally after it ends,
        // so it goes back for reuse even when execution throws.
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

    /**
     * Returns the rowid SQLite reports for the written row; the write is committed only if
     * insertAndReturnId returns normally.
     */
    @Override
    public long insert(SearchHistoryBean mSearchHistoryBean) {
        __db.beginTransaction();
        try {
            final long _result = __insertionAdapterOfSearchHistoryBean.insertAndReturnId(mSearchHistoryBean);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Writes all beans in one transaction, so if any insert throws none of them are kept; the
     * array holds one rowid per bean in argument order, and an empty argument list yields an empty
     * array with nothing written.
     */
    @Override
    public long[] insertDatas(SearchHistoryBean... mSearchHistoryBeans) {
        __db.beginTransaction();
        try {
            // Beans are inserted in array order, so when two of them collide on a uniqueness
            // constraint the later one replaces the earlier.
            long[] _result = __insertionAdapterOfSearchHistoryBean.insertAndReturnIdsArray(mSearchHistoryBeans);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Returns every user's rows as new beans; an empty table gives an empty list, not null.
     */
    @Override
    public List<SearchHistoryBean> query() {
        // Sorting on updateTime DESC puts a row with updateTime 200 ahead of one with 100.
        final String _sql = "SELECT * FROM search_history ORDER BY updateTime DESC";
        // The acquired query object comes from Room's pool, declares zero arguments, and goes back
        // to the pool in the finally block.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final Cursor _cursor = __db.query(_statement);
        try {
            // Columns are looked up by name once before the loop so the per-row code reads by
            // index; getColumnIndexOrThrow throws here if a column is missing, before any row is
            // read.
            final int _cursorIndexOfKeyword = _cursor.getColumnIndexOrThrow("keyword");
            final int _cursorIndexOfLocation = _cursor.getColumnIndexOrThrow("location");
            final int _cursorIndexOfUpdateTime = _cursor.getColumnIndexOrThrow("updateTime");
            final int _cursorIndexOfCategoryFlag = _cursor.getColumnIndexOrThrow("categoryFlag");
            final int _cursorIndexOfNid = _cursor.getColumnIndexOrThrow("nid");
            final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
            final int _cursorIndexOfLat = _cursor.getColumnIndexOrThrow("lat");
            final int _cursorIndexOfLon = _cursor.getColumnIndexOrThrow("lon");
            final int _cursorIndexOfNaviLat = _cursor.getColumnIndexOrThrow("naviLat");
            final int _cursorIndexOfNaviLon = _cursor.getColumnIndexOrThrow("naviLon");
            final int _cursorIndexOfAddress = _cursor.getColumnIndexOrThrow("address");
            final int _cursorIndexOfPhone = _cursor.getColumnIndexOrThrow("phone");
            final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
            final int _cursorIndexOfCity = _cursor.getColumnIndexOrThrow("city");
            final int _cursorIndexOfLink = _cursor.getColumnIndexOrThrow("link");
            final int _cursorIndexOfTypeName = _cursor.getColumnIndexOrThrow("typeName");
            final int _cursorIndexOfCustomName = _cursor.getColumnIndexOrThrow("customName");
            final int _cursorIndexOfStation = _cursor.getColumnIndexOrThrow("station");
            final int _cursorIndexOfLocalStatus = _cursor.getColumnIndexOrThrow("localStatus");
            final int _cursorIndexOfHash = _cursor.getColumnIndexOrThrow("hash");
            final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("userId");
            // getCount sizes the list up front so it does not need to grow while rows are added.
            final List<SearchHistoryBean> _result = new ArrayList<SearchHistoryBean>(_cursor.getCount());
            // The cursor starts before the first row, so moveToNext visits each row once and
            // returns false at the end; with no rows the loop body never runs.
            while(_cursor.moveToNext()) {
                final SearchHistoryBean _item;
                _item = new SearchHistoryBean();
                // getString gives null for a SQL NULL, which matches the NULLs written by the bind
                // methods for null strings.
                _item.keyword = _cursor.getString(_cursorIndexOfKeyword);
                _item.location = _cursor.getString(_cursorIndexOfLocation);
                _item.updateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
                _item.categoryFlag = _cursor.getInt(_cursorIndexOfCategoryFlag);
                _item.nid = _cursor.getString(_cursorIndexOfNid);
                _item.name = _cursor.getString(_cursorIndexOfName);
                _item.lat = _cursor.getInt(_cursorIndexOfLat);
                _item.lon = _cursor.getInt(_cursorIndexOfLon);
                _item.naviLat = _cursor.getInt(_cursorIndexOfNaviLat);
                _item.naviLon = _cursor.getInt(_cursorIndexOfNaviLon);
                _item.address = _cursor.getString(_cursorIndexOfAddress);
                _item.phone = _cursor.getString(_cursorIndexOfPhone);
                _item.description = _cursor.getString(_cursorIndexOfDescription);
                _item.city = _cursor.getString(_cursorIndexOfCity);
                _item.link = _cursor.getString(_cursorIndexOfLink);
                _item.typeName = _cursor.getString(_cursorIndexOfTypeName);
                _item.customName = _cursor.getString(_cursorIndexOfCustomName);
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfStation);
                // Any nonzero stored value reads as true: 1 gives true, and so would 2 if it were
                // ever stored.
                _item.station = _tmp != 0;
                _item.localStatus = _cursor.getInt(_cursorIndexOfLocalStatus);
                _item.hash = _cursor.getInt(_cursorIndexOfHash);
                _item.userId = _cursor.getInt(_cursorIndexOfUserId);
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor is closed and the query returned to the pool whether the mapping finishes
            // or throws.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Matches on hash alone, ignoring userId; returns null when nothing matches, and when several
     * users have a row with this hash only the first row the cursor yields is returned, with no
     * ORDER BY fixing which.
     */
    @Override
    public SearchHistoryBean queryByUniqueId(int hash) {
        final String _sql = "SELECT * FROM search_history where hash = ?";
        // One argument slot, filled below at index 1 because SQL parameters are 1-based.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, hash);
        final Cursor _cursor = __db.query(_statement);
        try {
            final int _cursorIndexOfKeyword = _cursor.getColumnIndexOrThrow("keyword");
            final int _cursorIndexOfLocation = _cursor.getColumnIndexOrThrow("location");
            final int _cursorIndexOfUpdateTime = _cursor.getColumnIndexOrThrow("updateTime");
            final int _cursorIndexOfCategoryFlag = _cursor.getColumnIndexOrThrow("categoryFlag");
            final int _cursorIndexOfNid = _cursor.getColumnIndexOrThrow("nid");
            final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
            final int _cursorIndexOfLat = _cursor.getColumnIndexOrThrow("lat");
            final int _cursorIndexOfLon = _cursor.getColumnIndexOrThrow("lon");
            final int _cursorIndexOfNaviLat = _cursor.getColumnIndexOrThrow("naviLat");
            final int _cursorIndexOfNaviLon = _cursor.getColumnIndexOrThrow("naviLon");
            final int _cursorIndexOfAddress = _cursor.getColumnIndexOrThrow("address");
            final int _cursorIndexOfPhone = _cursor.getColumnIndexOrThrow("phone");
            final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
            final int _cursorIndexOfCity = _cursor.getColumnIndexOrThrow("city");
            final int _cursorIndexOfLink = _cursor.getColumnIndexOrThrow("link");
            final int _cursorIndexOfTypeName = _cursor.getColumnIndexOrThrow("typeName");
            final int _cursorIndexOfCustomName = _cursor.getColumnIndexOrThrow("customName");
            final int _cursorIndexOfStation = _cursor.getColumnIndexOrThrow("station");
            final int _cursorIndexOfLocalStatus = _cursor.getColumnIndexOrThrow("localStatus");
            final int _cursorIndexOfHash = _cursor.getColumnIndexOrThrow("hash");
            final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("userId");
            final SearchHistoryBean _result;
            // moveToFirst returns false when no row matched, which leads to the null result below.
            if(_cursor.moveToFirst()) {
                _result = new SearchHistoryBean();
                _result.keyword = _cursor.getString(_cursorIndexOfKeyword);
                _result.location = _cursor.getString(_cursorIndexOfLocation);
                _result.updateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
                _result.categoryFlag = _cursor.getInt(_cursorIndexOfCategoryFlag);
                _result.nid = _cursor.getString(_cursorIndexOfNid);
                _result.name = _cursor.getString(_cursorIndexOfName);
                _result.lat = _cursor.getInt(_cursorIndexOfLat);
                _result.lon = _cursor.getInt(_cursorIndexOfLon);
                _result.naviLat = _cursor.getInt(_cursorIndexOfNaviLat);
                _result.naviLon = _cursor.getInt(_cursorIndexOfNaviLon);
                _result.address = _cursor.getString(_cursorIndexOfAddress);
                _result.phone = _cursor.getString(_cursorIndexOfPhone);
                _result.description = _cursor.getString(_cursorIndexOfDescription);
                _result.city = _cursor.getString(_cursorIndexOfCity);
                _result.link = _cursor.getString(_cursorIndexOfLink);
                _result.typeName = _cursor.getString(_cursorIndexOfTypeName);
                _result.customName = _cursor.getString(_cursorIndexOfCustomName);
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfStation);
                _result.station = _tmp != 0;
                _result.localStatus = _cursor.getInt(_cursorIndexOfLocalStatus);
                _result.hash = _cursor.getInt(_cursorIndexOfHash);
                _result.userId = _cursor.getInt(_cursorIndexOfUserId);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Same row mapping as query() but filtered to one userId, highest updateTime first; an id with
     * no rows gives an empty list.
     */
    @Override
    public List<SearchHistoryBean> queryByUserID(int id) {
        final String _sql = "SELECT * FROM search_history where userId = ? ORDER BY updateTime DESC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, id);
        final Cursor _cursor = __db.query(_statement);
        try {
            final int _cursorIndexOfKeyword = _cursor.getColumnIndexOrThrow("keyword");
            final int _cursorIndexOfLocation = _cursor.getColumnIndexOrThrow("location");
            final int _cursorIndexOfUpdateTime = _cursor.getColumnIndexOrThrow("updateTime");
            final int _cursorIndexOfCategoryFlag = _cursor.getColumnIndexOrThrow("categoryFlag");
            final int _cursorIndexOfNid = _cursor.getColumnIndexOrThrow("nid");
            final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
            final int _cursorIndexOfLat = _cursor.getColumnIndexOrThrow("lat");
            final int _cursorIndexOfLon = _cursor.getColumnIndexOrThrow("lon");
            final int _cursorIndexOfNaviLat = _cursor.getColumnIndexOrThrow("naviLat");
            final int _cursorIndexOfNaviLon = _cursor.getColumnIndexOrThrow("naviLon");
            final int _cursorIndexOfAddress = _cursor.getColumnIndexOrThrow("address");
            final int _cursorIndexOfPhone = _cursor.getColumnIndexOrThrow("phone");
            final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
            final int _cursorIndexOfCity = _cursor.getColumnIndexOrThrow("city");
            final int _cursorIndexOfLink = _cursor.getColumnIndexOrThrow("link");
            final int _cursorIndexOfTypeName = _cursor.getColumnIndexOrThrow("typeName");
            final int _cursorIndexOfCustomName = _cursor.getColumnIndexOrThrow("customName");
            final int _cursorIndexOfStation = _cursor.getColumnIndexOrThrow("station");
            final int _cursorIndexOfLocalStatus = _cursor.getColumnIndexOrThrow("localStatus");
            final int _cursorIndexOfHash = _cursor.getColumnIndexOrThrow("hash");
            final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("userId");
            final List<SearchHistoryBean> _result = new ArrayList<SearchHistoryBean>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final SearchHistoryBean _item;
                _item = new SearchHistoryBean();
                _item.keyword = _cursor.getString(_cursorIndexOfKeyword);
                _item.location = _cursor.getString(_cursorIndexOfLocation);
                _item.updateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
                _item.categoryFlag = _cursor.getInt(_cursorIndexOfCategoryFlag);
                _item.nid = _cursor.getString(_cursorIndexOfNid);
                _item.name = _cursor.getString(_cursorIndexOfName);
                _item.lat = _cursor.getInt(_cursorIndexOfLat);
                _item.lon = _cursor.getInt(_cursorIndexOfLon);
                _item.naviLat = _cursor.getInt(_cursorIndexOfNaviLat);
                _item.naviLon = _cursor.getInt(_cursorIndexOfNaviLon);
                _item.address = _cursor.getString(_cursorIndexOfAddress);
                _item.phone = _cursor.getString(_cursorIndexOfPhone);
                _item.description = _cursor.getString(_cursorIndexOfDescription);
                _item.city = _cursor.getString(_cursorIndexOfCity);
                _item.link = _cursor.getString(_cursorIndexOfLink);
                _item.typeName = _cursor.getString(_cursorIndexOfTypeName);
                _item.customName = _cursor.getString(_cursorIndexOfCustomName);
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfStation);
                _item.station = _tmp != 0;
                _item.localStatus = _cursor.getInt(_cursorIndexOfLocalStatus);
                _item.hash = _cursor.getInt(_cursorIndexOfHash);
                _item.userId = _cursor.getInt(_cursorIndexOfUserId);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * The returned LiveData runs the query on Room's query executor when it becomes active, not
     * when this method returns, and runs it again after every write to search_history, including
     * writes to other users' rows, since the observer watches the whole table.
     */
    @Override
    public LiveData<List<SearchHistoryBean>> queryByUserIDLiveData(int id) {
        final String _sql = "SELECT * FROM search_history where userId = ? ORDER BY updateTime DESC";
        // Bound once here and reused by every compute() call, so the statement must stay
        // unreleased for as long as the LiveData lives.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, id);
        return new ComputableLiveData<List<SearchHistoryBean>>(__db.getQueryExecutor()) {

            // Created on the first compute and kept in this field; the tracker only holds it
            // weakly, so this reference keeps it registered while the LiveData lives.
            private InvalidationTracker.Observer _observer;


            @Override
            protected List<SearchHistoryBean> compute() {
                // The null check makes registration happen once, on the first computation, on the
                // executor thread.
                if (_observer == null) {
                    _observer = new InvalidationTracker.Observer("search_history") {
                        @Override
                        public void onInvalidated(@NonNull Set<String> tables) {
                            // Marks the current value stale; ComputableLiveData then calls compute
                            // again and posts the fresh list.
                            invalidate();
                        }
                    };
                    // A weak registration lets the observer go away together with this object
                    // instead of being kept alive by the tracker.
                    __db.getInvalidationTracker().addWeakObserver(_observer);
                }
                // Each computation opens a fresh cursor on the same bound statement.
                final Cursor _cursor = __db.query(_statement);
                try {
                    final int _cursorIndexOfKeyword = _cursor.getColumnIndexOrThrow("keyword");
                    final int _cursorIndexOfLocation = _cursor.getColumnIndexOrThrow("location");
                    final int _cursorIndexOfUpdateTime = _cursor.getColumnIndexOrThrow("updateTime");
                    final int _cursorIndexOfCategoryFlag = _cursor.getColumnIndexOrThrow("categoryFlag");
                    final int _cursorIndexOfNid = _cursor.getColumnIndexOrThrow("nid");
                    final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
                    final int _cursorIndexOfLat = _cursor.getColumnIndexOrThrow("lat");
                    final int _cursorIndexOfLon = _cursor.getColumnIndexOrThrow("lon");
                    final int _cursorIndexOfNaviLat = _cursor.getColumnIndexOrThrow("naviLat");
                    final int _cursorIndexOfNaviLon = _cursor.getColumnIndexOrThrow("naviLon");
                    final int _cursorIndexOfAddress = _cursor.getColumnIndexOrThrow("address");
                    final int _cursorIndexOfPhone = _cursor.getColumnIndexOrThrow("phone");
                    final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
                    final int _cursorIndexOfCity = _cursor.getColumnIndexOrThrow("city");
                    final int _cursorIndexOfLink = _cursor.getColumnIndexOrThrow("link");
                    final int _cursorIndexOfTypeName = _cursor.getColumnIndexOrThrow("typeName");
                    final int _cursorIndexOfCustomName = _cursor.getColumnIndexOrThrow("customName");
                    final int _cursorIndexOfStation = _cursor.getColumnIndexOrThrow("station");
                    final int _cursorIndexOfLocalStatus = _cursor.getColumnIndexOrThrow("localStatus");
                    final int _cursorIndexOfHash = _cursor.getColumnIndexOrThrow("hash");
                    final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("userId");
                    final List<SearchHistoryBean> _result = new ArrayList<SearchHistoryBean>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final SearchHistoryBean _item;
                        _item = new SearchHistoryBean();
                        _item.keyword = _cursor.getString(_cursorIndexOfKeyword);
                        _item.location = _cursor.getString(_cursorIndexOfLocation);
                        _item.updateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
                        _item.categoryFlag = _cursor.getInt(_cursorIndexOfCategoryFlag);
                        _item.nid = _cursor.getString(_cursorIndexOfNid);
                        _item.name = _cursor.getString(_cursorIndexOfName);
                        _item.lat = _cursor.getInt(_cursorIndexOfLat);
                        _item.lon = _cursor.getInt(_cursorIndexOfLon);
                        _item.naviLat = _cursor.getInt(_cursorIndexOfNaviLat);
                        _item.naviLon = _cursor.getInt(_cursorIndexOfNaviLon);
                        _item.address = _cursor.getString(_cursorIndexOfAddress);
                        _item.phone = _cursor.getString(_cursorIndexOfPhone);
                        _item.description = _cursor.getString(_cursorIndexOfDescription);
                        _item.city = _cursor.getString(_cursorIndexOfCity);
                        _item.link = _cursor.getString(_cursorIndexOfLink);
                        _item.typeName = _cursor.getString(_cursorIndexOfTypeName);
                        _item.customName = _cursor.getString(_cursorIndexOfCustomName);
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfStation);
                        _item.station = _tmp != 0;
                        _item.localStatus = _cursor.getInt(_cursorIndexOfLocalStatus);
                        _item.hash = _cursor.getInt(_cursorIndexOfHash);
                        _item.userId = _cursor.getInt(_cursorIndexOfUserId);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Only the cursor is closed here; the statement stays open for the next
                    // computation.
                    _cursor.close();
                }
            }

            // The pooled query is released only when the garbage collector finalizes this object,
            // since compute may run any number of times before then.
            @Override
            protected void finalize() {
                _statement.release();
            }
        }.getLiveData();
    }

    /**
     * Counterpart of queryByUserIDLiveData for all users: every row, highest updateTime first,
     * refreshed after any write to search_history.
     */
    @Override
    public LiveData<List<SearchHistoryBean>> queryLiveData() {
        final String _sql = "SELECT * FROM search_history ORDER BY updateTime DESC";
        // No arguments to bind, but the statement is still kept open for reuse by every
        // computation.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return new ComputableLiveData<List<SearchHistoryBean>>(__db.getQueryExecutor()) {

            private InvalidationTracker.Observer _observer;


            @Override
            protected List<SearchHistoryBean> compute() {
                if (_observer == null) {
                    _observer = new InvalidationTracker.Observer("search_history") {
                        @Override
                        public void onInvalidated(@NonNull Set<String> tables) {
                            invalidate();
                        }
                    };
                    __db.getInvalidationTracker().addWeakObserver(_observer);
                }
                final Cursor _cursor = __db.query(_statement);
                try {
                    final int _cursorIndexOfKeyword = _cursor.getColumnIndexOrThrow("keyword");
                    final int _cursorIndexOfLocation = _cursor.getColumnIndexOrThrow("location");
                    final int _cursorIndexOfUpdateTime = _cursor.getColumnIndexOrThrow("updateTime");
                    final int _cursorIndexOfCategoryFlag = _cursor.getColumnIndexOrThrow("categoryFlag");
                    final int _cursorIndexOfNid = _cursor.getColumnIndexOrThrow("nid");
                    final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
                    final int _cursorIndexOfLat = _cursor.getColumnIndexOrThrow("lat");
                    final int _cursorIndexOfLon = _cursor.getColumnIndexOrThrow("lon");
                    final int _cursorIndexOfNaviLat = _cursor.getColumnIndexOrThrow("naviLat");
                    final int _cursorIndexOfNaviLon = _cursor.getColumnIndexOrThrow("naviLon");
                    final int _cursorIndexOfAddress = _cursor.getColumnIndexOrThrow("address");
                    final int _cursorIndexOfPhone = _cursor.getColumnIndexOrThrow("phone");
                    final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
                    final int _cursorIndexOfCity = _cursor.getColumnIndexOrThrow("city");
                    final int _cursorIndexOfLink = _cursor.getColumnIndexOrThrow("link");
                    final int _cursorIndexOfTypeName = _cursor.getColumnIndexOrThrow("typeName");
                    final int _cursorIndexOfCustomName = _cursor.getColumnIndexOrThrow("customName");
                    final int _cursorIndexOfStation = _cursor.getColumnIndexOrThrow("station");
                    final int _cursorIndexOfLocalStatus = _cursor.getColumnIndexOrThrow("localStatus");
                    final int _cursorIndexOfHash = _cursor.getColumnIndexOrThrow("hash");
                    final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("userId");
                    final List<SearchHistoryBean> _result = new ArrayList<SearchHistoryBean>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final SearchHistoryBean _item;
                        _item = new SearchHistoryBean();
                        _item.keyword = _cursor.getString(_cursorIndexOfKeyword);
                        _item.location = _cursor.getString(_cursorIndexOfLocation);
                        _item.updateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
                        _item.categoryFlag = _cursor.getInt(_cursorIndexOfCategoryFlag);
                        _item.nid = _cursor.getString(_cursorIndexOfNid);
                        _item.name = _cursor.getString(_cursorIndexOfName);
                        _item.lat = _cursor.getInt(_cursorIndexOfLat);
                        _item.lon = _cursor.getInt(_cursorIndexOfLon);
                        _item.naviLat = _cursor.getInt(_cursorIndexOfNaviLat);
                        _item.naviLon = _cursor.getInt(_cursorIndexOfNaviLon);
                        _item.address = _cursor.getString(_cursorIndexOfAddress);
                        _item.phone = _cursor.getString(_cursorIndexOfPhone);
                        _item.description = _cursor.getString(_cursorIndexOfDescription);
                        _item.city = _cursor.getString(_cursorIndexOfCity);
                        _item.link = _cursor.getString(_cursorIndexOfLink);
                        _item.typeName = _cursor.getString(_cursorIndexOfTypeName);
                        _item.customName = _cursor.getString(_cursorIndexOfCustomName);
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfStation);
                        _item.station = _tmp != 0;
                        _item.localStatus = _cursor.getInt(_cursorIndexOfLocalStatus);
                        _item.hash = _cursor.getInt(_cursorIndexOfHash);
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

    /**
     * Returns the number of rows rewritten, 0 when no row has the bean's userId and hash; a
     * constraint violation aborts the statement, skips setTransactionSuccessful, and the
     * transaction rolls back.
     */
    @Override
    public int update(SearchHistoryBean mSearchHistoryBean) {
        __db.beginTransaction();
        try {
            int _result = 0;
            // handle() binds all 23 parameters from the bean, executes the UPDATE, and returns the
            // affected-row count.
            _result += __updateAdapterOfSearchHistoryBean.handle(mSearchHistoryBean);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Deletes only the given user's rows and returns their count; other users' history is left
     * alone, and an id with no rows returns 0.
     */
    @Override
    public int deleteAll(int id) {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllByUserId.acquire();
        __db.beginTransaction();
        try {
            int _argIndex = 1;
            // The id is bound on every call because the statement is shared across calls and has
            // one parameter that each execution needs set.
            _stmt.bindLong(_argIndex, id);
            final int _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
            // Release in finally returns the shared statement for the next call even when the
            // delete throws.
            __preparedStmtOfDeleteAllByUserId.release(_stmt);
        }
    }
}
