/*
 * Stores and reads UpdateEntry records in the UPDATE_ENTRY table through a RoomDatabase. Writes go
 * through two adapters built in the constructor: an INSERT OR REPLACE that binds all eighteen
 * columns, and a DELETE keyed on _id. Reads run four SQL queries that differ only in their
 * filters, ordering and limits, plus a row count, and the four entity queries rebuild each row
 * field by field. Converter instances held as fields turn enum-like properties into column values
 * in bind and back in the query loops, so both directions share one set of converters. Insert and
 * delete each run inside their own transaction, while reads run without one; every query acquires
 * a RoomSQLiteQuery, binds it, walks the cursor and then closes and releases both in a finally
 * block.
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

import com.sysato.androidclient.persistence.WidgetTypeConverter;
import com.sysato.androidclient.system.BatteryStateConverter;
import com.sysato.androidclient.system.DeviceStateConverter;
import com.sysato.androidclient.system.GeoStateConverter;
import com.sysato.androidclient.system.LocationModeConverter;
import com.sysato.androidclient.system.NetworkStateConverter;
import com.sysato.androidclient.system.PowerSavingStateConverter;
import com.sysato.androidclient.widgets.update.DataFetchingErrorConverter;
import com.sysato.androidclient.widgets.update.LocationQuerySourceConverter;
import com.sysato.androidclient.widgets.update.UpdateEntry;
import com.sysato.androidclient.widgets.update.UpdateResultConverter;
import com.sysato.androidclient.widgets.update.UpdateSourceConverter;
import com.sysato.androidclient.widgets.update.UpdateTypeConverter;

import java.util.ArrayList;
import java.util.List;

/**
 * The class keeps no mutable state besides the two adapters and the converters, all fixed at
 * construction, so every method works only from its arguments and __db.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class UpdateEntryDao_Impl implements UpdateEntryDao {
  // Database all statements run against. It also supplies the transactions that wrap insert and
  // delete and is handed to both adapters.
  private final RoomDatabase __db;
  // Each converter is created once per DAO and used on both the write path (bind) and the read
  // path (query loops). Because of this, a column value written by a converter is read back by the
  // same instance.
  private final WidgetTypeConverter widgetTypeConverter = new WidgetTypeConverter();
  private final UpdateSourceConverter updateSourceConverter = new UpdateSourceConverter();
  private final UpdateResultConverter updateResultConverter = new UpdateResultConverter();
  private final DataFetchingErrorConverter dataFetchingErrorConverter = new DataFetchingErrorConverter();
  private final NetworkStateConverter networkStateConverter = new NetworkStateConverter();
  private final GeoStateConverter geoStateConverter = new GeoStateConverter();
  private final BatteryStateConverter batteryStateConverter = new BatteryStateConverter();
  private final PowerSavingStateConverter powerSavingStateConverter = new PowerSavingStateConverter();
  private final LocationModeConverter locationModeConverter = new LocationModeConverter();
  private final UpdateTypeConverter updateTypeConverter = new UpdateTypeConverter();
  private final DeviceStateConverter deviceStateConverter = new DeviceStateConverter();
  // The only converter in this class whose database value is a String, so its column is bound with
  // bindString and read with getString, unlike the Integer converters above.
  private final LocationQuerySourceConverter locationQuerySourceConverter = new LocationQuerySourceConverter();
  // Holds the INSERT OR REPLACE statement and its bind logic; created in the constructor and
  // reused by every insert call.
  private final EntityInsertionAdapter<UpdateEntry> __insertionAdapterOfUpdateEntry;
  // Holds the DELETE-by-_id statement; used only by delete, where it runs once per entry passed
  // in.
  private final EntityDeletionOrUpdateAdapter<UpdateEntry> __deletionAdapterOfUpdateEntry;
  // Both adapters are built here with the same __db, so they take part in whatever transaction
  // insert or delete has opened on it.
  public UpdateEntryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUpdateEntry = new EntityInsertionAdapter<UpdateEntry>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a row whose key already exists is overwritten rather than causing a
        // constraint failure, so calling insert again with an entry carrying an existing _id acts
        // as an update. The eighteen placeholders are filled by position in bind below, so the
        // column list and the bind indexes must be changed together.
        return "INSERT OR REPLACE INTO `UPDATE_ENTRY` (`_id`,`WIDGET_ID`,`WIDGET_TYPE`,`TIMESTAMP_MS`,`SOURCE`,`UPDATE_RESULT`,`ERROR`,`ERROR_MSG`,`ADDITIONAL_INFO`,`NETWORK_STATE`,`GEO_STATE`,`BATTERY_STATE`,`POWER_SAVING_STATE`,`LOCATION_MODE`,`UPDATE_TYPE`,`DEVICE_STATE`,`WAS_SAME_LOCATION`,`LOCATION_QUERY_SOURCE`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UpdateEntry value) {
        // _id is a boxed Long; a null id is written as NULL, so the table's own key rules decide
        // what the new row's _id becomes.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        // WIDGET_ID and TIMESTAMP_MS come from primitive getters and can never be null, so they
        // are bound directly with no null branch.
        stmt.bindLong(2, value.getWidgetId());
        final Integer _tmp;
        // The converter result is an Integer; a null result, for instance when the entity has no
        // widget type, ends up as NULL in WIDGET_TYPE.
        _tmp = widgetTypeConverter.convertToDatabaseValue(value.getWidgetType());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp);
        }
        stmt.bindLong(4, value.getTimestampMs());
        final Integer _tmp_1;
        _tmp_1 = updateSourceConverter.convertToDatabaseValue(value.getSource());
        if (_tmp_1 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp_1);
        }
        final Integer _tmp_2;
        // updateResult is read as a field rather than through a getter; the query loops assign it
        // the same way, so keep both sides in step if it becomes private.
        _tmp_2 = updateResultConverter.convertToDatabaseValue(value.updateResult);
        if (_tmp_2 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp_2);
        }
        final Integer _tmp_3;
        // Error code and its message are stored in separate columns (ERROR and ERROR_MSG) and may
        // be null independently of each other.
        _tmp_3 = dataFetchingErrorConverter.convertToDatabaseValue(value.getError());
        if (_tmp_3 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp_3);
        }
        // Free-text columns are bound as text when present and as NULL otherwise.
        if (value.getErrorMsg() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getErrorMsg());
        }
        if (value.getAdditionalInfo() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getAdditionalInfo());
        }
        final Integer _tmp_4;
        // The device-state snapshot columns (network, geo, battery, power saving, location mode)
        // each follow the same pattern: convert to Integer, then bind either the number or NULL.
        _tmp_4 = networkStateConverter.convertToDatabaseValue(value.getNetworkState());
        if (_tmp_4 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, _tmp_4);
        }
        final Integer _tmp_5;
        _tmp_5 = geoStateConverter.convertToDatabaseValue(value.getGeoState());
        if (_tmp_5 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, _tmp_5);
        }
        final Integer _tmp_6;
        _tmp_6 = batteryStateConverter.convertToDatabaseValue(value.getBatteryState());
        if (_tmp_6 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, _tmp_6);
        }
        final Integer _tmp_7;
        _tmp_7 = powerSavingStateConverter.convertToDatabaseValue(value.getPowerSavingState());
        if (_tmp_7 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, _tmp_7);
        }
        final Integer _tmp_8;
        _tmp_8 = locationModeConverter.convertToDatabaseValue(value.getLocationMode());
        if (_tmp_8 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, _tmp_8);
        }
        final Integer _tmp_9;
        // UPDATE_TYPE and DEVICE_STATE use the same Integer-or-NULL scheme as the columns above.
        _tmp_9 = updateTypeConverter.convertToDatabaseValue(value.getUpdateType());
        if (_tmp_9 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, _tmp_9);
        }
        final Integer _tmp_10;
        _tmp_10 = deviceStateConverter.convertToDatabaseValue(value.getDeviceState());
        if (_tmp_10 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, _tmp_10);
        }
        final int _tmp_11;
        // SQLite has no boolean type, so the flag is stored as 1 for true and 0 for false; the
        // readers turn any nonzero value back into true.
        _tmp_11 = value.getWasSameLocation() ? 1 : 0;
        stmt.bindLong(17, _tmp_11);
        final String _tmp_12;
        // The String result of this converter is bound with bindString, and null again becomes
        // NULL.
        _tmp_12 = locationQuerySourceConverter.convertToDatabaseValue(value.getLocationQuerySource());
        if (_tmp_12 == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, _tmp_12);
        }
      }
    };
    // Deletion adapter: only the entity's _id is bound, so any other field values on the passed
    // entry play no part in which row is removed.
    this.__deletionAdapterOfUpdateEntry = new EntityDeletionOrUpdateAdapter<UpdateEntry>(__db) {
      @Override
      public String createQuery() {
        // An entry whose id is null binds NULL here, and in SQL `_id = NULL` is never true, so
        // such an entry deletes nothing.
        return "DELETE FROM `UPDATE_ENTRY` WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UpdateEntry value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
      }
    };
  }

  @Override
  public void insert(final UpdateEntry updateEntry) {
    // Checked before opening the transaction, so a call made from inside a suspending transaction
    // fails before anything is written.
    __db.assertNotSuspendingTransaction();
    // The transaction wraps the adapter call so the write either commits fully or not at all.
    __db.beginTransaction();
    try {
      __insertionAdapterOfUpdateEntry.insert(updateEntry);
      // Marked successful only after insert returns; if the adapter throws, this line is skipped
      // and endTransaction rolls the write back.
      __db.setTransactionSuccessful();
    } finally {
      // Runs on success and on failure, so the transaction opened above is always closed.
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final UpdateEntry... updateEntries) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple executes the DELETE once per element, all under the transaction opened
      // above, so either all deletions commit or, on an exception, none do.
      __deletionAdapterOfUpdateEntry.handleMultiple(updateEntries);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<UpdateEntry> getUpdateEntriesForUI(final int widgetId, final int widgetType) {
    // widgetType is compared against the stored WIDGET_TYPE value, so the caller must pass the
    // same integer the widget type converter writes, not an entity value.
    final String _sql = "SELECT * FROM UPDATE_ENTRY WHERE WIDGET_ID = ? AND WIDGET_TYPE = ? ORDER BY TIMESTAMP_MS DESC LIMIT 500";
    // The argument count passed to acquire must equal the number of placeholders in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // Statement arguments are 1-based: index 1 is WIDGET_ID, index 2 is WIDGET_TYPE.
    _statement.bindLong(_argIndex, widgetId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, widgetType);
    __db.assertNotSuspendingTransaction();
    // Runs the query on the calling thread; the assertion just before it rejects calls made inside
    // a suspending transaction.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once by name before the loop, so the order in which SELECT
      // * returns columns does not matter; a missing column makes the lookup throw instead of
      // reading the wrong data.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfWidgetId = CursorUtil.getColumnIndexOrThrow(_cursor, "WIDGET_ID");
      final int _cursorIndexOfWidgetType = CursorUtil.getColumnIndexOrThrow(_cursor, "WIDGET_TYPE");
      final int _cursorIndexOfTimestampMs = CursorUtil.getColumnIndexOrThrow(_cursor, "TIMESTAMP_MS");
      final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "SOURCE");
      final int _cursorIndexOfUpdateResult = CursorUtil.getColumnIndexOrThrow(_cursor, "UPDATE_RESULT");
      final int _cursorIndexOfError = CursorUtil.getColumnIndexOrThrow(_cursor, "ERROR");
      final int _cursorIndexOfErrorMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "ERROR_MSG");
      final int _cursorIndexOfAdditionalInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "ADDITIONAL_INFO");
      final int _cursorIndexOfNetworkState = CursorUtil.getColumnIndexOrThrow(_cursor, "NETWORK_STATE");
      final int _cursorIndexOfGeoState = CursorUtil.getColumnIndexOrThrow(_cursor, "GEO_STATE");
      final int _cursorIndexOfBatteryState = CursorUtil.getColumnIndexOrThrow(_cursor, "BATTERY_STATE");
      final int _cursorIndexOfPowerSavingState = CursorUtil.getColumnIndexOrThrow(_cursor, "POWER_SAVING_STATE");
      final int _cursorIndexOfLocationMode = CursorUtil.getColumnIndexOrThrow(_cursor, "LOCATION_MODE");
      final int _cursorIndexOfUpdateType = CursorUtil.getColumnIndexOrThrow(_cursor, "UPDATE_TYPE");
      final int _cursorIndexOfDeviceState = CursorUtil.getColumnIndexOrThrow(_cursor, "DEVICE_STATE");
      final int _cursorIndexOfWasSameLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "WAS_SAME_LOCATION");
      final int _cursorIndexOfLocationQuerySource = CursorUtil.getColumnIndexOrThrow(_cursor, "LOCATION_QUERY_SOURCE");
      // Capacity is taken from the cursor's row count, at most 500 here because of the LIMIT.
      final List<UpdateEntry> _result = new ArrayList<UpdateEntry>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final UpdateEntry _item;
        // A new entity is created for every row and then filled through its setters, so no
        // instance is shared between list elements.
        _item = new UpdateEntry();
        final Long _tmpId;
        // Checking isNull first keeps a NULL _id as a null Long on the entity instead of a number
        // read from a NULL column.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final int _tmpWidgetId;
        // WIDGET_ID and TIMESTAMP_MS are read without an isNull check, matching their primitive
        // types on the entity.
        _tmpWidgetId = _cursor.getInt(_cursorIndexOfWidgetId);
        _item.setWidgetId(_tmpWidgetId);
        final Integer _tmp;
        // A NULL column is passed to the converter as null; how null maps to an entity value is
        // left entirely to the converter.
        if (_cursor.isNull(_cursorIndexOfWidgetType)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfWidgetType);
        }
        _item.setWidgetType(widgetTypeConverter.convertToEntityProperty(_tmp));
        final long _tmpTimestampMs;
        _tmpTimestampMs = _cursor.getLong(_cursorIndexOfTimestampMs);
        _item.setTimestampMs(_tmpTimestampMs);
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfSource)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfSource);
        }
        _item.setSource(updateSourceConverter.convertToEntityProperty(_tmp_1));
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfUpdateResult)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfUpdateResult);
        }
        // Assigned straight to the public field, mirroring how bind reads it.
        _item.updateResult = updateResultConverter.convertToEntityProperty(_tmp_2);
        final Integer _tmp_3;
        if (_cursor.isNull(_cursorIndexOfError)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getInt(_cursorIndexOfError);
        }
        _item.setError(dataFetchingErrorConverter.convertToEntityProperty(_tmp_3));
        final String _tmpErrorMsg;
        // The two text columns are handed to the setters exactly as the cursor returns them, with
        // no conversion.
        _tmpErrorMsg = _cursor.getString(_cursorIndexOfErrorMsg);
        _item.setErrorMsg(_tmpErrorMsg);
        final String _tmpAdditionalInfo;
        _tmpAdditionalInfo = _cursor.getString(_cursorIndexOfAdditionalInfo);
        _item.setAdditionalInfo(_tmpAdditionalInfo);
        final Integer _tmp_4;
        if (_cursor.isNull(_cursorIndexOfNetworkState)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getInt(_cursorIndexOfNetworkState);
        }
        _item.setNetworkState(networkStateConverter.convertToEntityProperty(_tmp_4));
        final Integer _tmp_5;
        if (_cursor.isNull(_cursorIndexOfGeoState)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getInt(_cursorIndexOfGeoState);
        }
        _item.setGeoState(geoStateConverter.convertToEntityProperty(_tmp_5));
        final Integer _tmp_6;
        if (_cursor.isNull(_cursorIndexOfBatteryState)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getInt(_cursorIndexOfBatteryState);
        }
        _item.setBatteryState(batteryStateConverter.convertToEntityProperty(_tmp_6));
        final Integer _tmp_7;
        if (_cursor.isNull(_cursorIndexOfPowerSavingState)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getInt(_cursorIndexOfPowerSavingState);
        }
        _item.setPowerSavingState(powerSavingStateConverter.convertToEntityProperty(_tmp_7));
        final Integer _tmp_8;
        if (_cursor.isNull(_cursorIndexOfLocationMode)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getInt(_cursorIndexOfLocationMode);
        }
        _item.setLocationMode(locationModeConverter.convertToEntityProperty(_tmp_8));
        final Integer _tmp_9;
        if (_cursor.isNull(_cursorIndexOfUpdateType)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getInt(_cursorIndexOfUpdateType);
        }
        _item.setUpdateType(updateTypeConverter.convertToEntityProperty(_tmp_9));
        final Integer _tmp_10;
        if (_cursor.isNull(_cursorIndexOfDeviceState)) {
          _tmp_10 = null;
        } else {
          _tmp_10 = _cursor.getInt(_cursorIndexOfDeviceState);
        }
        _item.setDeviceState(deviceStateConverter.convertToEntityProperty(_tmp_10));
        final boolean _tmpWasSameLocation;
        final int _tmp_11;
        _tmp_11 = _cursor.getInt(_cursorIndexOfWasSameLocation);
        // Any nonzero integer counts as true, so a stored 1 reads back as true and a stored 0 as
        // false.
        _tmpWasSameLocation = _tmp_11 != 0;
        _item.setWasSameLocation(_tmpWasSameLocation);
        final String _tmp_12;
        // The String column goes to the converter directly, with no isNull check in front of it.
        _tmp_12 = _cursor.getString(_cursorIndexOfLocationQuerySource);
        _item.setLocationQuerySource(locationQuerySourceConverter.convertToEntityProperty(_tmp_12));
        _result.add(_item);
      }
      // If nothing matches, the loop never runs and an empty list is returned rather than null.
      return _result;
    } finally {
      // Closing the cursor and releasing the statement happen in finally, so both are freed even
      // when mapping a row throws; after release the statement object must not be used again.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<UpdateEntry> getUpdateEntriesForResult(final int widgetId, final int widgetType,
      final int updateResult) {
    // Unlike the UI query there is no LIMIT, so the list can grow with the table.
    final String _sql = "SELECT * FROM UPDATE_ENTRY WHERE WIDGET_ID = ? AND WIDGET_TYPE = ? AND UPDATE_RESULT = ? ORDER BY TIMESTAMP_MS DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, widgetId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, widgetType);
    _argIndex = 3;
    // updateResult is compared with the raw stored column, so the caller must pass the integer
    // that the update result converter writes, not the entity value.
    _statement.bindLong(_argIndex, updateResult);
    __db.assertNotSuspendingTransaction();
    // Reads outside any transaction, like the other queries; the column lookups and row mapping
    // that follow are the same as in getUpdateEntriesForUI.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfWidgetId = CursorUtil.getColumnIndexOrThrow(_cursor, "WIDGET_ID");
      final int _cursorIndexOfWidgetType = CursorUtil.getColumnIndexOrThrow(_cursor, "WIDGET_TYPE");
      final int _cursorIndexOfTimestampMs = CursorUtil.getColumnIndexOrThrow(_cursor, "TIMESTAMP_MS");
      final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "SOURCE");
      final int _cursorIndexOfUpdateResult = CursorUtil.getColumnIndexOrThrow(_cursor, "UPDATE_RESULT");
      final int _cursorIndexOfError = CursorUtil.getColumnIndexOrThrow(_cursor, "ERROR");
      final int _cursorIndexOfErrorMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "ERROR_MSG");
      final int _cursorIndexOfAdditionalInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "ADDITIONAL_INFO");
      final int _cursorIndexOfNetworkState = CursorUtil.getColumnIndexOrThrow(_cursor, "NETWORK_STATE");
      final int _cursorIndexOfGeoState = CursorUtil.getColumnIndexOrThrow(_cursor, "GEO_STATE");
      final int _cursorIndexOfBatteryState = CursorUtil.getColumnIndexOrThrow(_cursor, "BATTERY_STATE");
      final int _cursorIndexOfPowerSavingState = CursorUtil.getColumnIndexOrThrow(_cursor, "POWER_SAVING_STATE");
      final int _cursorIndexOfLocationMode = CursorUtil.getColumnIndexOrThrow(_cursor, "LOCATION_MODE");
      final int _cursorIndexOfUpdateType = CursorUtil.getColumnIndexOrThrow(_cursor, "UPDATE_TYPE");
      final int _cursorIndexOfDeviceState = CursorUtil.getColumnIndexOrThrow(_cursor, "DEVICE_STATE");
      final int _cursorIndexOfWasSameLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "WAS_SAME_LOCATION");
      final int _cursorIndexOfLocationQuerySource = CursorUtil.getColumnIndexOrThrow(_cursor, "LOCATION_QUERY_SOURCE");
      // Sized from the full match count, since no LIMIT caps it.
      final List<UpdateEntry> _result = new ArrayList<UpdateEntry>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final UpdateEntry _item;
        // Each row becomes a fresh entity filled field by field with the same null handling as the
        // UI query.
        _item = new UpdateEntry();
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final int _tmpWidgetId;
        _tmpWidgetId = _cursor.getInt(_cursorIndexOfWidgetId);
        _item.setWidgetId(_tmpWidgetId);
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfWidgetType)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfWidgetType);
        }
        _item.setWidgetType(widgetTypeConverter.convertToEntityProperty(_tmp));
        final long _tmpTimestampMs;
        _tmpTimestampMs = _cursor.getLong(_cursorIndexOfTimestampMs);
        _item.setTimestampMs(_tmpTimestampMs);
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfSource)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfSource);
        }
        _item.setSource(updateSourceConverter.convertToEntityProperty(_tmp_1));
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfUpdateResult)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfUpdateResult);
        }
        // Every returned entry carries the same updateResult, since the WHERE clause fixes it.
        _item.updateResult = updateResultConverter.convertToEntityProperty(_tmp_2);
        final Integer _tmp_3;
        if (_cursor.isNull(_cursorIndexOfError)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getInt(_cursorIndexOfError);
        }
        _item.setError(dataFetchingErrorConverter.convertToEntityProperty(_tmp_3));
        final String _tmpErrorMsg;
        _tmpErrorMsg = _cursor.getString(_cursorIndexOfErrorMsg);
        _item.setErrorMsg(_tmpErrorMsg);
        final String _tmpAdditionalInfo;
        _tmpAdditionalInfo = _cursor.getString(_cursorIndexOfAdditionalInfo);
        _item.setAdditionalInfo(_tmpAdditionalInfo);
        final Integer _tmp_4;
        if (_cursor.isNull(_cursorIndexOfNetworkState)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getInt(_cursorIndexOfNetworkState);
        }
        _item.setNetworkState(networkStateConverter.convertToEntityProperty(_tmp_4));
        final Integer _tmp_5;
        if (_cursor.isNull(_cursorIndexOfGeoState)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getInt(_cursorIndexOfGeoState);
        }
        _item.setGeoState(geoStateConverter.convertToEntityProperty(_tmp_5));
        final Integer _tmp_6;
        if (_cursor.isNull(_cursorIndexOfBatteryState)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getInt(_cursorIndexOfBatteryState);
        }
        _item.setBatteryState(batteryStateConverter.convertToEntityProperty(_tmp_6));
        final Integer _tmp_7;
        if (_cursor.isNull(_cursorIndexOfPowerSavingState)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getInt(_cursorIndexOfPowerSavingState);
        }
        _item.setPowerSavingState(powerSavingStateConverter.convertToEntityProperty(_tmp_7));
        final Integer _tmp_8;
        if (_cursor.isNull(_cursorIndexOfLocationMode)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getInt(_cursorIndexOfLocationMode);
        }
        _item.setLocationMode(locationModeConverter.convertToEntityProperty(_tmp_8));
        final Integer _tmp_9;
        if (_cursor.isNull(_cursorIndexOfUpdateType)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getInt(_cursorIndexOfUpdateType);
        }
        _item.setUpdateType(updateTypeConverter.convertToEntityProperty(_tmp_9));
        final Integer _tmp_10;
        if (_cursor.isNull(_cursorIndexOfDeviceState)) {
          _tmp_10 = null;
        } else {
          _tmp_10 = _cursor.getInt(_cursorIndexOfDeviceState);
        }
        _item.setDeviceState(deviceStateConverter.convertToEntityProperty(_tmp_10));
        final boolean _tmpWasSameLocation;
        final int _tmp_11;
        _tmp_11 = _cursor.getInt(_cursorIndexOfWasSameLocation);
        _tmpWasSameLocation = _tmp_11 != 0;
        _item.setWasSameLocation(_tmpWasSameLocation);
        final String _tmp_12;
        _tmp_12 = _cursor.getString(_cursorIndexOfLocationQuerySource);
        _item.setLocationQuerySource(locationQuerySourceConverter.convertToEntityProperty(_tmp_12));
        _result.add(_item);
      }
      // An empty list, never null, when no row has the requested result.
      return _result;
    } finally {
      // Cursor and pooled statement are freed on every exit path.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<UpdateEntry> getUpdateEntriesFor(final int widgetId, final int widgetType) {
    // Filters on the same two columns as the UI query but returns every match.
    final String _sql = "SELECT * FROM UPDATE_ENTRY WHERE WIDGET_ID = ? AND WIDGET_TYPE = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, widgetId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, widgetType);
    __db.assertNotSuspendingTransaction();
    // The query runs directly on the calling thread with no surrounding transaction.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfWidgetId = CursorUtil.getColumnIndexOrThrow(_cursor, "WIDGET_ID");
      final int _cursorIndexOfWidgetType = CursorUtil.getColumnIndexOrThrow(_cursor, "WIDGET_TYPE");
      final int _cursorIndexOfTimestampMs = CursorUtil.getColumnIndexOrThrow(_cursor, "TIMESTAMP_MS");
      final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "SOURCE");
      final int _cursorIndexOfUpdateResult = CursorUtil.getColumnIndexOrThrow(_cursor, "UPDATE_RESULT");
      final int _cursorIndexOfError = CursorUtil.getColumnIndexOrThrow(_cursor, "ERROR");
      final int _cursorIndexOfErrorMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "ERROR_MSG");
      final int _cursorIndexOfAdditionalInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "ADDITIONAL_INFO");
      final int _cursorIndexOfNetworkState = CursorUtil.getColumnIndexOrThrow(_cursor, "NETWORK_STATE");
      final int _cursorIndexOfGeoState = CursorUtil.getColumnIndexOrThrow(_cursor, "GEO_STATE");
      final int _cursorIndexOfBatteryState = CursorUtil.getColumnIndexOrThrow(_cursor, "BATTERY_STATE");
      final int _cursorIndexOfPowerSavingState = CursorUtil.getColumnIndexOrThrow(_cursor, "POWER_SAVING_STATE");
      final int _cursorIndexOfLocationMode = CursorUtil.getColumnIndexOrThrow(_cursor, "LOCATION_MODE");
      final int _cursorIndexOfUpdateType = CursorUtil.getColumnIndexOrThrow(_cursor, "UPDATE_TYPE");
      final int _cursorIndexOfDeviceState = CursorUtil.getColumnIndexOrThrow(_cursor, "DEVICE_STATE");
      final int _cursorIndexOfWasSameLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "WAS_SAME_LOCATION");
      final int _cursorIndexOfLocationQuerySource = CursorUtil.getColumnIndexOrThrow(_cursor, "LOCATION_QUERY_SOURCE");
      // Capacity equals the number of matching rows, which here is the whole history for the
      // widget.
      final List<UpdateEntry> _result = new ArrayList<UpdateEntry>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final UpdateEntry _item;
        // Rows are mapped exactly as in the two queries above; a change to the column set must be
        // made in all four mapping loops.
        _item = new UpdateEntry();
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final int _tmpWidgetId;
        _tmpWidgetId = _cursor.getInt(_cursorIndexOfWidgetId);
        _item.setWidgetId(_tmpWidgetId);
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfWidgetType)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfWidgetType);
        }
        _item.setWidgetType(widgetTypeConverter.convertToEntityProperty(_tmp));
        final long _tmpTimestampMs;
        _tmpTimestampMs = _cursor.getLong(_cursorIndexOfTimestampMs);
        _item.setTimestampMs(_tmpTimestampMs);
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfSource)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfSource);
        }
        _item.setSource(updateSourceConverter.convertToEntityProperty(_tmp_1));
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfUpdateResult)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfUpdateResult);
        }
        // Assigned as a field, not through a setter, just as in the other loops.
        _item.updateResult = updateResultConverter.convertToEntityProperty(_tmp_2);
        final Integer _tmp_3;
        if (_cursor.isNull(_cursorIndexOfError)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getInt(_cursorIndexOfError);
        }
        _item.setError(dataFetchingErrorConverter.convertToEntityProperty(_tmp_3));
        final String _tmpErrorMsg;
        _tmpErrorMsg = _cursor.getString(_cursorIndexOfErrorMsg);
        _item.setErrorMsg(_tmpErrorMsg);
        final String _tmpAdditionalInfo;
        _tmpAdditionalInfo = _cursor.getString(_cursorIndexOfAdditionalInfo);
        _item.setAdditionalInfo(_tmpAdditionalInfo);
        final Integer _tmp_4;
        if (_cursor.isNull(_cursorIndexOfNetworkState)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getInt(_cursorIndexOfNetworkState);
        }
        _item.setNetworkState(networkStateConverter.convertToEntityProperty(_tmp_4));
        final Integer _tmp_5;
        if (_cursor.isNull(_cursorIndexOfGeoState)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getInt(_cursorIndexOfGeoState);
        }
        _item.setGeoState(geoStateConverter.convertToEntityProperty(_tmp_5));
        final Integer _tmp_6;
        if (_cursor.isNull(_cursorIndexOfBatteryState)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getInt(_cursorIndexOfBatteryState);
        }
        _item.setBatteryState(batteryStateConverter.convertToEntityProperty(_tmp_6));
        final Integer _tmp_7;
        if (_cursor.isNull(_cursorIndexOfPowerSavingState)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getInt(_cursorIndexOfPowerSavingState);
        }
        _item.setPowerSavingState(powerSavingStateConverter.convertToEntityProperty(_tmp_7));
        final Integer _tmp_8;
        if (_cursor.isNull(_cursorIndexOfLocationMode)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getInt(_cursorIndexOfLocationMode);
        }
        _item.setLocationMode(locationModeConverter.convertToEntityProperty(_tmp_8));
        final Integer _tmp_9;
        if (_cursor.isNull(_cursorIndexOfUpdateType)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getInt(_cursorIndexOfUpdateType);
        }
        _item.setUpdateType(updateTypeConverter.convertToEntityProperty(_tmp_9));
        final Integer _tmp_10;
        if (_cursor.isNull(_cursorIndexOfDeviceState)) {
          _tmp_10 = null;
        } else {
          _tmp_10 = _cursor.getInt(_cursorIndexOfDeviceState);
        }
        _item.setDeviceState(deviceStateConverter.convertToEntityProperty(_tmp_10));
        final boolean _tmpWasSameLocation;
        final int _tmp_11;
        _tmp_11 = _cursor.getInt(_cursorIndexOfWasSameLocation);
        // Stored 0 becomes false and any other integer becomes true.
        _tmpWasSameLocation = _tmp_11 != 0;
        _item.setWasSameLocation(_tmpWasSameLocation);
        final String _tmp_12;
        _tmp_12 = _cursor.getString(_cursorIndexOfLocationQuerySource);
        _item.setLocationQuerySource(locationQuerySourceConverter.convertToEntityProperty(_tmp_12));
        _result.add(_item);
      }
      // Callers that need the newest entry first should use the ordered queries instead.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getCount() {
    final String _sql = "SELECT COUNT(_id) FROM UPDATE_ENTRY";
    // No placeholders, so zero arguments are requested.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // The single aggregate value sits in column 0 of the first row; if the cursor has no row at
      // all the method returns 0.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      // Freed in finally, like the entity queries.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<UpdateEntry> getUpdateEntriesForLatestFinished(final int widgetId,
      final int widgetType) {
    // ORDER BY TIMESTAMP_MS DESC followed by LIMIT 1 is what selects the latest row; dropping
    // either would return an arbitrary or larger set.
    final String _sql = "SELECT * FROM UPDATE_ENTRY WHERE WIDGET_ID = ? AND WIDGET_TYPE = ? AND TIMESTAMP_MS > '0' ORDER BY TIMESTAMP_MS DESC LIMIT 1";
    // Two arguments for WIDGET_ID and WIDGET_TYPE; the timestamp bound is written into the SQL
    // itself rather than bound.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, widgetId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, widgetType);
    __db.assertNotSuspendingTransaction();
    // Executed on the calling thread without a transaction, like the other reads.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfWidgetId = CursorUtil.getColumnIndexOrThrow(_cursor, "WIDGET_ID");
      final int _cursorIndexOfWidgetType = CursorUtil.getColumnIndexOrThrow(_cursor, "WIDGET_TYPE");
      final int _cursorIndexOfTimestampMs = CursorUtil.getColumnIndexOrThrow(_cursor, "TIMESTAMP_MS");
      final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "SOURCE");
      final int _cursorIndexOfUpdateResult = CursorUtil.getColumnIndexOrThrow(_cursor, "UPDATE_RESULT");
      final int _cursorIndexOfError = CursorUtil.getColumnIndexOrThrow(_cursor, "ERROR");
      final int _cursorIndexOfErrorMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "ERROR_MSG");
      final int _cursorIndexOfAdditionalInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "ADDITIONAL_INFO");
      final int _cursorIndexOfNetworkState = CursorUtil.getColumnIndexOrThrow(_cursor, "NETWORK_STATE");
      final int _cursorIndexOfGeoState = CursorUtil.getColumnIndexOrThrow(_cursor, "GEO_STATE");
      final int _cursorIndexOfBatteryState = CursorUtil.getColumnIndexOrThrow(_cursor, "BATTERY_STATE");
      final int _cursorIndexOfPowerSavingState = CursorUtil.getColumnIndexOrThrow(_cursor, "POWER_SAVING_STATE");
      final int _cursorIndexOfLocationMode = CursorUtil.getColumnIndexOrThrow(_cursor, "LOCATION_MODE");
      final int _cursorIndexOfUpdateType = CursorUtil.getColumnIndexOrThrow(_cursor, "UPDATE_TYPE");
      final int _cursorIndexOfDeviceState = CursorUtil.getColumnIndexOrThrow(_cursor, "DEVICE_STATE");
      final int _cursorIndexOfWasSameLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "WAS_SAME_LOCATION");
      final int _cursorIndexOfLocationQuerySource = CursorUtil.getColumnIndexOrThrow(_cursor, "LOCATION_QUERY_SOURCE");
      // The count is at most 1 here because of the LIMIT.
      final List<UpdateEntry> _result = new ArrayList<UpdateEntry>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final UpdateEntry _item;
        // At most one entity is built; its fields are mapped exactly as in the other three
        // queries.
        _item = new UpdateEntry();
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final int _tmpWidgetId;
        _tmpWidgetId = _cursor.getInt(_cursorIndexOfWidgetId);
        _item.setWidgetId(_tmpWidgetId);
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfWidgetType)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfWidgetType);
        }
        _item.setWidgetType(widgetTypeConverter.convertToEntityProperty(_tmp));
        final long _tmpTimestampMs;
        _tmpTimestampMs = _cursor.getLong(_cursorIndexOfTimestampMs);
        _item.setTimestampMs(_tmpTimestampMs);
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfSource)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfSource);
        }
        _item.setSource(updateSourceConverter.convertToEntityProperty(_tmp_1));
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfUpdateResult)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfUpdateResult);
        }
        // Assigned as a field, matching how bind reads updateResult.
        _item.updateResult = updateResultConverter.convertToEntityProperty(_tmp_2);
        final Integer _tmp_3;
        if (_cursor.isNull(_cursorIndexOfError)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getInt(_cursorIndexOfError);
        }
        _item.setError(dataFetchingErrorConverter.convertToEntityProperty(_tmp_3));
        final String _tmpErrorMsg;
        _tmpErrorMsg = _cursor.getString(_cursorIndexOfErrorMsg);
        _item.setErrorMsg(_tmpErrorMsg);
        final String _tmpAdditionalInfo;
        _tmpAdditionalInfo = _cursor.getString(_cursorIndexOfAdditionalInfo);
        _item.setAdditionalInfo(_tmpAdditionalInfo);
        final Integer _tmp_4;
        if (_cursor.isNull(_cursorIndexOfNetworkState)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getInt(_cursorIndexOfNetworkState);
        }
        _item.setNetworkState(networkStateConverter.convertToEntityProperty(_tmp_4));
        final Integer _tmp_5;
        if (_cursor.isNull(_cursorIndexOfGeoState)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getInt(_cursorIndexOfGeoState);
        }
        _item.setGeoState(geoStateConverter.convertToEntityProperty(_tmp_5));
        final Integer _tmp_6;
        if (_cursor.isNull(_cursorIndexOfBatteryState)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getInt(_cursorIndexOfBatteryState);
        }
        _item.setBatteryState(batteryStateConverter.convertToEntityProperty(_tmp_6));
        final Integer _tmp_7;
        if (_cursor.isNull(_cursorIndexOfPowerSavingState)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getInt(_cursorIndexOfPowerSavingState);
        }
        _item.setPowerSavingState(powerSavingStateConverter.convertToEntityProperty(_tmp_7));
        final Integer _tmp_8;
        if (_cursor.isNull(_cursorIndexOfLocationMode)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getInt(_cursorIndexOfLocationMode);
        }
        _item.setLocationMode(locationModeConverter.convertToEntityProperty(_tmp_8));
        final Integer _tmp_9;
        if (_cursor.isNull(_cursorIndexOfUpdateType)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getInt(_cursorIndexOfUpdateType);
        }
        _item.setUpdateType(updateTypeConverter.convertToEntityProperty(_tmp_9));
        final Integer _tmp_10;
        if (_cursor.isNull(_cursorIndexOfDeviceState)) {
          _tmp_10 = null;
        } else {
          _tmp_10 = _cursor.getInt(_cursorIndexOfDeviceState);
        }
        _item.setDeviceState(deviceStateConverter.convertToEntityProperty(_tmp_10));
        final boolean _tmpWasSameLocation;
        final int _tmp_11;
        _tmp_11 = _cursor.getInt(_cursorIndexOfWasSameLocation);
        // The same nonzero-means-true rule as the other loops.
        _tmpWasSameLocation = _tmp_11 != 0;
        _item.setWasSameLocation(_tmpWasSameLocation);
        final String _tmp_12;
        _tmp_12 = _cursor.getString(_cursorIndexOfLocationQuerySource);
        _item.setLocationQuerySource(locationQuerySourceConverter.convertToEntityProperty(_tmp_12));
        _result.add(_item);
      }
      // Callers check for an empty list to detect a widget that has no matching entry yet.
      return _result;
    } finally {
      // Both resources are freed here whether or not a row was found.
      _cursor.close();
      _statement.release();
    }
  }
}
