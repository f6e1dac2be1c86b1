/*
 * Stores and reads widget update records in the UPDATE_ENTRY table through Room. Each UpdateEntry
 * property that holds an enum-like value is turned into an integer or text column by its own
 * converter, and turned back the same way on reads. Writes (insert, delete, cleanup) each run
 * inside an explicit transaction opened on the shared RoomDatabase. Reads bind their arguments
 * into a pooled RoomSQLiteQuery, walk the cursor and rebuild UpdateEntry objects field by field.
 * The insert binder, the row readers and the enum-argument lookup all use the same converter
 * instances, so changing a converter's mapping changes both what is written and how stored rows
 * are read back.
 */
package com.sysato.data.database.appdatabase.updateentry;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.sysato.data.database.appdatabase.common.WidgetType;
import com.sysato.data.database.appdatabase.common.WidgetTypeConverter;
import com.sysato.data.database.appdatabase.updateentry.model.BatteryStateConverter;
import com.sysato.data.database.appdatabase.updateentry.model.DataFetchingErrorConverter;
import com.sysato.data.database.appdatabase.updateentry.model.DeviceStateConverter;
import com.sysato.data.database.appdatabase.updateentry.model.GeoStateConverter;
import com.sysato.data.database.appdatabase.updateentry.model.LocationModeConverter;
import com.sysato.data.database.appdatabase.updateentry.model.LocationQuerySourceConverter;
import com.sysato.data.database.appdatabase.updateentry.model.NetworkStateConverter;
import com.sysato.data.database.appdatabase.updateentry.model.PowerSavingStateConverter;
import com.sysato.data.database.appdatabase.updateentry.model.UpdateEntry;
import com.sysato.data.database.appdatabase.updateentry.model.UpdateResult;
import com.sysato.data.database.appdatabase.updateentry.model.UpdateResultConverter;
import com.sysato.data.database.appdatabase.updateentry.model.UpdateSourceConverter;
import com.sysato.data.database.appdatabase.updateentry.model.UpdateType;
import com.sysato.data.database.appdatabase.updateentry.model.UpdateTypeConverter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Implements UpdateEntryDao on top of the single RoomDatabase passed to the constructor. Every
 * adapter, shared statement and query below targets the UPDATE_ENTRY table and uses the converter
 * fields declared here, so one instance keeps one consistent mapping between entity values and
 * column values.
 */
@SuppressWarnings("unchecked")
public final class UpdateEntryDao_Impl implements UpdateEntryDao {
  /**
   * Database that every adapter, statement and query in this class runs against; it also supplies
   * the beginTransaction, setTransactionSuccessful and endTransaction calls the write methods wrap
   * around their statements.
   */
  private final RoomDatabase __db;

  /**
   * Binds all eighteen columns of an UpdateEntry into an INSERT OR REPLACE statement and runs it;
   * only insert uses it.
   */
  private final EntityInsertionAdapter<UpdateEntry> __insertionAdapterOfUpdateEntry;

  /**
   * Maps WidgetType to and from the Integer stored in WIDGET_TYPE. It is used by the insert
   * binder, by every row reader and by the enum overload of getUpdateEntryForLatestResult. The
   * int-argument queries skip it, so their callers must pass the stored integer themselves.
   */
  private final WidgetTypeConverter __widgetTypeConverter = new WidgetTypeConverter();

  /**
   * Maps the entry's source to the integer SOURCE column on insert and back to the source type on
   * every read.
   */
  private final UpdateSourceConverter __updateSourceConverter = new UpdateSourceConverter();

  /**
   * Maps UpdateResult to the integer UPDATE_RESULT column. The int-argument
   * getUpdateEntryForLatestResult bypasses it, so a caller of that overload must pass the same
   * integer this converter would produce.
   */
  private final UpdateResultConverter __updateResultConverter = new UpdateResultConverter();

  /**
   * Maps the entry's error value to the integer ERROR column. ERROR_MSG, by contrast, is stored as
   * plain text with no converter.
   */
  private final DataFetchingErrorConverter __dataFetchingErrorConverter = new DataFetchingErrorConverter();

  /**
   * Converts the network state to and from the integer NETWORK_STATE column.
   */
  private final NetworkStateConverter __networkStateConverter = new NetworkStateConverter();

  /**
   * Converts the geo state to and from the integer GEO_STATE column.
   */
  private final GeoStateConverter __geoStateConverter = new GeoStateConverter();

  /**
   * Converts the battery state to and from the integer BATTERY_STATE column.
   */
  private final BatteryStateConverter __batteryStateConverter = new BatteryStateConverter();

  /**
   * Converts the power saving state to and from the integer POWER_SAVING_STATE column.
   */
  private final PowerSavingStateConverter __powerSavingStateConverter = new PowerSavingStateConverter();

  /**
   * Converts the location mode to and from the integer LOCATION_MODE column.
   */
  private final LocationModeConverter __locationModeConverter = new LocationModeConverter();

  /**
   * Converts UpdateType to and from UPDATE_TYPE; it is also applied to the fourth argument of the
   * enum lookup overload.
   */
  private final UpdateTypeConverter __updateTypeConverter = new UpdateTypeConverter();

  /**
   * Converts the device state to and from the integer DEVICE_STATE column.
   */
  private final DeviceStateConverter __deviceStateConverter = new DeviceStateConverter();

  /**
   * Unlike the other converters, this one produces a String. LOCATION_QUERY_SOURCE is therefore
   * bound with bindString and read with getString.
   */
  private final LocationQuerySourceConverter __locationQuerySourceConverter = new LocationQuerySourceConverter();

  /**
   * Deletes rows by _id only; every other field of the entries passed to delete is ignored.
   */
  private final EntityDeletionOrUpdateAdapter<UpdateEntry> __deletionAdapterOfUpdateEntry;

  /**
   * Holds the cleanup DELETE so that repeated cleanupOldEntries calls can reuse one compiled
   * statement through acquire and release.
   */
  private final SharedSQLiteStatement __preparedStmtOfCleanupOldEntries;

