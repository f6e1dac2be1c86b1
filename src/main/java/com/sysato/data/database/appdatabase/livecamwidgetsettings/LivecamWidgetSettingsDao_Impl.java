/*
 * Maps LIVECAM_WIDGET_SETTING rows to and from LivecamWidgetSettings objects on top of a Room
 * database. Three adapters are built once in the constructor, and each pairs a SQL statement with
 * a routine that binds an entity's fields to it; every public write wraps its adapter call in a
 * transaction. Each read acquires a pooled RoomSQLiteQuery, runs it through DBUtil.query and
 * copies each row into a new entity by column index, closing the cursor and releasing the
 * statement in a finally block. getSelectedLivecams also collects the settings ids and loads the
 * matching LIVECAM_WIDGET_SELECTION rows through a private helper that splits large id sets into
 * chunks, then pairs each settings row with its list inside one transaction.
 */
package com.sysato.data.database.appdatabase.livecamwidgetsettings;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.sysato.data.database.appdatabase.livecamwidgetselection.model.LivecamWidgetSelection;
import com.sysato.data.database.appdatabase.livecamwidgetsettings.model.LivecamWidgetSettings;
import com.sysato.data.database.appdatabase.livecamwidgetsettings.model.LivecamWidgetSettingsManyRelation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class LivecamWidgetSettingsDao_Impl implements LivecamWidgetSettingsDao {
  // Database that every query and transaction runs against; the three adapters are built with it,
  // so they share its connection and transaction state.
  private final RoomDatabase __db;

  // Uses INSERT OR REPLACE, so a row that clashes with an existing unique key, such as the same
  // _id, is replaced rather than rejected.
  private final EntityInsertionAdapter<LivecamWidgetSettings> __insertionAdapterOfLivecamWidgetSettings;

  private final EntityDeletionOrUpdateAdapter<LivecamWidgetSettings> __deletionAdapterOfLivecamWidgetSettings;

  private final EntityDeletionOrUpdateAdapter<LivecamWidgetSettings> __updateAdapterOfLivecamWidgetSettings;

  public LivecamWidgetSettingsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Bind positions 1 to 6 must follow the column order written in createQuery; reordering either
    // side silently stores values in the wrong columns.
    this.__insertionAdapterOfLivecamWidgetSettings = new EntityInsertionAdapter<LivecamWidgetSettings>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `LIVECAM_WIDGET_SETTING` (`_id`,`WIDGET_ID`,`LIVECAM_RANDOM`,`LIVECAM_CURRENT_ID`,`LIVECAM_CURRENT_NAME`,`AUTOMATIC_WIDGET_UPDATE`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LivecamWidgetSettings value) {
        // A null id is bound as SQL NULL rather than unboxed, which would throw a
        // NullPointerException.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        stmt.bindLong(2, value.getWidgetId());
        // Booleans are stored as 1 or 0; the read paths turn any non-zero integer back into true.
        final int _tmp;
        _tmp = value.getLivecamRandom() ? 1 : 0;
        stmt.bindLong(3, _tmp);
        // Nullable strings are bound as NULL explicitly because bindString does not take null.
        if (value.getLivecamCurrentId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLivecamCurrentId());
        }
        if (value.getLivecamCurrentName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getLivecamCurrentName());
        }
        final int _tmp_1;
        _tmp_1 = value.getAutomaticWidgetUpdate() ? 1 : 0;
        stmt.bindLong(6, _tmp_1);
      }
    };
    // Deletion matches on _id alone, so the other fields of the passed object are ignored. An
    // object with a null id binds NULL, and `_id = NULL` is never true in SQL, so it deletes
    // nothing.
    this.__deletionAdapterOfLivecamWidgetSettings = new EntityDeletionOrUpdateAdapter<LivecamWidgetSettings>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `LIVECAM_WIDGET_SETTING` WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LivecamWidgetSettings value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
      }
    };
    // Binds all six columns and then the id again for the WHERE clause. OR REPLACE means that if
    // the new values clash with a unique key on another row, that other row is removed so the
    // update can go ahead.
    this.__updateAdapterOfLivecamWidgetSettings = new EntityDeletionOrUpdateAdapter<LivecamWidgetSettings>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR REPLACE `LIVECAM_WIDGET_SETTING` SET `_id` = ?,`WIDGET_ID` = ?,`LIVECAM_RANDOM` = ?,`LIVECAM_CURRENT_ID` = ?,`LIVECAM_CURRENT_NAME` = ?,`AUTOMATIC_WIDGET_UPDATE` = ? WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LivecamWidgetSettings value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        stmt.bindLong(2, value.getWidgetId());
        final int _tmp;
        _tmp = value.getLivecamRandom() ? 1 : 0;
        stmt.bindLong(3, _tmp);
        if (value.getLivecamCurrentId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLivecamCurrentId());
        }
        if (value.getLivecamCurrentName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getLivecamCurrentName());
        }
        final int _tmp_1;
        _tmp_1 = value.getAutomaticWidgetUpdate() ? 1 : 0;
        stmt.bindLong(6, _tmp_1);
        // Position 7 is the WHERE key. It comes from the same getter as position 1, so the update
        // finds the row by the object's current id and leaves that id as it is.
        if (value.getId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getId());
        }
      }
    };
  }

  // assertNotSuspendingTransaction throws if this blocking call is made inside a suspending Room
  // transaction. If the adapter throws, setTransactionSuccessful is skipped and endTransaction
  // rolls the insert back.
  @Override
  public void insert(final LivecamWidgetSettings livecamWidgetSettings) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfLivecamWidgetSettings.insert(livecamWidgetSettings);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // handleMultiple runs the delete once for each element inside this single transaction, so a
  // failure part-way rolls back the deletes already done. An empty array opens and commits an
  // empty transaction.
  @Override
  public void delete(final LivecamWidgetSettings... livecamWidgetSetting) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfLivecamWidgetSettings.handleMultiple(livecamWidgetSetting);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // The number of rows changed that handle returns is dropped, so an object whose id matches no
  // row is updated silently as a no-op.
  @Override
  public void update(final LivecamWidgetSettings livecamWidgetSetting) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfLivecamWidgetSettings.handle(livecamWidgetSetting);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // COUNT(_id) counts only rows with a non-null _id. An aggregate always returns one row, so the
  // fallback to 0 is reached only if the cursor is unexpectedly empty.
  @Override
  public int getCount() {
    final String _sql = "SELECT COUNT(_id) FROM LIVECAM_WIDGET_SETTING";
    // Statements come from a shared pool, which is why every path releases them in finally after
    // closing the cursor.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<LivecamWidgetSettings> getWidgetSettingsLivecams() {
    final String _sql = "SELECT * FROM LIVECAM_WIDGET_SETTING";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indices are resolved once before the loop. getColumnIndexOrThrow fails fast if the
      // table lacks a column instead of reading a wrong index.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfWidgetId = CursorUtil.getColumnIndexOrThrow(_cursor, "WIDGET_ID");
      final int _cursorIndexOfLivecamRandom = CursorUtil.getColumnIndexOrThrow(_cursor, "LIVECAM_RANDOM");
      final int _cursorIndexOfLivecamCurrentId = CursorUtil.getColumnIndexOrThrow(_cursor, "LIVECAM_CURRENT_ID");
      final int _cursorIndexOfLivecamCurrentName = CursorUtil.getColumnIndexOrThrow(_cursor, "LIVECAM_CURRENT_NAME");
      final int _cursorIndexOfAutomaticWidgetUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "AUTOMATIC_WIDGET_UPDATE");
      // Sized to the row count so the list does not grow while filling; an empty table gives an
      // empty list, never null.
      final List<LivecamWidgetSettings> _result = new ArrayList<LivecamWidgetSettings>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final LivecamWidgetSettings _item;
        final int _tmpWidgetId;
        _tmpWidgetId = _cursor.getInt(_cursorIndexOfWidgetId);
        final boolean _tmpLivecamRandom;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfLivecamRandom);
        _tmpLivecamRandom = _tmp != 0;
        final String _tmpLivecamCurrentId;
        if (_cursor.isNull(_cursorIndexOfLivecamCurrentId)) {
          _tmpLivecamCurrentId = null;
        } else {
          _tmpLivecamCurrentId = _cursor.getString(_cursorIndexOfLivecamCurrentId);
        }
        final String _tmpLivecamCurrentName;
        if (_cursor.isNull(_cursorIndexOfLivecamCurrentName)) {
          _tmpLivecamCurrentName = null;
        } else {
          _tmpLivecamCurrentName = _cursor.getString(_cursorIndexOfLivecamCurrentName);
        }
        final boolean _tmpAutomaticWidgetUpdate;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfAutomaticWidgetUpdate);
        _tmpAutomaticWidgetUpdate = _tmp_1 != 0;
        // The constructor takes only the five data fields; the id is applied afterwards through
        // setId.
        _item = new LivecamWidgetSettings(_tmpWidgetId,_tmpLivecamRandom,_tmpLivecamCurrentId,_tmpLivecamCurrentName,_tmpAutomaticWidgetUpdate);
        final Long _tmpId;
        // A NULL _id stays null in the entity instead of becoming 0, which getLong would return.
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

  // Same row mapping as getWidgetSettingsLivecams, filtered by WIDGET_ID; an id with no rows gives
  // an empty list.
  @Override
  public List<LivecamWidgetSettings> getWidgetSettingsLivecamsFor(final int widgetId) {
    final String _sql = "SELECT * FROM LIVECAM_WIDGET_SETTING WHERE WIDGET_ID = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, widgetId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfWidgetId = CursorUtil.getColumnIndexOrThrow(_cursor, "WIDGET_ID");
      final int _cursorIndexOfLivecamRandom = CursorUtil.getColumnIndexOrThrow(_cursor, "LIVECAM_RANDOM");
      final int _cursorIndexOfLivecamCurrentId = CursorUtil.getColumnIndexOrThrow(_cursor, "LIVECAM_CURRENT_ID");
      final int _cursorIndexOfLivecamCurrentName = CursorUtil.getColumnIndexOrThrow(_cursor, "LIVECAM_CURRENT_NAME");
      final int _cursorIndexOfAutomaticWidgetUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "AUTOMATIC_WIDGET_UPDATE");
      final List<LivecamWidgetSettings> _result = new ArrayList<LivecamWidgetSettings>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final LivecamWidgetSettings _item;
        final int _tmpWidgetId;
        _tmpWidgetId = _cursor.getInt(_cursorIndexOfWidgetId);
        final boolean _tmpLivecamRandom;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfLivecamRandom);
        _tmpLivecamRandom = _tmp != 0;
        final String _tmpLivecamCurrentId;
        if (_cursor.isNull(_cursorIndexOfLivecamCurrentId)) {
          _tmpLivecamCurrentId = null;
        } else {
          _tmpLivecamCurrentId = _cursor.getString(_cursorIndexOfLivecamCurrentId);
        }
        final String _tmpLivecamCurrentName;
        if (_cursor.isNull(_cursorIndexOfLivecamCurrentName)) {
          _tmpLivecamCurrentName = null;
        } else {
          _tmpLivecamCurrentName = _cursor.getString(_cursorIndexOfLivecamCurrentName);
        }
        final boolean _tmpAutomaticWidgetUpdate;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfAutomaticWidgetUpdate);
        _tmpAutomaticWidgetUpdate = _tmp_1 != 0;
        _item = new LivecamWidgetSettings(_tmpWidgetId,_tmpLivecamRandom,_tmpLivecamCurrentId,_tmpLivecamCurrentName,_tmpAutomaticWidgetUpdate);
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

  // Reads the settings rows and their selections inside one transaction, so both queries see the
  // same data. The cursor is walked twice: once to collect ids and once to build the results.
  @Override
  public List<LivecamWidgetSettingsManyRelation> getSelectedLivecams() {
    final String _sql = "SELECT * FROM LIVECAM_WIDGET_SETTING";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
        final int _cursorIndexOfWidgetId = CursorUtil.getColumnIndexOrThrow(_cursor, "WIDGET_ID");
        final int _cursorIndexOfLivecamRandom = CursorUtil.getColumnIndexOrThrow(_cursor, "LIVECAM_RANDOM");
        final int _cursorIndexOfLivecamCurrentId = CursorUtil.getColumnIndexOrThrow(_cursor, "LIVECAM_CURRENT_ID");
        final int _cursorIndexOfLivecamCurrentName = CursorUtil.getColumnIndexOrThrow(_cursor, "LIVECAM_CURRENT_NAME");
        final int _cursorIndexOfAutomaticWidgetUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "AUTOMATIC_WIDGET_UPDATE");
        // Keyed by settings _id. The first pass gives each distinct non-null id one empty list; a
        // repeated id reuses the existing list instead of replacing it.
        final LongSparseArray<ArrayList<LivecamWidgetSelection>> _collectionSelectedLivecamSettings = new LongSparseArray<ArrayList<LivecamWidgetSelection>>();
        while(_cursor.moveToNext()) {
          if (!_cursor.isNull(_cursorIndexOfId)) {
            final long _tmpKey = _cursor.getLong(_cursorIndexOfId);
            ArrayList<LivecamWidgetSelection> _tmpRelation = _collectionSelectedLivecamSettings.get(_tmpKey);
            if (_tmpRelation == null) {
              _tmpRelation = new ArrayList<LivecamWidgetSelection>();
              _collectionSelectedLivecamSettings.put(_tmpKey, _tmpRelation);
            }
          }
        }
        // Rewinds to before the first row so the second pass sees every row again.
        _cursor.moveToPosition(-1);
        // Fills the lists in the map in place; the map's keys decide which selection rows are
        // loaded.
        __fetchRelationshipLIVECAMWIDGETSELECTIONAscomWetterDataDatabaseAppdatabaseLivecamwidgetselectionModelLivecamWidgetSelection(_collectionSelectedLivecamSettings);
        final List<LivecamWidgetSettingsManyRelation> _result = new ArrayList<LivecamWidgetSettingsManyRelation>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final LivecamWidgetSettings _tmpLivecamWidgetSettings;
          // A row counts as a missing entity only when every column is NULL; then
          // livecamWidgetSettings is null while the relation item is still added.
          if ((_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfWidgetId) && _cursor.isNull(_cursorIndexOfLivecamRandom) && _cursor.isNull(_cursorIndexOfLivecamCurrentId) && _cursor.isNull(_cursorIndexOfLivecamCurrentName) && _cursor.isNull(_cursorIndexOfAutomaticWidgetUpdate))) {
            _tmpLivecamWidgetSettings = null;
          } else {
            final int _tmpWidgetId;
            _tmpWidgetId = _cursor.getInt(_cursorIndexOfWidgetId);
            final boolean _tmpLivecamRandom;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfLivecamRandom);
            _tmpLivecamRandom = _tmp != 0;
            final String _tmpLivecamCurrentId;
            if (_cursor.isNull(_cursorIndexOfLivecamCurrentId)) {
              _tmpLivecamCurrentId = null;
            } else {
              _tmpLivecamCurrentId = _cursor.getString(_cursorIndexOfLivecamCurrentId);
            }
            final String _tmpLivecamCurrentName;
            if (_cursor.isNull(_cursorIndexOfLivecamCurrentName)) {
              _tmpLivecamCurrentName = null;
            } else {
              _tmpLivecamCurrentName = _cursor.getString(_cursorIndexOfLivecamCurrentName);
            }
            final boolean _tmpAutomaticWidgetUpdate;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfAutomaticWidgetUpdate);
            _tmpAutomaticWidgetUpdate = _tmp_1 != 0;
            _tmpLivecamWidgetSettings = new LivecamWidgetSettings(_tmpWidgetId,_tmpLivecamRandom,_tmpLivecamCurrentId,_tmpLivecamCurrentName,_tmpAutomaticWidgetUpdate);
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            _tmpLivecamWidgetSettings.setId(_tmpId);
          }
          // A row with a null _id, or with an id that has no list, gets a fresh empty list, so
          // selectedLivecams is never null.
          ArrayList<LivecamWidgetSelection> _tmpSelectedLivecamSettingsCollection = null;
          final long _tmpKey_1;
          if (!_cursor.isNull(_cursorIndexOfId)) {
            _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
            _tmpSelectedLivecamSettingsCollection = _collectionSelectedLivecamSettings.get(_tmpKey_1);
          }
          if (_tmpSelectedLivecamSettingsCollection == null) {
            _tmpSelectedLivecamSettingsCollection = new ArrayList<LivecamWidgetSelection>();
          }
          final LivecamWidgetSettingsManyRelation _item;
          _item = new LivecamWidgetSettingsManyRelation();
          _item.livecamWidgetSettings = _tmpLivecamWidgetSettings;
          _item.selectedLivecams = _tmpSelectedLivecamSettingsCollection;
          _result.add(_item);
        }
        // Marks the transaction successful only after both passes finish; an exception on either
        // pass skips this, and endTransaction then rolls back.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  // No type converters are needed: every mapped column is read as a primitive, a String or a Long.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Appends to each list in _map the LIVECAM_WIDGET_SELECTION rows whose WIDGET_SETTINGS_ID equals
  // that list's key. It returns nothing; callers see the results only through the lists they
  // passed in.
  private void __fetchRelationshipLIVECAMWIDGETSELECTIONAscomWetterDataDatabaseAppdatabaseLivecamwidgetselectionModelLivecamWidgetSelection(
      final LongSparseArray<ArrayList<LivecamWidgetSelection>> _map) {
    // With no keys there is nothing to look up, so no query is run.
    if (_map.isEmpty()) {
      return;
    }
    // One bind parameter is needed for each key. For example, with a limit of 999 and 2100 keys,
    // the loop below makes recursive calls with 999, 999 and 102 keys; each call takes the
    // single-query path.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Fetch in chunks to stay within SQLite's bind parameter limit
      LongSparseArray<ArrayList<LivecamWidgetSelection>> _tmpInnerMap = new LongSparseArray<ArrayList<LivecamWidgetSelection>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while(_mapIndex < _limit) {
        // The inner map holds the same list objects as _map, so rows added during the recursive
        // calls land in the caller's lists.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if(_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipLIVECAMWIDGETSELECTIONAscomWetterDataDatabaseAppdatabaseLivecamwidgetselectionModelLivecamWidgetSelection(_tmpInnerMap);
          // A new map is started after each full chunk, so the chunk just sent is not changed
          // afterwards.
          _tmpInnerMap = new LongSparseArray<ArrayList<LivecamWidgetSelection>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Sends the last partial chunk; it is skipped when the key count is an exact multiple of the
      // limit.
      if(_tmpIndex > 0) {
        __fetchRelationshipLIVECAMWIDGETSELECTIONAscomWetterDataDatabaseAppdatabaseLivecamwidgetselectionModelLivecamWidgetSelection(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `_id`,`LIVECAM_ID`,`LIVECAM_NAME`,`WIDGET_SETTINGS_ID` FROM `LIVECAM_WIDGET_SELECTION` WHERE `WIDGET_SETTINGS_ID` IN (");
    final int _inputSize = _map.size();
    // Appends one comma-separated placeholder for each key; three keys give "?,?,?".
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Bind indices start at 1 and follow the map's key order, which LongSparseArray keeps sorted
    // in ascending order.
    for (int _i = 0; _i < _map.size(); _i++) {
      long _item = _map.keyAt(_i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // Opens no transaction of its own and relies on the caller's. The cursor is still closed in
    // finally, even on an early return.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // getColumnIndex returns -1 for a missing column; in that case the method returns early and
      // every list stays empty.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "WIDGET_SETTINGS_ID");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Fixed indices match the column order in the SELECT built above, so that string and these
      // constants must change together.
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfLivecamId = 1;
      final int _cursorIndexOfLivecamName = 2;
      final int _cursorIndexOfWidgetSettingsId = 3;
      while(_cursor.moveToNext()) {
        // A NULL foreign key cannot match any settings id, so those rows are skipped.
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          ArrayList<LivecamWidgetSelection> _tmpRelation = _map.get(_tmpKey);
          // Rows whose key has no list in the map are dropped instead of creating new entries.
          if (_tmpRelation != null) {
            final LivecamWidgetSelection _item_1;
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
            // Read without a NULL check because this is the same column as the key, which was
            // already found to be non-null above.
            _tmpWidgetSettingsId = _cursor.getLong(_cursorIndexOfWidgetSettingsId);
            _item_1 = new LivecamWidgetSelection(_tmpLivecamId,_tmpLivecamName,_tmpWidgetSettingsId);
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            // As with the settings entity, the id is set after construction and a NULL _id stays
            // null.
            _item_1.setId(_tmpId);
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
