/*
 * Room DAO implementation for the ANALYTICS_ENTRY table, with suspend-style insert, delete-all and
 * read-all calls. Each call hands CoroutinesRoom.execute a Callable that does the database work
 * and finishes through the Continuation. On the way in, entry types and Bundle contents pass
 * through their converters to an integer column and a blob column, and on the way out they are
 * converted back. The insertion adapter and the delete statement are built once in the constructor
 * and reused for the object's lifetime.
 */
package com.sysato.data.database.analytics;

import android.database.Cursor;
import android.os.Bundle;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.sysato.data.database.analytics.model.AnalyticsEntry;
import com.sysato.data.database.analytics.model.BundleConverter;
import com.sysato.data.database.analytics.model.EntryType;
import com.sysato.data.database.analytics.model.EntryTypeConverter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AnalyticsEntryDao_Impl implements AnalyticsEntryDao {
  // Database that every query and transaction here runs against.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<AnalyticsEntry> __insertionAdapterOfAnalyticsEntry;

  private final EntryTypeConverter __entryTypeConverter = new EntryTypeConverter();

  private final BundleConverter __bundleConverter = new BundleConverter();

  // One compiled DELETE statement, shared between calls through acquire and release.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public AnalyticsEntryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAnalyticsEntry = new EntityInsertionAdapter<AnalyticsEntry>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes an insert whose _id matches an existing row replace that row instead of
        // failing.
        return "INSERT OR REPLACE INTO `ANALYTICS_ENTRY` (`_id`,`TIMESTAMP_MS`,`TITLE`,`ENTRY_TYPE`,`CONTENT`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AnalyticsEntry value) {
        // A null id is bound as NULL; a set id is bound as a long so the row keeps that value.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        stmt.bindLong(2, value.getTimestampMs());
        if (value.getTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTitle());
        }
        // The converter turns the entry type into an Integer; a null result is stored as SQL NULL.
        final Integer _tmp = __entryTypeConverter.convertToDatabaseValue(value.getEntryType());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp);
        }
        // The Bundle is stored as the converter's bytes, or as NULL when the converter gives null.
        final byte[] _tmp_1 = __bundleConverter.convertToDatabaseValue(value.getContent());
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

  // No converters are needed from outside; both used here are created as fields.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Object insert(final AnalyticsEntry analyticsEntry,
      final Continuation<? super Unit> continuation) {
    // The true flag runs the Callable as a transaction call. The explicit begin, mark-successful
    // and end steps commit the insert; an exception skips setTransactionSuccessful, so
    // endTransaction rolls it back.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfAnalyticsEntry.insert(analyticsEntry);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteAll(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is acquired before the transaction and released in the finally block, so
        // it returns for reuse even when the delete fails.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object getAnalyticsEntries(final Continuation<? super List<AnalyticsEntry>> continuation) {
    final String _sql = "SELECT * FROM ANALYTICS_ENTRY";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Lets a cancelled coroutine abort the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Read-only query, so false: no transaction is asked for.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<AnalyticsEntry>>() {
      @Override
      public List<AnalyticsEntry> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up once by name; a missing column throws before any row is
          // read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfTimestampMs = CursorUtil.getColumnIndexOrThrow(_cursor, "TIMESTAMP_MS");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "TITLE");
          final int _cursorIndexOfEntryType = CursorUtil.getColumnIndexOrThrow(_cursor, "ENTRY_TYPE");
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "CONTENT");
          // Sized from the row count; an empty table yields an empty list.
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
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfEntryType)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfEntryType);
            }
            // Null columns become null values before conversion, so the converters receive null
            // for a missing entry type or content.
            final EntryType _tmpEntryType = __entryTypeConverter.convertToEntityProperty(_tmp);
            final byte[] _tmp_1;
            if (_cursor.isNull(_cursorIndexOfContent)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getBlob(_cursorIndexOfContent);
            }
            final Bundle _tmpContent = __bundleConverter.convertToEntityProperty(_tmp_1);
            // The constructor takes no id, so the id is read afterwards and set with setId; it is
            // null when the column is NULL.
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
          // The cursor is closed and the query released even if reading a row throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }
}
