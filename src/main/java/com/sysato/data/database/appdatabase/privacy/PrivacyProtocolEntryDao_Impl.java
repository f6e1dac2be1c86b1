/*
 * Stores and reads privacy protocol rows in the PRIVACY_PROTOCOL_ENTRY table through Room. The
 * constructor builds an insertion adapter that binds an entity's seven fields to an INSERT OR
 * REPLACE statement. insert runs that adapter inside a transaction, while getProtocolById and
 * getAll run SELECT queries and rebuild entities column by column. Writes and reads share one
 * PrivacySourceConverter, so the SOURCE column round-trips through the same integer mapping, and
 * the boolean setting state is stored as 1 or 0.
 */
package com.sysato.data.database.appdatabase.privacy;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.sysato.data.database.appdatabase.privacy.model.PrivacyProtocolEntry;
import com.sysato.data.database.appdatabase.privacy.model.PrivacySourceConverter;
import com.sysato.shared.privacy.PrivacySource;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PrivacyProtocolEntryDao_Impl implements PrivacyProtocolEntryDao {
  private final RoomDatabase __db;

  // Created once in the constructor and reused for every insert; it builds its statement from
  // createQuery and fills it through bind.
  private final EntityInsertionAdapter<PrivacyProtocolEntry> __insertionAdapterOfPrivacyProtocolEntry;

  // Instantiated here rather than supplied by Room, which is why getRequiredConverters reports
  // none.
  private final PrivacySourceConverter __privacySourceConverter = new PrivacySourceConverter();

  public PrivacyProtocolEntryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPrivacyProtocolEntry = new EntityInsertionAdapter<PrivacyProtocolEntry>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a row that collides on a unique key, such as an existing _id, is
        // deleted and rewritten instead of failing the insert.
        return "INSERT OR REPLACE INTO `PRIVACY_PROTOCOL_ENTRY` (`_id`,`INSTALL_ID`,`APP_VERSION_CODE`,`CURRENT_DATE_TIME`,`PREFERENCE_KEY`,`PRIVACY_SETTING_STATE`,`SOURCE`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PrivacyProtocolEntry value) {
        // Placeholders are 1-based and follow the column list order above; a null id is bound as
        // SQL NULL rather than skipped, so every placeholder gets a value.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getInstallId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getInstallId());
        }
        stmt.bindLong(3, value.getAppVersionCode());
        stmt.bindLong(4, value.getCurrentDateTime());
        if (value.getPreferenceKey() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getPreferenceKey());
        }
        final int _tmp;
        // The boolean is stored as an integer, true as 1 and false as 0; the readers treat any
        // nonzero value as true.
        _tmp = value.getPrivacySettingState() ? 1 : 0;
        stmt.bindLong(6, _tmp);
        // Uses the same converter instance as the read paths, so the stored integer must be one
        // that convertToEntityProperty maps back.
        stmt.bindLong(7, __privacySourceConverter.convertToDatabaseValue(value.getSource()));
      }
    };
  }

  @Override
  public long insert(final PrivacyProtocolEntry privacyProtocolEntry) {
    // Room's check that this blocking call is not made from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfPrivacyProtocolEntry.insertAndReturnId(privacyProtocolEntry);
      // Marking success before endTransaction commits the insert; if insertAndReturnId throws,
      // this step is skipped and the finally block rolls the transaction back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public PrivacyProtocolEntry getProtocolById(final Long id) {
    final String _sql = "SELECT * FROM PRIVACY_PROTOCOL_ENTRY WHERE _id = ?";
    // The statement comes from Room's shared pool and must be released, which the finally block
    // does after closing the cursor.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      // With a null id the query compares _id = NULL, which SQL never treats as true, so no row
      // matches and the method returns null.
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once before reading; a missing column throws
      // instead of reading the wrong field.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfInstallId = CursorUtil.getColumnIndexOrThrow(_cursor, "INSTALL_ID");
      final int _cursorIndexOfAppVersionCode = CursorUtil.getColumnIndexOrThrow(_cursor, "APP_VERSION_CODE");
      final int _cursorIndexOfCurrentDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "CURRENT_DATE_TIME");
      final int _cursorIndexOfPreferenceKey = CursorUtil.getColumnIndexOrThrow(_cursor, "PREFERENCE_KEY");
      final int _cursorIndexOfPrivacySettingState = CursorUtil.getColumnIndexOrThrow(_cursor, "PRIVACY_SETTING_STATE");
      final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "SOURCE");
      final PrivacyProtocolEntry _result;
      // Only the first matching row is read; an empty result yields null rather than an exception.
      if(_cursor.moveToFirst()) {
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        final String _tmpInstallId;
        if (_cursor.isNull(_cursorIndexOfInstallId)) {
          _tmpInstallId = null;
        } else {
          _tmpInstallId = _cursor.getString(_cursorIndexOfInstallId);
        }
        final int _tmpAppVersionCode;
        _tmpAppVersionCode = _cursor.getInt(_cursorIndexOfAppVersionCode);
        final long _tmpCurrentDateTime;
        _tmpCurrentDateTime = _cursor.getLong(_cursorIndexOfCurrentDateTime);
        final Integer _tmpPreferenceKey;
        if (_cursor.isNull(_cursorIndexOfPreferenceKey)) {
          _tmpPreferenceKey = null;
        } else {
          _tmpPreferenceKey = _cursor.getInt(_cursorIndexOfPreferenceKey);
        }
        final boolean _tmpPrivacySettingState;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfPrivacySettingState);
        // Mirrors the 1/0 encoding in bind, so a stored 2 would also read as true.
        _tmpPrivacySettingState = _tmp != 0;
        final PrivacySource _tmpSource;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfSource);
        _tmpSource = __privacySourceConverter.convertToEntityProperty(_tmp_1);
        _result = new PrivacyProtocolEntry(_tmpId,_tmpInstallId,_tmpAppVersionCode,_tmpCurrentDateTime,_tmpPreferenceKey,_tmpPrivacySettingState,_tmpSource);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Runs whether mapping succeeded or threw, so the cursor and the pooled statement are
      // released on every path.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<PrivacyProtocolEntry> getAll() {
    final String _sql = "SELECT * FROM PRIVACY_PROTOCOL_ENTRY";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfInstallId = CursorUtil.getColumnIndexOrThrow(_cursor, "INSTALL_ID");
      final int _cursorIndexOfAppVersionCode = CursorUtil.getColumnIndexOrThrow(_cursor, "APP_VERSION_CODE");
      final int _cursorIndexOfCurrentDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "CURRENT_DATE_TIME");
      final int _cursorIndexOfPreferenceKey = CursorUtil.getColumnIndexOrThrow(_cursor, "PREFERENCE_KEY");
      final int _cursorIndexOfPrivacySettingState = CursorUtil.getColumnIndexOrThrow(_cursor, "PRIVACY_SETTING_STATE");
      final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "SOURCE");
      // Capacity is sized from the row count; an empty table gives an empty list, not null.
      final List<PrivacyProtocolEntry> _result = new ArrayList<PrivacyProtocolEntry>(_cursor.getCount());
      // Rows follow the same per-column rules as getProtocolById; with no ORDER BY, list order is
      // whatever the database returns.
      while(_cursor.moveToNext()) {
        final PrivacyProtocolEntry _item;
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        final String _tmpInstallId;
        if (_cursor.isNull(_cursorIndexOfInstallId)) {
          _tmpInstallId = null;
        } else {
          _tmpInstallId = _cursor.getString(_cursorIndexOfInstallId);
        }
        final int _tmpAppVersionCode;
        _tmpAppVersionCode = _cursor.getInt(_cursorIndexOfAppVersionCode);
        final long _tmpCurrentDateTime;
        _tmpCurrentDateTime = _cursor.getLong(_cursorIndexOfCurrentDateTime);
        final Integer _tmpPreferenceKey;
        if (_cursor.isNull(_cursorIndexOfPreferenceKey)) {
          _tmpPreferenceKey = null;
        } else {
          _tmpPreferenceKey = _cursor.getInt(_cursorIndexOfPreferenceKey);
        }
        final boolean _tmpPrivacySettingState;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfPrivacySettingState);
        _tmpPrivacySettingState = _tmp != 0;
        final PrivacySource _tmpSource;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfSource);
        _tmpSource = __privacySourceConverter.convertToEntityProperty(_tmp_1);
        _item = new PrivacyProtocolEntry(_tmpId,_tmpInstallId,_tmpAppVersionCode,_tmpCurrentDateTime,_tmpPreferenceKey,_tmpPrivacySettingState,_tmpSource);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Empty because the only converter is created directly in a field rather than supplied through
  // Room.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
