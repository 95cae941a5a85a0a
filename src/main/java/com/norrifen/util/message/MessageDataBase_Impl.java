/*
 * Builds the SQLite open helper for the message database and hands out one MessageDao, created on
 * first request. The open-helper delegate creates the table on first use, compares the existing
 * table's shape with the expected columns when validating a migration, and starts the invalidation
 * tracker each time the database opens. clearAllTables empties the table off the main thread, then
 * checkpoints and vacuums the file.
 */
package com.norrifen.util.message;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.RoomOpenHelper.Delegate;
import androidx.room.util.TableInfo;
import androidx.room.util.TableInfo.Column;
import androidx.room.util.TableInfo.ForeignKey;
import androidx.room.util.TableInfo.Index;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.SupportSQLiteOpenHelper.Callback;
import androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration;
import java.util.HashMap;
import java.util.HashSet;

public final class MessageDataBase_Impl extends MessageDataBase {
  /**
   * volatile lets the unsynchronized first check in messageDao see a DAO that another thread has
   * fully built.
   */
  private volatile MessageDao _messageDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 1 given to Delegate is the schema version. The first string passed with it is the same
    // value createAllTables writes into room_master_table.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // AUTOINCREMENT ids are never reused, even after rows are deleted. content and content1
        // are the only nullable columns, which is why the DAO binds NULL for them.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `message` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `type` INTEGER NOT NULL, `isRead` INTEGER NOT NULL, `reserve` INTEGER NOT NULL, `updateTime` INTEGER NOT NULL, `userId` INTEGER NOT NULL, `content` TEXT, `content1` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Row 42 of room_master_table keeps the identity value that this helper was constructed
        // with.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"c00fe2983ee4393db2b265b745238b7a\")");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `message`");
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The open database is recorded and the tracker set up before the registered callbacks
        // run, so those callbacks see a database that is ready to use.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        // Expected shape: each column's name, type, not-null flag and primary-key position, with
        // no foreign keys or indices. Any difference from what TableInfo.read finds, such as a
        // missing column or a changed type, throws IllegalStateException listing both shapes.
        final HashMap<String, TableInfo.Column> _columnsMessage = new HashMap<String, TableInfo.Column>(8);
        _columnsMessage.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsMessage.put("type", new TableInfo.Column("type", "INTEGER", true, 0));
        _columnsMessage.put("isRead", new TableInfo.Column("isRead", "INTEGER", true, 0));
        _columnsMessage.put("reserve", new TableInfo.Column("reserve", "INTEGER", true, 0));
        _columnsMessage.put("updateTime", new TableInfo.Column("updateTime", "INTEGER", true, 0));
        _columnsMessage.put("userId", new TableInfo.Column("userId", "INTEGER", true, 0));
        _columnsMessage.put("content", new TableInfo.Column("content", "TEXT", false, 0));
        _columnsMessage.put("content1", new TableInfo.Column("content1", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMessage = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMessage = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMessage = new TableInfo("message", _columnsMessage, _foreignKeysMessage, _indicesMessage);
        final TableInfo _existingMessage = TableInfo.read(_db, "message");
        if (! _infoMessage.equals(_existingMessage)) {
          throw new IllegalStateException("Migration didn't properly handle message(com.norrifen.util.message.MessageBean).\n"
                  + " Expected:\n" + _infoMessage + "\n"
                  + " Found:\n" + _existingMessage);
        }
      }
    }, "c00fe2983ee4393db2b265b745238b7a", "41a8ffb0b0d98496e764e28f98e77827");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Only the message table is tracked; it is the table both LiveData observers in the DAO watch.
    return new InvalidationTracker(this, "message");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, since the delete and VACUUM can block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `message`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the delete commits, a full WAL checkpoint writes it into the main file. VACUUM then
      // compacts the file, but only when no transaction is still open, since SQLite refuses VACUUM
      // inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public MessageDao messageDao() {
    // Double-checked locking: the fast path returns an existing DAO without a lock, and the check
    // inside the lock makes sure only one MessageDao_Impl is created.
    if (_messageDao != null) {
      return _messageDao;
    } else {
      synchronized(this) {
        if(_messageDao == null) {
          _messageDao = new MessageDao_Impl(this);
        }
        return _messageDao;
      }
    }
  }
}
