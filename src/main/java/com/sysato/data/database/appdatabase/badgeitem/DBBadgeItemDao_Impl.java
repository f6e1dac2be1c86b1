/*
 * Implementation of DBBadgeItemDao over the DBBADGE_ITEM table and its six string columns. Inserts
 * go through an EntityInsertionAdapter whose INSERT OR REPLACE statement binds the fields in
 * column order, wrapped in an explicit transaction. Both queries acquire a pooled RoomSQLiteQuery
 * and read each row by cursor column index into a new DBBadgeItem. They close the cursor and
 * release the statement in finally. Every column maps null to null in both directions.
 */
package com.sysato.data.database.appdatabase.badgeitem;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.sysato.data.database.appdatabase.badgeitem.model.DBBadgeItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DBBadgeItemDao_Impl implements DBBadgeItemDao {
  // Database shared by the adapter and both queries; each operation asserts it is not inside a
  // suspending transaction before using it.
  private final RoomDatabase __db;

  // Built once in the constructor and reused for every insert call.
  private final EntityInsertionAdapter<DBBadgeItem> __insertionAdapterOfDBBadgeItem;

  public DBBadgeItemDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDBBadgeItem = new EntityInsertionAdapter<DBBadgeItem>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes a row that conflicts with a unique key of an existing row replace that
        // row instead of failing the insert.
        return "INSERT OR REPLACE INTO `DBBADGE_ITEM` (`ID`,`MENU_ID`,`TYPE`,`MESSAGE`,`BG_COLOR`,`COLOR`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DBBadgeItem value) {
        // Placeholders are 1-based and follow the column list above, from ID as 1 to COLOR as 6.
        // Each null field binds SQL NULL, so no null ever reaches bindString.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getMenuId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getMenuId());
        }
        if (value.getType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getType());
        }
        if (value.getMessage() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getMessage());
        }
        if (value.getBgColor() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getBgColor());
        }
        if (value.getColor() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getColor());
        }
      }
    };
  }

  @Override
  public void insert(final DBBadgeItem dbBadgeItem) {
    // Fails fast if called inside a suspending transaction. The begin/end pair commits the insert
    // only if setTransactionSuccessful runs before endTransaction, so an exception from the
    // adapter rolls it back.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfDBBadgeItem.insert(dbBadgeItem);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<DBBadgeItem> getBadgeFor(final String menuItemId) {
    final String _sql = "SELECT * FROM DBBADGE_ITEM WHERE MENU_ID = ?";
    // Takes a statement from a shared pool sized for one argument; it must go back through release
    // in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null menuItemId binds NULL, and since MENU_ID = NULL is never true in SQL, the result is
    // then an empty list.
    if (menuItemId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, menuItemId);
    }
    __db.assertNotSuspendingTransaction();
    // Runs the query with no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes are resolved by name once per query, so the loop does not depend on the column
      // order of SELECT *. A missing column throws before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "ID");
      final int _cursorIndexOfMenuId = CursorUtil.getColumnIndexOrThrow(_cursor, "MENU_ID");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "TYPE");
      final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "MESSAGE");
      final int _cursorIndexOfBgColor = CursorUtil.getColumnIndexOrThrow(_cursor, "BG_COLOR");
      final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "COLOR");
      // Presized to the row count; for example, 3 matching badges give capacity 3 and three
      // DBBadgeItems in cursor order.
      final List<DBBadgeItem> _result = new ArrayList<DBBadgeItem>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DBBadgeItem _item;
        final String _tmpId;
        // Each column is checked with isNull first so that SQL NULL maps to a Java null
        // explicitly.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final String _tmpMenuId;
        if (_cursor.isNull(_cursorIndexOfMenuId)) {
          _tmpMenuId = null;
        } else {
          _tmpMenuId = _cursor.getString(_cursorIndexOfMenuId);
        }
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        final String _tmpMessage;
        if (_cursor.isNull(_cursorIndexOfMessage)) {
          _tmpMessage = null;
        } else {
          _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
        }
        final String _tmpBgColor;
        if (_cursor.isNull(_cursorIndexOfBgColor)) {
          _tmpBgColor = null;
        } else {
          _tmpBgColor = _cursor.getString(_cursorIndexOfBgColor);
        }
        final String _tmpColor;
        if (_cursor.isNull(_cursorIndexOfColor)) {
          _tmpColor = null;
        } else {
          _tmpColor = _cursor.getString(_cursorIndexOfColor);
        }
        // Constructor argument order must match ID, MENU_ID, TYPE, MESSAGE, BG_COLOR, COLOR.
        _item = new DBBadgeItem(_tmpId,_tmpMenuId,_tmpType,_tmpMessage,_tmpBgColor,_tmpColor);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled statement released even when a column lookup or row
      // read throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<DBBadgeItem> getBadges() {
    final String _sql = "SELECT * FROM DBBADGE_ITEM";
    // Zero arguments, because the SQL has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "ID");
      final int _cursorIndexOfMenuId = CursorUtil.getColumnIndexOrThrow(_cursor, "MENU_ID");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "TYPE");
      final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "MESSAGE");
      final int _cursorIndexOfBgColor = CursorUtil.getColumnIndexOrThrow(_cursor, "BG_COLOR");
      final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "COLOR");
      final List<DBBadgeItem> _result = new ArrayList<DBBadgeItem>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DBBadgeItem _item;
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final String _tmpMenuId;
        if (_cursor.isNull(_cursorIndexOfMenuId)) {
          _tmpMenuId = null;
        } else {
          _tmpMenuId = _cursor.getString(_cursorIndexOfMenuId);
        }
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        final String _tmpMessage;
        if (_cursor.isNull(_cursorIndexOfMessage)) {
          _tmpMessage = null;
        } else {
          _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
        }
        final String _tmpBgColor;
        if (_cursor.isNull(_cursorIndexOfBgColor)) {
          _tmpBgColor = null;
        } else {
          _tmpBgColor = _cursor.getString(_cursorIndexOfBgColor);
        }
        final String _tmpColor;
        if (_cursor.isNull(_cursorIndexOfColor)) {
          _tmpColor = null;
        } else {
          _tmpColor = _cursor.getString(_cursorIndexOfColor);
        }
        _item = new DBBadgeItem(_tmpId,_tmpMenuId,_tmpType,_tmpMessage,_tmpBgColor,_tmpColor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // No type converters are needed, since all six columns are read and written as plain strings.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
