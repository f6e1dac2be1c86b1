/*
 * Room-based data access for the UPLOAD_ENTRY table: two statement adapters built in the
 * constructor write UploadEntry objects, and three read methods run SELECT queries and map each
 * cursor row back to an UploadEntry. Each write runs in its own transaction on the shared
 * RoomDatabase and commits only if the adapter call returns without throwing. Reads locate columns
 * by name, build the entity from protocol id, response code, last try and attempts, then set the
 * id separately. Every insert, update and query method first asserts it is not inside a suspending
 * transaction, and each read closes its cursor and releases its pooled query.
 */
package com.sysato.data.database.appdatabase.upload;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.sysato.data.database.appdatabase.upload.model.UploadEntry;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class UploadEntryDao_Impl implements UploadEntryDao {
  // Shared database handle; every transaction and query in this class goes through it.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<UploadEntry> __insertionAdapterOfUploadEntry;

  private final EntityDeletionOrUpdateAdapter<UploadEntry> __updateAdapterOfUploadEntry;

  public UploadEntryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUploadEntry = new EntityInsertionAdapter<UploadEntry>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `UPLOAD_ENTRY` (`_id`,`PROTOCOL_ID`,`RESPONSE_CODE`,`LAST_TRY`,`ATTEMPTS`) VALUES (?,?,?,?,?)";
      }

      // Bind positions 1 to 5 follow the column list in createQuery: _id, PROTOCOL_ID,
      // RESPONSE_CODE, LAST_TRY, ATTEMPTS. The nullable Long fields bind NULL when null, and the
      // primitive getters are bound directly.
      @Override
      public void bind(SupportSQLiteStatement stmt, UploadEntry value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getProtocolId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getProtocolId());
        }
        stmt.bindLong(3, value.getResponseCode());
        stmt.bindLong(4, value.getLastTry());
        stmt.bindLong(5, value.getAttempts());
      }
    };
    // UPDATE OR REPLACE writes all five columns of the row whose _id equals the entity's id. If
    // the new values clash with another row's unique constraint, SQLite deletes that other row
    // instead of failing.
    this.__updateAdapterOfUploadEntry = new EntityDeletionOrUpdateAdapter<UploadEntry>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR REPLACE `UPLOAD_ENTRY` SET `_id` = ?,`PROTOCOL_ID` = ?,`RESPONSE_CODE` = ?,`LAST_TRY` = ?,`ATTEMPTS` = ? WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UploadEntry value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getProtocolId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getProtocolId());
        }
        stmt.bindLong(3, value.getResponseCode());
        stmt.bindLong(4, value.getLastTry());
        stmt.bindLong(5, value.getAttempts());
        // Position 6 is the WHERE _id argument. A null id binds NULL, and _id = NULL matches no
        // row, so the update changes nothing.
        if (value.getId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getId());
        }
      }
    };
  }

  // Inserts in its own transaction and returns the row id reported by the insertion adapter.
  // setTransactionSuccessful is reached only if the insert did not throw; otherwise endTransaction
  // rolls it back.
  @Override
  public long insert(final UploadEntry uploadEntry) {
    // Throws IllegalStateException if the current thread is inside a suspending Room transaction,
    // which blocking DAO calls must not join.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfUploadEntry.insertAndReturnId(uploadEntry);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Updates the row matching the entity's _id in its own transaction. The adapter's affected-row
  // count is discarded, so a missing row passes silently.
  @Override
  public void update(final UploadEntry uploadEntry) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfUploadEntry.handle(uploadEntry);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns every entry whose RESPONSE_CODE is not 200: for stored codes 200, 500 and 0, the
  // result holds the 500 and 0 rows.
  @Override
  public List<UploadEntry> getUnsuccessfulUploads() {
    final String _sql = "SELECT * FROM UPLOAD_ENTRY WHERE RESPONSE_CODE != 200";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs the query without copying the cursor and without a cancellation signal, so the cursor
    // must be closed in the finally block below.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop, so the SELECT * column order
      // does not matter. A missing column throws IllegalArgumentException.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfProtocolId = CursorUtil.getColumnIndexOrThrow(_cursor, "PROTOCOL_ID");
      final int _cursorIndexOfResponseCode = CursorUtil.getColumnIndexOrThrow(_cursor, "RESPONSE_CODE");
      final int _cursorIndexOfLastTry = CursorUtil.getColumnIndexOrThrow(_cursor, "LAST_TRY");
      final int _cursorIndexOfAttempts = CursorUtil.getColumnIndexOrThrow(_cursor, "ATTEMPTS");
      // Presized to the row count so the list does not grow while it fills.
      final List<UploadEntry> _result = new ArrayList<UploadEntry>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Long _tmpProtocolId;
        if (_cursor.isNull(_cursorIndexOfProtocolId)) {
          _tmpProtocolId = null;
        } else {
          _tmpProtocolId = _cursor.getLong(_cursorIndexOfProtocolId);
        }
        final int _tmpResponseCode;
        _tmpResponseCode = _cursor.getInt(_cursorIndexOfResponseCode);
        final long _tmpLastTry;
        _tmpLastTry = _cursor.getLong(_cursorIndexOfLastTry);
        final int _tmpAttempts;
        _tmpAttempts = _cursor.getInt(_cursorIndexOfAttempts);
        final UploadEntry _item;
        // The constructor takes no id, so _id is read separately and applied through setId, and a
        // NULL _id stays null.
        _item = new UploadEntry(_tmpProtocolId,_tmpResponseCode,_tmpLastTry,_tmpAttempts);
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query returned to Room's pool even if mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns entries for one protocol id, highest _id first, which getLatestUpdateEntryFor relies
  // on when it takes index 0. A null protocolId binds NULL, and PROTOCOL_ID = NULL matches
  // nothing, so the list comes back empty.
  @Override
  public List<UploadEntry> getUploadByProtocolId(final Long protocolId) {
    final String _sql = "SELECT * FROM UPLOAD_ENTRY WHERE PROTOCOL_ID = ? ORDER BY _id DESC";
    // The 1 is the number of ? arguments the pooled statement must hold.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (protocolId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, protocolId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfProtocolId = CursorUtil.getColumnIndexOrThrow(_cursor, "PROTOCOL_ID");
      final int _cursorIndexOfResponseCode = CursorUtil.getColumnIndexOrThrow(_cursor, "RESPONSE_CODE");
      final int _cursorIndexOfLastTry = CursorUtil.getColumnIndexOrThrow(_cursor, "LAST_TRY");
      final int _cursorIndexOfAttempts = CursorUtil.getColumnIndexOrThrow(_cursor, "ATTEMPTS");
      final List<UploadEntry> _result = new ArrayList<UploadEntry>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Long _tmpProtocolId;
        if (_cursor.isNull(_cursorIndexOfProtocolId)) {
          _tmpProtocolId = null;
        } else {
          _tmpProtocolId = _cursor.getLong(_cursorIndexOfProtocolId);
        }
        final int _tmpResponseCode;
        _tmpResponseCode = _cursor.getInt(_cursorIndexOfResponseCode);
        final long _tmpLastTry;
        _tmpLastTry = _cursor.getLong(_cursorIndexOfLastTry);
        final int _tmpAttempts;
        _tmpAttempts = _cursor.getInt(_cursorIndexOfAttempts);
        final UploadEntry _item;
        _item = new UploadEntry(_tmpProtocolId,_tmpResponseCode,_tmpLastTry,_tmpAttempts);
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns all rows with no filter and no ORDER BY, so SQLite guarantees no particular order.
  @Override
  public List<UploadEntry> getUploadEntries() {
    final String _sql = "SELECT * FROM UPLOAD_ENTRY";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfProtocolId = CursorUtil.getColumnIndexOrThrow(_cursor, "PROTOCOL_ID");
      final int _cursorIndexOfResponseCode = CursorUtil.getColumnIndexOrThrow(_cursor, "RESPONSE_CODE");
      final int _cursorIndexOfLastTry = CursorUtil.getColumnIndexOrThrow(_cursor, "LAST_TRY");
      final int _cursorIndexOfAttempts = CursorUtil.getColumnIndexOrThrow(_cursor, "ATTEMPTS");
      final List<UploadEntry> _result = new ArrayList<UploadEntry>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Long _tmpProtocolId;
        if (_cursor.isNull(_cursorIndexOfProtocolId)) {
          _tmpProtocolId = null;
        } else {
          _tmpProtocolId = _cursor.getLong(_cursorIndexOfProtocolId);
        }
        final int _tmpResponseCode;
        _tmpResponseCode = _cursor.getInt(_cursorIndexOfResponseCode);
        final long _tmpLastTry;
        _tmpLastTry = _cursor.getLong(_cursorIndexOfLastTry);
        final int _tmpAttempts;
        _tmpAttempts = _cursor.getInt(_cursorIndexOfAttempts);
        final UploadEntry _item;
        _item = new UploadEntry(_tmpProtocolId,_tmpResponseCode,_tmpLastTry,_tmpAttempts);
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Reports that no type converters are needed, since every column maps directly to Long, int or
  // long.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
