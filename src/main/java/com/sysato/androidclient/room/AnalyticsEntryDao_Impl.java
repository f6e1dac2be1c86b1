/*
 * Stores, clears and reads analytics entries in the ANALYTICS_ENTRY table through a RoomDatabase.
 * Writes go through insertionAdapter, whose bind positions follow the placeholder order of its
 * query. deleteAll reuses one shared statement, and both writing methods run inside their own
 * transaction. Reads map each cursor row back to an AnalyticsEntry. The two converters turn the
 * entry type into an Integer and the Bundle content into bytes on the way in, and back again on
 * the way out. Each method first asserts that no suspending transaction is open.
 */
package com.sysato.androidclient.room;

import android.database.Cursor;
import android.os.Bundle;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.sysato.androidclient.tracking.testing.AnalyticsEntry;
import com.sysato.androidclient.tracking.testing.BundleConverter;
import com.sysato.androidclient.tracking.testing.EntryType;
import com.sysato.androidclient.tracking.testing.EntryTypeConverter;

import java.util.ArrayList;
import java.util.List;

public final class AnalyticsEntryDao_Impl implements AnalyticsEntryDao {
  private final RoomDatabase db;

  private final EntityInsertionAdapter<AnalyticsEntry> insertionAdapter;

  private final EntryTypeConverter entryTypeConverter = new EntryTypeConverter();

  private final BundleConverter bundleConverter = new BundleConverter();

  private final SharedSQLiteStatement preparedStmtDeleteAll;

  public AnalyticsEntryDao_Impl(RoomDatabase __db) {
    this.db = __db;
    // INSERT OR REPLACE means that a row clashing with an existing one under the table's
    // constraints replaces it instead of failing the insert.
    this.insertionAdapter = new EntityInsertionAdapter<AnalyticsEntry>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `ANALYTICS_ENTRY` (`_id`,`TIMESTAMP_MS`,`TITLE`,`ENTRY_TYPE`,`CONTENT`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AnalyticsEntry value) {
        // Bind positions start at 1 and follow the column list in createQuery. A null id is
        // written as SQL NULL rather than as a number.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        // The timestamp is a primitive long, so it is always bound and never NULL.
        stmt.bindLong(2, value.getTimestampMs());
        if (value.getTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTitle());
        }
        final Integer _tmp;
        // The converter may return null, which is stored as NULL instead of as an integer.
        _tmp = entryTypeConverter.convertToDatabaseValue(value.getEntryType());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp);
        }
        final byte[] _tmp_1;
        _tmp_1 = bundleConverter.convertToDatabaseValue(value.getContent());
        if (_tmp_1 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindBlob(5, _tmp_1);
        }
      }
    };
    this.preparedStmtDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM ANALYTICS_ENTRY";
        return _query;
      }
    };
  }

  @Override
  public void insert(final AnalyticsEntry analyticsEntry) {
    db.assertNotSuspendingTransaction();
    // setTransactionSuccessful is reached only if the insert does not throw. endTransaction in
    // finally then commits the write, or rolls it back if that call was skipped.
    db.beginTransaction();
    try {
      insertionAdapter.insert(analyticsEntry);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    db.assertNotSuspendingTransaction();
    // The statement is borrowed from the shared holder and handed back in finally, after the
    // transaction closes, so later calls can reuse it.
    final SupportSQLiteStatement _stmt = preparedStmtDeleteAll.acquire();
    db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
      preparedStmtDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<AnalyticsEntry> getAnalyticsEntries() {
    final String _sql = "SELECT * FROM ANALYTICS_ENTRY";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop. A missing column throws
      // instead of letting the loop read the wrong cell.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfTimestampMs = CursorUtil.getColumnIndexOrThrow(_cursor, "TIMESTAMP_MS");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "TITLE");
      final int _cursorIndexOfEntryType = CursorUtil.getColumnIndexOrThrow(_cursor, "ENTRY_TYPE");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "CONTENT");
      // Sized to the row count up front; an empty table gives an empty list.
      final List<AnalyticsEntry> _result = new ArrayList<AnalyticsEntry>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final long _tmpTimestampMs;
        _tmpTimestampMs = _cursor.getLong(_cursorIndexOfTimestampMs);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final EntryType _tmpEntryType;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfEntryType)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfEntryType);
        }
        _tmpEntryType = entryTypeConverter.convertToEntityProperty(_tmp);
        final Bundle _tmpContent;
        final byte[] _tmp_1;
        // The blob is passed to bundleConverter exactly as the cursor returns it, with no separate
        // null branch.
        _tmp_1 = _cursor.getBlob(_cursorIndexOfContent);
        _tmpContent = bundleConverter.convertToEntityProperty(_tmp_1);
        final AnalyticsEntry _item;
        // The constructor takes no id, so the id is read afterwards and applied with setId.
        _item = new AnalyticsEntry(_tmpTimestampMs,_tmpTitle,_tmpEntryType,_tmpContent);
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
      // Runs on both a normal return and an exception, closing the cursor and returning the query
      // object to its pool.
      _cursor.close();
      _statement.release();
    }
  }
}
