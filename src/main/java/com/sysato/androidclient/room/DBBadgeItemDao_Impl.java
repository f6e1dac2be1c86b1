/*
 * Saves and looks up badge rows in the DBBADGE_ITEM table through a RoomDatabase; each row holds
 * six nullable text columns. insert writes one DBBadgeItem through insertionAdapter inside a
 * transaction. getBadgeFor and getBadges read rows back: the first filters on MENU_ID, and the
 * second returns the whole table. Both readers map columns to a DBBadgeItem the same way: they
 * look up column positions by name, turn NULL cells into null strings and build each item with its
 * six-argument constructor. All three methods first check that no suspending transaction is open
 * on the database.
 */
package com.sysato.androidclient.room;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.sysato.androidclient.persistence.DBBadgeItem;

import java.util.ArrayList;
import java.util.List;

public final class DBBadgeItemDao_Impl implements DBBadgeItemDao {
  private final RoomDatabase db;

  private final EntityInsertionAdapter<DBBadgeItem> insertionAdapter;

  public DBBadgeItemDao_Impl(RoomDatabase __db) {
    this.db = __db;
    // Uses INSERT OR REPLACE, so a row clashing with an existing one under the table's constraints
    // overwrites it rather than making the insert fail.
    this.insertionAdapter = new EntityInsertionAdapter<DBBadgeItem>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `DBBADGE_ITEM` (`ID`,`MENU_ID`,`TYPE`,`MESSAGE`,`BG_COLOR`,`COLOR`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DBBadgeItem value) {
        // Each of the six fields is bound as text at its column's position in createQuery,
        // counting from 1. A null field is bound as SQL NULL.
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
    db.assertNotSuspendingTransaction();
    // If insert throws, setTransactionSuccessful is skipped and endTransaction in finally rolls
    // the write back; otherwise the write is committed.
    db.beginTransaction();
    try {
      insertionAdapter.insert(dbBadgeItem);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public List<DBBadgeItem> getBadgeFor(final String menuId) {
    final String _sql = "SELECT * FROM DBBADGE_ITEM WHERE MENU_ID = ?";
    // Acquired with one argument slot for the single placeholder, and released in finally after
    // the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null menuId is bound as NULL. Because MENU_ID = NULL is never true in SQL, the query then
    // returns an empty list, even when some rows have a NULL MENU_ID.
    if (menuId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, menuId);
    }
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      // Positions are read from the cursor by name, so the mapping holds whatever column order
      // SELECT * produces. A missing column throws.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "ID");
      final int _cursorIndexOfMenuId = CursorUtil.getColumnIndexOrThrow(_cursor, "MENU_ID");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "TYPE");
      final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "MESSAGE");
      final int _cursorIndexOfBgColor = CursorUtil.getColumnIndexOrThrow(_cursor, "BG_COLOR");
      final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "COLOR");
      // Sized to the number of matching rows. For example, if two rows have MENU_ID "home",
      // getBadgeFor("home") fills a list of size two. With no match it returns an empty list,
      // never null.
      final List<DBBadgeItem> _result = new ArrayList<DBBadgeItem>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DBBadgeItem _item;
        final String _tmpId;
        // Each column is checked with isNull before it is read, so a NULL cell becomes a null
        // field.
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
        // Arguments go in column order: ID, MENU_ID, TYPE, MESSAGE, BG_COLOR, COLOR.
        _item = new DBBadgeItem(_tmpId,_tmpMenuId,_tmpType,_tmpMessage,_tmpBgColor,_tmpColor);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the query happen on both a normal return and an
      // exception.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<DBBadgeItem> getBadges() {
    // There is no filter and no ORDER BY, so the order of the returned badges is left to SQLite.
    final String _sql = "SELECT * FROM DBBADGE_ITEM";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      // Uses the same name-based lookup as getBadgeFor, and the row mapping below is identical.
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
      // The finally block frees the cursor and hands the query back for reuse, even if mapping a
      // row throws.
      _cursor.close();
      _statement.release();
    }
  }
}
