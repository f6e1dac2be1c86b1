/*
 * Maps WidgetSettings objects to rows of the WIDGET_SETTINGS table and back. Writes go through
 * Room statement adapters, and queries read cursors by hand. The constructor builds three
 * adapters, for insert, delete and update. Each one pairs an SQL string with a bind method that
 * copies entity fields into numbered placeholders. The write methods wrap each adapter call in a
 * transaction on the shared RoomDatabase. Each query acquires a pooled statement, runs it, then
 * closes the cursor and releases the statement in a finally block.
 */
package com.sysato.androidclient.room;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import ch.hsr.geohash.GeoHash;

import com.sysato.androidclient.persistence.GeoHashConverter;
import com.sysato.androidclient.persistence.WidgetType;
import com.sysato.androidclient.persistence.WidgetTypeConverter;
import com.sysato.androidclient.widgets.general.WidgetSettings;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements WidgetSettingsDao against the single RoomDatabase passed to the constructor; every
 * adapter and query issues its statements on that database.
 */
public final class WidgetSettingsDao_Impl implements WidgetSettingsDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<WidgetSettings> __insertionAdapterOfWidgetSettings;

  /**
   * One converter instance serves the insert bind, the update bind and both row readers, turning a
   * GeoHash into a string column value and a string back into a GeoHash.
   */
  private final GeoHashConverter __geoHashConverter = new GeoHashConverter();

  /**
   * Shared the same way, converting a WidgetType to an Integer column value and an Integer back to
   * a WidgetType.
   */
  private final WidgetTypeConverter __widgetTypeConverter = new WidgetTypeConverter();

  private final EntityDeletionOrUpdateAdapter<WidgetSettings> __deletionAdapterOfWidgetSettings;

  /**
   * Kept separate from the deletion adapter because it binds every column plus the WHERE key,
   * while deletion binds only the key.
   */
  private final EntityDeletionOrUpdateAdapter<WidgetSettings> __updateAdapterOfWidgetSettings;

  public WidgetSettingsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfWidgetSettings = new EntityInsertionAdapter<WidgetSettings>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE removes any row that clashes on a unique or primary key column and
        // writes the new one in its place, so inserting an entity whose id already exists
        // overwrites that row rather than failing. The column order here fixes the placeholder
        // numbers used in bind below.
        return "INSERT OR REPLACE INTO `WIDGET_SETTINGS` (`_id`,`WIDGET_ID`,`USE_CURRENT_LOCATION`,`CURRENT_LOCATION_HASH`,`WIDGET_TYPE`,`WEATHER_LOCATION`,`FAVORITE_CITY_CODE`,`CLOCK_LINKING_ENABLED`,`CLOCK_INTENT`,`WIDGET_CLOCK_LINKED_APP_NAME`,`BACKGROUND_COLOR_TOP`,`BACKGROUND_COLOR_BOTTOM`,`TEXT_COLOR`,`IS_GRADIENT`,`WIDGET_DATA_JSON`,`AUTOMATIC_WIDGET_UPDATE`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WidgetSettings value) {
        // A null id binds NULL to _id and leaves the key to the database; a set id targets that
        // exact row, which OR REPLACE then overwrites.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        stmt.bindLong(2, value.getWidgetId());
        final int _tmp;
        // Booleans are stored as 1 or 0; the readers treat any nonzero value as true, so true is
        // written as 1 and read back as true.
        _tmp = value.getUseCurrentLocation() ? 1 : 0;
        stmt.bindLong(3, _tmp);
        final String _tmp_1;
        // The converter's result may be null, and a null is bound as SQL NULL rather than as a
        // string.
        _tmp_1 = __geoHashConverter.convertToDatabaseValue(value.getCurrentLocationHash());
        if (_tmp_1 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp_1);
        }
        final Integer _tmp_2;
        // Same pattern with an Integer: a null result from the converter becomes NULL in column 5,
        // otherwise the number is bound as a long.
        _tmp_2 = __widgetTypeConverter.convertToDatabaseValue(value.getWidgetType());
        if (_tmp_2 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp_2);
        }
        if (value.getWeatherLocation() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getWeatherLocation());
        }
        if (value.getFavoriteCityCode() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getFavoriteCityCode());
        }
        final int _tmp_3;
        _tmp_3 = value.getClockLinkingEnabled() ? 1 : 0;
        stmt.bindLong(8, _tmp_3);
        if (value.getClockIntent() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getClockIntent());
        }
        if (value.getWidgetClockLinkedAppName() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getWidgetClockLinkedAppName());
        }
        // Colors are bound as longs widened from their int getters, so a negative int such as
        // -16777216 is stored as that negative number and getInt returns the same int when read.
        stmt.bindLong(11, value.getBackgroundColorTop());
        stmt.bindLong(12, value.getBackgroundColorBottom());
        stmt.bindLong(13, value.getTextColor());
        final int _tmp_4;
        _tmp_4 = value.isGradient() ? 1 : 0;
        stmt.bindLong(14, _tmp_4);
        // The JSON text is stored exactly as the getter returns it; nothing here parses or checks
        // it.
        if (value.getWidgetDataJson() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getWidgetDataJson());
        }
        final int _tmp_5;
        _tmp_5 = value.getAutomaticWidgetUpdate() ? 1 : 0;
        stmt.bindLong(16, _tmp_5);
      }
    };
    this.__deletionAdapterOfWidgetSettings = new EntityDeletionOrUpdateAdapter<WidgetSettings>(__db) {
      @Override
      public String createQuery() {
        // Rows are matched by _id alone; since NULL = NULL is not true in SQL, an entity with a
        // null id deletes nothing.
        return "DELETE FROM `WIDGET_SETTINGS` WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WidgetSettings value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
      }
    };
    this.__updateAdapterOfWidgetSettings = new EntityDeletionOrUpdateAdapter<WidgetSettings>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR REPLACE rewrites every column of the row whose _id equals placeholder 17.
        // Placeholder 1 sets _id to that same value, so the key stays the same. If a new value
        // clashes with a unique constraint held by another row, SQLite removes that other row
        // instead of failing.
        return "UPDATE OR REPLACE `WIDGET_SETTINGS` SET `_id` = ?,`WIDGET_ID` = ?,`USE_CURRENT_LOCATION` = ?,`CURRENT_LOCATION_HASH` = ?,`WIDGET_TYPE` = ?,`WEATHER_LOCATION` = ?,`FAVORITE_CITY_CODE` = ?,`CLOCK_LINKING_ENABLED` = ?,`CLOCK_INTENT` = ?,`WIDGET_CLOCK_LINKED_APP_NAME` = ?,`BACKGROUND_COLOR_TOP` = ?,`BACKGROUND_COLOR_BOTTOM` = ?,`TEXT_COLOR` = ?,`IS_GRADIENT` = ?,`WIDGET_DATA_JSON` = ?,`AUTOMATIC_WIDGET_UPDATE` = ? WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WidgetSettings value) {
        // Placeholders 1 to 16 are bound in the same order and with the same conversions as the
        // insertion adapter, so a change to one bind method must be mirrored in the other.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        stmt.bindLong(2, value.getWidgetId());
        final int _tmp;
        _tmp = value.getUseCurrentLocation() ? 1 : 0;
        stmt.bindLong(3, _tmp);
        final String _tmp_1;
        _tmp_1 = __geoHashConverter.convertToDatabaseValue(value.getCurrentLocationHash());
        if (_tmp_1 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp_1);
        }
        final Integer _tmp_2;
        _tmp_2 = __widgetTypeConverter.convertToDatabaseValue(value.getWidgetType());
        if (_tmp_2 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp_2);
        }
        if (value.getWeatherLocation() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getWeatherLocation());
        }
        if (value.getFavoriteCityCode() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getFavoriteCityCode());
        }
        final int _tmp_3;
        _tmp_3 = value.getClockLinkingEnabled() ? 1 : 0;
        stmt.bindLong(8, _tmp_3);
        if (value.getClockIntent() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getClockIntent());
        }
        if (value.getWidgetClockLinkedAppName() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getWidgetClockLinkedAppName());
        }
        stmt.bindLong(11, value.getBackgroundColorTop());
        stmt.bindLong(12, value.getBackgroundColorBottom());
        stmt.bindLong(13, value.getTextColor());
        final int _tmp_4;
        _tmp_4 = value.isGradient() ? 1 : 0;
        stmt.bindLong(14, _tmp_4);
        if (value.getWidgetDataJson() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getWidgetDataJson());
        }
        final int _tmp_5;
        _tmp_5 = value.getAutomaticWidgetUpdate() ? 1 : 0;
        stmt.bindLong(16, _tmp_5);
        // The WHERE key is bound last, at 17, from the same id; a null id compares as unknown, so
        // no row is updated.
        if (value.getId() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, value.getId());
        }
      }
    };
  }

  @Override
  public void insert(final WidgetSettings widgetSettings) {
    // Room's check that this blocking call is not being made inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // The transaction makes the write atomic: setTransactionSuccessful marks it for commit, and if
    // the adapter throws, endTransaction in finally runs without that mark and rolls the write
    // back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfWidgetSettings.insert(widgetSettings);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final WidgetSettings... widgetSettings) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple binds and runs the delete once per element, all inside this one
      // transaction, so every listed row is removed or none is; an empty array runs no statement.
      __deletionAdapterOfWidgetSettings.handleMultiple(widgetSettings);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final WidgetSettings widgetSettings) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle reports how many rows changed, but that count is not returned, so a caller sees no
      // difference between updating one row and matching none.
      __updateAdapterOfWidgetSettings.handle(widgetSettings);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int getCount() {
    // COUNT(_id) counts only rows whose _id is not NULL.
    final String _sql = "SELECT COUNT(_id) FROM WIDGET_SETTINGS";
    // acquire takes a statement from Room's shared pool sized for zero arguments; the release in
    // finally hands it back, so every path must reach that block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false asks for the cursor without copying it, and null supplies no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // An aggregate query yields one row even on an empty table, where COUNT gives 0; the else
      // branch covers only a cursor with no row at all.
      if (_cursor.moveToFirst()) {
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
  public List<WidgetSettings> getWidgetSettings() {
    final String _sql = "SELECT * FROM WIDGET_SETTINGS";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are resolved once by name before the loop; getColumnIndexOrThrow throws
      // if a column is absent, so a renamed column fails here rather than yielding misplaced data.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfWidgetId = CursorUtil.getColumnIndexOrThrow(_cursor, "WIDGET_ID");
      final int _cursorIndexOfUseCurrentLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "USE_CURRENT_LOCATION");
      final int _cursorIndexOfCurrentLocationHash = CursorUtil.getColumnIndexOrThrow(_cursor, "CURRENT_LOCATION_HASH");
      final int _cursorIndexOfWidgetType = CursorUtil.getColumnIndexOrThrow(_cursor, "WIDGET_TYPE");
      final int _cursorIndexOfWeatherLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "WEATHER_LOCATION");
      final int _cursorIndexOfFavoriteCityCode = CursorUtil.getColumnIndexOrThrow(_cursor, "FAVORITE_CITY_CODE");
      final int _cursorIndexOfClockLinkingEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "CLOCK_LINKING_ENABLED");
      final int _cursorIndexOfClockIntent = CursorUtil.getColumnIndexOrThrow(_cursor, "CLOCK_INTENT");
      final int _cursorIndexOfWidgetClockLinkedAppName = CursorUtil.getColumnIndexOrThrow(_cursor, "WIDGET_CLOCK_LINKED_APP_NAME");
      final int _cursorIndexOfBackgroundColorTop = CursorUtil.getColumnIndexOrThrow(_cursor, "BACKGROUND_COLOR_TOP");
      final int _cursorIndexOfBackgroundColorBottom = CursorUtil.getColumnIndexOrThrow(_cursor, "BACKGROUND_COLOR_BOTTOM");
      final int _cursorIndexOfTextColor = CursorUtil.getColumnIndexOrThrow(_cursor, "TEXT_COLOR");
      final int _cursorIndexOfIsGradient = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_GRADIENT");
      final int _cursorIndexOfWidgetDataJson = CursorUtil.getColumnIndexOrThrow(_cursor, "WIDGET_DATA_JSON");
      final int _cursorIndexOfAutomaticWidgetUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "AUTOMATIC_WIDGET_UPDATE");
      // The list is presized to the row count; with no rows the loop never runs and an empty list,
      // not null, is returned.
      final List<WidgetSettings> _result = new ArrayList<WidgetSettings>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final WidgetSettings _item;
        final int _tmpWidgetId;
        _tmpWidgetId = _cursor.getInt(_cursorIndexOfWidgetId);
        final boolean _tmpUseCurrentLocation;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfUseCurrentLocation);
        _tmpUseCurrentLocation = _tmp != 0;
        final GeoHash _tmpCurrentLocationHash;
        final String _tmp_1;
        // A NULL column comes back from getString as null, which is passed straight to the
        // converter.
        _tmp_1 = _cursor.getString(_cursorIndexOfCurrentLocationHash);
        _tmpCurrentLocationHash = __geoHashConverter.convertToEntityProperty(_tmp_1);
        final WidgetType _tmpWidgetType;
        final Integer _tmp_2;
        // NULL is tested first so that a missing type reaches the converter as a null Integer
        // rather than as whatever number getInt would produce.
        if (_cursor.isNull(_cursorIndexOfWidgetType)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfWidgetType);
        }
        _tmpWidgetType = __widgetTypeConverter.convertToEntityProperty(_tmp_2);
        final String _tmpWeatherLocation;
        _tmpWeatherLocation = _cursor.getString(_cursorIndexOfWeatherLocation);
        final String _tmpFavoriteCityCode;
        _tmpFavoriteCityCode = _cursor.getString(_cursorIndexOfFavoriteCityCode);
        final boolean _tmpClockLinkingEnabled;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfClockLinkingEnabled);
        _tmpClockLinkingEnabled = _tmp_3 != 0;
        final String _tmpClockIntent;
        _tmpClockIntent = _cursor.getString(_cursorIndexOfClockIntent);
        final String _tmpWidgetClockLinkedAppName;
        _tmpWidgetClockLinkedAppName = _cursor.getString(_cursorIndexOfWidgetClockLinkedAppName);
        final int _tmpBackgroundColorTop;
        _tmpBackgroundColorTop = _cursor.getInt(_cursorIndexOfBackgroundColorTop);
        final int _tmpBackgroundColorBottom;
        _tmpBackgroundColorBottom = _cursor.getInt(_cursorIndexOfBackgroundColorBottom);
        final int _tmpTextColor;
        _tmpTextColor = _cursor.getInt(_cursorIndexOfTextColor);
        final boolean _tmpIsGradient;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfIsGradient);
        _tmpIsGradient = _tmp_4 != 0;
        final String _tmpWidgetDataJson;
        _tmpWidgetDataJson = _cursor.getString(_cursorIndexOfWidgetDataJson);
        final boolean _tmpAutomaticWidgetUpdate;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfAutomaticWidgetUpdate);
        _tmpAutomaticWidgetUpdate = _tmp_5 != 0;
        // The constructor takes every column except _id, which is applied afterwards through
        // setId.
        _item = new WidgetSettings(_tmpWidgetId,_tmpUseCurrentLocation,_tmpCurrentLocationHash,_tmpWidgetType,_tmpWeatherLocation,_tmpFavoriteCityCode,_tmpClockLinkingEnabled,_tmpClockIntent,_tmpWidgetClockLinkedAppName,_tmpBackgroundColorTop,_tmpBackgroundColorBottom,_tmpTextColor,_tmpIsGradient,_tmpWidgetDataJson,_tmpAutomaticWidgetUpdate);
        final Long _tmpId;
        // A NULL _id stays null instead of becoming 0, matching the nullable id that the write
        // binds accept.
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
      // The cursor is closed before the statement goes back to the pool, and both happen even when
      // reading a column throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<WidgetSettings> getWidgetSettingsFor(final int widgetId) {
    // Nothing here assumes WIDGET_ID is unique, so every matching row is returned; a widget id
    // with no rows gives an empty list.
    final String _sql = "SELECT * FROM WIDGET_SETTINGS WHERE WIDGET_ID = ?";
    // The pooled statement is sized for one argument, and placeholders are numbered from 1, so
    // widgetId is bound at index 1 as a long.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, widgetId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfWidgetId = CursorUtil.getColumnIndexOrThrow(_cursor, "WIDGET_ID");
      final int _cursorIndexOfUseCurrentLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "USE_CURRENT_LOCATION");
      final int _cursorIndexOfCurrentLocationHash = CursorUtil.getColumnIndexOrThrow(_cursor, "CURRENT_LOCATION_HASH");
      final int _cursorIndexOfWidgetType = CursorUtil.getColumnIndexOrThrow(_cursor, "WIDGET_TYPE");
      final int _cursorIndexOfWeatherLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "WEATHER_LOCATION");
      final int _cursorIndexOfFavoriteCityCode = CursorUtil.getColumnIndexOrThrow(_cursor, "FAVORITE_CITY_CODE");
      final int _cursorIndexOfClockLinkingEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "CLOCK_LINKING_ENABLED");
      final int _cursorIndexOfClockIntent = CursorUtil.getColumnIndexOrThrow(_cursor, "CLOCK_INTENT");
      final int _cursorIndexOfWidgetClockLinkedAppName = CursorUtil.getColumnIndexOrThrow(_cursor, "WIDGET_CLOCK_LINKED_APP_NAME");
      final int _cursorIndexOfBackgroundColorTop = CursorUtil.getColumnIndexOrThrow(_cursor, "BACKGROUND_COLOR_TOP");
      final int _cursorIndexOfBackgroundColorBottom = CursorUtil.getColumnIndexOrThrow(_cursor, "BACKGROUND_COLOR_BOTTOM");
      final int _cursorIndexOfTextColor = CursorUtil.getColumnIndexOrThrow(_cursor, "TEXT_COLOR");
      final int _cursorIndexOfIsGradient = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_GRADIENT");
      final int _cursorIndexOfWidgetDataJson = CursorUtil.getColumnIndexOrThrow(_cursor, "WIDGET_DATA_JSON");
      final int _cursorIndexOfAutomaticWidgetUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "AUTOMATIC_WIDGET_UPDATE");
      final List<WidgetSettings> _result = new ArrayList<WidgetSettings>(_cursor.getCount());
      // Each row is read exactly as in getWidgetSettings; a change to column handling has to be
      // made in both loops and in both bind methods to keep reads and writes in step.
      while(_cursor.moveToNext()) {
        final WidgetSettings _item;
        final int _tmpWidgetId;
        _tmpWidgetId = _cursor.getInt(_cursorIndexOfWidgetId);
        final boolean _tmpUseCurrentLocation;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfUseCurrentLocation);
        _tmpUseCurrentLocation = _tmp != 0;
        final GeoHash _tmpCurrentLocationHash;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfCurrentLocationHash);
        _tmpCurrentLocationHash = __geoHashConverter.convertToEntityProperty(_tmp_1);
        final WidgetType _tmpWidgetType;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfWidgetType)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfWidgetType);
        }
        _tmpWidgetType = __widgetTypeConverter.convertToEntityProperty(_tmp_2);
        final String _tmpWeatherLocation;
        _tmpWeatherLocation = _cursor.getString(_cursorIndexOfWeatherLocation);
        final String _tmpFavoriteCityCode;
        _tmpFavoriteCityCode = _cursor.getString(_cursorIndexOfFavoriteCityCode);
        final boolean _tmpClockLinkingEnabled;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfClockLinkingEnabled);
        _tmpClockLinkingEnabled = _tmp_3 != 0;
        final String _tmpClockIntent;
        _tmpClockIntent = _cursor.getString(_cursorIndexOfClockIntent);
        final String _tmpWidgetClockLinkedAppName;
        _tmpWidgetClockLinkedAppName = _cursor.getString(_cursorIndexOfWidgetClockLinkedAppName);
        final int _tmpBackgroundColorTop;
        _tmpBackgroundColorTop = _cursor.getInt(_cursorIndexOfBackgroundColorTop);
        final int _tmpBackgroundColorBottom;
        _tmpBackgroundColorBottom = _cursor.getInt(_cursorIndexOfBackgroundColorBottom);
        final int _tmpTextColor;
        _tmpTextColor = _cursor.getInt(_cursorIndexOfTextColor);
        final boolean _tmpIsGradient;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfIsGradient);
        _tmpIsGradient = _tmp_4 != 0;
        final String _tmpWidgetDataJson;
        _tmpWidgetDataJson = _cursor.getString(_cursorIndexOfWidgetDataJson);
        final boolean _tmpAutomaticWidgetUpdate;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfAutomaticWidgetUpdate);
        _tmpAutomaticWidgetUpdate = _tmp_5 != 0;
        _item = new WidgetSettings(_tmpWidgetId,_tmpUseCurrentLocation,_tmpCurrentLocationHash,_tmpWidgetType,_tmpWeatherLocation,_tmpFavoriteCityCode,_tmpClockLinkingEnabled,_tmpClockIntent,_tmpWidgetClockLinkedAppName,_tmpBackgroundColorTop,_tmpBackgroundColorBottom,_tmpTextColor,_tmpIsGradient,_tmpWidgetDataJson,_tmpAutomaticWidgetUpdate);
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
      // Releasing returns the statement with its bound argument to the pool, so it must come after
      // the cursor is no longer used.
      _statement.release();
    }
  }
}
