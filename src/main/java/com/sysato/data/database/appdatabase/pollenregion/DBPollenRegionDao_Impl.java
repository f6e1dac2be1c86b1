/*
 * Room-backed access to the DBPOLLEN_REGION table, which holds each pollen region's id, row id,
 * name and subscription flag. The constructor prepares one insert, delete, update and delete-all
 * statement against the shared RoomDatabase. Each write method runs its statement between
 * beginTransaction and endTransaction, marking success only after the statement returns, so a
 * thrown exception rolls the write back. The three queries share one row mapping: resolve column
 * indexes by name, build each DBPollenRegion from region id, name and flag, then set the row id
 * separately. The flag is stored as 1, 0 or NULL.
 */
package com.sysato.data.database.appdatabase.pollenregion;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.sysato.data.database.appdatabase.pollenregion.model.DBPollenRegion;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings("unchecked")
public final class DBPollenRegionDao_Impl implements DBPollenRegionDao {
  /**
   * Database that every statement and query runs against and that owns the transactions.
   */
  private final RoomDatabase __db;

  /**
   * Binds an entity to INSERT OR REPLACE, so a row that collides on a unique or primary key is
   * replaced rather than rejected.
   */
  private final EntityInsertionAdapter<DBPollenRegion> __insertionAdapterOfDBPollenRegion;

  /**
   * Deletes by _id alone; the other fields of the passed entity are not used.
   */
  private final EntityDeletionOrUpdateAdapter<DBPollenRegion> __deletionAdapterOfDBPollenRegion;

  /**
   * Rewrites all four columns of the row matched by _id.
   */
  private final EntityDeletionOrUpdateAdapter<DBPollenRegion> __updateAdapterOfDBPollenRegion;

  /**
   * Reusable statement that clears the table; it must be acquired and released around each use.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public DBPollenRegionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDBPollenRegion = new EntityInsertionAdapter<DBPollenRegion>(__db) {
      @Override
      public String createQuery() {
        // The placeholder order fixes bind indexes 1 to 4 used in bind below.
        return "INSERT OR REPLACE INTO `DBPOLLEN_REGION` (`REGION_ID`,`_id`,`REGION_NAME`,`IS_SUBSCRIBED`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DBPollenRegion value) {
        // Each nullable field binds SQL NULL when absent instead of passing null to bindString or
        // bindLong.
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
        // Converts the Boolean to 1 or 0 while keeping null, so all three states survive the round
        // trip: TRUE binds 1, FALSE binds 0, null binds NULL.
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
    this.__deletionAdapterOfDBPollenRegion = new EntityDeletionOrUpdateAdapter<DBPollenRegion>(__db) {
      @Override
      public String createQuery() {
        // Only the id is bound; an entity whose id is null matches no row.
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
    this.__updateAdapterOfDBPollenRegion = new EntityDeletionOrUpdateAdapter<DBPollenRegion>(__db) {
      @Override
      public String createQuery() {
        // The fifth placeholder is the WHERE key and gets the same id as the second, so the row
        // keeps its id. UPDATE OR REPLACE removes any other row that would conflict with the new
        // values.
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
        // Index 5 feeds WHERE _id = ?; a null id matches no row because NULL = NULL is not true in
        // SQL.
        if (value.getId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getId());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every row is removed.
        final String _query = "DELETE FROM DBPOLLEN_REGION";
        return _query;
      }
    };
  }

  @Override
  public long insert(final DBPollenRegion dbPollenRegion) {
    // Guards against running this blocking call inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the rowid of the new row, or -1 if SQLite reports the insert failed.
      final long _result = __insertionAdapterOfDBPollenRegion.insertAndReturnId(dbPollenRegion);
      // Success is marked only after the insert; if it throws, endTransaction in finally rolls
      // back.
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
      // All given entities are deleted in one transaction, so either all or none are removed; an
      // empty array changes nothing.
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
      // The number of changed rows is discarded, so an id that matches nothing updates nothing and
      // raises no error.
      __updateAdapterOfDBPollenRegion.handle(dbPollenRegion);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released in finally after endTransaction, so the shared
    // statement is returned even when the delete fails.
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
    // Returns the whole table sorted by region name.
    final String _sql = "SELECT * FROM DBPOLLEN_REGION ORDER BY REGION_NAME ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs with no cancellation signal; false tells Room not to copy the cursor into memory.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes are looked up by column name, so the mapping does not depend on the column order
      // of SELECT *; a missing column throws.
      final int _cursorIndexOfRegionId = CursorUtil.getColumnIndexOrThrow(_cursor, "REGION_ID");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfRegionName = CursorUtil.getColumnIndexOrThrow(_cursor, "REGION_NAME");
      final int _cursorIndexOfIsSubscribed = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_SUBSCRIBED");
      // Presized to the row count; an empty table gives an empty list, never null.
      final List<DBPollenRegion> _result = new ArrayList<DBPollenRegion>(_cursor.getCount());
      while(_cursor.moveToNext()) {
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
        // Any non-zero stored value reads as true: 1 gives TRUE, 0 gives FALSE, and NULL gives
        // null.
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
        // The constructor takes only region id, name and flag, so the row id is set afterwards.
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
      // Closed and released in finally, so the cursor and the pooled query are freed even if
      // mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<DBPollenRegion> getDBSubscribedPollenRegions() {
    // Keeps only rows whose flag equals '1', ordered by name; rows holding 0 or NULL are left out.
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
      while(_cursor.moveToNext()) {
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
          // The row mapping is the same as in getDBPollenRegions.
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
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<DBPollenRegion> getDBPollenRegionsById(final String regionId) {
    final String _sql = "SELECT * FROM DBPOLLEN_REGION WHERE REGION_ID =?";
    // The 1 sizes the pooled query for one bound argument.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL, and REGION_ID = NULL matches nothing, so the result is then empty.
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
      // Every row with that region id is returned; the list is empty when none match.
      final List<DBPollenRegion> _result = new ArrayList<DBPollenRegion>(_cursor.getCount());
      while(_cursor.moveToNext()) {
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
        // The row id is set after construction, as in the other queries.
        _item.setId(_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * No type converters are needed, since every column maps to a String, Long or Boolean converted
   * inline.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
