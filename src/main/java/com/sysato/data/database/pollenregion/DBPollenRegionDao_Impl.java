/*
 * Room DAO for the DBPOLLEN_REGION table. The constructor prepares four statement helpers on one
 * shared database: insert, delete, update and delete-all. Each write method wraps its helper in a
 * transaction that commits only if no exception escapes. The three read methods run a SELECT and
 * map every cursor row into a DBPollenRegion. The subscription flag is stored as integer 0 or 1,
 * and NULL is kept as a null Boolean both ways.
 */
package com.sysato.data.database.pollenregion;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.sysato.data.database.pollenregion.model.DBPollenRegion;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DBPollenRegionDao_Impl implements DBPollenRegionDao {
  // Every operation runs through this database and first checks that it is not being called inside
  // a suspending transaction.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<DBPollenRegion> __insertionAdapterOfDBPollenRegion;

  private final EntityDeletionOrUpdateAdapter<DBPollenRegion> __deletionAdapterOfDBPollenRegion;

  private final EntityDeletionOrUpdateAdapter<DBPollenRegion> __updateAdapterOfDBPollenRegion;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public DBPollenRegionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR REPLACE makes a conflicting row be replaced instead of the insert failing. Bind
    // positions follow the column list: 1 REGION_ID, 2 _id, 3 REGION_NAME, 4 IS_SUBSCRIBED.
    this.__insertionAdapterOfDBPollenRegion = new EntityInsertionAdapter<DBPollenRegion>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `DBPOLLEN_REGION` (`REGION_ID`,`_id`,`REGION_NAME`,`IS_SUBSCRIBED`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DBPollenRegion value) {
        if (value.getRegionId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getRegionId());
        }
        if (value.getId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getId());
        }
        if (value.getRegionName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getRegionName());
        }
        // The Boolean flag is stored as an integer: true is bound as 1, false as 0, and null as
        // NULL.
        final Integer _tmp;
        if (value.isSubscribed() == null) {
          _tmp = null;
        } else {
          _tmp = value.isSubscribed() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp);
        }
      }
    };
    // Deletion matches on _id alone, so the other fields of the passed object do not affect which
    // row is removed.
    this.__deletionAdapterOfDBPollenRegion = new EntityDeletionOrUpdateAdapter<DBPollenRegion>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `DBPOLLEN_REGION` WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DBPollenRegion value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
      }
    };
    // The row is located by the object's current _id (parameter 5), and the same value is written
    // back as _id, so an update cannot move a row to another id. With OR REPLACE, a uniqueness
    // conflict with another row removes that row instead of failing.
    this.__updateAdapterOfDBPollenRegion = new EntityDeletionOrUpdateAdapter<DBPollenRegion>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR REPLACE `DBPOLLEN_REGION` SET `REGION_ID` = ?,`_id` = ?,`REGION_NAME` = ?,`IS_SUBSCRIBED` = ? WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DBPollenRegion value) {
        if (value.getRegionId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getRegionId());
        }
        if (value.getId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getId());
        }
        if (value.getRegionName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getRegionName());
        }
        final Integer _tmp;
        if (value.isSubscribed() == null) {
          _tmp = null;
        } else {
          _tmp = value.isSubscribed() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp);
        }
        // Parameter 5 is the WHERE key and must be the same id bound at position 2.
        if (value.getId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getId());
        }
      }
    };
    // This single reusable statement is shared across calls; deleteAll must acquire it and release
    // it afterwards.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM DBPOLLEN_REGION";
        return _query;
      }
    };
  }

  // No type converters are needed because every column maps directly to a string, long or integer.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Returns the row id reported by the insertion adapter for the written row.
  @Override
  public long insert(final DBPollenRegion dbPollenRegion) {
    __db.assertNotSuspendingTransaction();
    // setTransactionSuccessful is reached only when the insert did not throw. endTransaction in
    // the finally block then either commits the insert or rolls it back.
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfDBPollenRegion.insertAndReturnId(dbPollenRegion);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final DBPollenRegion... dbPollenRegion) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All passed regions are deleted in one transaction, so a failure on any of them rolls back
      // the whole batch. An empty argument list deletes nothing.
      __deletionAdapterOfDBPollenRegion.handleMultiple(dbPollenRegion);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final DBPollenRegion dbPollenRegion) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The count of affected rows returned by handle is discarded, so an id that matches no row
      // passes silently.
      __updateAdapterOfDBPollenRegion.handle(dbPollenRegion);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction starts. It is released only after
    // endTransaction, in the finally block, so it returns for reuse even when the delete throws.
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
  public List<DBPollenRegion> getDBPollenRegions() {
    // Regions are returned sorted by name. In SQLite's ascending order, rows with a NULL name come
    // first.
    final String _sql = "SELECT * FROM DBPOLLEN_REGION ORDER BY REGION_NAME ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The query runs without a cancellation signal. The cursor must be closed in the finally block
    // below.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once by name, and the lookup throws if a column is absent,
      // so the column order of SELECT * does not matter.
      final int _cursorIndexOfRegionId = CursorUtil.getColumnIndexOrThrow(_cursor, "REGION_ID");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfRegionName = CursorUtil.getColumnIndexOrThrow(_cursor, "REGION_NAME");
      final int _cursorIndexOfIsSubscribed = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_SUBSCRIBED");
      // The list is presized to the cursor's row count; an empty table gives an empty list, never
      // null.
      final List<DBPollenRegion> _result = new ArrayList<DBPollenRegion>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final DBPollenRegion _item;
        final String _tmpRegionId;
        if (_cursor.isNull(_cursorIndexOfRegionId)) {
          _tmpRegionId = null;
        } else {
          _tmpRegionId = _cursor.getString(_cursorIndexOfRegionId);
        }
        final String _tmpRegionName;
        if (_cursor.isNull(_cursorIndexOfRegionName)) {
          _tmpRegionName = null;
        } else {
          _tmpRegionName = _cursor.getString(_cursorIndexOfRegionName);
        }
        final Boolean _tmpIsSubscribed;
        final Integer _tmp;
        // Integer to Boolean: 0 becomes false, any other value (for example 2) becomes true, and
        // NULL stays null.
        if (_cursor.isNull(_cursorIndexOfIsSubscribed)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsSubscribed);
        }
        if (_tmp == null) {
          _tmpIsSubscribed = null;
        } else {
          _tmpIsSubscribed = _tmp != 0;
        }
        // The constructor takes only id, name and flag; the _id column is applied afterwards
        // through setId, null when the column is NULL.
        _item = new DBPollenRegion(_tmpRegionId,_tmpRegionName,_tmpIsSubscribed);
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
      // Closing the cursor and releasing the query object back to Room's pool happen even when
      // mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<DBPollenRegion> getDBSubscribedPollenRegions() {
    // Returns only rows whose flag equals 1, sorted by name. Rows with a NULL or 0 flag never
    // match, and row mapping is the same as in getDBPollenRegions.
    final String _sql = "SELECT * FROM DBPOLLEN_REGION WHERE IS_SUBSCRIBED = '1' ORDER BY REGION_NAME ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfRegionId = CursorUtil.getColumnIndexOrThrow(_cursor, "REGION_ID");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfRegionName = CursorUtil.getColumnIndexOrThrow(_cursor, "REGION_NAME");
      final int _cursorIndexOfIsSubscribed = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_SUBSCRIBED");
      final List<DBPollenRegion> _result = new ArrayList<DBPollenRegion>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final DBPollenRegion _item;
        final String _tmpRegionId;
        if (_cursor.isNull(_cursorIndexOfRegionId)) {
          _tmpRegionId = null;
        } else {
          _tmpRegionId = _cursor.getString(_cursorIndexOfRegionId);
        }
        final String _tmpRegionName;
        if (_cursor.isNull(_cursorIndexOfRegionName)) {
          _tmpRegionName = null;
        } else {
          _tmpRegionName = _cursor.getString(_cursorIndexOfRegionName);
        }
        final Boolean _tmpIsSubscribed;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfIsSubscribed)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsSubscribed);
        }
        if (_tmp == null) {
          _tmpIsSubscribed = null;
        } else {
          _tmpIsSubscribed = _tmp != 0;
        }
        _item = new DBPollenRegion(_tmpRegionId,_tmpRegionName,_tmpIsSubscribed);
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
      // Cleanup runs on every path, as in the unfiltered query.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<DBPollenRegion> getDBPollenRegionsById(final String regionId) {
    // Returns a list because REGION_ID may match zero or several rows. Without ORDER BY, the order
    // of matches is unspecified.
    final String _sql = "SELECT * FROM DBPOLLEN_REGION WHERE REGION_ID =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL, and the condition = NULL is never true in SQL, so the result is then
    // an empty list.
    if (regionId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, regionId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfRegionId = CursorUtil.getColumnIndexOrThrow(_cursor, "REGION_ID");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfRegionName = CursorUtil.getColumnIndexOrThrow(_cursor, "REGION_NAME");
      final int _cursorIndexOfIsSubscribed = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_SUBSCRIBED");
      final List<DBPollenRegion> _result = new ArrayList<DBPollenRegion>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final DBPollenRegion _item;
        final String _tmpRegionId;
        if (_cursor.isNull(_cursorIndexOfRegionId)) {
          _tmpRegionId = null;
        } else {
          _tmpRegionId = _cursor.getString(_cursorIndexOfRegionId);
        }
        final String _tmpRegionName;
        if (_cursor.isNull(_cursorIndexOfRegionName)) {
          _tmpRegionName = null;
        } else {
          _tmpRegionName = _cursor.getString(_cursorIndexOfRegionName);
        }
        final Boolean _tmpIsSubscribed;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfIsSubscribed)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsSubscribed);
        }
        if (_tmp == null) {
          _tmpIsSubscribed = null;
        } else {
          _tmpIsSubscribed = _tmp != 0;
        }
        // Mapping is the same as in the other queries: the flag goes from integer to Boolean, and
        // _id is set after construction.
        _item = new DBPollenRegion(_tmpRegionId,_tmpRegionName,_tmpIsSubscribed);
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
      // The cursor is closed and the query object released even if reading a row throws.
      _cursor.close();
      _statement.release();
    }
  }
}
