/*
 * Stores, reads and removes CarBean rows in the SQLite table car through Room, with 48 bean fields
 * mapped one to one onto columns of the same name. The constructor builds five reusable
 * statements: an insert-or-replace adapter, a delete and an update adapter that both pick a row by
 * userId and hash, and two bulk deletes. The write methods run these inside a transaction. Read
 * methods either run a query once and build beans from the cursor, or wrap it in LiveData that
 * reruns when the car table changes. One shared BigDecimalConverter turns twelve decimal fields
 * into text and back, and three booleans are stored as 1 or 0.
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

import com.welvivik.api.database.bean.CarBean;
import com.norrifen.truck.sdk.internal.database.BigDecimalConverter;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * The three adapter fields below use raw types, so passing a CarBean or a CarBean array to their
 * methods raises unchecked warnings. This annotation silences those warnings for the whole class
 * instead of at each call site.
 */
@SuppressWarnings("unchecked")
public final class CarDao_Impl implements CarDao {
    /**
     * Every method goes through this database. Writes open and close transactions on it, reads run
     * their cursors through it, and the LiveData queries take its query executor and invalidation
     * tracker from it. It is the only handle passed in, so every statement built in the
     * constructor is tied to this one database.
     */
    private final RoomDatabase __db;

    /**
     * Insert-or-replace statement for one or many beans. It binds all 48 columns in the order
     * listed in its SQL and is reused across calls to insert and insertDatas.
     */
    private final EntityInsertionAdapter __insertionAdapterOfCarBean;

    /**
     * Delete statement that finds its target row only by the bean's userId and hash and ignores
     * every other field; delete uses it.
     */
    private final EntityDeletionOrUpdateAdapter __deletionAdapterOfCarBean;

    /**
     * Full-row update that rewrites all 48 columns of the row whose userId and hash match the
     * bean; update uses it.
     */
    private final EntityDeletionOrUpdateAdapter __updateAdapterOfCarBean;

    /**
     * Parameterless statement that empties the whole car table, whatever the userId. It is
     * acquired and released around each deleteAll() call.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    /**
     * Statement that removes only the rows of one userId. Its single placeholder is bound on each
     * deleteAll(int) call before it runs.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteAll_1;

    /**
     * One converter instance serves every bind and every cursor read below. It turns the twelve
     * decimal fields into strings on the way in and parses them back on the way out. The write and
     * read sides must stay matched, or a stored value will not come back as the same number.
     */
    private final BigDecimalConverter __bigDecimalConverter = new BigDecimalConverter();

