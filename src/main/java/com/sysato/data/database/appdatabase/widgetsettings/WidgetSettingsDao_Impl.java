/*
 * Stores and loads WidgetSettings rows in the WIDGET_SETTINGS table through Room. Three statement
 * adapters, built once in the constructor, turn an entity into bound SQL parameters for
 * insert-or-replace, delete by `_id` and update by `_id`. The read methods turn cursor rows back
 * into entities field by field. GeoHashConverter and WidgetTypeConverter are shared by writes and
 * reads, so a value written through one direction has to read back through the other. Each write
 * runs in its own transaction, and each read closes its cursor and releases its pooled query in a
 * finally block.
 */
package com.sysato.data.database.appdatabase.widgetsettings;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import ch.hsr.geohash.GeoHash;

import com.sysato.data.database.appdatabase.common.WidgetType;
import com.sysato.data.database.appdatabase.common.WidgetTypeConverter;
import com.sysato.data.database.appdatabase.widgetsettings.model.GeoHashConverter;
import com.sysato.data.database.appdatabase.widgetsettings.model.WidgetSettings;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Implements WidgetSettingsDao on one RoomDatabase; every method runs synchronously on the calling
 * thread and returns only when the SQL has finished.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class WidgetSettingsDao_Impl implements WidgetSettingsDao {
  // Database that owns the connection and transactions; every adapter below is bound to this same
  // instance.
  private final RoomDatabase __db;

  // Writes a whole entity with INSERT OR REPLACE, so a row that clashes with an existing key or
  // unique value replaces it instead of failing.
  private final EntityInsertionAdapter<WidgetSettings> __insertionAdapterOfWidgetSettings;

  // Maps GeoHash to and from the TEXT stored in CURRENT_LOCATION_HASH; used in both bind methods
  // and both read loops.
  private final GeoHashConverter __geoHashConverter = new GeoHashConverter();

  // Maps WidgetType to and from the nullable INTEGER in WIDGET_TYPE; the stored number only means
  // something as long as this mapping stays the same.
  private final WidgetTypeConverter __widgetTypeConverter = new WidgetTypeConverter();

  // Deletes by primary key only, so apart from `_id` the entity's other fields have no effect on
  // which row is removed.
  private final EntityDeletionOrUpdateAdapter<WidgetSettings> __deletionAdapterOfWidgetSettings;

  // Rewrites every column of the row whose `_id` matches the entity's id.
  private final EntityDeletionOrUpdateAdapter<WidgetSettings> __updateAdapterOfWidgetSettings;

  // Builds the three adapters around the given database; each adapter compiles its SQL from
  // createQuery when it is first used.
  public WidgetSettingsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfWidgetSettings = new EntityInsertionAdapter<WidgetSettings>(__db) {
      @Override
      public String createQuery() {
        // The sixteen placeholders follow the column order listed here, and bind must fill
        // positions 1 to 16 in exactly that order, or values land in the wrong columns.
        return "INSERT OR REPLACE INTO `WIDGET_SETTINGS` (`_id`,`WIDGET_ID`,`USE_CURRENT_LOCATION`,`CURRENT_LOCATION_HASH`,`WIDGET_TYPE`,`WEATHER_LOCATION`,`FAVORITE_CITY_CODE`,`CLOCK_LINKING_ENABLED`,`CLOCK_INTENT`,`WIDGET_CLOCK_LINKED_APP_NAME`,`BACKGROUND_COLOR_TOP`,`BACKGROUND_COLOR_BOTTOM`,`TEXT_COLOR`,`IS_GRADIENT`,`WIDGET_DATA_JSON`,`AUTOMATIC_WIDGET_UPDATE`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WidgetSettings value) {
        // A null id is bound as SQL NULL instead of being skipped, so the positions after it stay
        // aligned; for example id null and widgetId 42 bind NULL at 1 and 42 at 2.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        stmt.bindLong(2, value.getWidgetId());
        final int _tmp;
        // Booleans are stored as 1 or 0; the read loops turn any nonzero integer back into true.
        _tmp = value.getUseCurrentLocation() ? 1 : 0;
        stmt.bindLong(3, _tmp);
        final String _tmp_1;
        // Whatever string the converter returns is written as-is; a null result becomes SQL NULL,
        // so a missing location hash reads back through the same converter's null path.
        _tmp_1 = __geoHashConverter.convertToDatabaseValue(value.getCurrentLocationHash());
        if (_tmp_1 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp_1);
        }
        final Integer _tmp_2;
        // The converter's Integer is checked for null before unboxing, because passing a null
        // Integer to bindLong would throw a NullPointerException.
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
        // The colour fields are primitive ints, so they never bind NULL and are widened to long
        // unchanged, negative values included.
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
      }
    };
    this.__deletionAdapterOfWidgetSettings = new EntityDeletionOrUpdateAdapter<WidgetSettings>(__db) {
      @Override
      public String createQuery() {
        // Only the primary key is bound; rows that match no entity are left alone and cause no
        // error.
        return "DELETE FROM `WIDGET_SETTINGS` WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WidgetSettings value) {
        // With a null id the condition becomes `_id = NULL`, which SQL never treats as true, so no
        // row is deleted.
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
        // Seventeen placeholders: positions 1 to 16 set the columns in the same order as the
        // insert, and position 17 picks the row to change.
        return "UPDATE OR REPLACE `WIDGET_SETTINGS` SET `_id` = ?,`WIDGET_ID` = ?,`USE_CURRENT_LOCATION` = ?,`CURRENT_LOCATION_HASH` = ?,`WIDGET_TYPE` = ?,`WEATHER_LOCATION` = ?,`FAVORITE_CITY_CODE` = ?,`CLOCK_LINKING_ENABLED` = ?,`CLOCK_INTENT` = ?,`WIDGET_CLOCK_LINKED_APP_NAME` = ?,`BACKGROUND_COLOR_TOP` = ?,`BACKGROUND_COLOR_BOTTOM` = ?,`TEXT_COLOR` = ?,`IS_GRADIENT` = ?,`WIDGET_DATA_JSON` = ?,`AUTOMATIC_WIDGET_UPDATE` = ? WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WidgetSettings value) {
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
        // Position 17 binds the id again for the WHERE clause; for id 7 the statement sets `_id` =
        // 7 WHERE `_id` = 7, so the key stays as it was. A null id matches no row, so nothing is
        // updated.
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
    // Room checks here that no suspending transaction is active on this path, which would
    // otherwise risk a deadlock between the blocking call and the coroutine transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If the insert throws, setTransactionSuccessful is skipped and endTransaction in the
      // finally block rolls the write back.
      __insertionAdapterOfWidgetSettings.insert(widgetSettings);
      // Marks the work to commit; the commit itself happens only in endTransaction.
      __db.setTransactionSuccessful();
    } finally {
      // Always runs, so the transaction is closed whether the insert succeeded or threw.
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final WidgetSettings... widgetSettings) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Every entity in the varargs array is deleted inside one transaction, so a failure partway
      // through undoes the deletes that came before it; an empty array deletes nothing.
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
      // handle returns the number of rows changed, but update ignores it, so a caller cannot tell
      // whether any row matched.
      __updateAdapterOfWidgetSettings.handle(widgetSettings);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int getCount() {
    // COUNT(_id) counts only rows whose `_id` is not NULL.
    final String _sql = "SELECT COUNT(_id) FROM WIDGET_SETTINGS";
    // Takes a statement from Room's shared pool with zero bind arguments; it has to be released
    // afterwards so the pool can reuse it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // An aggregate query always returns one row, so the fallback of 0 only guards against an
      // empty cursor.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      // The cursor is closed before the statement goes back to the pool; both steps run even if
      // reading throws.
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
      // Column positions are looked up once by name before the loop; getColumnIndexOrThrow throws
      // if a column is missing from the result, which flags a schema mismatch before any row is
      // read.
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
      // The list is sized from the row count up front; an empty table gives an empty list, never
      // null.
      final List<WidgetSettings> _result = new ArrayList<WidgetSettings>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final WidgetSettings _item;
        final int _tmpWidgetId;
        _tmpWidgetId = _cursor.getInt(_cursorIndexOfWidgetId);
        final boolean _tmpUseCurrentLocation;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfUseCurrentLocation);
        // Any nonzero stored value reads as true; for example 1 or 2 gives true and 0 gives false.
        _tmpUseCurrentLocation = _tmp != 0;
        final GeoHash _tmpCurrentLocationHash;
        final String _tmp_1;
        // The NULL check comes first because getString on a NULL cell does not tell a stored NULL
        // apart cleanly; the converter then receives null to map as it chooses.
        if (_cursor.isNull(_cursorIndexOfCurrentLocationHash)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfCurrentLocationHash);
        }
        // Hands the raw string to the same converter used when writing, so the stored text format
        // and the parsing must stay in step.
        _tmpCurrentLocationHash = __geoHashConverter.convertToEntityProperty(_tmp_1);
        final WidgetType _tmpWidgetType;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfWidgetType)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfWidgetType);
        }
        // A NULL WIDGET_TYPE is passed as a null Integer, so the converter decides which
        // WidgetType, if any, a missing value becomes.
        _tmpWidgetType = __widgetTypeConverter.convertToEntityProperty(_tmp_2);
        final String _tmpWeatherLocation;
        if (_cursor.isNull(_cursorIndexOfWeatherLocation)) {
          _tmpWeatherLocation = null;
        } else {
          _tmpWeatherLocation = _cursor.getString(_cursorIndexOfWeatherLocation);
        }
        final String _tmpFavoriteCityCode;
        if (_cursor.isNull(_cursorIndexOfFavoriteCityCode)) {
          _tmpFavoriteCityCode = null;
        } else {
          _tmpFavoriteCityCode = _cursor.getString(_cursorIndexOfFavoriteCityCode);
        }
        final boolean _tmpClockLinkingEnabled;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfClockLinkingEnabled);
        _tmpClockLinkingEnabled = _tmp_3 != 0;
        final String _tmpClockIntent;
        if (_cursor.isNull(_cursorIndexOfClockIntent)) {
          _tmpClockIntent = null;
        } else {
          _tmpClockIntent = _cursor.getString(_cursorIndexOfClockIntent);
        }
        final String _tmpWidgetClockLinkedAppName;
        if (_cursor.isNull(_cursorIndexOfWidgetClockLinkedAppName)) {
          _tmpWidgetClockLinkedAppName = null;
        } else {
          _tmpWidgetClockLinkedAppName = _cursor.getString(_cursorIndexOfWidgetClockLinkedAppName);
        }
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
        if (_cursor.isNull(_cursorIndexOfWidgetDataJson)) {
          _tmpWidgetDataJson = null;
        } else {
          _tmpWidgetDataJson = _cursor.getString(_cursorIndexOfWidgetDataJson);
        }
        final boolean _tmpAutomaticWidgetUpdate;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfAutomaticWidgetUpdate);
        _tmpAutomaticWidgetUpdate = _tmp_5 != 0;
        // The constructor takes the fifteen non-key fields in this order; changing the
        // WidgetSettings constructor means changing both read loops.
        _item = new WidgetSettings(_tmpWidgetId,_tmpUseCurrentLocation,_tmpCurrentLocationHash,_tmpWidgetType,_tmpWeatherLocation,_tmpFavoriteCityCode,_tmpClockLinkingEnabled,_tmpClockIntent,_tmpWidgetClockLinkedAppName,_tmpBackgroundColorTop,_tmpBackgroundColorBottom,_tmpTextColor,_tmpIsGradient,_tmpWidgetDataJson,_tmpAutomaticWidgetUpdate);
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        // The id is set after construction because the constructor takes no id; a NULL `_id`
        // leaves the entity with a null id, which the delete and update adapters then match to no
        // row.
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
  public List<WidgetSettings> getWidgetSettingsFor(final int widgetId) {
    // Nothing in this query stops several rows from sharing one WIDGET_ID, so the result may hold
    // zero, one or more entities.
    final String _sql = "SELECT * FROM WIDGET_SETTINGS WHERE WIDGET_ID = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Bind positions start at 1; the int widgetId is widened to long for binding.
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
      // Apart from the WHERE filter, rows are turned into entities the same way as in
      // getWidgetSettings, so a change to the column mapping has to be made in both loops.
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
        if (_cursor.isNull(_cursorIndexOfCurrentLocationHash)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfCurrentLocationHash);
        }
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
        if (_cursor.isNull(_cursorIndexOfWeatherLocation)) {
          _tmpWeatherLocation = null;
        } else {
          _tmpWeatherLocation = _cursor.getString(_cursorIndexOfWeatherLocation);
        }
        final String _tmpFavoriteCityCode;
        if (_cursor.isNull(_cursorIndexOfFavoriteCityCode)) {
          _tmpFavoriteCityCode = null;
        } else {
          _tmpFavoriteCityCode = _cursor.getString(_cursorIndexOfFavoriteCityCode);
        }
        final boolean _tmpClockLinkingEnabled;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfClockLinkingEnabled);
        _tmpClockLinkingEnabled = _tmp_3 != 0;
        final String _tmpClockIntent;
        if (_cursor.isNull(_cursorIndexOfClockIntent)) {
          _tmpClockIntent = null;
        } else {
          _tmpClockIntent = _cursor.getString(_cursorIndexOfClockIntent);
        }
        final String _tmpWidgetClockLinkedAppName;
        if (_cursor.isNull(_cursorIndexOfWidgetClockLinkedAppName)) {
          _tmpWidgetClockLinkedAppName = null;
        } else {
          _tmpWidgetClockLinkedAppName = _cursor.getString(_cursorIndexOfWidgetClockLinkedAppName);
        }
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
        if (_cursor.isNull(_cursorIndexOfWidgetDataJson)) {
          _tmpWidgetDataJson = null;
        } else {
          _tmpWidgetDataJson = _cursor.getString(_cursorIndexOfWidgetDataJson);
        }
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
      _statement.release();
    }
  }

  // Returns an empty list because both converters are created directly as fields of this class and
  // none has to be supplied by the database.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