  /**
   * Runs no SQL itself. It only builds the two entity adapters and the shared cleanup statement,
   * each of which prepares its query text when first acquired.
   */
  public UpdateEntryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUpdateEntry = new EntityInsertionAdapter<UpdateEntry>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means that when an entry's _id matches an existing row, SQLite removes that
        // row and inserts the new one instead of failing. Saving an entry that was read back from
        // the table therefore acts as an update.
        return "INSERT OR REPLACE INTO `UPDATE_ENTRY` (`_id`,`WIDGET_ID`,`WIDGET_TYPE`,`TIMESTAMP_MS`,`SOURCE`,`UPDATE_RESULT`,`ERROR`,`ERROR_MSG`,`ADDITIONAL_INFO`,`NETWORK_STATE`,`GEO_STATE`,`BATTERY_STATE`,`POWER_SAVING_STATE`,`LOCATION_MODE`,`UPDATE_TYPE`,`DEVICE_STATE`,`WAS_SAME_LOCATION`,`LOCATION_QUERY_SOURCE`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UpdateEntry value) {
        // A null id is bound as SQL NULL, which leaves the stored key to the table's own key rule.
        // A set id targets the row with that key and, through OR REPLACE, overwrites it.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        // WIDGET_ID and TIMESTAMP_MS come from primitive getters, so they are bound directly with
        // no null branch.
        stmt.bindLong(2, value.getWidgetId());
        final Integer _tmp;
        // Converter results are boxed Integers. Whenever a converter returns null, the column is
        // written as SQL NULL rather than a number, and the row readers later pass that null back
        // to the same converter.
        _tmp = __widgetTypeConverter.convertToDatabaseValue(value.getWidgetType());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp);
        }
        stmt.bindLong(4, value.getTimestampMs());
        final Integer _tmp_1;
        _tmp_1 = __updateSourceConverter.convertToDatabaseValue(value.getSource());
        if (_tmp_1 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp_1);
        }
        final Integer _tmp_2;
        // updateResult is read as a field rather than through a getter. Because UpdateEntry sits
        // in the model subpackage, that field has to stay public for this access to compile.
        _tmp_2 = __updateResultConverter.convertToDatabaseValue(value.updateResult);
        if (_tmp_2 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp_2);
        }
        final Integer _tmp_3;
        _tmp_3 = __dataFetchingErrorConverter.convertToDatabaseValue(value.getError());
        if (_tmp_3 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp_3);
        }
        // ERROR_MSG and ADDITIONAL_INFO are free text bound with bindString; a null string stays
        // NULL in the row.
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
        _tmp_4 = __networkStateConverter.convertToDatabaseValue(value.getNetworkState());
        if (_tmp_4 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, _tmp_4);
        }
        final Integer _tmp_5;
        _tmp_5 = __geoStateConverter.convertToDatabaseValue(value.getGeoState());
        if (_tmp_5 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, _tmp_5);
        }
        final Integer _tmp_6;
        _tmp_6 = __batteryStateConverter.convertToDatabaseValue(value.getBatteryState());
        if (_tmp_6 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, _tmp_6);
        }
        final Integer _tmp_7;
        _tmp_7 = __powerSavingStateConverter.convertToDatabaseValue(value.getPowerSavingState());
        if (_tmp_7 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, _tmp_7);
        }
        final Integer _tmp_8;
        _tmp_8 = __locationModeConverter.convertToDatabaseValue(value.getLocationMode());
        if (_tmp_8 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, _tmp_8);
        }
        final Integer _tmp_9;
        _tmp_9 = __updateTypeConverter.convertToDatabaseValue(value.getUpdateType());
        if (_tmp_9 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, _tmp_9);
        }
        final Integer _tmp_10;
        _tmp_10 = __deviceStateConverter.convertToDatabaseValue(value.getDeviceState());
        if (_tmp_10 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, _tmp_10);
        }
        final int _tmp_11;
        // The boolean is stored as 1 for true and 0 for false, because SQLite has no separate
        // boolean type. The readers treat any nonzero value as true.
        _tmp_11 = value.getWasSameLocation() ? 1 : 0;
        stmt.bindLong(17, _tmp_11);
        final String _tmp_12;
        // Position eighteen takes text, not a number, because this converter returns a String; a
        // null result is stored as NULL like the other columns.
        _tmp_12 = __locationQuerySourceConverter.convertToDatabaseValue(value.getLocationQuerySource());
        if (_tmp_12 == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, _tmp_12);
        }
      }
    };
    // Binds only the entry's _id into a single-row DELETE; delete runs it once per entry passed.
    this.__deletionAdapterOfUpdateEntry = new EntityDeletionOrUpdateAdapter<UpdateEntry>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `UPDATE_ENTRY` WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UpdateEntry value) {
        // An entry with a null id binds NULL. Since _id = NULL is never true in SQL, deleting such
        // an entry removes nothing and raises no error.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
      }
    };
    // Backs cleanupOldEntries. Both of its placeholders receive the same widget id, and neither
    // part of the query filters on WIDGET_TYPE, so rows of every widget type under that id are
    // ranked and trimmed together.
    this.__preparedStmtOfCleanupOldEntries = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The subquery orders this widget's rows by TIMESTAMP_MS, newest first, skips 49 and
        // returns the _id of the 50th newest row; rows of the widget with a smaller _id are
        // deleted. For example, ids 1 to 60 whose timestamps rise with the id give a cutoff of id
        // 11, so ids 1 to 10 go and 50 rows remain. With 49 rows or fewer the subquery yields
        // NULL, the comparison is never true, and nothing is deleted.
        final String _query = "DELETE FROM UPDATE_ENTRY WHERE WIDGET_ID = ? AND _id < (SELECT _id FROM UPDATE_ENTRY WHERE WIDGET_ID = ? ORDER BY TIMESTAMP_MS DESC LIMIT 1 OFFSET 49)";
        return _query;
      }
    };
  }

  /**
   * Writes one entry inside its own transaction. If the adapter throws before
   * setTransactionSuccessful, the endTransaction in the finally block rolls the write back and the
   * exception reaches the caller.
   */
  @Override
  public void insert(final UpdateEntry updateEntry) {
    // Room's guard against running this blocking call while a suspending transaction is active; in
    // that case it throws instead of touching the database.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter acquires its shared statement, binds the entry through bind, executes it and
      // releases the statement, all within this transaction.
      __insertionAdapterOfUpdateEntry.insert(updateEntry);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Removes each given entry by _id in one transaction, so either every deletion commits or, if
   * one throws, none of them do. An empty array opens and commits a transaction that changes
   * nothing.
   */
  @Override
  public void delete(final UpdateEntry... updateEntries) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple binds and runs the DELETE once per entry and returns the total number of
      // rows affected; this method does not pass that count on.
      __deletionAdapterOfUpdateEntry.handleMultiple(updateEntries);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Trims one widget's stored history to the 50 rows chosen by the cutoff in the shared statement.
   * The arguments are bound before the transaction starts, and the delete runs once.
   */
  @Override
  public void cleanupOldEntries(final int widgetId) {
    __db.assertNotSuspendingTransaction();
    // acquire hands out the one cached statement when it is free and a fresh one otherwise.
    // Releasing it in the finally block is what lets later calls reuse the cached statement.
    final SupportSQLiteStatement _stmt = __preparedStmtOfCleanupOldEntries.acquire();
    int _argIndex = 1;
    // Position one is the outer WIDGET_ID filter and position two is the subquery's. Passing
    // different values would trim one widget using another widget's cutoff row.
    _stmt.bindLong(_argIndex, widgetId);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, widgetId);
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of removed rows, which this method does not report.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The release comes after endTransaction inside the finally block, so the statement is
      // returned to the shared slot even when the delete throws.
      __preparedStmtOfCleanupOldEntries.release(_stmt);
    }
  }

  /**
   * Returns at most 100 entries for one widget id and widget type, newest timestamp first, or an
   * empty list when nothing matches. widgetType is bound as a raw int, so it must already be the
   * integer that WidgetTypeConverter stores.
   */
  @Override
  public List<UpdateEntry> getUpdateEntriesForUI(final int widgetId, final int widgetType) {
    final String _sql = "SELECT * FROM UPDATE_ENTRY WHERE WIDGET_ID = ? AND WIDGET_TYPE = ? ORDER BY TIMESTAMP_MS DESC LIMIT 100";
    // Takes a pooled query object sized for two arguments. It goes back to the pool in the finally
    // block and must not be used after release.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, widgetId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, widgetType);
    // The guard against suspending transactions runs here just before the cursor is opened, after
    // the arguments are bound.
    __db.assertNotSuspendingTransaction();
    // false asks for the cursor as it is rather than a copied one, and null passes no cancellation
    // signal, so the query runs until it completes.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop. A missing column throws
      // IllegalArgumentException instead of silently reading the wrong data.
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
      // Sized from the cursor's row count, at most 100 here because of the LIMIT, so the list does
      // not grow while rows are added.
      final List<UpdateEntry> _result = new ArrayList<UpdateEntry>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext both advances it and ends the loop
      // on an empty result, leaving the empty list.
      while(_cursor.moveToNext()) {
        final UpdateEntry _item;
        _item = new UpdateEntry();
        final Long _tmpId;
        // _id is nullable on the entity, so a NULL column leaves the id null instead of reading it
        // as 0.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final int _tmpWidgetId;
        // WIDGET_ID and TIMESTAMP_MS go into primitive fields, so they are read with getInt and
        // getLong and no null check.
        _tmpWidgetId = _cursor.getInt(_cursorIndexOfWidgetId);
        _item.setWidgetId(_tmpWidgetId);
        final Integer _tmpWidgetType;
        // Each converted column is first read as a nullable Integer so that the converter receives
        // null for SQL NULL; the converter then chooses the entity value.
        if (_cursor.isNull(_cursorIndexOfWidgetType)) {
          _tmpWidgetType = null;
        } else {
          _tmpWidgetType = _cursor.getInt(_cursorIndexOfWidgetType);
        }
        final com.sysato.data.database.appdatabase.common.WidgetType _tmp;
        _tmp = __widgetTypeConverter.convertToEntityProperty(_tmpWidgetType);
        _item.setWidgetType(_tmp);
        final long _tmpTimestampMs;
        _tmpTimestampMs = _cursor.getLong(_cursorIndexOfTimestampMs);
        _item.setTimestampMs(_tmpTimestampMs);
        final Integer _tmpSource;
        if (_cursor.isNull(_cursorIndexOfSource)) {
          _tmpSource = null;
        } else {
          _tmpSource = _cursor.getInt(_cursorIndexOfSource);
        }
        final com.sysato.data.database.appdatabase.updateentry.model.UpdateSource _tmp_1;
        _tmp_1 = __updateSourceConverter.convertToEntityProperty(_tmpSource);
        _item.setSource(_tmp_1);
        final Integer _tmpUpdateResult;
        if (_cursor.isNull(_cursorIndexOfUpdateResult)) {
          _tmpUpdateResult = null;
        } else {
          _tmpUpdateResult = _cursor.getInt(_cursorIndexOfUpdateResult);
        }
        final UpdateResult _tmp_2;
        _tmp_2 = __updateResultConverter.convertToEntityProperty(_tmpUpdateResult);
        // Set directly on the public field, matching how the insert binder reads it.
        _item.updateResult = _tmp_2;
        final Integer _tmpError;
        if (_cursor.isNull(_cursorIndexOfError)) {
          _tmpError = null;
        } else {
          _tmpError = _cursor.getInt(_cursorIndexOfError);
        }
        // The error converter's result is passed straight into the setter without a local; the
        // null handling is the same as for the other converted columns.
        _item.setError(__dataFetchingErrorConverter.convertToEntityProperty(_tmpError));
        final String _tmpErrorMsg;
        if (_cursor.isNull(_cursorIndexOfErrorMsg)) {
          _tmpErrorMsg = null;
        } else {
          // ERROR_MSG and ADDITIONAL_INFO are read back as plain strings with no converter,
          // keeping NULL as null.
          _tmpErrorMsg = _cursor.getString(_cursorIndexOfErrorMsg);
        }
        _item.setErrorMsg(_tmpErrorMsg);
        final String _tmpAdditionalInfo;
        if (_cursor.isNull(_cursorIndexOfAdditionalInfo)) {
          _tmpAdditionalInfo = null;
        } else {
          _tmpAdditionalInfo = _cursor.getString(_cursorIndexOfAdditionalInfo);
        }
        _item.setAdditionalInfo(_tmpAdditionalInfo);
        final Integer _tmpNetworkState;
        if (_cursor.isNull(_cursorIndexOfNetworkState)) {
          _tmpNetworkState = null;
        } else {
          _tmpNetworkState = _cursor.getInt(_cursorIndexOfNetworkState);
        }
        final com.sysato.data.database.appdatabase.updateentry.model.NetworkState _tmp_4;
        _tmp_4 = __networkStateConverter.convertToEntityProperty(_tmpNetworkState);
        _item.setNetworkState(_tmp_4);
        final Integer _tmpGeoState;
        if (_cursor.isNull(_cursorIndexOfGeoState)) {
          _tmpGeoState = null;
        } else {
          _tmpGeoState = _cursor.getInt(_cursorIndexOfGeoState);
        }
        final com.sysato.data.database.appdatabase.updateentry.model.GeoState _tmp_5;
        _tmp_5 = __geoStateConverter.convertToEntityProperty(_tmpGeoState);
        _item.setGeoState(_tmp_5);
        final Integer _tmpBatteryState;
        if (_cursor.isNull(_cursorIndexOfBatteryState)) {
          _tmpBatteryState = null;
        } else {
          _tmpBatteryState = _cursor.getInt(_cursorIndexOfBatteryState);
        }
        final com.sysato.data.database.appdatabase.updateentry.model.BatteryState _tmp_6;
        _tmp_6 = __batteryStateConverter.convertToEntityProperty(_tmpBatteryState);
        _item.setBatteryState(_tmp_6);
        final Integer _tmpPowerSavingState;
        if (_cursor.isNull(_cursorIndexOfPowerSavingState)) {
          _tmpPowerSavingState = null;
        } else {
          _tmpPowerSavingState = _cursor.getInt(_cursorIndexOfPowerSavingState);
        }
        final com.sysato.data.database.appdatabase.updateentry.model.PowerSavingState _tmp_7;
        _tmp_7 = __powerSavingStateConverter.convertToEntityProperty(_tmpPowerSavingState);
        _item.setPowerSavingState(_tmp_7);
        final Integer _tmpLocationMode;
        if (_cursor.isNull(_cursorIndexOfLocationMode)) {
          _tmpLocationMode = null;
        } else {
          _tmpLocationMode = _cursor.getInt(_cursorIndexOfLocationMode);
        }
        final com.sysato.data.database.appdatabase.updateentry.model.LocationMode _tmp_8;
        _tmp_8 = __locationModeConverter.convertToEntityProperty(_tmpLocationMode);
        _item.setLocationMode(_tmp_8);
        final Integer _tmpUpdateType;
        if (_cursor.isNull(_cursorIndexOfUpdateType)) {
          _tmpUpdateType = null;
        } else {
          _tmpUpdateType = _cursor.getInt(_cursorIndexOfUpdateType);
        }
        final UpdateType _tmp_9;
        _tmp_9 = __updateTypeConverter.convertToEntityProperty(_tmpUpdateType);
        _item.setUpdateType(_tmp_9);
        final Integer _tmpDeviceState;
        if (_cursor.isNull(_cursorIndexOfDeviceState)) {
          _tmpDeviceState = null;
        } else {
          _tmpDeviceState = _cursor.getInt(_cursorIndexOfDeviceState);
        }
        final com.sysato.data.database.appdatabase.updateentry.model.DeviceState _tmp_10;
        _tmp_10 = __deviceStateConverter.convertToEntityProperty(_tmpDeviceState);
        _item.setDeviceState(_tmp_10);
        final boolean _tmpWasSameLocation;
        final int _tmp_11;
        _tmp_11 = _cursor.getInt(_cursorIndexOfWasSameLocation);
        // Any nonzero stored value reads as true; the insert binder only ever writes 1 or 0.
        _tmpWasSameLocation = _tmp_11 != 0;
        _item.setWasSameLocation(_tmpWasSameLocation);
        final String _tmpLocationQuerySource;
        if (_cursor.isNull(_cursorIndexOfLocationQuerySource)) {
          _tmpLocationQuerySource = null;
        } else {
          // Read with getString to match the bindString used on insert, then handed to the
          // converter.
          _tmpLocationQuerySource = _cursor.getString(_cursorIndexOfLocationQuerySource);
        }
        final com.sysato.data.database.appdatabase.updateentry.model.LocationQuerySource _tmp_12;
        _tmp_12 = __locationQuerySourceConverter.convertToEntityProperty(_tmpLocationQuerySource);
        _item.setLocationQuerySource(_tmp_12);
        // Each row becomes a new UpdateEntry, so no two items in the list share state.
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query released even if a converter throws mid-row; in that
      // case the partly built list is dropped and the exception propagates.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Finds the newest entry whose widget id, widget type and update result all equal the given
   * integers, or returns null when none does. No converter is applied to the arguments, so callers
   * must pass the stored integer forms of the type and the result.
   */
  @Override
  public UpdateEntry getUpdateEntryForLatestResult(final int widgetId, final int widgetType,
      final int updateResult) {
    final String _sql = "SELECT * FROM UPDATE_ENTRY WHERE WIDGET_ID = ? AND WIDGET_TYPE = ? AND UPDATE_RESULT = ? ORDER BY TIMESTAMP_MS DESC LIMIT 1";
    // Three argument slots, bound in order: widget id, widget type, update result.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, widgetId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, widgetType);
    _argIndex = 3;
    _statement.bindLong(_argIndex, updateResult);
    // The blocking-call guard runs once all three values are bound.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Same by-name column lookup as the list queries; a row is mapped only if moveToFirst
      // succeeds.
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
      final UpdateEntry _result;
      // LIMIT 1 leaves at most one row, and the ORDER BY makes it the one with the largest
      // TIMESTAMP_MS. moveToFirst returns false on an empty cursor.
      if(_cursor.moveToFirst()) {
        _result = new UpdateEntry();
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _result.setId(_tmpId);
        final int _tmpWidgetId;
        _tmpWidgetId = _cursor.getInt(_cursorIndexOfWidgetId);
        _result.setWidgetId(_tmpWidgetId);
        final Integer _tmpWidgetType;
        if (_cursor.isNull(_cursorIndexOfWidgetType)) {
          _tmpWidgetType = null;
        } else {
          _tmpWidgetType = _cursor.getInt(_cursorIndexOfWidgetType);
        }
        final com.sysato.data.database.appdatabase.common.WidgetType _tmp;
        _tmp = __widgetTypeConverter.convertToEntityProperty(_tmpWidgetType);
        _result.setWidgetType(_tmp);
        final long _tmpTimestampMs;
        _tmpTimestampMs = _cursor.getLong(_cursorIndexOfTimestampMs);
        _result.setTimestampMs(_tmpTimestampMs);
        final Integer _tmpSource;
        if (_cursor.isNull(_cursorIndexOfSource)) {
          _tmpSource = null;
        } else {
          _tmpSource = _cursor.getInt(_cursorIndexOfSource);
        }
        final com.sysato.data.database.appdatabase.updateentry.model.UpdateSource _tmp_1;
        _tmp_1 = __updateSourceConverter.convertToEntityProperty(_tmpSource);
        _result.setSource(_tmp_1);
        final Integer _tmpUpdateResult;
        if (_cursor.isNull(_cursorIndexOfUpdateResult)) {
          _tmpUpdateResult = null;
        } else {
          _tmpUpdateResult = _cursor.getInt(_cursorIndexOfUpdateResult);
        }
        final UpdateResult _tmp_2;
        _tmp_2 = __updateResultConverter.convertToEntityProperty(_tmpUpdateResult);
        // Written to the public field, like the other row readers do.
        _result.updateResult = _tmp_2;
        final Integer _tmpError;
        if (_cursor.isNull(_cursorIndexOfError)) {
          _tmpError = null;
        } else {
          _tmpError = _cursor.getInt(_cursorIndexOfError);
        }
        _result.setError(__dataFetchingErrorConverter.convertToEntityProperty(_tmpError));
        final String _tmpErrorMsg;
        if (_cursor.isNull(_cursorIndexOfErrorMsg)) {
          _tmpErrorMsg = null;
        } else {
          _tmpErrorMsg = _cursor.getString(_cursorIndexOfErrorMsg);
        }
        _result.setErrorMsg(_tmpErrorMsg);
        final String _tmpAdditionalInfo;
        if (_cursor.isNull(_cursorIndexOfAdditionalInfo)) {
          _tmpAdditionalInfo = null;
        } else {
          _tmpAdditionalInfo = _cursor.getString(_cursorIndexOfAdditionalInfo);
        }
        _result.setAdditionalInfo(_tmpAdditionalInfo);
        final Integer _tmpNetworkState;
        if (_cursor.isNull(_cursorIndexOfNetworkState)) {
          _tmpNetworkState = null;
        } else {
          _tmpNetworkState = _cursor.getInt(_cursorIndexOfNetworkState);
        }
        final com.sysato.data.database.appdatabase.updateentry.model.NetworkState _tmp_4;
        _tmp_4 = __networkStateConverter.convertToEntityProperty(_tmpNetworkState);
        _result.setNetworkState(_tmp_4);
        final Integer _tmpGeoState;
        if (_cursor.isNull(_cursorIndexOfGeoState)) {
          _tmpGeoState = null;
        } else {
          _tmpGeoState = _cursor.getInt(_cursorIndexOfGeoState);
        }
        final com.sysato.data.database.appdatabase.updateentry.model.GeoState _tmp_5;
        _tmp_5 = __geoStateConverter.convertToEntityProperty(_tmpGeoState);
        _result.setGeoState(_tmp_5);
        final Integer _tmpBatteryState;
        if (_cursor.isNull(_cursorIndexOfBatteryState)) {
          _tmpBatteryState = null;
        } else {
          _tmpBatteryState = _cursor.getInt(_cursorIndexOfBatteryState);
        }
        final com.sysato.data.database.appdatabase.updateentry.model.BatteryState _tmp_6;
        _tmp_6 = __batteryStateConverter.convertToEntityProperty(_tmpBatteryState);
        _result.setBatteryState(_tmp_6);
        final Integer _tmpPowerSavingState;
        if (_cursor.isNull(_cursorIndexOfPowerSavingState)) {
          _tmpPowerSavingState = null;
        } else {
          _tmpPowerSavingState = _cursor.getInt(_cursorIndexOfPowerSavingState);
        }
        final com.sysato.data.database.appdatabase.updateentry.model.PowerSavingState _tmp_7;
        _tmp_7 = __powerSavingStateConverter.convertToEntityProperty(_tmpPowerSavingState);
        _result.setPowerSavingState(_tmp_7);
        final Integer _tmpLocationMode;
        if (_cursor.isNull(_cursorIndexOfLocationMode)) {
          _tmpLocationMode = null;
        } else {
          _tmpLocationMode = _cursor.getInt(_cursorIndexOfLocationMode);
        }
        final com.sysato.data.database.appdatabase.updateentry.model.LocationMode _tmp_8;
        _tmp_8 = __locationModeConverter.convertToEntityProperty(_tmpLocationMode);
        _result.setLocationMode(_tmp_8);
        final Integer _tmpUpdateType;
        if (_cursor.isNull(_cursorIndexOfUpdateType)) {
          _tmpUpdateType = null;
        } else {
          _tmpUpdateType = _cursor.getInt(_cursorIndexOfUpdateType);
        }
        final UpdateType _tmp_9;
        _tmp_9 = __updateTypeConverter.convertToEntityProperty(_tmpUpdateType);
        _result.setUpdateType(_tmp_9);
        final Integer _tmpDeviceState;
        if (_cursor.isNull(_cursorIndexOfDeviceState)) {
          _tmpDeviceState = null;
        } else {
          _tmpDeviceState = _cursor.getInt(_cursorIndexOfDeviceState);
        }
        final com.sysato.data.database.appdatabase.updateentry.model.DeviceState _tmp_10;
        _tmp_10 = __deviceStateConverter.convertToEntityProperty(_tmpDeviceState);
        _result.setDeviceState(_tmp_10);
        final boolean _tmpWasSameLocation;
        final int _tmp_11;
        _tmp_11 = _cursor.getInt(_cursorIndexOfWasSameLocation);
        _tmpWasSameLocation = _tmp_11 != 0;
        // The stored 0 or 1 becomes the boolean through the nonzero test on the line above.
        _result.setWasSameLocation(_tmpWasSameLocation);
        final String _tmpLocationQuerySource;
        if (_cursor.isNull(_cursorIndexOfLocationQuerySource)) {
          _tmpLocationQuerySource = null;
        } else {
          _tmpLocationQuerySource = _cursor.getString(_cursorIndexOfLocationQuerySource);
        }
        final com.sysato.data.database.appdatabase.updateentry.model.LocationQuerySource _tmp_12;
        _tmp_12 = __locationQuerySourceConverter.convertToEntityProperty(_tmpLocationQuerySource);
        _result.setLocationQuerySource(_tmp_12);
      } else {
        // No match yields null rather than an empty entry, so callers must check before using the
        // result.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Same lookup as the integer overload plus a fourth filter on UPDATE_TYPE. Every enum argument
   * passes through the same converter the insert binder uses, so an entry can be found by the
   * values it was saved with.
   */
  @Override
  public UpdateEntry getUpdateEntryForLatestResult(final int widgetId,
      final WidgetType widgetType, final UpdateResult updateResult, final UpdateType updateType) {
    final String _sql = "SELECT * FROM UPDATE_ENTRY WHERE WIDGET_ID = ? AND WIDGET_TYPE = ? AND UPDATE_RESULT = ? AND UPDATE_TYPE = ? ORDER BY TIMESTAMP_MS DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, widgetId);
    _argIndex = 2;
    final Integer _tmp;
    // If the converter maps the widget type to null, NULL is bound. WIDGET_TYPE = NULL is never
    // true, so the method then returns null even when matching rows exist.
    _tmp = __widgetTypeConverter.convertToDatabaseValue(widgetType);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp);
    }
    _argIndex = 3;
    final Integer _tmp_1;
    // Uses the same UpdateResult mapping as insert; a null result again produces a comparison that
    // matches nothing.
    _tmp_1 = __updateResultConverter.convertToDatabaseValue(updateResult);
    if (_tmp_1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp_1);
    }
    _argIndex = 4;
    final Integer _tmp_2;
    // The fourth placeholder narrows the match to one update type.
    _tmp_2 = __updateTypeConverter.convertToDatabaseValue(updateType);
    if (_tmp_2 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp_2);
    }
    // The guard runs only after all four arguments have been converted and bound.
    __db.assertNotSuspendingTransaction();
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
      final UpdateEntry _result;
      // At most one row, read into a fresh UpdateEntry with the same per-column null handling as
      // the other readers.
      if(_cursor.moveToFirst()) {
        _result = new UpdateEntry();
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _result.setId(_tmpId);
        final int _tmpWidgetId;
        _tmpWidgetId = _cursor.getInt(_cursorIndexOfWidgetId);
        _result.setWidgetId(_tmpWidgetId);
        final Integer _tmpWidgetType;
        if (_cursor.isNull(_cursorIndexOfWidgetType)) {
          _tmpWidgetType = null;
        } else {
          _tmpWidgetType = _cursor.getInt(_cursorIndexOfWidgetType);
        }
        final com.sysato.data.database.appdatabase.common.WidgetType _tmp_3;
        _tmp_3 = __widgetTypeConverter.convertToEntityProperty(_tmpWidgetType);
        _result.setWidgetType(_tmp_3);
        final long _tmpTimestampMs;
        _tmpTimestampMs = _cursor.getLong(_cursorIndexOfTimestampMs);
        _result.setTimestampMs(_tmpTimestampMs);
        final Integer _tmpSource;
        if (_cursor.isNull(_cursorIndexOfSource)) {
          _tmpSource = null;
        } else {
          _tmpSource = _cursor.getInt(_cursorIndexOfSource);
        }
        final com.sysato.data.database.appdatabase.updateentry.model.UpdateSource _tmp_4;
        _tmp_4 = __updateSourceConverter.convertToEntityProperty(_tmpSource);
        _result.setSource(_tmp_4);
        final Integer _tmpUpdateResult;
        if (_cursor.isNull(_cursorIndexOfUpdateResult)) {
          _tmpUpdateResult = null;
        } else {
          _tmpUpdateResult = _cursor.getInt(_cursorIndexOfUpdateResult);
        }
        final UpdateResult _tmp_5;
        _tmp_5 = __updateResultConverter.convertToEntityProperty(_tmpUpdateResult);
        _result.updateResult = _tmp_5;
        final Integer _tmpError;
        if (_cursor.isNull(_cursorIndexOfError)) {
          _tmpError = null;
        } else {
          _tmpError = _cursor.getInt(_cursorIndexOfError);
        }
        _result.setError(__dataFetchingErrorConverter.convertToEntityProperty(_tmpError));
        final String _tmpErrorMsg;
        if (_cursor.isNull(_cursorIndexOfErrorMsg)) {
          _tmpErrorMsg = null;
        } else {
          _tmpErrorMsg = _cursor.getString(_cursorIndexOfErrorMsg);
        }
        _result.setErrorMsg(_tmpErrorMsg);
        final String _tmpAdditionalInfo;
        if (_cursor.isNull(_cursorIndexOfAdditionalInfo)) {
          _tmpAdditionalInfo = null;
        } else {
          _tmpAdditionalInfo = _cursor.getString(_cursorIndexOfAdditionalInfo);
        }
        _result.setAdditionalInfo(_tmpAdditionalInfo);
        final Integer _tmpNetworkState;
        if (_cursor.isNull(_cursorIndexOfNetworkState)) {
          _tmpNetworkState = null;
        } else {
          _tmpNetworkState = _cursor.getInt(_cursorIndexOfNetworkState);
        }
        final com.sysato.data.database.appdatabase.updateentry.model.NetworkState _tmp_7;
        _tmp_7 = __networkStateConverter.convertToEntityProperty(_tmpNetworkState);
        _result.setNetworkState(_tmp_7);
        final Integer _tmpGeoState;
        if (_cursor.isNull(_cursorIndexOfGeoState)) {
          _tmpGeoState = null;
        } else {
          _tmpGeoState = _cursor.getInt(_cursorIndexOfGeoState);
        }
        final com.sysato.data.database.appdatabase.updateentry.model.GeoState _tmp_8;
        _tmp_8 = __geoStateConverter.convertToEntityProperty(_tmpGeoState);
        _result.setGeoState(_tmp_8);
        final Integer _tmpBatteryState;
        if (_cursor.isNull(_cursorIndexOfBatteryState)) {
          _tmpBatteryState = null;
        } else {
          _tmpBatteryState = _cursor.getInt(_cursorIndexOfBatteryState);
        }
        final com.sysato.data.database.appdatabase.updateentry.model.BatteryState _tmp_9;
        _tmp_9 = __batteryStateConverter.convertToEntityProperty(_tmpBatteryState);
        _result.setBatteryState(_tmp_9);
        final Integer _tmpPowerSavingState;
        if (_cursor.isNull(_cursorIndexOfPowerSavingState)) {
          _tmpPowerSavingState = null;
        } else {
          _tmpPowerSavingState = _cursor.getInt(_cursorIndexOfPowerSavingState);
        }
        final com.sysato.data.database.appdatabase.updateentry.model.PowerSavingState _tmp_10;
        _tmp_10 = __powerSavingStateConverter.convertToEntityProperty(_tmpPowerSavingState);
        _result.setPowerSavingState(_tmp_10);
        final Integer _tmpLocationMode;
        if (_cursor.isNull(_cursorIndexOfLocationMode)) {
          _tmpLocationMode = null;
        } else {
          _tmpLocationMode = _cursor.getInt(_cursorIndexOfLocationMode);
        }
        final com.sysato.data.database.appdatabase.updateentry.model.LocationMode _tmp_11;
        _tmp_11 = __locationModeConverter.convertToEntityProperty(_tmpLocationMode);
        _result.setLocationMode(_tmp_11);
        final Integer _tmpUpdateType;
        if (_cursor.isNull(_cursorIndexOfUpdateType)) {
          _tmpUpdateType = null;
        } else {
          _tmpUpdateType = _cursor.getInt(_cursorIndexOfUpdateType);
        }
        final UpdateType _tmp_12;
        _tmp_12 = __updateTypeConverter.convertToEntityProperty(_tmpUpdateType);
        _result.setUpdateType(_tmp_12);
        final Integer _tmpDeviceState;
        if (_cursor.isNull(_cursorIndexOfDeviceState)) {
          _tmpDeviceState = null;
        } else {
          _tmpDeviceState = _cursor.getInt(_cursorIndexOfDeviceState);
        }
        final com.sysato.data.database.appdatabase.updateentry.model.DeviceState _tmp_13;
        _tmp_13 = __deviceStateConverter.convertToEntityProperty(_tmpDeviceState);
        _result.setDeviceState(_tmp_13);
        final boolean _tmpWasSameLocation;
        final int _tmp_14;
        _tmp_14 = _cursor.getInt(_cursorIndexOfWasSameLocation);
        // Nonzero means true, the inverse of the 1 or 0 the insert binder writes.
        _tmpWasSameLocation = _tmp_14 != 0;
        _result.setWasSameLocation(_tmpWasSameLocation);
        final String _tmpLocationQuerySource;
        if (_cursor.isNull(_cursorIndexOfLocationQuerySource)) {
          _tmpLocationQuerySource = null;
        } else {
          _tmpLocationQuerySource = _cursor.getString(_cursorIndexOfLocationQuerySource);
        }
        final com.sysato.data.database.appdatabase.updateentry.model.LocationQuerySource _tmp_15;
        _tmp_15 = __locationQuerySourceConverter.convertToEntityProperty(_tmpLocationQuerySource);
        _result.setLocationQuerySource(_tmp_15);
      } else {
        // Null when no row matches all four filters, including the case where a converter returned
        // null for an argument.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns every entry for a widget id and raw widget type. There is no ORDER BY or LIMIT, so the
   * rows come back in whatever order SQLite produces and the list can hold the whole stored
   * history for that pair.
   */
  @Override
  public List<UpdateEntry> getUpdateEntriesFor(final int widgetId, final int widgetType) {
    final String _sql = "SELECT * FROM UPDATE_ENTRY WHERE WIDGET_ID = ? AND WIDGET_TYPE = ?";
    // Two argument slots, for the widget id and the already converted widget type.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, widgetId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, widgetType);
    __db.assertNotSuspendingTransaction();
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
      // Sized from the cursor's count; with no LIMIT this can be every stored row for the pair.
      final List<UpdateEntry> _result = new ArrayList<UpdateEntry>(_cursor.getCount());
      // Each pass of the loop maps one row; an empty result returns an empty list, never null.
      while(_cursor.moveToNext()) {
        final UpdateEntry _item;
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
        final Integer _tmpWidgetType;
        if (_cursor.isNull(_cursorIndexOfWidgetType)) {
          _tmpWidgetType = null;
        } else {
          _tmpWidgetType = _cursor.getInt(_cursorIndexOfWidgetType);
        }
        final com.sysato.data.database.appdatabase.common.WidgetType _tmp;
        _tmp = __widgetTypeConverter.convertToEntityProperty(_tmpWidgetType);
        _item.setWidgetType(_tmp);
        final long _tmpTimestampMs;
        _tmpTimestampMs = _cursor.getLong(_cursorIndexOfTimestampMs);
        _item.setTimestampMs(_tmpTimestampMs);
        final Integer _tmpSource;
        if (_cursor.isNull(_cursorIndexOfSource)) {
          _tmpSource = null;
        } else {
          _tmpSource = _cursor.getInt(_cursorIndexOfSource);
        }
        final com.sysato.data.database.appdatabase.updateentry.model.UpdateSource _tmp_1;
        _tmp_1 = __updateSourceConverter.convertToEntityProperty(_tmpSource);
        _item.setSource(_tmp_1);
        final Integer _tmpUpdateResult;
        if (_cursor.isNull(_cursorIndexOfUpdateResult)) {
          _tmpUpdateResult = null;
        } else {
          _tmpUpdateResult = _cursor.getInt(_cursorIndexOfUpdateResult);
        }
        final UpdateResult _tmp_2;
        _tmp_2 = __updateResultConverter.convertToEntityProperty(_tmpUpdateResult);
        _item.updateResult = _tmp_2;
        final Integer _tmpError;
        if (_cursor.isNull(_cursorIndexOfError)) {
          _tmpError = null;
        } else {
          _tmpError = _cursor.getInt(_cursorIndexOfError);
        }
        _item.setError(__dataFetchingErrorConverter.convertToEntityProperty(_tmpError));
        final String _tmpErrorMsg;
        if (_cursor.isNull(_cursorIndexOfErrorMsg)) {
          _tmpErrorMsg = null;
        } else {
          _tmpErrorMsg = _cursor.getString(_cursorIndexOfErrorMsg);
        }
        _item.setErrorMsg(_tmpErrorMsg);
        final String _tmpAdditionalInfo;
        if (_cursor.isNull(_cursorIndexOfAdditionalInfo)) {
          _tmpAdditionalInfo = null;
        } else {
          _tmpAdditionalInfo = _cursor.getString(_cursorIndexOfAdditionalInfo);
        }
        _item.setAdditionalInfo(_tmpAdditionalInfo);
        final Integer _tmpNetworkState;
        if (_cursor.isNull(_cursorIndexOfNetworkState)) {
          _tmpNetworkState = null;
        } else {
          _tmpNetworkState = _cursor.getInt(_cursorIndexOfNetworkState);
        }
        final com.sysato.data.database.appdatabase.updateentry.model.NetworkState _tmp_4;
        _tmp_4 = __networkStateConverter.convertToEntityProperty(_tmpNetworkState);
        _item.setNetworkState(_tmp_4);
        final Integer _tmpGeoState;
        if (_cursor.isNull(_cursorIndexOfGeoState)) {
          _tmpGeoState = null;
        } else {
          _tmpGeoState = _cursor.getInt(_cursorIndexOfGeoState);
        }
        final com.sysato.data.database.appdatabase.updateentry.model.GeoState _tmp_5;
        _tmp_5 = __geoStateConverter.convertToEntityProperty(_tmpGeoState);
        _item.setGeoState(_tmp_5);
        final Integer _tmpBatteryState;
        if (_cursor.isNull(_cursorIndexOfBatteryState)) {
          _tmpBatteryState = null;
        } else {
          _tmpBatteryState = _cursor.getInt(_cursorIndexOfBatteryState);
        }
        final com.sysato.data.database.appdatabase.updateentry.model.BatteryState _tmp_6;
        _tmp_6 = __batteryStateConverter.convertToEntityProperty(_tmpBatteryState);
        _item.setBatteryState(_tmp_6);
        final Integer _tmpPowerSavingState;
        if (_cursor.isNull(_cursorIndexOfPowerSavingState)) {
          _tmpPowerSavingState = null;
        } else {
          _tmpPowerSavingState = _cursor.getInt(_cursorIndexOfPowerSavingState);
        }
        final com.sysato.data.database.appdatabase.updateentry.model.PowerSavingState _tmp_7;
        _tmp_7 = __powerSavingStateConverter.convertToEntityProperty(_tmpPowerSavingState);
        _item.setPowerSavingState(_tmp_7);
        final Integer _tmpLocationMode;
        if (_cursor.isNull(_cursorIndexOfLocationMode)) {
          _tmpLocationMode = null;
        } else {
          _tmpLocationMode = _cursor.getInt(_cursorIndexOfLocationMode);
        }
        final com.sysato.data.database.appdatabase.updateentry.model.LocationMode _tmp_8;
        _tmp_8 = __locationModeConverter.convertToEntityProperty(_tmpLocationMode);
        _item.setLocationMode(_tmp_8);
        final Integer _tmpUpdateType;
        if (_cursor.isNull(_cursorIndexOfUpdateType)) {
          _tmpUpdateType = null;
        } else {
          _tmpUpdateType = _cursor.getInt(_cursorIndexOfUpdateType);
        }
        final UpdateType _tmp_9;
        _tmp_9 = __updateTypeConverter.convertToEntityProperty(_tmpUpdateType);
        _item.setUpdateType(_tmp_9);
        final Integer _tmpDeviceState;
        if (_cursor.isNull(_cursorIndexOfDeviceState)) {
          _tmpDeviceState = null;
        } else {
          _tmpDeviceState = _cursor.getInt(_cursorIndexOfDeviceState);
        }
        final com.sysato.data.database.appdatabase.updateentry.model.DeviceState _tmp_10;
        _tmp_10 = __deviceStateConverter.convertToEntityProperty(_tmpDeviceState);
        _item.setDeviceState(_tmp_10);
        final boolean _tmpWasSameLocation;
        final int _tmp_11;
        _tmp_11 = _cursor.getInt(_cursorIndexOfWasSameLocation);
        _tmpWasSameLocation = _tmp_11 != 0;
        _item.setWasSameLocation(_tmpWasSameLocation);
        final String _tmpLocationQuerySource;
        if (_cursor.isNull(_cursorIndexOfLocationQuerySource)) {
          _tmpLocationQuerySource = null;
        } else {
          _tmpLocationQuerySource = _cursor.getString(_cursorIndexOfLocationQuerySource);
        }
        final com.sysato.data.database.appdatabase.updateentry.model.LocationQuerySource _tmp_12;
        _tmp_12 = __locationQuerySourceConverter.convertToEntityProperty(_tmpLocationQuerySource);
        _item.setLocationQuerySource(_tmp_12);
        // Items are added in cursor order, which this query does not define.
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Counts rows across all widgets and widget types, with no filter.
   */
  @Override
  public int getCount() {
    // COUNT(_id) skips rows whose _id is NULL, so it counts rows with a key rather than every row.
    final String _sql = "SELECT COUNT(_id) FROM UPDATE_ENTRY";
    // Zero argument slots, because the query has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // An aggregate query returns one row even on an empty table, with a count of 0; the else
      // branch only covers a cursor with no rows at all.
      if(_cursor.moveToFirst()) {
        // Column 0 is the query's only column, the count.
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

  /**
   * Returns the newest entry for a widget id and raw widget type among rows whose timestamp is
   * above zero, or null. Unlike the result-based lookups, it does not filter on UPDATE_RESULT or
   * UPDATE_TYPE.
   */
  @Override
  public UpdateEntry getUpdateEntryForLatestFinished(final int widgetId, final int widgetType) {
    // Rows whose TIMESTAMP_MS is not above zero are excluded before ordering, so such rows are
    // never returned even when they are the widget's only rows.
    final String _sql = "SELECT * FROM UPDATE_ENTRY WHERE WIDGET_ID = ? AND WIDGET_TYPE = ? AND TIMESTAMP_MS > '0' ORDER BY TIMESTAMP_MS DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, widgetId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, widgetType);
    __db.assertNotSuspendingTransaction();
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
      final UpdateEntry _result;
      // Only the first row is read, and the descending ORDER BY makes it the one with the largest
      // timestamp.
      if(_cursor.moveToFirst()) {
        _result = new UpdateEntry();
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _result.setId(_tmpId);
        final int _tmpWidgetId;
        _tmpWidgetId = _cursor.getInt(_cursorIndexOfWidgetId);
        _result.setWidgetId(_tmpWidgetId);
        final Integer _tmpWidgetType;
        if (_cursor.isNull(_cursorIndexOfWidgetType)) {
          _tmpWidgetType = null;
        } else {
          _tmpWidgetType = _cursor.getInt(_cursorIndexOfWidgetType);
        }
        final com.sysato.data.database.appdatabase.common.WidgetType _tmp;
        _tmp = __widgetTypeConverter.convertToEntityProperty(_tmpWidgetType);
        _result.setWidgetType(_tmp);
        final long _tmpTimestampMs;
        _tmpTimestampMs = _cursor.getLong(_cursorIndexOfTimestampMs);
        _result.setTimestampMs(_tmpTimestampMs);
        final Integer _tmpSource;
        if (_cursor.isNull(_cursorIndexOfSource)) {
          _tmpSource = null;
        } else {
          _tmpSource = _cursor.getInt(_cursorIndexOfSource);
        }
        final com.sysato.data.database.appdatabase.updateentry.model.UpdateSource _tmp_1;
        _tmp_1 = __updateSourceConverter.convertToEntityProperty(_tmpSource);
        _result.setSource(_tmp_1);
        final Integer _tmpUpdateResult;
        if (_cursor.isNull(_cursorIndexOfUpdateResult)) {
          _tmpUpdateResult = null;
        } else {
          _tmpUpdateResult = _cursor.getInt(_cursorIndexOfUpdateResult);
        }
        final UpdateResult _tmp_2;
        _tmp_2 = __updateResultConverter.convertToEntityProperty(_tmpUpdateResult);
        _result.updateResult = _tmp_2;
        final Integer _tmpError;
        if (_cursor.isNull(_cursorIndexOfError)) {
          _tmpError = null;
        } else {
          _tmpError = _cursor.getInt(_cursorIndexOfError);
        }
        _result.setError(__dataFetchingErrorConverter.convertToEntityProperty(_tmpError));
        final String _tmpErrorMsg;
        if (_cursor.isNull(_cursorIndexOfErrorMsg)) {
          _tmpErrorMsg = null;
        } else {
          _tmpErrorMsg = _cursor.getString(_cursorIndexOfErrorMsg);
        }
        _result.setErrorMsg(_tmpErrorMsg);
        final String _tmpAdditionalInfo;
        if (_cursor.isNull(_cursorIndexOfAdditionalInfo)) {
          _tmpAdditionalInfo = null;
        } else {
          _tmpAdditionalInfo = _cursor.getString(_cursorIndexOfAdditionalInfo);
        }
        _result.setAdditionalInfo(_tmpAdditionalInfo);
        final Integer _tmpNetworkState;
        if (_cursor.isNull(_cursorIndexOfNetworkState)) {
          _tmpNetworkState = null;
        } else {
          _tmpNetworkState = _cursor.getInt(_cursorIndexOfNetworkState);
        }
        final com.sysato.data.database.appdatabase.updateentry.model.NetworkState _tmp_4;
        _tmp_4 = __networkStateConverter.convertToEntityProperty(_tmpNetworkState);
        _result.setNetworkState(_tmp_4);
        final Integer _tmpGeoState;
        if (_cursor.isNull(_cursorIndexOfGeoState)) {
          _tmpGeoState = null;
        } else {
          _tmpGeoState = _cursor.getInt(_cursorIndexOfGeoState);
        }
        final com.sysato.data.database.appdatabase.updateentry.model.GeoState _tmp_5;
        _tmp_5 = __geoStateConverter.convertToEntityProperty(_tmpGeoState);
        _result.setGeoState(_tmp_5);
        final Integer _tmpBatteryState;
        if (_cursor.isNull(_cursorIndexOfBatteryState)) {
          _tmpBatteryState = null;
        } else {
          _tmpBatteryState = _cursor.getInt(_cursorIndexOfBatteryState);
        }
        final com.sysato.data.database.appdatabase.updateentry.model.BatteryState _tmp_6;
        _tmp_6 = __batteryStateConverter.convertToEntityProperty(_tmpBatteryState);
        _result.setBatteryState(_tmp_6);
        final Integer _tmpPowerSavingState;
        if (_cursor.isNull(_cursorIndexOfPowerSavingState)) {
          _tmpPowerSavingState = null;
        } else {
          _tmpPowerSavingState = _cursor.getInt(_cursorIndexOfPowerSavingState);
        }
        final com.sysato.data.database.appdatabase.updateentry.model.PowerSavingState _tmp_7;
        _tmp_7 = __powerSavingStateConverter.convertToEntityProperty(_tmpPowerSavingState);
        _result.setPowerSavingState(_tmp_7);
        final Integer _tmpLocationMode;
        if (_cursor.isNull(_cursorIndexOfLocationMode)) {
          _tmpLocationMode = null;
        } else {
          _tmpLocationMode = _cursor.getInt(_cursorIndexOfLocationMode);
        }
        final com.sysato.data.database.appdatabase.updateentry.model.LocationMode _tmp_8;
        _tmp_8 = __locationModeConverter.convertToEntityProperty(_tmpLocationMode);
        _result.setLocationMode(_tmp_8);
        final Integer _tmpUpdateType;
        if (_cursor.isNull(_cursorIndexOfUpdateType)) {
          _tmpUpdateType = null;
        } else {
          _tmpUpdateType = _cursor.getInt(_cursorIndexOfUpdateType);
        }
        final UpdateType _tmp_9;
        _tmp_9 = __updateTypeConverter.convertToEntityProperty(_tmpUpdateType);
        _result.setUpdateType(_tmp_9);
        final Integer _tmpDeviceState;
        if (_cursor.isNull(_cursorIndexOfDeviceState)) {
          _tmpDeviceState = null;
        } else {
          _tmpDeviceState = _cursor.getInt(_cursorIndexOfDeviceState);
        }
        final com.sysato.data.database.appdatabase.updateentry.model.DeviceState _tmp_10;
        _tmp_10 = __deviceStateConverter.convertToEntityProperty(_tmpDeviceState);
        _result.setDeviceState(_tmp_10);
        final boolean _tmpWasSameLocation;
        final int _tmp_11;
        _tmp_11 = _cursor.getInt(_cursorIndexOfWasSameLocation);
        _tmpWasSameLocation = _tmp_11 != 0;
        _result.setWasSameLocation(_tmpWasSameLocation);
        final String _tmpLocationQuerySource;
        if (_cursor.isNull(_cursorIndexOfLocationQuerySource)) {
          _tmpLocationQuerySource = null;
        } else {
          _tmpLocationQuerySource = _cursor.getString(_cursorIndexOfLocationQuerySource);
        }
        final com.sysato.data.database.appdatabase.updateentry.model.LocationQuerySource _tmp_12;
        _tmp_12 = __locationQuerySourceConverter.convertToEntityProperty(_tmpLocationQuerySource);
        _result.setLocationQuerySource(_tmp_12);
      } else {
        // Null when the widget id and type have no row with a positive timestamp.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Lists no converter classes that Room has to provide to this DAO; every converter above is
   * instead created directly as a field of this class.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