    /**
     * Builds the five statement holders up front but runs no SQL here. Each holder supplies its
     * query text through createQuery, and Room compiles that text against __db when the holder is
     * first acquired. Every holder receives the same database, so all of them write to the one car
     * table this instance manages.
     */
    public CarDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        // Binds one CarBean to the insert SQL. The 1-based positions in bind must line up exactly
        // with the column list in createQuery. Adding, removing or reordering a column therefore
        // means editing both, plus the update adapter and all five cursor-reading blocks.
        this.__insertionAdapterOfCarBean = new EntityInsertionAdapter<CarBean>(__db) {
            @Override
            public String createQuery() {
                // Forty-eight named columns and forty-eight placeholders, in the same order as the
                // bind calls. OR REPLACE means that when the new row collides with an existing one
                // on a unique or primary-key constraint, SQLite deletes the old row and inserts
                // this one instead of failing. Saving a bean whose key is already present
                // therefore overwrites that row rather than throwing.
                return "INSERT OR REPLACE INTO `car`(`localStatus`,`hash`,`createTime`,`updateTime`,`purpose`,`plateCity`,`plateNumber`,`seatNum`,`truckState`,`truckLoadType`,`length`,`trainLength`,`tractor_wheelbase`,`traintractor_wheelbase`,`trailer_wheelbase`,`traintrailer_wheelbase`,`height`,`trainHeight`,`width`,`trainWidth`,`weight`,`trainWeight`,`emptyWeight`,`trainEmptyWeight`,`payload`,`trainPayload`,`currentWeight`,`trainCurrentWeight`,`axleCount`,`trainAxleCount`,`axleWeight`,`trainAxleWeight`,`carBrand`,`carLogo`,`commonTyre`,`commonLubricant`,`truckType`,`truckFunction`,`energyType`,`emissionStandard`,`plateColor`,`fuelCost`,`isTemporaryPlate`,`elecCost`,`hasPassport`,`userId`,`bEtc`,`etcNumber`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, CarBean value) {
                // Positions 1 to 5 are numeric fields bound straight through bindLong with no null
                // check. Int values widen to long without loss.
                stmt.bindLong(1, value.localStatus);
                stmt.bindLong(2, value.hash);
                stmt.bindLong(3, value.createTime);
                stmt.bindLong(4, value.updateTime);
                stmt.bindLong(5, value.purpose);
                // String columns need this branch because bindString does not accept null. A
                // missing plateCity is stored as SQL NULL, and the cursor's getString returns it
                // as null on read.
                if (value.plateCity == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.plateCity);
                }
                // plateNumber follows the same null rule. When rows are read back, it and
                // plateCity are the pair passed to the CarBean constructor, in the order
                // plateNumber then plateCity.
                if (value.plateNumber == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.plateNumber);
                }
                // seatNum, truckState and truckLoadType fill positions 8 to 10. Whatever value
                // they hold is stored unchanged, and no range check is made here.
                stmt.bindLong(8, value.seatNum);
                stmt.bindLong(9, value.truckState);
                stmt.bindLong(10, value.truckLoadType);
                // From position 11 on, ten size fields go through the shared converter first. The
                // null test applies to the converter's result: a null string from it becomes SQL
                // NULL, and any other string is stored as text.
                final String _tmp;
                _tmp = __bigDecimalConverter.formatBigDecimal(value.length);
                if (_tmp == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, _tmp);
                }
                final String _tmp_1;
                _tmp_1 = __bigDecimalConverter.formatBigDecimal(value.trainLength);
                if (_tmp_1 == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, _tmp_1);
                }
                // Positions 13 to 16 are the four wheelbase fields: tractor, then its train
                // counterpart, then trailer, then its train counterpart. Their bean field names
                // keep the underscores used by the column names.
                final String _tmp_2;
                _tmp_2 = __bigDecimalConverter.formatBigDecimal(value.tractor_wheelbase);
                if (_tmp_2 == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, _tmp_2);
                }
                final String _tmp_3;
                _tmp_3 = __bigDecimalConverter.formatBigDecimal(value.traintractor_wheelbase);
                if (_tmp_3 == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, _tmp_3);
                }
                final String _tmp_4;
                _tmp_4 = __bigDecimalConverter.formatBigDecimal(value.trailer_wheelbase);
                if (_tmp_4 == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, _tmp_4);
                }
                final String _tmp_5;
                _tmp_5 = __bigDecimalConverter.formatBigDecimal(value.traintrailer_wheelbase);
                if (_tmp_5 == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindString(16, _tmp_5);
                }
                // height, trainHeight, width and trainWidth fill positions 17 to 20, which ends
                // the block of ten converter-formatted columns that began at position 11.
                final String _tmp_6;
                _tmp_6 = __bigDecimalConverter.formatBigDecimal(value.height);
                if (_tmp_6 == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindString(17, _tmp_6);
                }
                final String _tmp_7;
                _tmp_7 = __bigDecimalConverter.formatBigDecimal(value.trainHeight);
                if (_tmp_7 == null) {
                    stmt.bindNull(18);
                } else {
                    stmt.bindString(18, _tmp_7);
                }
                final String _tmp_8;
                _tmp_8 = __bigDecimalConverter.formatBigDecimal(value.width);
                if (_tmp_8 == null) {
                    stmt.bindNull(19);
                } else {
                    stmt.bindString(19, _tmp_8);
                }
                final String _tmp_9;
                _tmp_9 = __bigDecimalConverter.formatBigDecimal(value.trainWidth);
                if (_tmp_9 == null) {
                    stmt.bindNull(20);
                } else {
                    stmt.bindString(20, _tmp_9);
                }
                // Positions 21 to 32 are twelve weight and axle fields bound directly. For
                // example, a bean with axleCount 5 stores 5 at position 29, and the read paths get
                // 5 back through getInt.
                stmt.bindLong(21, value.weight);
                stmt.bindLong(22, value.trainWeight);
                stmt.bindLong(23, value.emptyWeight);
                stmt.bindLong(24, value.trainEmptyWeight);
                stmt.bindLong(25, value.payload);
                stmt.bindLong(26, value.trainPayload);
                stmt.bindLong(27, value.currentWeight);
                stmt.bindLong(28, value.trainCurrentWeight);
                stmt.bindLong(29, value.axleCount);
                stmt.bindLong(30, value.trainAxleCount);
                stmt.bindLong(31, value.axleWeight);
                stmt.bindLong(32, value.trainAxleWeight);
                // Positions 33 to 36 are four nullable strings handled like plateCity: null
                // becomes SQL NULL, and any other value is stored as given.
                if (value.carBrand == null) {
                    stmt.bindNull(33);
                } else {
                    stmt.bindString(33, value.carBrand);
                }
                if (value.carLogo == null) {
                    stmt.bindNull(34);
                } else {
                    stmt.bindString(34, value.carLogo);
                }
                if (value.commonTyre == null) {
                    stmt.bindNull(35);
                } else {
                    stmt.bindString(35, value.commonTyre);
                }
                if (value.commonLubricant == null) {
                    stmt.bindNull(36);
                } else {
                    stmt.bindString(36, value.commonLubricant);
                }
                // Positions 37 to 41 are five more numeric values stored exactly as held. Nothing
                // in this class interprets what any of them means.
                stmt.bindLong(37, value.truckType);
                stmt.bindLong(38, value.truckFunction);
                stmt.bindLong(39, value.energyType);
                stmt.bindLong(40, value.emissionStandard);
                stmt.bindLong(41, value.plateColor);
                // fuelCost at position 42 is a decimal field outside the size block, so it gets
                // its own converter call and null branch.
                final String _tmp_10;
                _tmp_10 = __bigDecimalConverter.formatBigDecimal(value.fuelCost);
                if (_tmp_10 == null) {
                    stmt.bindNull(42);
                } else {
                    stmt.bindString(42, _tmp_10);
                }
                // Booleans become integers because SQLite has no boolean type: true binds 1 and
                // false binds 0. The read paths turn any nonzero value back into true, so a row
                // written with 1 reads back as true.
                final int _tmp_11;
                _tmp_11 = value.isTemporaryPlate ? 1 : 0;
                stmt.bindLong(43, _tmp_11);
                final String _tmp_12;
                // elecCost at position 44 mirrors fuelCost. It is converted to text, or bound as
                // NULL when the converter returns null.
                _tmp_12 = __bigDecimalConverter.formatBigDecimal(value.elecCost);
                if (_tmp_12 == null) {
                    stmt.bindNull(44);
                } else {
                    stmt.bindString(44, _tmp_12);
                }
                // hasPassport at position 45 uses the same 1 or 0 encoding as isTemporaryPlate.
                final int _tmp_13;
                _tmp_13 = value.hasPassport ? 1 : 0;
                stmt.bindLong(45, _tmp_13);
                // userId at position 46 is stored with the row and is one of the two values the
                // delete and update adapters match on. It also decides which rows deleteAll(int),
                // queryByUserID and queryByUserIDLiveData see.
                stmt.bindLong(46, value.userId);
                // bEtc at position 47 is the third boolean stored as 1 or 0.
                final int _tmp_14;
                _tmp_14 = value.bEtc ? 1 : 0;
                stmt.bindLong(47, _tmp_14);
                // etcNumber fills the last placeholder, 48. A bind index beyond the placeholder
                // count makes SQLite reject the bind with a range error, so the final index must
                // equal the column count in createQuery.
                if (value.etcNumber == null) {
                    stmt.bindNull(48);
                } else {
                    stmt.bindString(48, value.etcNumber);
                }
            }
        };
        // The deletion adapter reads only userId and hash from the bean. Two beans with the same
        // pair but different other fields delete the same row, and a bean whose pair matches
        // nothing deletes zero rows.
        this.__deletionAdapterOfCarBean = new EntityDeletionOrUpdateAdapter<CarBean>(__db) {
            @Override
            public String createQuery() {
                // The WHERE clause joins the two values with AND. When rows of different users
                // share a hash, only the row of this bean's userId is removed.
                return "DELETE FROM `car` WHERE `userId` = ? AND `hash` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, CarBean value) {
                // Order matters here: userId fills the first placeholder and hash the second,
                // matching their order in the WHERE clause.
                stmt.bindLong(1, value.userId);
                stmt.bindLong(2, value.hash);
            }
        };
        // The update adapter reuses the insert layout for positions 1 to 48 and appends the
        // identity pair for the WHERE clause. It can only change a row that already exists and
        // never creates one.
        this.__updateAdapterOfCarBean = new EntityDeletionOrUpdateAdapter<CarBean>(__db) {
            @Override
            public String createQuery() {
                // Fifty placeholders: forty-eight SET values, then userId and hash for the WHERE
                // clause. OR ABORT makes a constraint violation stop this statement with an error,
                // and the transaction opened by update() then rolls back.
                return "UPDATE OR ABORT `car` SET `localStatus` = ?,`hash` = ?,`createTime` = ?,`updateTime` = ?,`purpose` = ?,`plateCity` = ?,`plateNumber` = ?,`seatNum` = ?,`truckState` = ?,`truckLoadType` = ?,`length` = ?,`trainLength` = ?,`tractor_wheelbase` = ?,`traintractor_wheelbase` = ?,`trailer_wheelbase` = ?,`traintrailer_wheelbase` = ?,`height` = ?,`trainHeight` = ?,`width` = ?,`trainWidth` = ?,`weight` = ?,`trainWeight` = ?,`emptyWeight` = ?,`trainEmptyWeight` = ?,`payload` = ?,`trainPayload` = ?,`currentWeight` = ?,`trainCurrentWeight` = ?,`axleCount` = ?,`trainAxleCount` = ?,`axleWeight` = ?,`trainAxleWeight` = ?,`carBrand` = ?,`carLogo` = ?,`commonTyre` = ?,`commonLubricant` = ?,`truckType` = ?,`truckFunction` = ?,`energyType` = ?,`emissionStandard` = ?,`plateColor` = ?,`fuelCost` = ?,`isTemporaryPlate` = ?,`elecCost` = ?,`hasPassport` = ?,`userId` = ?,`bEtc` = ?,`etcNumber` = ? WHERE `userId` = ? AND `hash` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, CarBean value) {
                // Positions 1 to 48 are bound exactly as in the insertion adapter above. The two
                // bind methods are separate copies, so a column change must be made in both, or
                // inserts and updates will write different layouts.
                stmt.bindLong(1, value.localStatus);
                stmt.bindLong(2, value.hash);
                stmt.bindLong(3, value.createTime);
                stmt.bindLong(4, value.updateTime);
                stmt.bindLong(5, value.purpose);
                if (value.plateCity == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.plateCity);
                }
                if (value.plateNumber == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.plateNumber);
                }
                stmt.bindLong(8, value.seatNum);
                stmt.bindLong(9, value.truckState);
                stmt.bindLong(10, value.truckLoadType);
                final String _tmp;
                // Decimal conversion here uses the same converter instance as the insert path, so
                // a value written by either path is formatted the same way.
                _tmp = __bigDecimalConverter.formatBigDecimal(value.length);
                if (_tmp == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, _tmp);
                }
                final String _tmp_1;
                _tmp_1 = __bigDecimalConverter.formatBigDecimal(value.trainLength);
                if (_tmp_1 == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, _tmp_1);
                }
                final String _tmp_2;
                _tmp_2 = __bigDecimalConverter.formatBigDecimal(value.tractor_wheelbase);
                if (_tmp_2 == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, _tmp_2);
                }
                final String _tmp_3;
                _tmp_3 = __bigDecimalConverter.formatBigDecimal(value.traintractor_wheelbase);
                if (_tmp_3 == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, _tmp_3);
                }
                final String _tmp_4;
                _tmp_4 = __bigDecimalConverter.formatBigDecimal(value.trailer_wheelbase);
                if (_tmp_4 == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, _tmp_4);
                }
                final String _tmp_5;
                _tmp_5 = __bigDecimalConverter.formatBigDecimal(value.traintrailer_wheelbase);
                if (_tmp_5 == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindString(16, _tmp_5);
                }
                final String _tmp_6;
                _tmp_6 = __bigDecimalConverter.formatBigDecimal(value.height);
                if (_tmp_6 == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindString(17, _tmp_6);
                }
                final String _tmp_7;
                _tmp_7 = __bigDecimalConverter.formatBigDecimal(value.trainHeight);
                if (_tmp_7 == null) {
                    stmt.bindNull(18);
                } else {
                    stmt.bindString(18, _tmp_7);
                }
                final String _tmp_8;
                _tmp_8 = __bigDecimalConverter.formatBigDecimal(value.width);
                if (_tmp_8 == null) {
                    stmt.bindNull(19);
                } else {
                    stmt.bindString(19, _tmp_8);
                }
                final String _tmp_9;
                _tmp_9 = __bigDecimalConverter.formatBigDecimal(value.trainWidth);
                if (_tmp_9 == null) {
                    stmt.bindNull(20);
                } else {
                    stmt.bindString(20, _tmp_9);
                }
                stmt.bindLong(21, value.weight);
                stmt.bindLong(22, value.trainWeight);
                stmt.bindLong(23, value.emptyWeight);
                stmt.bindLong(24, value.trainEmptyWeight);
                stmt.bindLong(25, value.payload);
                stmt.bindLong(26, value.trainPayload);
                stmt.bindLong(27, value.currentWeight);
                stmt.bindLong(28, value.trainCurrentWeight);
                stmt.bindLong(29, value.axleCount);
                stmt.bindLong(30, value.trainAxleCount);
                stmt.bindLong(31, value.axleWeight);
                stmt.bindLong(32, value.trainAxleWeight);
                if (value.carBrand == null) {
                    stmt.bindNull(33);
                } else {
                    stmt.bindString(33, value.carBrand);
                }
                if (value.carLogo == null) {
                    stmt.bindNull(34);
                } else {
                    stmt.bindString(34, value.carLogo);
                }
                if (value.commonTyre == null) {
                    stmt.bindNull(35);
                } else {
                    stmt.bindString(35, value.commonTyre);
                }
                if (value.commonLubricant == null) {
                    stmt.bindNull(36);
                } else {
                    stmt.bindString(36, value.commonLubricant);
                }
                stmt.bindLong(37, value.truckType);
                stmt.bindLong(38, value.truckFunction);
                stmt.bindLong(39, value.energyType);
                stmt.bindLong(40, value.emissionStandard);
                stmt.bindLong(41, value.plateColor);
                final String _tmp_10;
                _tmp_10 = __bigDecimalConverter.formatBigDecimal(value.fuelCost);
                if (_tmp_10 == null) {
                    stmt.bindNull(42);
                } else {
                    stmt.bindString(42, _tmp_10);
                }
                final int _tmp_11;
                _tmp_11 = value.isTemporaryPlate ? 1 : 0;
                stmt.bindLong(43, _tmp_11);
                final String _tmp_12;
                _tmp_12 = __bigDecimalConverter.formatBigDecimal(value.elecCost);
                if (_tmp_12 == null) {
                    stmt.bindNull(44);
                } else {
                    stmt.bindString(44, _tmp_12);
                }
                final int _tmp_13;
                _tmp_13 = value.hasPassport ? 1 : 0;
                stmt.bindLong(45, _tmp_13);
                // userId is written again at position 46 as a SET value. The same bean value is
                // also matched at position 49, so the update leaves the row's userId as it was.
                stmt.bindLong(46, value.userId);
                final int _tmp_14;
                _tmp_14 = value.bEtc ? 1 : 0;
                stmt.bindLong(47, _tmp_14);
                if (value.etcNumber == null) {
                    stmt.bindNull(48);
                } else {
                    stmt.bindString(48, value.etcNumber);
                }
                // The WHERE pair comes from the same bean that supplies the new values, so update
                // cannot change a row's identity. With userId 7 and hash 42, positions 46 and 49
                // both get 7 and positions 2 and 50 both get 42, so only the row already holding 7
                // and 42 is touched.
                stmt.bindLong(49, value.userId);
                stmt.bindLong(50, value.hash);
            }
        };
        // Removes every row of the car table in one statement, across all users.
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // There are no placeholders, so nothing is bound before this statement runs.
                final String _query = "Delete FROM car";
                return _query;
            }
        };
        // Removes only the rows whose userId equals the bound value; rows of other users remain.
        this.__preparedStmtOfDeleteAll_1 = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "Delete FROM car where userId = ?";
                return _query;
            }
        };
    }

    /**
     * Saves one bean in its own transaction and returns the row id reported by the insert. If the
     * adapter throws, setTransactionSuccessful is skipped and endTransaction rolls the insert
     * back.
     */
    @Override
    public long insert(CarBean carBean) {
        __db.beginTransaction();
        try {
            // insertAndReturnId acquires the shared insert statement, binds the bean through bind
            // above, runs it, and releases the statement before returning the row id.
            long _result = __insertionAdapterOfCarBean.insertAndReturnId(carBean);
            // Marking success must come after the insert and before endTransaction. Without this
            // call, endTransaction would roll the row back even though no error occurred.
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            // Runs on both success and failure, so the transaction is never left open on this
            // thread.
            __db.endTransaction();
        }
    }

    /**
     * Saves any number of beans in one transaction: either all inserts commit or, if one throws,
     * none do. Each bean still goes through the OR REPLACE rule on its own, so two beans that
     * collide on a unique key in one call leave only the later one.
     */
    @Override
    public long[] insertDatas(CarBean... carBeans) {
        __db.beginTransaction();
        try {
            // The returned array holds one row id per input bean, in argument order. A call with
            // no beans gives an empty array and commits an empty transaction.
            long[] _result = __insertionAdapterOfCarBean.insertAndReturnIdsArray(carBeans);
            // Reached only when every bean was inserted. An exception from any one of them skips
            // this line, and the whole batch is rolled back.
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Deletes the row matching the bean's userId and hash and returns how many rows were removed,
     * which is 0 when none matched.
     */
    @Override
    public int delete(CarBean carBean) {
        // The accumulator stays at zero until the adapter's count is added. handle returns the
        // number of rows the statement changed.
        int _total = 0;
        __db.beginTransaction();
        try {
            _total +=__deletionAdapterOfCarBean.handle(carBean);
            __db.setTransactionSuccessful();
            return _total;
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Reads every row of the car table, for all users, once and synchronously on the calling
     * thread, turning each row into a new CarBean. An empty table gives an empty list, not null.
     */
    @Override
    public List<CarBean> query() {
        // There is no ORDER BY, so the list follows whatever order SQLite returns, and callers
        // should not rely on that order.
        final String _sql = "SELECT * FROM car";
        // Takes a pooled query object sized for zero arguments. It must be released after use,
        // which the finally block does.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Runs the SQL and returns an open cursor, which the finally block closes.
        final Cursor _cursor = __db.query(_statement);
        try {
            // Column positions are looked up by name once, before the loop, so each row read is a
            // plain index access. getColumnIndexOrThrow throws IllegalArgumentException if the
            // table lacks a column, and that would surface here before any row is read.
            final int _cursorIndexOfLocalStatus = _cursor.getColumnIndexOrThrow("localStatus");
            final int _cursorIndexOfHash = _cursor.getColumnIndexOrThrow("hash");
            final int _cursorIndexOfCreateTime = _cursor.getColumnIndexOrThrow("createTime");
            final int _cursorIndexOfUpdateTime = _cursor.getColumnIndexOrThrow("updateTime");
            final int _cursorIndexOfPurpose = _cursor.getColumnIndexOrThrow("purpose");
            final int _cursorIndexOfPlateCity = _cursor.getColumnIndexOrThrow("plateCity");
            final int _cursorIndexOfPlateNumber = _cursor.getColumnIndexOrThrow("plateNumber");
            final int _cursorIndexOfSeatNum = _cursor.getColumnIndexOrThrow("seatNum");
            final int _cursorIndexOfTruckState = _cursor.getColumnIndexOrThrow("truckState");
            final int _cursorIndexOfTruckLoadType = _cursor.getColumnIndexOrThrow("truckLoadType");
            final int _cursorIndexOfLength = _cursor.getColumnIndexOrThrow("length");
            final int _cursorIndexOfTrainLength = _cursor.getColumnIndexOrThrow("trainLength");
            final int _cursorIndexOfTractorWheelbase = _cursor.getColumnIndexOrThrow("tractor_wheelbase");
            final int _cursorIndexOfTraintractorWheelbase = _cursor.getColumnIndexOrThrow("traintractor_wheelbase");
            final int _cursorIndexOfTrailerWheelbase = _cursor.getColumnIndexOrThrow("trailer_wheelbase");
            final int _cursorIndexOfTraintrailerWheelbase = _cursor.getColumnIndexOrThrow("traintrailer_wheelbase");
            final int _cursorIndexOfHeight = _cursor.getColumnIndexOrThrow("height");
            final int _cursorIndexOfTrainHeight = _cursor.getColumnIndexOrThrow("trainHeight");
            final int _cursorIndexOfWidth = _cursor.getColumnIndexOrThrow("width");
            final int _cursorIndexOfTrainWidth = _cursor.getColumnIndexOrThrow("trainWidth");
            final int _cursorIndexOfWeight = _cursor.getColumnIndexOrThrow("weight");
            final int _cursorIndexOfTrainWeight = _cursor.getColumnIndexOrThrow("trainWeight");
            final int _cursorIndexOfEmptyWeight = _cursor.getColumnIndexOrThrow("emptyWeight");
            final int _cursorIndexOfTrainEmptyWeight = _cursor.getColumnIndexOrThrow("trainEmptyWeight");
            final int _cursorIndexOfPayload = _cursor.getColumnIndexOrThrow("payload");
            final int _cursorIndexOfTrainPayload = _cursor.getColumnIndexOrThrow("trainPayload");
            final int _cursorIndexOfCurrentWeight = _cursor.getColumnIndexOrThrow("currentWeight");
            final int _cursorIndexOfTrainCurrentWeight = _cursor.getColumnIndexOrThrow("trainCurrentWeight");
            final int _cursorIndexOfAxleCount = _cursor.getColumnIndexOrThrow("axleCount");
            final int _cursorIndexOfTrainAxleCount = _cursor.getColumnIndexOrThrow("trainAxleCount");
            final int _cursorIndexOfAxleWeight = _cursor.getColumnIndexOrThrow("axleWeight");
            final int _cursorIndexOfTrainAxleWeight = _cursor.getColumnIndexOrThrow("trainAxleWeight");
            final int _cursorIndexOfCarBrand = _cursor.getColumnIndexOrThrow("carBrand");
            final int _cursorIndexOfCarLogo = _cursor.getColumnIndexOrThrow("carLogo");
            final int _cursorIndexOfCommonTyre = _cursor.getColumnIndexOrThrow("commonTyre");
            final int _cursorIndexOfCommonLubricant = _cursor.getColumnIndexOrThrow("commonLubricant");
            final int _cursorIndexOfTruckType = _cursor.getColumnIndexOrThrow("truckType");
            final int _cursorIndexOfTruckFunction = _cursor.getColumnIndexOrThrow("truckFunction");
            final int _cursorIndexOfEnergyType = _cursor.getColumnIndexOrThrow("energyType");
            final int _cursorIndexOfEmissionStandard = _cursor.getColumnIndexOrThrow("emissionStandard");
            final int _cursorIndexOfPlateColor = _cursor.getColumnIndexOrThrow("plateColor");
            final int _cursorIndexOfFuelCost = _cursor.getColumnIndexOrThrow("fuelCost");
            final int _cursorIndexOfIsTemporaryPlate = _cursor.getColumnIndexOrThrow("isTemporaryPlate");
            final int _cursorIndexOfElecCost = _cursor.getColumnIndexOrThrow("elecCost");
            final int _cursorIndexOfHasPassport = _cursor.getColumnIndexOrThrow("hasPassport");
            final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("userId");
            final int _cursorIndexOfBEtc = _cursor.getColumnIndexOrThrow("bEtc");
            final int _cursorIndexOfEtcNumber = _cursor.getColumnIndexOrThrow("etcNumber");
            // Pre-sizes the list to the cursor's row count, so adding the beans never forces the
            // list to grow.
            final List<CarBean> _result = new ArrayList<CarBean>(_cursor.getCount());
            // A fresh cursor sits before the first row, so moveToNext visits every row once and
            // ends at once on an empty result.
            while (_cursor.moveToNext()) {
                final CarBean _item;
                final java.lang.String _tmpPlateCity;
                _tmpPlateCity = _cursor.getString(_cursorIndexOfPlateCity);
                final java.lang.String _tmpPlateNumber;
                _tmpPlateNumber = _cursor.getString(_cursorIndexOfPlateNumber);
                // The two plate strings are read first because CarBean is built from them. The
                // constructor takes plateNumber then plateCity, the reverse of the order they were
                // read, and every other field is assigned after construction.
                _item = new CarBean(_tmpPlateNumber,_tmpPlateCity);
                // Numeric fields are copied with getInt, and createTime and updateTime with
                // getLong. On a SQLite cursor, a NULL in any of these columns comes back as 0.
                _item.localStatus = _cursor.getInt(_cursorIndexOfLocalStatus);
                _item.hash = _cursor.getInt(_cursorIndexOfHash);
                _item.createTime = _cursor.getLong(_cursorIndexOfCreateTime);
                _item.updateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
                _item.purpose = _cursor.getInt(_cursorIndexOfPurpose);
                _item.seatNum = _cursor.getInt(_cursorIndexOfSeatNum);
                _item.truckState = _cursor.getInt(_cursorIndexOfTruckState);
                _item.truckLoadType = _cursor.getInt(_cursorIndexOfTruckLoadType);
                // Decimal columns are read as text and handed to the converter. The bean field
                // gets whatever parseBigDecimal returns for that string, including for a NULL
                // column, which getString returns as null.
                final java.lang.String _tmp;
                _tmp = _cursor.getString(_cursorIndexOfLength);
                _item.length = __bigDecimalConverter.parseBigDecimal(_tmp);
                final java.lang.String _tmp_1;
                _tmp_1 = _cursor.getString(_cursorIndexOfTrainLength);
                _item.trainLength = __bigDecimalConverter.parseBigDecimal(_tmp_1);
                final java.lang.String _tmp_2;
                _tmp_2 = _cursor.getString(_cursorIndexOfTractorWheelbase);
                _item.tractor_wheelbase = __bigDecimalConverter.parseBigDecimal(_tmp_2);
                final java.lang.String _tmp_3;
                _tmp_3 = _cursor.getString(_cursorIndexOfTraintractorWheelbase);
                _item.traintractor_wheelbase = __bigDecimalConverter.parseBigDecimal(_tmp_3);
                final java.lang.String _tmp_4;
                _tmp_4 = _cursor.getString(_cursorIndexOfTrailerWheelbase);
                _item.trailer_wheelbase = __bigDecimalConverter.parseBigDecimal(_tmp_4);
                final java.lang.String _tmp_5;
                _tmp_5 = _cursor.getString(_cursorIndexOfTraintrailerWheelbase);
                _item.traintrailer_wheelbase = __bigDecimalConverter.parseBigDecimal(_tmp_5);
                final java.lang.String _tmp_6;
                _tmp_6 = _cursor.getString(_cursorIndexOfHeight);
                _item.height = __bigDecimalConverter.parseBigDecimal(_tmp_6);
                final java.lang.String _tmp_7;
                _tmp_7 = _cursor.getString(_cursorIndexOfTrainHeight);
                _item.trainHeight = __bigDecimalConverter.parseBigDecimal(_tmp_7);
                final java.lang.String _tmp_8;
                _tmp_8 = _cursor.getString(_cursorIndexOfWidth);
                _item.width = __bigDecimalConverter.parseBigDecimal(_tmp_8);
                final java.lang.String _tmp_9;
                _tmp_9 = _cursor.getString(_cursorIndexOfTrainWidth);
                _item.trainWidth = __bigDecimalConverter.parseBigDecimal(_tmp_9);
                // Twelve weight and axle values, read in the same order they are bound at
                // positions 21 to 32.
                _item.weight = _cursor.getInt(_cursorIndexOfWeight);
                _item.trainWeight = _cursor.getInt(_cursorIndexOfTrainWeight);
                _item.emptyWeight = _cursor.getInt(_cursorIndexOfEmptyWeight);
                _item.trainEmptyWeight = _cursor.getInt(_cursorIndexOfTrainEmptyWeight);
                _item.payload = _cursor.getInt(_cursorIndexOfPayload);
                _item.trainPayload = _cursor.getInt(_cursorIndexOfTrainPayload);
                _item.currentWeight = _cursor.getInt(_cursorIndexOfCurrentWeight);
                _item.trainCurrentWeight = _cursor.getInt(_cursorIndexOfTrainCurrentWeight);
                _item.axleCount = _cursor.getInt(_cursorIndexOfAxleCount);
                _item.trainAxleCount = _cursor.getInt(_cursorIndexOfTrainAxleCount);
                _item.axleWeight = _cursor.getInt(_cursorIndexOfAxleWeight);
                _item.trainAxleWeight = _cursor.getInt(_cursorIndexOfTrainAxleWeight);
                // The four nullable strings are assigned directly, so a NULL in the table gives
                // null in the bean.
                _item.carBrand = _cursor.getString(_cursorIndexOfCarBrand);
                _item.carLogo = _cursor.getString(_cursorIndexOfCarLogo);
                _item.commonTyre = _cursor.getString(_cursorIndexOfCommonTyre);
                _item.commonLubricant = _cursor.getString(_cursorIndexOfCommonLubricant);
                _item.truckType = _cursor.getInt(_cursorIndexOfTruckType);
                _item.truckFunction = _cursor.getInt(_cursorIndexOfTruckFunction);
                _item.energyType = _cursor.getInt(_cursorIndexOfEnergyType);
                _item.emissionStandard = _cursor.getInt(_cursorIndexOfEmissionStandard);
                _item.plateColor = _cursor.getInt(_cursorIndexOfPlateColor);
                final java.lang.String _tmp_10;
                _tmp_10 = _cursor.getString(_cursorIndexOfFuelCost);
                _item.fuelCost = __bigDecimalConverter.parseBigDecimal(_tmp_10);
                // Stored integers are tested against zero: 1 gives true and 0 gives false, and any
                // other nonzero value also reads as true.
                final int _tmp_11;
                _tmp_11 = _cursor.getInt(_cursorIndexOfIsTemporaryPlate);
                _item.isTemporaryPlate = _tmp_11 != 0;
                final java.lang.String _tmp_12;
                _tmp_12 = _cursor.getString(_cursorIndexOfElecCost);
                _item.elecCost = __bigDecimalConverter.parseBigDecimal(_tmp_12);
                final int _tmp_13;
                _tmp_13 = _cursor.getInt(_cursorIndexOfHasPassport);
                _item.hasPassport = _tmp_13 != 0;
                // userId and hash are read back with the rest of the row, so a bean from this list
                // can be passed straight to update or delete, which match on those two values.
                _item.userId = _cursor.getInt(_cursorIndexOfUserId);
                final int _tmp_14;
                _tmp_14 = _cursor.getInt(_cursorIndexOfBEtc);
                _item.bEtc = _tmp_14 != 0;
                _item.etcNumber = _cursor.getString(_cursorIndexOfEtcNumber);
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor is closed before the query object goes back to the pool, and both steps
            // run even if reading a row throws.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns LiveData that runs SELECT * FROM car on Room's query executor. It runs first when
     * the LiveData gains an active observer, and again after each change to the car table. Each
     * run delivers a fresh list of new CarBean objects. The query object is acquired once here and
     * kept for the LiveData's whole lifetime.
     */
    @Override
    public LiveData<List<CarBean>> queryLiveData() {
        final String _sql = "SELECT * FROM car";
        // Acquired once, outside compute, because every recompute reuses it. Unlike the one-shot
        // queries, it is not released after each run.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // ComputableLiveData calls compute on the executor passed here and hands the result to its
        // LiveData. getLiveData at the end of the method returns that LiveData to the caller.
        return new ComputableLiveData<List<CarBean>>(__db.getQueryExecutor()) {
            // Created on the first compute rather than up front. It is held in this field so the
            // weakly registered observer stays reachable for as long as this object does.
            private InvalidationTracker.Observer _observer;

            @Override
            protected List<CarBean> compute() {
                // The field is null only on the first compute, so the observer is registered
                // exactly once per LiveData, however many times the list is recomputed.
                if (_observer == null) {
                    // Watches only the car table. The set of changed table names passed to
                    // onInvalidated is ignored, because that one table is all it tracks.
                    _observer = new InvalidationTracker.Observer("car") {
                        @Override
                        public void onInvalidated(@NonNull Set<String> tables) {
                            // Marks the current list out of date. While observers are active,
                            // ComputableLiveData then runs compute again, which rereads the whole
                            // table.
                            invalidate();
                        }
                    };
                    // A weak registration lets the tracker drop the observer once this
                    // ComputableLiveData and its field are garbage collected, so an abandoned
                    // LiveData does not keep itself registered.
                    __db.getInvalidationTracker().addWeakObserver(_observer);
                }
                // Each compute runs the same query afresh, so the list reflects the table as it is
                // at that moment.
                final Cursor _cursor = __db.query(_statement);
                try {
                    // Column indices are looked up on every compute because each run gets a new
                    // cursor.
                    final int _cursorIndexOfLocalStatus = _cursor.getColumnIndexOrThrow("localStatus");
                    final int _cursorIndexOfHash = _cursor.getColumnIndexOrThrow("hash");
                    final int _cursorIndexOfCreateTime = _cursor.getColumnIndexOrThrow("createTime");
                    final int _cursorIndexOfUpdateTime = _cursor.getColumnIndexOrThrow("updateTime");
                    final int _cursorIndexOfPurpose = _cursor.getColumnIndexOrThrow("purpose");
                    final int _cursorIndexOfPlateCity = _cursor.getColumnIndexOrThrow("plateCity");
                    final int _cursorIndexOfPlateNumber = _cursor.getColumnIndexOrThrow("plateNumber");
                    final int _cursorIndexOfSeatNum = _cursor.getColumnIndexOrThrow("seatNum");
                    final int _cursorIndexOfTruckState = _cursor.getColumnIndexOrThrow("truckState");
                    final int _cursorIndexOfTruckLoadType = _cursor.getColumnIndexOrThrow("truckLoadType");
                    final int _cursorIndexOfLength = _cursor.getColumnIndexOrThrow("length");
                    final int _cursorIndexOfTrainLength = _cursor.getColumnIndexOrThrow("trainLength");
                    final int _cursorIndexOfTractorWheelbase = _cursor.getColumnIndexOrThrow("tractor_wheelbase");
                    final int _cursorIndexOfTraintractorWheelbase = _cursor.getColumnIndexOrThrow("traintractor_wheelbase");
                    final int _cursorIndexOfTrailerWheelbase = _cursor.getColumnIndexOrThrow("trailer_wheelbase");
                    final int _cursorIndexOfTraintrailerWheelbase = _cursor.getColumnIndexOrThrow("traintrailer_wheelbase");
                    final int _cursorIndexOfHeight = _cursor.getColumnIndexOrThrow("height");
                    final int _cursorIndexOfTrainHeight = _cursor.getColumnIndexOrThrow("trainHeight");
                    final int _cursorIndexOfWidth = _cursor.getColumnIndexOrThrow("width");
                    final int _cursorIndexOfTrainWidth = _cursor.getColumnIndexOrThrow("trainWidth");
                    final int _cursorIndexOfWeight = _cursor.getColumnIndexOrThrow("weight");
                    final int _cursorIndexOfTrainWeight = _cursor.getColumnIndexOrThrow("trainWeight");
                    final int _cursorIndexOfEmptyWeight = _cursor.getColumnIndexOrThrow("emptyWeight");
                    final int _cursorIndexOfTrainEmptyWeight = _cursor.getColumnIndexOrThrow("trainEmptyWeight");
                    final int _cursorIndexOfPayload = _cursor.getColumnIndexOrThrow("payload");
                    final int _cursorIndexOfTrainPayload = _cursor.getColumnIndexOrThrow("trainPayload");
                    final int _cursorIndexOfCurrentWeight = _cursor.getColumnIndexOrThrow("currentWeight");
                    final int _cursorIndexOfTrainCurrentWeight = _cursor.getColumnIndexOrThrow("trainCurrentWeight");
                    final int _cursorIndexOfAxleCount = _cursor.getColumnIndexOrThrow("axleCount");
                    final int _cursorIndexOfTrainAxleCount = _cursor.getColumnIndexOrThrow("trainAxleCount");
                    final int _cursorIndexOfAxleWeight = _cursor.getColumnIndexOrThrow("axleWeight");
                    final int _cursorIndexOfTrainAxleWeight = _cursor.getColumnIndexOrThrow("trainAxleWeight");
                    final int _cursorIndexOfCarBrand = _cursor.getColumnIndexOrThrow("carBrand");
                    final int _cursorIndexOfCarLogo = _cursor.getColumnIndexOrThrow("carLogo");
                    final int _cursorIndexOfCommonTyre = _cursor.getColumnIndexOrThrow("commonTyre");
                    final int _cursorIndexOfCommonLubricant = _cursor.getColumnIndexOrThrow("commonLubricant");
                    final int _cursorIndexOfTruckType = _cursor.getColumnIndexOrThrow("truckType");
                    final int _cursorIndexOfTruckFunction = _cursor.getColumnIndexOrThrow("truckFunction");
                    final int _cursorIndexOfEnergyType = _cursor.getColumnIndexOrThrow("energyType");
                    final int _cursorIndexOfEmissionStandard = _cursor.getColumnIndexOrThrow("emissionStandard");
                    final int _cursorIndexOfPlateColor = _cursor.getColumnIndexOrThrow("plateColor");
                    final int _cursorIndexOfFuelCost = _cursor.getColumnIndexOrThrow("fuelCost");
                    final int _cursorIndexOfIsTemporaryPlate = _cursor.getColumnIndexOrThrow("isTemporaryPlate");
                    final int _cursorIndexOfElecCost = _cursor.getColumnIndexOrThrow("elecCost");
                    final int _cursorIndexOfHasPassport = _cursor.getColumnIndexOrThrow("hasPassport");
                    final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("userId");
                    final int _cursorIndexOfBEtc = _cursor.getColumnIndexOrThrow("bEtc");
                    final int _cursorIndexOfEtcNumber = _cursor.getColumnIndexOrThrow("etcNumber");
                    final List<CarBean> _result = new ArrayList<CarBean>(_cursor.getCount());
                    // The loop matches the one in query() and rebuilds every bean from scratch on
                    // each recompute.
                    while (_cursor.moveToNext()) {
                        final CarBean _item;
                        final java.lang.String _tmpPlateCity;
                        _tmpPlateCity = _cursor.getString(_cursorIndexOfPlateCity);
                        final java.lang.String _tmpPlateNumber;
                        _tmpPlateNumber = _cursor.getString(_cursorIndexOfPlateNumber);
                        // Rows become beans exactly as in query(): the plates go into the
                        // constructor, everything else is assigned afterwards, decimals pass
                        // through the converter and flags through the nonzero test.
                        _item = new CarBean(_tmpPlateNumber,_tmpPlateCity);
                        _item.localStatus = _cursor.getInt(_cursorIndexOfLocalStatus);
                        _item.hash = _cursor.getInt(_cursorIndexOfHash);
                        _item.createTime = _cursor.getLong(_cursorIndexOfCreateTime);
                        _item.updateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
                        _item.purpose = _cursor.getInt(_cursorIndexOfPurpose);
                        _item.seatNum = _cursor.getInt(_cursorIndexOfSeatNum);
                        _item.truckState = _cursor.getInt(_cursorIndexOfTruckState);
                        _item.truckLoadType = _cursor.getInt(_cursorIndexOfTruckLoadType);
                        final java.lang.String _tmp;
                        _tmp = _cursor.getString(_cursorIndexOfLength);
                        _item.length = __bigDecimalConverter.parseBigDecimal(_tmp);
                        final java.lang.String _tmp_1;
                        _tmp_1 = _cursor.getString(_cursorIndexOfTrainLength);
                        _item.trainLength = __bigDecimalConverter.parseBigDecimal(_tmp_1);
                        final java.lang.String _tmp_2;
                        _tmp_2 = _cursor.getString(_cursorIndexOfTractorWheelbase);
                        _item.tractor_wheelbase = __bigDecimalConverter.parseBigDecimal(_tmp_2);
                        final java.lang.String _tmp_3;
                        _tmp_3 = _cursor.getString(_cursorIndexOfTraintractorWheelbase);
                        _item.traintractor_wheelbase = __bigDecimalConverter.parseBigDecimal(_tmp_3);
                        final java.lang.String _tmp_4;
                        _tmp_4 = _cursor.getString(_cursorIndexOfTrailerWheelbase);
                        _item.trailer_wheelbase = __bigDecimalConverter.parseBigDecimal(_tmp_4);
                        final java.lang.String _tmp_5;
                        _tmp_5 = _cursor.getString(_cursorIndexOfTraintrailerWheelbase);
                        _item.traintrailer_wheelbase = __bigDecimalConverter.parseBigDecimal(_tmp_5);
                        final java.lang.String _tmp_6;
                        _tmp_6 = _cursor.getString(_cursorIndexOfHeight);
                        _item.height = __bigDecimalConverter.parseBigDecimal(_tmp_6);
                        final java.lang.String _tmp_7;
                        _tmp_7 = _cursor.getString(_cursorIndexOfTrainHeight);
                        _item.trainHeight = __bigDecimalConverter.parseBigDecimal(_tmp_7);
                        final java.lang.String _tmp_8;
                        _tmp_8 = _cursor.getString(_cursorIndexOfWidth);
                        _item.width = __bigDecimalConverter.parseBigDecimal(_tmp_8);
                        final java.lang.String _tmp_9;
                        _tmp_9 = _cursor.getString(_cursorIndexOfTrainWidth);
                        _item.trainWidth = __bigDecimalConverter.parseBigDecimal(_tmp_9);
                        _item.weight = _cursor.getInt(_cursorIndexOfWeight);
                        _item.trainWeight = _cursor.getInt(_cursorIndexOfTrainWeight);
                        _item.emptyWeight = _cursor.getInt(_cursorIndexOfEmptyWeight);
                        _item.trainEmptyWeight = _cursor.getInt(_cursorIndexOfTrainEmptyWeight);
                        _item.payload = _cursor.getInt(_cursorIndexOfPayload);
                        _item.trainPayload = _cursor.getInt(_cursorIndexOfTrainPayload);
                        _item.currentWeight = _cursor.getInt(_cursorIndexOfCurrentWeight);
                        _item.trainCurrentWeight = _cursor.getInt(_cursorIndexOfTrainCurrentWeight);
                        _item.axleCount = _cursor.getInt(_cursorIndexOfAxleCount);
                        _item.trainAxleCount = _cursor.getInt(_cursorIndexOfTrainAxleCount);
                        _item.axleWeight = _cursor.getInt(_cursorIndexOfAxleWeight);
                        _item.trainAxleWeight = _cursor.getInt(_cursorIndexOfTrainAxleWeight);
                        _item.carBrand = _cursor.getString(_cursorIndexOfCarBrand);
                        _item.carLogo = _cursor.getString(_cursorIndexOfCarLogo);
                        _item.commonTyre = _cursor.getString(_cursorIndexOfCommonTyre);
                        _item.commonLubricant = _cursor.getString(_cursorIndexOfCommonLubricant);
                        _item.truckType = _cursor.getInt(_cursorIndexOfTruckType);
                        _item.truckFunction = _cursor.getInt(_cursorIndexOfTruckFunction);
                        _item.energyType = _cursor.getInt(_cursorIndexOfEnergyType);
                        _item.emissionStandard = _cursor.getInt(_cursorIndexOfEmissionStandard);
                        _item.plateColor = _cursor.getInt(_cursorIndexOfPlateColor);
                        final java.lang.String _tmp_10;
                        _tmp_10 = _cursor.getString(_cursorIndexOfFuelCost);
                        _item.fuelCost = __bigDecimalConverter.parseBigDecimal(_tmp_10);
                        final int _tmp_11;
                        _tmp_11 = _cursor.getInt(_cursorIndexOfIsTemporaryPlate);
                        _item.isTemporaryPlate = _tmp_11 != 0;
                        final java.lang.String _tmp_12;
                        _tmp_12 = _cursor.getString(_cursorIndexOfElecCost);
                        _item.elecCost = __bigDecimalConverter.parseBigDecimal(_tmp_12);
                        final int _tmp_13;
                        _tmp_13 = _cursor.getInt(_cursorIndexOfHasPassport);
                        _item.hasPassport = _tmp_13 != 0;
                        _item.userId = _cursor.getInt(_cursorIndexOfUserId);
                        final int _tmp_14;
                        _tmp_14 = _cursor.getInt(_cursorIndexOfBEtc);
                        _item.bEtc = _tmp_14 != 0;
                        _item.etcNumber = _cursor.getString(_cursorIndexOfEtcNumber);
                        _result.add(_item);
                    }
                    // The returned list becomes the LiveData's new value. Each recompute yields a
                    // new list of new beans rather than updating the previous ones.
                    return _result;
                } finally {
                    // Only the cursor is closed here. The query object must survive for the next
                    // recompute and is released in finalize.
                    _cursor.close();
                }
            }

            // Returns the pooled query object only when the garbage collector finalizes this
            // ComputableLiveData. It therefore stays out of the pool for as long as the LiveData
            // is reachable, and possibly longer.
            @Override
            protected void finalize() {
                _statement.release();
            }
        }.getLiveData();
    }

    /**
     * Fetches one bean by hash alone, synchronously, or returns null when no row has that hash.
     * Rows of every user are searched. If more than one row shares the hash, only the first row
     * the cursor yields is returned, and with no ORDER BY, which row that is is not fixed.
     */
    @Override
    public CarBean queryByUniqueId(int hash) {
        final String _sql = "SELECT * FROM car where hash = ?";
        // Pooled query sized for one argument; the hash is bound at index 1 before the query runs.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // hash is bound as a long, the same way the write paths bind it.
        _statement.bindLong(_argIndex, hash);
        final Cursor _cursor = __db.query(_statement);
        try {
            final int _cursorIndexOfLocalStatus = _cursor.getColumnIndexOrThrow("localStatus");
            final int _cursorIndexOfHash = _cursor.getColumnIndexOrThrow("hash");
            final int _cursorIndexOfCreateTime = _cursor.getColumnIndexOrThrow("createTime");
            final int _cursorIndexOfUpdateTime = _cursor.getColumnIndexOrThrow("updateTime");
            final int _cursorIndexOfPurpose = _cursor.getColumnIndexOrThrow("purpose");
            final int _cursorIndexOfPlateCity = _cursor.getColumnIndexOrThrow("plateCity");
            final int _cursorIndexOfPlateNumber = _cursor.getColumnIndexOrThrow("plateNumber");
            final int _cursorIndexOfSeatNum = _cursor.getColumnIndexOrThrow("seatNum");
            final int _cursorIndexOfTruckState = _cursor.getColumnIndexOrThrow("truckState");
            final int _cursorIndexOfTruckLoadType = _cursor.getColumnIndexOrThrow("truckLoadType");
            final int _cursorIndexOfLength = _cursor.getColumnIndexOrThrow("length");
            final int _cursorIndexOfTrainLength = _cursor.getColumnIndexOrThrow("trainLength");
            final int _cursorIndexOfTractorWheelbase = _cursor.getColumnIndexOrThrow("tractor_wheelbase");
            final int _cursorIndexOfTraintractorWheelbase = _cursor.getColumnIndexOrThrow("traintractor_wheelbase");
            final int _cursorIndexOfTrailerWheelbase = _cursor.getColumnIndexOrThrow("trailer_wheelbase");
            final int _cursorIndexOfTraintrailerWheelbase = _cursor.getColumnIndexOrThrow("traintrailer_wheelbase");
            final int _cursorIndexOfHeight = _cursor.getColumnIndexOrThrow("height");
            final int _cursorIndexOfTrainHeight = _cursor.getColumnIndexOrThrow("trainHeight");
            final int _cursorIndexOfWidth = _cursor.getColumnIndexOrThrow("width");
            final int _cursorIndexOfTrainWidth = _cursor.getColumnIndexOrThrow("trainWidth");
            final int _cursorIndexOfWeight = _cursor.getColumnIndexOrThrow("weight");
            final int _cursorIndexOfTrainWeight = _cursor.getColumnIndexOrThrow("trainWeight");
            final int _cursorIndexOfEmptyWeight = _cursor.getColumnIndexOrThrow("emptyWeight");
            final int _cursorIndexOfTrainEmptyWeight = _cursor.getColumnIndexOrThrow("trainEmptyWeight");
            final int _cursorIndexOfPayload = _cursor.getColumnIndexOrThrow("payload");
            final int _cursorIndexOfTrainPayload = _cursor.getColumnIndexOrThrow("trainPayload");
            final int _cursorIndexOfCurrentWeight = _cursor.getColumnIndexOrThrow("currentWeight");
            final int _cursorIndexOfTrainCurrentWeight = _cursor.getColumnIndexOrThrow("trainCurrentWeight");
            final int _cursorIndexOfAxleCount = _cursor.getColumnIndexOrThrow("axleCount");
            final int _cursorIndexOfTrainAxleCount = _cursor.getColumnIndexOrThrow("trainAxleCount");
            final int _cursorIndexOfAxleWeight = _cursor.getColumnIndexOrThrow("axleWeight");
            final int _cursorIndexOfTrainAxleWeight = _cursor.getColumnIndexOrThrow("trainAxleWeight");
            final int _cursorIndexOfCarBrand = _cursor.getColumnIndexOrThrow("carBrand");
            final int _cursorIndexOfCarLogo = _cursor.getColumnIndexOrThrow("carLogo");
            final int _cursorIndexOfCommonTyre = _cursor.getColumnIndexOrThrow("commonTyre");
            final int _cursorIndexOfCommonLubricant = _cursor.getColumnIndexOrThrow("commonLubricant");
            final int _cursorIndexOfTruckType = _cursor.getColumnIndexOrThrow("truckType");
            final int _cursorIndexOfTruckFunction = _cursor.getColumnIndexOrThrow("truckFunction");
            final int _cursorIndexOfEnergyType = _cursor.getColumnIndexOrThrow("energyType");
            final int _cursorIndexOfEmissionStandard = _cursor.getColumnIndexOrThrow("emissionStandard");
            final int _cursorIndexOfPlateColor = _cursor.getColumnIndexOrThrow("plateColor");
            final int _cursorIndexOfFuelCost = _cursor.getColumnIndexOrThrow("fuelCost");
            final int _cursorIndexOfIsTemporaryPlate = _cursor.getColumnIndexOrThrow("isTemporaryPlate");
            final int _cursorIndexOfElecCost = _cursor.getColumnIndexOrThrow("elecCost");
            final int _cursorIndexOfHasPassport = _cursor.getColumnIndexOrThrow("hasPassport");
            final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("userId");
            final int _cursorIndexOfBEtc = _cursor.getColumnIndexOrThrow("bEtc");
            final int _cursorIndexOfEtcNumber = _cursor.getColumnIndexOrThrow("etcNumber");
            // Declared final with no value, so each branch below must assign it exactly once,
            // either to a new bean or to null.
            final CarBean _result;
            // moveToFirst returns false on an empty result, which sends control to the null
            // branch. When it returns true, only this first row is read, and any other rows are
            // left in the cursor until it closes.
            if(_cursor.moveToFirst()) {
                final java.lang.String _tmpPlateCity;
                _tmpPlateCity = _cursor.getString(_cursorIndexOfPlateCity);
                final java.lang.String _tmpPlateNumber;
                _tmpPlateNumber = _cursor.getString(_cursorIndexOfPlateNumber);
                // Built with the same constructor order as the list queries: plateNumber first,
                // plateCity second.
                _result = new CarBean(_tmpPlateNumber,_tmpPlateCity);
                _result.localStatus = _cursor.getInt(_cursorIndexOfLocalStatus);
                _result.hash = _cursor.getInt(_cursorIndexOfHash);
                _result.createTime = _cursor.getLong(_cursorIndexOfCreateTime);
                _result.updateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
                _result.purpose = _cursor.getInt(_cursorIndexOfPurpose);
                _result.seatNum = _cursor.getInt(_cursorIndexOfSeatNum);
                _result.truckState = _cursor.getInt(_cursorIndexOfTruckState);
                _result.truckLoadType = _cursor.getInt(_cursorIndexOfTruckLoadType);
                final java.lang.String _tmp;
                _tmp = _cursor.getString(_cursorIndexOfLength);
                _result.length = __bigDecimalConverter.parseBigDecimal(_tmp);
                final java.lang.String _tmp_1;
                _tmp_1 = _cursor.getString(_cursorIndexOfTrainLength);
                _result.trainLength = __bigDecimalConverter.parseBigDecimal(_tmp_1);
                final java.lang.String _tmp_2;
                _tmp_2 = _cursor.getString(_cursorIndexOfTractorWheelbase);
                _result.tractor_wheelbase = __bigDecimalConverter.parseBigDecimal(_tmp_2);
                final java.lang.String _tmp_3;
                _tmp_3 = _cursor.getString(_cursorIndexOfTraintractorWheelbase);
                _result.traintractor_wheelbase = __bigDecimalConverter.parseBigDecimal(_tmp_3);
                final java.lang.String _tmp_4;
                _tmp_4 = _cursor.getString(_cursorIndexOfTrailerWheelbase);
                _result.trailer_wheelbase = __bigDecimalConverter.parseBigDecimal(_tmp_4);
                final java.lang.String _tmp_5;
                _tmp_5 = _cursor.getString(_cursorIndexOfTraintrailerWheelbase);
                _result.traintrailer_wheelbase = __bigDecimalConverter.parseBigDecimal(_tmp_5);
                final java.lang.String _tmp_6;
                _tmp_6 = _cursor.getString(_cursorIndexOfHeight);
                _result.height = __bigDecimalConverter.parseBigDecimal(_tmp_6);
                final java.lang.String _tmp_7;
                _tmp_7 = _cursor.getString(_cursorIndexOfTrainHeight);
                _result.trainHeight = __bigDecimalConverter.parseBigDecimal(_tmp_7);
                final java.lang.String _tmp_8;
                _tmp_8 = _cursor.getString(_cursorIndexOfWidth);
                _result.width = __bigDecimalConverter.parseBigDecimal(_tmp_8);
                final java.lang.String _tmp_9;
                _tmp_9 = _cursor.getString(_cursorIndexOfTrainWidth);
                _result.trainWidth = __bigDecimalConverter.parseBigDecimal(_tmp_9);
                _result.weight = _cursor.getInt(_cursorIndexOfWeight);
                _result.trainWeight = _cursor.getInt(_cursorIndexOfTrainWeight);
                _result.emptyWeight = _cursor.getInt(_cursorIndexOfEmptyWeight);
                _result.trainEmptyWeight = _cursor.getInt(_cursorIndexOfTrainEmptyWeight);
                _result.payload = _cursor.getInt(_cursorIndexOfPayload);
                _result.trainPayload = _cursor.getInt(_cursorIndexOfTrainPayload);
                _result.currentWeight = _cursor.getInt(_cursorIndexOfCurrentWeight);
                _result.trainCurrentWeight = _cursor.getInt(_cursorIndexOfTrainCurrentWeight);
                _result.axleCount = _cursor.getInt(_cursorIndexOfAxleCount);
                _result.trainAxleCount = _cursor.getInt(_cursorIndexOfTrainAxleCount);
                _result.axleWeight = _cursor.getInt(_cursorIndexOfAxleWeight);
                _result.trainAxleWeight = _cursor.getInt(_cursorIndexOfTrainAxleWeight);
                _result.carBrand = _cursor.getString(_cursorIndexOfCarBrand);
                _result.carLogo = _cursor.getString(_cursorIndexOfCarLogo);
                _result.commonTyre = _cursor.getString(_cursorIndexOfCommonTyre);
                _result.commonLubricant = _cursor.getString(_cursorIndexOfCommonLubricant);
                _result.truckType = _cursor.getInt(_cursorIndexOfTruckType);
                _result.truckFunction = _cursor.getInt(_cursorIndexOfTruckFunction);
                _result.energyType = _cursor.getInt(_cursorIndexOfEnergyType);
                _result.emissionStandard = _cursor.getInt(_cursorIndexOfEmissionStandard);
                _result.plateColor = _cursor.getInt(_cursorIndexOfPlateColor);
                final java.lang.String _tmp_10;
                _tmp_10 = _cursor.getString(_cursorIndexOfFuelCost);
                _result.fuelCost = __bigDecimalConverter.parseBigDecimal(_tmp_10);
                final int _tmp_11;
                _tmp_11 = _cursor.getInt(_cursorIndexOfIsTemporaryPlate);
                _result.isTemporaryPlate = _tmp_11 != 0;
                final java.lang.String _tmp_12;
                _tmp_12 = _cursor.getString(_cursorIndexOfElecCost);
                _result.elecCost = __bigDecimalConverter.parseBigDecimal(_tmp_12);
                final int _tmp_13;
                _tmp_13 = _cursor.getInt(_cursorIndexOfHasPassport);
                _result.hasPassport = _tmp_13 != 0;
                _result.userId = _cursor.getInt(_cursorIndexOfUserId);
                final int _tmp_14;
                _tmp_14 = _cursor.getInt(_cursorIndexOfBEtc);
                _result.bEtc = _tmp_14 != 0;
                _result.etcNumber = _cursor.getString(_cursorIndexOfEtcNumber);
            } else {
                // No matching row, so callers receive null rather than an empty bean and must
                // check for it.
                _result = null;
            }
            return _result;
        } finally {
            // The cursor is closed and the query object released on every path, including the null
            // case and any exception during reading.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * LiveData of one user's rows, recomputed on the query executor after any change to the car
     * table. The uid is bound once here, so the returned LiveData always follows that one user,
     * and a different user needs a new call.
     */
    @Override
    public LiveData<List<CarBean>> queryByUserIDLiveData(int uid) {
        final String _sql = "SELECT * FROM car where userId = ?";
        // Pool entry sized for one argument. It is held for this LiveData's whole life and
        // returned only in finalize below.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // Bound before the ComputableLiveData exists and never rebound, which fixes the uid for
        // every later recompute.
        _statement.bindLong(_argIndex, uid);
        return new ComputableLiveData<List<CarBean>>(__db.getQueryExecutor()) {
            private InvalidationTracker.Observer _observer;

            @Override
            protected List<CarBean> compute() {
                if (_observer == null) {
                    // The observer covers the whole car table, so writes to other users' rows also
                    // trigger a recompute. That recompute reruns the filtered query and may yield
                    // an unchanged list.
                    _observer = new InvalidationTracker.Observer("car") {
                        @Override
                        public void onInvalidated(@NonNull Set<String> tables) {
                            invalidate();
                        }
                    };
                    __db.getInvalidationTracker().addWeakObserver(_observer);
                }
                // Runs the filtered query through the statement bound at creation, so rows whose
                // userId differs never reach the loop.
                final Cursor _cursor = __db.query(_statement);
                try {
                    final int _cursorIndexOfLocalStatus = _cursor.getColumnIndexOrThrow("localStatus");
                    final int _cursorIndexOfHash = _cursor.getColumnIndexOrThrow("hash");
                    final int _cursorIndexOfCreateTime = _cursor.getColumnIndexOrThrow("createTime");
                    final int _cursorIndexOfUpdateTime = _cursor.getColumnIndexOrThrow("updateTime");
                    final int _cursorIndexOfPurpose = _cursor.getColumnIndexOrThrow("purpose");
                    final int _cursorIndexOfPlateCity = _cursor.getColumnIndexOrThrow("plateCity");
                    final int _cursorIndexOfPlateNumber = _cursor.getColumnIndexOrThrow("plateNumber");
                    final int _cursorIndexOfSeatNum = _cursor.getColumnIndexOrThrow("seatNum");
                    final int _cursorIndexOfTruckState = _cursor.getColumnIndexOrThrow("truckState");
                    final int _cursorIndexOfTruckLoadType = _cursor.getColumnIndexOrThrow("truckLoadType");
                    final int _cursorIndexOfLength = _cursor.getColumnIndexOrThrow("length");
                    final int _cursorIndexOfTrainLength = _cursor.getColumnIndexOrThrow("trainLength");
                    final int _cursorIndexOfTractorWheelbase = _cursor.getColumnIndexOrThrow("tractor_wheelbase");
                    final int _cursorIndexOfTraintractorWheelbase = _cursor.getColumnIndexOrThrow("traintractor_wheelbase");
                    final int _cursorIndexOfTrailerWheelbase = _cursor.getColumnIndexOrThrow("trailer_wheelbase");
                    final int _cursorIndexOfTraintrailerWheelbase = _cursor.getColumnIndexOrThrow("traintrailer_wheelbase");
                    final int _cursorIndexOfHeight = _cursor.getColumnIndexOrThrow("height");
                    final int _cursorIndexOfTrainHeight = _cursor.getColumnIndexOrThrow("trainHeight");
                    final int _cursorIndexOfWidth = _cursor.getColumnIndexOrThrow("width");
                    final int _cursorIndexOfTrainWidth = _cursor.getColumnIndexOrThrow("trainWidth");
                    final int _cursorIndexOfWeight = _cursor.getColumnIndexOrThrow("weight");
                    final int _cursorIndexOfTrainWeight = _cursor.getColumnIndexOrThrow("trainWeight");
                    final int _cursorIndexOfEmptyWeight = _cursor.getColumnIndexOrThrow("emptyWeight");
                    final int _cursorIndexOfTrainEmptyWeight = _cursor.getColumnIndexOrThrow("trainEmptyWeight");
                    final int _cursorIndexOfPayload = _cursor.getColumnIndexOrThrow("payload");
                    final int _cursorIndexOfTrainPayload = _cursor.getColumnIndexOrThrow("trainPayload");
                    final int _cursorIndexOfCurrentWeight = _cursor.getColumnIndexOrThrow("currentWeight");
                    final int _cursorIndexOfTrainCurrentWeight = _cursor.getColumnIndexOrThrow("trainCurrentWeight");
                    final int _cursorIndexOfAxleCount = _cursor.getColumnIndexOrThrow("axleCount");
                    final int _cursorIndexOfTrainAxleCount = _cursor.getColumnIndexOrThrow("trainAxleCount");
                    final int _cursorIndexOfAxleWeight = _cursor.getColumnIndexOrThrow("axleWeight");
                    final int _cursorIndexOfTrainAxleWeight = _cursor.getColumnIndexOrThrow("trainAxleWeight");
                    final int _cursorIndexOfCarBrand = _cursor.getColumnIndexOrThrow("carBrand");
                    final int _cursorIndexOfCarLogo = _cursor.getColumnIndexOrThrow("carLogo");
                    final int _cursorIndexOfCommonTyre = _cursor.getColumnIndexOrThrow("commonTyre");
                    final int _cursorIndexOfCommonLubricant = _cursor.getColumnIndexOrThrow("commonLubricant");
                    final int _cursorIndexOfTruckType = _cursor.getColumnIndexOrThrow("truckType");
                    final int _cursorIndexOfTruckFunction = _cursor.getColumnIndexOrThrow("truckFunction");
                    final int _cursorIndexOfEnergyType = _cursor.getColumnIndexOrThrow("energyType");
                    final int _cursorIndexOfEmissionStandard = _cursor.getColumnIndexOrThrow("emissionStandard");
                    final int _cursorIndexOfPlateColor = _cursor.getColumnIndexOrThrow("plateColor");
                    final int _cursorIndexOfFuelCost = _cursor.getColumnIndexOrThrow("fuelCost");
                    final int _cursorIndexOfIsTemporaryPlate = _cursor.getColumnIndexOrThrow("isTemporaryPlate");
                    final int _cursorIndexOfElecCost = _cursor.getColumnIndexOrThrow("elecCost");
                    final int _cursorIndexOfHasPassport = _cursor.getColumnIndexOrThrow("hasPassport");
                    final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("userId");
                    final int _cursorIndexOfBEtc = _cursor.getColumnIndexOrThrow("bEtc");
                    final int _cursorIndexOfEtcNumber = _cursor.getColumnIndexOrThrow("etcNumber");
                    final List<CarBean> _result = new ArrayList<CarBean>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final CarBean _item;
                        final java.lang.String _tmpPlateCity;
                        _tmpPlateCity = _cursor.getString(_cursorIndexOfPlateCity);
                        final java.lang.String _tmpPlateNumber;
                        _tmpPlateNumber = _cursor.getString(_cursorIndexOfPlateNumber);
                        _item = new CarBean(_tmpPlateNumber,_tmpPlateCity);
                        _item.localStatus = _cursor.getInt(_cursorIndexOfLocalStatus);
                        _item.hash = _cursor.getInt(_cursorIndexOfHash);
                        _item.createTime = _cursor.getLong(_cursorIndexOfCreateTime);
                        _item.updateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
                        _item.purpose = _cursor.getInt(_cursorIndexOfPurpose);
                        _item.seatNum = _cursor.getInt(_cursorIndexOfSeatNum);
                        _item.truckState = _cursor.getInt(_cursorIndexOfTruckState);
                        _item.truckLoadType = _cursor.getInt(_cursorIndexOfTruckLoadType);
                        final java.lang.String _tmp;
                        _tmp = _cursor.getString(_cursorIndexOfLength);
                        _item.length = __bigDecimalConverter.parseBigDecimal(_tmp);
                        final java.lang.String _tmp_1;
                        _tmp_1 = _cursor.getString(_cursorIndexOfTrainLength);
                        _item.trainLength = __bigDecimalConverter.parseBigDecimal(_tmp_1);
                        final java.lang.String _tmp_2;
                        _tmp_2 = _cursor.getString(_cursorIndexOfTractorWheelbase);
                        _item.tractor_wheelbase = __bigDecimalConverter.parseBigDecimal(_tmp_2);
                        final java.lang.String _tmp_3;
                        _tmp_3 = _cursor.getString(_cursorIndexOfTraintractorWheelbase);
                        _item.traintractor_wheelbase = __bigDecimalConverter.parseBigDecimal(_tmp_3);
                        final java.lang.String _tmp_4;
                        _tmp_4 = _cursor.getString(_cursorIndexOfTrailerWheelbase);
                        _item.trailer_wheelbase = __bigDecimalConverter.parseBigDecimal(_tmp_4);
                        final java.lang.String _tmp_5;
                        _tmp_5 = _cursor.getString(_cursorIndexOfTraintrailerWheelbase);
                        _item.traintrailer_wheelbase = __bigDecimalConverter.parseBigDecimal(_tmp_5);
                        final java.lang.String _tmp_6;
                        _tmp_6 = _cursor.getString(_cursorIndexOfHeight);
                        _item.height = __bigDecimalConverter.parseBigDecimal(_tmp_6);
                        final java.lang.String _tmp_7;
                        _tmp_7 = _cursor.getString(_cursorIndexOfTrainHeight);
                        _item.trainHeight = __bigDecimalConverter.parseBigDecimal(_tmp_7);
                        final java.lang.String _tmp_8;
                        _tmp_8 = _cursor.getString(_cursorIndexOfWidth);
                        _item.width = __bigDecimalConverter.parseBigDecimal(_tmp_8);
                        final java.lang.String _tmp_9;
                        _tmp_9 = _cursor.getString(_cursorIndexOfTrainWidth);
                        _item.trainWidth = __bigDecimalConverter.parseBigDecimal(_tmp_9);
                        _item.weight = _cursor.getInt(_cursorIndexOfWeight);
                        _item.trainWeight = _cursor.getInt(_cursorIndexOfTrainWeight);
                        _item.emptyWeight = _cursor.getInt(_cursorIndexOfEmptyWeight);
                        _item.trainEmptyWeight = _cursor.getInt(_cursorIndexOfTrainEmptyWeight);
                        _item.payload = _cursor.getInt(_cursorIndexOfPayload);
                        _item.trainPayload = _cursor.getInt(_cursorIndexOfTrainPayload);
                        _item.currentWeight = _cursor.getInt(_cursorIndexOfCurrentWeight);
                        _item.trainCurrentWeight = _cursor.getInt(_cursorIndexOfTrainCurrentWeight);
                        _item.axleCount = _cursor.getInt(_cursorIndexOfAxleCount);
                        _item.trainAxleCount = _cursor.getInt(_cursorIndexOfTrainAxleCount);
                        _item.axleWeight = _cursor.getInt(_cursorIndexOfAxleWeight);
                        _item.trainAxleWeight = _cursor.getInt(_cursorIndexOfTrainAxleWeight);
                        _item.carBrand = _cursor.getString(_cursorIndexOfCarBrand);
                        _item.carLogo = _cursor.getString(_cursorIndexOfCarLogo);
                        _item.commonTyre = _cursor.getString(_cursorIndexOfCommonTyre);
                        _item.commonLubricant = _cursor.getString(_cursorIndexOfCommonLubricant);
                        _item.truckType = _cursor.getInt(_cursorIndexOfTruckType);
                        _item.truckFunction = _cursor.getInt(_cursorIndexOfTruckFunction);
                        _item.energyType = _cursor.getInt(_cursorIndexOfEnergyType);
                        _item.emissionStandard = _cursor.getInt(_cursorIndexOfEmissionStandard);
                        _item.plateColor = _cursor.getInt(_cursorIndexOfPlateColor);
                        final java.lang.String _tmp_10;
                        _tmp_10 = _cursor.getString(_cursorIndexOfFuelCost);
                        _item.fuelCost = __bigDecimalConverter.parseBigDecimal(_tmp_10);
                        final int _tmp_11;
                        _tmp_11 = _cursor.getInt(_cursorIndexOfIsTemporaryPlate);
                        _item.isTemporaryPlate = _tmp_11 != 0;
                        final java.lang.String _tmp_12;
                        _tmp_12 = _cursor.getString(_cursorIndexOfElecCost);
                        _item.elecCost = __bigDecimalConverter.parseBigDecimal(_tmp_12);
                        final int _tmp_13;
                        _tmp_13 = _cursor.getInt(_cursorIndexOfHasPassport);
                        _item.hasPassport = _tmp_13 != 0;
                        _item.userId = _cursor.getInt(_cursorIndexOfUserId);
                        final int _tmp_14;
                        _tmp_14 = _cursor.getInt(_cursorIndexOfBEtc);
                        _item.bEtc = _tmp_14 != 0;
                        _item.etcNumber = _cursor.getString(_cursorIndexOfEtcNumber);
                        _result.add(_item);
                    }
                    // An empty list, not null, is delivered when the user has no rows, for example
                    // after deleteAll(uid) has removed them all.
                    return _result;
                } finally {
                    // As in queryLiveData, only the cursor is closed on each run.
                    _cursor.close();
                }
            }

            // Same lifetime rule as queryLiveData: the uid-bound query object is released only at
            // finalization.
            @Override
            protected void finalize() {
                _statement.release();
            }
        }.getLiveData();
    }

    /**
     * Synchronous counterpart of queryByUserIDLiveData. It runs the filtered query once on the
     * calling thread and returns a fresh list, which is empty when the user has no rows.
     */
    @Override
    public List<CarBean> queryByUserID(int uid) {
        final String _sql = "SELECT * FROM car where userId = ?";
        // A fresh pooled query on each call, unlike the LiveData version, which keeps one for its
        // lifetime.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, uid);
        final Cursor _cursor = __db.query(_statement);
        try {
            final int _cursorIndexOfLocalStatus = _cursor.getColumnIndexOrThrow("localStatus");
            final int _cursorIndexOfHash = _cursor.getColumnIndexOrThrow("hash");
            final int _cursorIndexOfCreateTime = _cursor.getColumnIndexOrThrow("createTime");
            final int _cursorIndexOfUpdateTime = _cursor.getColumnIndexOrThrow("updateTime");
            final int _cursorIndexOfPurpose = _cursor.getColumnIndexOrThrow("purpose");
            final int _cursorIndexOfPlateCity = _cursor.getColumnIndexOrThrow("plateCity");
            final int _cursorIndexOfPlateNumber = _cursor.getColumnIndexOrThrow("plateNumber");
            final int _cursorIndexOfSeatNum = _cursor.getColumnIndexOrThrow("seatNum");
            final int _cursorIndexOfTruckState = _cursor.getColumnIndexOrThrow("truckState");
            final int _cursorIndexOfTruckLoadType = _cursor.getColumnIndexOrThrow("truckLoadType");
            final int _cursorIndexOfLength = _cursor.getColumnIndexOrThrow("length");
            final int _cursorIndexOfTrainLength = _cursor.getColumnIndexOrThrow("trainLength");
            final int _cursorIndexOfTractorWheelbase = _cursor.getColumnIndexOrThrow("tractor_wheelbase");
            final int _cursorIndexOfTraintractorWheelbase = _cursor.getColumnIndexOrThrow("traintractor_wheelbase");
            final int _cursorIndexOfTrailerWheelbase = _cursor.getColumnIndexOrThrow("trailer_wheelbase");
            final int _cursorIndexOfTraintrailerWheelbase = _cursor.getColumnIndexOrThrow("traintrailer_wheelbase");
            final int _cursorIndexOfHeight = _cursor.getColumnIndexOrThrow("height");
            final int _cursorIndexOfTrainHeight = _cursor.getColumnIndexOrThrow("trainHeight");
            final int _cursorIndexOfWidth = _cursor.getColumnIndexOrThrow("width");
            final int _cursorIndexOfTrainWidth = _cursor.getColumnIndexOrThrow("trainWidth");
            final int _cursorIndexOfWeight = _cursor.getColumnIndexOrThrow("weight");
            final int _cursorIndexOfTrainWeight = _cursor.getColumnIndexOrThrow("trainWeight");
            final int _cursorIndexOfEmptyWeight = _cursor.getColumnIndexOrThrow("emptyWeight");
            final int _cursorIndexOfTrainEmptyWeight = _cursor.getColumnIndexOrThrow("trainEmptyWeight");
            final int _cursorIndexOfPayload = _cursor.getColumnIndexOrThrow("payload");
            final int _cursorIndexOfTrainPayload = _cursor.getColumnIndexOrThrow("trainPayload");
            final int _cursorIndexOfCurrentWeight = _cursor.getColumnIndexOrThrow("currentWeight");
            final int _cursorIndexOfTrainCurrentWeight = _cursor.getColumnIndexOrThrow("trainCurrentWeight");
            final int _cursorIndexOfAxleCount = _cursor.getColumnIndexOrThrow("axleCount");
            final int _cursorIndexOfTrainAxleCount = _cursor.getColumnIndexOrThrow("trainAxleCount");
            final int _cursorIndexOfAxleWeight = _cursor.getColumnIndexOrThrow("axleWeight");
            final int _cursorIndexOfTrainAxleWeight = _cursor.getColumnIndexOrThrow("trainAxleWeight");
            final int _cursorIndexOfCarBrand = _cursor.getColumnIndexOrThrow("carBrand");
            final int _cursorIndexOfCarLogo = _cursor.getColumnIndexOrThrow("carLogo");
            final int _cursorIndexOfCommonTyre = _cursor.getColumnIndexOrThrow("commonTyre");
            final int _cursorIndexOfCommonLubricant = _cursor.getColumnIndexOrThrow("commonLubricant");
            final int _cursorIndexOfTruckType = _cursor.getColumnIndexOrThrow("truckType");
            final int _cursorIndexOfTruckFunction = _cursor.getColumnIndexOrThrow("truckFunction");
            final int _cursorIndexOfEnergyType = _cursor.getColumnIndexOrThrow("energyType");
            final int _cursorIndexOfEmissionStandard = _cursor.getColumnIndexOrThrow("emissionStandard");
            final int _cursorIndexOfPlateColor = _cursor.getColumnIndexOrThrow("plateColor");
            final int _cursorIndexOfFuelCost = _cursor.getColumnIndexOrThrow("fuelCost");
            final int _cursorIndexOfIsTemporaryPlate = _cursor.getColumnIndexOrThrow("isTemporaryPlate");
            final int _cursorIndexOfElecCost = _cursor.getColumnIndexOrThrow("elecCost");
            final int _cursorIndexOfHasPassport = _cursor.getColumnIndexOrThrow("hasPassport");
            final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("userId");
            final int _cursorIndexOfBEtc = _cursor.getColumnIndexOrThrow("bEtc");
            final int _cursorIndexOfEtcNumber = _cursor.getColumnIndexOrThrow("etcNumber");
            // Sized from the filtered cursor. For a uid with three rows, the list starts with
            // capacity 3 and the loop below adds exactly three beans.
            final List<CarBean> _result = new ArrayList<CarBean>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final CarBean _item;
                final java.lang.String _tmpPlateCity;
                _tmpPlateCity = _cursor.getString(_cursorIndexOfPlateCity);
                final java.lang.String _tmpPlateNumber;
                _tmpPlateNumber = _cursor.getString(_cursorIndexOfPlateNumber);
                // Same construction order as the other readers. All five mapping blocks must stay
                // identical when a column changes.
                _item = new CarBean(_tmpPlateNumber,_tmpPlateCity);
                _item.localStatus = _cursor.getInt(_cursorIndexOfLocalStatus);
                _item.hash = _cursor.getInt(_cursorIndexOfHash);
                _item.createTime = _cursor.getLong(_cursorIndexOfCreateTime);
                _item.updateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
                _item.purpose = _cursor.getInt(_cursorIndexOfPurpose);
                _item.seatNum = _cursor.getInt(_cursorIndexOfSeatNum);
                _item.truckState = _cursor.getInt(_cursorIndexOfTruckState);
                _item.truckLoadType = _cursor.getInt(_cursorIndexOfTruckLoadType);
                final java.lang.String _tmp;
                _tmp = _cursor.getString(_cursorIndexOfLength);
                _item.length = __bigDecimalConverter.parseBigDecimal(_tmp);
                final java.lang.String _tmp_1;
                _tmp_1 = _cursor.getString(_cursorIndexOfTrainLength);
                _item.trainLength = __bigDecimalConverter.parseBigDecimal(_tmp_1);
                final java.lang.String _tmp_2;
                _tmp_2 = _cursor.getString(_cursorIndexOfTractorWheelbase);
                _item.tractor_wheelbase = __bigDecimalConverter.parseBigDecimal(_tmp_2);
                final java.lang.String _tmp_3;
                _tmp_3 = _cursor.getString(_cursorIndexOfTraintractorWheelbase);
                _item.traintractor_wheelbase = __bigDecimalConverter.parseBigDecimal(_tmp_3);
                final java.lang.String _tmp_4;
                _tmp_4 = _cursor.getString(_cursorIndexOfTrailerWheelbase);
                _item.trailer_wheelbase = __bigDecimalConverter.parseBigDecimal(_tmp_4);
                final java.lang.String _tmp_5;
                _tmp_5 = _cursor.getString(_cursorIndexOfTraintrailerWheelbase);
                _item.traintrailer_wheelbase = __bigDecimalConverter.parseBigDecimal(_tmp_5);
                final java.lang.String _tmp_6;
                _tmp_6 = _cursor.getString(_cursorIndexOfHeight);
                _item.height = __bigDecimalConverter.parseBigDecimal(_tmp_6);
                final java.lang.String _tmp_7;
                _tmp_7 = _cursor.getString(_cursorIndexOfTrainHeight);
                _item.trainHeight = __bigDecimalConverter.parseBigDecimal(_tmp_7);
                final java.lang.String _tmp_8;
                _tmp_8 = _cursor.getString(_cursorIndexOfWidth);
                _item.width = __bigDecimalConverter.parseBigDecimal(_tmp_8);
                final java.lang.String _tmp_9;
                _tmp_9 = _cursor.getString(_cursorIndexOfTrainWidth);
                _item.trainWidth = __bigDecimalConverter.parseBigDecimal(_tmp_9);
                _item.weight = _cursor.getInt(_cursorIndexOfWeight);
                _item.trainWeight = _cursor.getInt(_cursorIndexOfTrainWeight);
                _item.emptyWeight = _cursor.getInt(_cursorIndexOfEmptyWeight);
                _item.trainEmptyWeight = _cursor.getInt(_cursorIndexOfTrainEmptyWeight);
                _item.payload = _cursor.getInt(_cursorIndexOfPayload);
                _item.trainPayload = _cursor.getInt(_cursorIndexOfTrainPayload);
                _item.currentWeight = _cursor.getInt(_cursorIndexOfCurrentWeight);
                _item.trainCurrentWeight = _cursor.getInt(_cursorIndexOfTrainCurrentWeight);
                _item.axleCount = _cursor.getInt(_cursorIndexOfAxleCount);
                _item.trainAxleCount = _cursor.getInt(_cursorIndexOfTrainAxleCount);
                _item.axleWeight = _cursor.getInt(_cursorIndexOfAxleWeight);
                _item.trainAxleWeight = _cursor.getInt(_cursorIndexOfTrainAxleWeight);
                _item.carBrand = _cursor.getString(_cursorIndexOfCarBrand);
                _item.carLogo = _cursor.getString(_cursorIndexOfCarLogo);
                _item.commonTyre = _cursor.getString(_cursorIndexOfCommonTyre);
                _item.commonLubricant = _cursor.getString(_cursorIndexOfCommonLubricant);
                _item.truckType = _cursor.getInt(_cursorIndexOfTruckType);
                _item.truckFunction = _cursor.getInt(_cursorIndexOfTruckFunction);
                _item.energyType = _cursor.getInt(_cursorIndexOfEnergyType);
                _item.emissionStandard = _cursor.getInt(_cursorIndexOfEmissionStandard);
                _item.plateColor = _cursor.getInt(_cursorIndexOfPlateColor);
                final java.lang.String _tmp_10;
                _tmp_10 = _cursor.getString(_cursorIndexOfFuelCost);
                _item.fuelCost = __bigDecimalConverter.parseBigDecimal(_tmp_10);
                final int _tmp_11;
                _tmp_11 = _cursor.getInt(_cursorIndexOfIsTemporaryPlate);
                _item.isTemporaryPlate = _tmp_11 != 0;
                final java.lang.String _tmp_12;
                _tmp_12 = _cursor.getString(_cursorIndexOfElecCost);
                _item.elecCost = __bigDecimalConverter.parseBigDecimal(_tmp_12);
                final int _tmp_13;
                _tmp_13 = _cursor.getInt(_cursorIndexOfHasPassport);
                _item.hasPassport = _tmp_13 != 0;
                _item.userId = _cursor.getInt(_cursorIndexOfUserId);
                final int _tmp_14;
                _tmp_14 = _cursor.getInt(_cursorIndexOfBEtc);
                _item.bEtc = _tmp_14 != 0;
                _item.etcNumber = _cursor.getString(_cursorIndexOfEtcNumber);
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor is closed and the query object returned to the pool even if mapping a row
            // throws.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Rewrites every column of the row matched by the bean's userId and hash inside a transaction
     * and returns the number of rows changed. A result of 0 means no row had that pair and nothing
     * was written.
     */
    @Override
    public int update(CarBean carBean) {
        int _total = 0;
        __db.beginTransaction();
        try {
            // handle acquires the shared update statement, binds the bean's fifty values and runs
            // it. The changed-row count it returns is added to the accumulator.
            _total +=__updateAdapterOfCarBean.handle(carBean);
            __db.setTransactionSuccessful();
            return _total;
        } finally {
            // Rolls back if handle threw, for example on an OR ABORT constraint violation, and
            // commits otherwise.
            __db.endTransaction();
        }
    }

    /**
     * Empties the car table for all users and returns how many rows were deleted. Once the
     * transaction ends, LiveData from queryLiveData and queryByUserIDLiveData is invalidated
     * through the tracker and recomputes to empty lists.
     */
    @Override
    public int deleteAll() {
        // The shared statement is acquired before the transaction starts and released only after
        // it ends, in the finally block, so it is handed back on every path.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
            // executeUpdateDelete returns the count of removed rows. For a table holding four rows
            // this returns 4, and on an already empty table it returns 0.
            int _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            // Ending the transaction before releasing the statement keeps the statement reserved
            // until its work is committed or rolled back.
            __db.endTransaction();
            __preparedStmtOfDeleteAll.release(_stmt);
        }
    }

    /**
     * Deletes only the rows of the given userId and returns their count. Rows of other users are
     * untouched, and a uid with no rows returns 0.
     */
    @Override
    public int deleteAll(int uid) {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll_1.acquire();
        __db.beginTransaction();
        try {
            int _argIndex = 1;
            // The uid is bound inside the try, after the transaction opens, so a failure while
            // binding still reaches endTransaction and the statement release.
            _stmt.bindLong(_argIndex, uid);
            // For a user owning two of five rows, this returns 2 and leaves three rows in the
            // table.
            int _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
            // Hands the shared statement back, so the next deleteAll(int) call can reuse its
            // compiled form instead of preparing a new one.
            __preparedStmtOfDeleteAll_1.release(_stmt);
        }
    }
}
