/*
 * Implements the LivecamWidgetSelectionDao contract on top of a Room database. Three statement
 * adapters, built once in the constructor, turn LivecamWidgetSelection objects into bound SQL for
 * insert, delete and update. A query method maps every LIVECAM_WIDGET_SELECTION row back into an
 * object. Each write runs in its own transaction on the shared RoomDatabase, and every DAO method
 * first asserts that it is not running inside a suspending transaction.
 */
package com.sysato.data.database.appdatabase.livecamwidgetselection;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.sysato.data.database.appdatabase.livecamwidgetselection.model.LivecamWidgetSelection;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class LivecamWidgetSelectionDao_Impl implements LivecamWidgetSelectionDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<LivecamWidgetSelection> __insertionAdapterOfLivecamWidgetSelection;

  private final EntityDeletionOrUpdateAdapter<LivecamWidgetSelection> __deletionAdapterOfLivecamWidgetSelection;

  private final EntityDeletionOrUpdateAdapter<LivecamWidgetSelection> __updateAdapterOfLivecamWidgetSelection;

  public LivecamWidgetSelectionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLivecamWidgetSelection = new EntityInsertionAdapter<LivecamWidgetSelection>(__db) {
      @Override
      public String createQuery() {
        // On a conflict, such as an _id that already exists, the old row is replaced rather than
        // the insert failing. The bind positions below must follow this column order.
        return "INSERT OR REPLACE INTO `LIVECAM_WIDGET_SELECTION` (`_id`,`LIVECAM_ID`,`LIVECAM_NAME`,`WIDGET_SETTINGS_ID`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LivecamWidgetSelection value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getLivecamId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getLivecamId());
        }
        if (value.getLivecamName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLivecamName());
        }
        // Column 4 has no null branch: the widget settings id is always bound as a long, so this
        // adapter never writes NULL there.
        stmt.bindLong(4, value.getWidgetSettingsId());
      }
    };
    this.__deletionAdapterOfLivecamWidgetSelection = new EntityDeletionOrUpdateAdapter<LivecamWidgetSelection>(__db) {
      @Override
      public String createQuery() {
        // Rows are matched by _id alone, so the other fields of the passed object play no part. A
        // null id binds NULL, and `_id = NULL` matches no row in SQL.
        return "DELETE FROM `LIVECAM_WIDGET_SELECTION` WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LivecamWidgetSelection value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
      }
    };
    this.__updateAdapterOfLivecamWidgetSelection = new EntityDeletionOrUpdateAdapter<LivecamWidgetSelection>(__db) {
      @Override
      public String createQuery() {
        // The id is bound twice, at position 1 in SET and at position 5 in WHERE. Both come from
        // the same getter, so an object with id 7 yields SET _id = 7 … WHERE _id = 7, and the key
        // is never changed.
        return "UPDATE OR REPLACE `LIVECAM_WIDGET_SELECTION` SET `_id` = ?,`LIVECAM_ID` = ?,`LIVECAM_NAME` = ?,`WIDGET_SETTINGS_ID` = ? WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LivecamWidgetSelection value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getLivecamId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getLivecamId());
        }
        if (value.getLivecamName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLivecamName());
        }
        stmt.bindLong(4, value.getWidgetSettingsId());
        // Fifth parameter: the WHERE key that selects the row to update.
        if (value.getId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getId());
        }
      }
    };
  }

  @Override
  public void insert(final LivecamWidgetSelection livecamWidgetSelection) {
    // Room's guard against running this blocking call from within a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfLivecamWidgetSelection.insert(livecamWidgetSelection);
      // Marking success before endTransaction commits the insert. If insert throws, this line is
      // skipped and endTransaction rolls the work back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final LivecamWidgetSelection... livecamWidgetSelection) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The delete statement runs once per element inside a single transaction, so all the
      // deletions commit or roll back together. With empty varargs nothing is deleted, but a
      // transaction is still opened and committed.
      __deletionAdapterOfLivecamWidgetSelection.handleMultiple(livecamWidgetSelection);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final LivecamWidgetSelection livecamWidgetSelection) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs exactly one update. The affected-row count from handle is discarded, so an id with no
      // matching row goes unnoticed.
      __updateAdapterOfLivecamWidgetSelection.handle(livecamWidgetSelection);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<LivecamWidgetSelection> getLivecamWidgetSelections() {
    final String _sql = "SELECT * FROM LIVECAM_WIDGET_SELECTION";
    // The SQL takes no arguments, hence zero. The pooled statement must be released in the finally
    // block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The cursor is not copied into memory, and no cancellation signal is passed.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up by name once, so the column order of SELECT * does not
      // matter. A missing column throws before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfLivecamId = CursorUtil.getColumnIndexOrThrow(_cursor, "LIVECAM_ID");
      final int _cursorIndexOfLivecamName = CursorUtil.getColumnIndexOrThrow(_cursor, "LIVECAM_NAME");
      final int _cursorIndexOfWidgetSettingsId = CursorUtil.getColumnIndexOrThrow(_cursor, "WIDGET_SETTINGS_ID");
      // The list is presized to the row count, so it does not grow during the loop.
      final List<LivecamWidgetSelection> _result = new ArrayList<LivecamWidgetSelection>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _tmpLivecamId;
        if (_cursor.isNull(_cursorIndexOfLivecamId)) {
          _tmpLivecamId = null;
        } else {
          _tmpLivecamId = _cursor.getString(_cursorIndexOfLivecamId);
        }
        final String _tmpLivecamName;
        if (_cursor.isNull(_cursorIndexOfLivecamName)) {
          _tmpLivecamName = null;
        } else {
          _tmpLivecamName = _cursor.getString(_cursorIndexOfLivecamName);
        }
        final long _tmpWidgetSettingsId;
        _tmpWidgetSettingsId = _cursor.getLong(_cursorIndexOfWidgetSettingsId);
        // The constructor takes only the three non-id fields. The id is set afterwards, so a NULL
        // _id stays null instead of becoming 0.
        final LivecamWidgetSelection _item = new LivecamWidgetSelection(_tmpLivecamId,_tmpLivecamName,_tmpWidgetSettingsId);
        if (_cursor.isNull(_cursorIndexOfId)) {
          _item.setId(null);
        } else {
          _item.setId(_cursor.getLong(_cursorIndexOfId));
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the statement returned to the pool even when mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Empty list: this DAO needs no type converters.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
