/*
 * Room implementation of AnalyticsEntryDao over the ANALYTICS_ENTRY table. insert binds an entry's
 * five columns into an INSERT OR REPLACE statement. Along the way the two converters turn the
 * entry type into an Integer and the content Bundle into a byte blob. getAnalyticsEntries reads
 * every row back through the reverse conversions. deleteAll empties the table with a reusable
 * statement. Writes run in a transaction that is ended in finally, and all three DAO methods first
 * assert they are not inside a suspending transaction.
 */
package com.sysato.data.database.appdatabase.analytics;

import android.database.Cursor;
import android.os.Bundle;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.sysato.data.database.appdatabase.analytics.model.AnalyticsEntry;
import com.sysato.data.database.appdatabase.analytics.model.BundleConverter;
import com.sysato.data.database.appdatabase.analytics.model.EntryType;
import com.sysato.data.database.appdatabase.analytics.model.EntryTypeConverter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings("unchecked")
public final class AnalyticsEntryDao_Impl implements AnalyticsEntryDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<AnalyticsEntry> __insertionAdapterOfAnalyticsEntry;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final EntryTypeConverter __entryTypeConverter = new EntryTypeConverter();

  private final BundleConverter __bundleConverter = new BundleConverter();

  public AnalyticsEntryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAnalyticsEntry = new EntityInsertionAdapter<AnalyticsEntry>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes an entry whose id collides with an existing row overwrite that row
        // instead of failing.
        return "INSERT OR REPLACE INTO `ANALYTICS_ENTRY` (`_id`,`TIMESTAMP_MS`,`TITLE`,`ENTRY_TYPE`,`CONTENT`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AnalyticsEntry value) {
        // Bind positions 1 to 5 follow the column order in createQuery; reordering one without the
        // other stores values in the wrong columns.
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
        // Whatever the converter returns decides the column; a null result stores NULL.
        _tmp = __entryTypeConverter.convertToDatabaseValue(value.getEntryType());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp);
        }
        final byte[] _tmp_1;
        _tmp_1 = __bundleConverter.convertToDatabaseValue(value.getContent());
        if (_tmp_1 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindBlob(5, _tmp_1);
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM ANALYTICS_ENTRY";
        return _query;
      }
    };
  }

  @Override
  public void insert(final AnalyticsEntry analyticsEntry) {
    // Room rejects this blocking call when made inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The insert is committed only if setTransactionSuccessful is reached; an exception skips it
      // and endTransaction rolls the insert back.
      __insertionAdapterOfAnalyticsEntry.insert(analyticsEntry);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // acquire hands out one compiled statement shared across calls; the release in finally returns
    // it even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<AnalyticsEntry> getAnalyticsEntries() {
    final String _sql = "SELECT * FROM ANALYTICS_ENTRY";
    // The query has no placeholders, hence zero bind arguments.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each lookup throws if the column is absent, so a schema without one of these five columns
      // fails before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfTimestampMs = CursorUtil.getColumnIndexOrThrow(_cursor, "TIMESTAMP_MS");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "TITLE");
      final int _cursorIndexOfEntryType = CursorUtil.getColumnIndexOrThrow(_cursor, "ENTRY_TYPE");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "CONTENT");
      // Presized to the row count; an empty table yields an empty list, never null.
      final List<AnalyticsEntry> _result = new ArrayList<AnalyticsEntry>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AnalyticsEntry _item;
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
        // A NULL column reaches the converter as null, and the converter decides the resulting
        // EntryType.
        _tmpEntryType = __entryTypeConverter.convertToEntityProperty(_tmp);
        final Bundle _tmpContent;
        final byte[] _tmp_1;
        if (_cursor.isNull(_cursorIndexOfContent)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getBlob(_cursorIndexOfContent);
        }
        _tmpContent = __bundleConverter.convertToEntityProperty(_tmp_1);
        // The constructor takes four fields; the id is not among them and is set afterwards
        // through setId, staying null for a NULL column.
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
      // The cursor is closed and the query object released even when mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * No converter classes are declared as required; both converters used here are created directly
   * as fields.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
