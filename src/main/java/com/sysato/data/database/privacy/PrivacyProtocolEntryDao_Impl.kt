/*
 * Implements PrivacyProtocolEntryDao against a RoomDatabase using prepared SQLite statements.
 * Inserts go through an insert adapter that binds the seven columns in table order. Both reads
 * prepare a statement, look up column indexes by name and rebuild PrivacyProtocolEntry objects
 * column by column. A single PrivacySourceConverter turns the SOURCE column into a PrivacySource
 * and back on both paths. Every database call runs inside performSuspending, so each method
 * suspends and uses the connection only within its block.
 */
package com.sysato.data.database.privacy

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.sysato.data.database.appdatabase.privacy.model.PrivacyProtocolEntry
import com.sysato.data.database.appdatabase.privacy.model.PrivacySourceConverter
import com.sysato.shared.privacy.PrivacySource
import kotlin.reflect.KClass

@Suppress(names = ["CAST_NEVER_SUCCEEDS", "SUBTYPE_BY_GENERIC_ONLY", "UNCHECKED_CAST"])
public class PrivacyProtocolEntryDao_Impl(
                                          private val db: RoomDatabase) : PrivacyProtocolEntryDao {

/**
 * One converter instance per DAO, shared by the insert binding and both read paths, maps
 * PrivacySource to and from the Int stored in SOURCE.
 */
private val privacySourceConverter: PrivacySourceConverter = PrivacySourceConverter()

    /**
     * Parameters bind by 1-based position, so the order in bind must match the column list in the
     * INSERT; OR REPLACE means a row with an existing _id is deleted and written anew instead of
     * failing the insert.
     */
    private val insertAdapterOfPrivacyProtocolEntry: EntityInsertAdapter<PrivacyProtocolEntry> = object : EntityInsertAdapter<PrivacyProtocolEntry>() {
        protected override fun createQuery(): String = "INSERT OR REPLACE INTO `PRIVACY_PROTOCOL_ENTRY` (`_id`,`INSTALL_ID`,`APP_VERSION_CODE`,`CURRENT_DATE_TIME`,`PREFERENCE_KEY`,`PRIVACY_SETTING_STATE`,`SOURCE`) VALUES (?,?,?,?,?,?,?)"

        protected override fun bind(statement: SQLiteStatement, entity: PrivacyProtocolEntry) {
            // Nullable fields bind SQL NULL when their value is null and their value otherwise;
            // Int fields are widened to Long because SQLite integers are 64-bit.
            val _tmpId: Long? = entity.id
            if (_tmpId == null) {
                statement.bindNull(1)
            } else {
                statement.bindLong(1, _tmpId)
            }
            val _tmpInstallId: String? = entity.installId
            if (_tmpInstallId == null) {
                statement.bindNull(2)
            } else {
                statement.bindText(2, _tmpInstallId)
            }
            statement.bindLong(3, entity.appVersionCode.toLong())
            statement.bindLong(4, entity.currentDateTime)
            val _tmpPreferenceKey: Int? = entity.preferenceKey
            if (_tmpPreferenceKey == null) {
                statement.bindNull(5)
            } else {
                statement.bindLong(5, _tmpPreferenceKey.toLong())
            }
            // The Boolean is stored as 1 or 0, and the readers turn any non-zero value back into
            // true.
            statement.bindLong(6, if (entity.privacySettingState) 1L else 0L)
            val _tmpSource: PrivacySource? = entity.source
            // SOURCE is always bound as an integer taken from the converter, which receives the
            // possibly null source unchanged.
            val _tmp: Int = privacySourceConverter.convertToDatabaseValue(_tmpSource)
            statement.bindLong(7, _tmp.toLong())
        }
    }

    /**
     * Runs writable (isReadOnly false) inside a transaction (true) and returns the row id that
     * SQLite reports for the inserted row.
     */
    public override suspend fun insert(privacyProtocolEntry: PrivacyProtocolEntry): Long = performSuspending(db, false, true) { _connection: SQLiteConnection ->
        insertAdapterOfPrivacyProtocolEntry.insertAndReturnId(_connection, privacyProtocolEntry)
    }

    /**
     * Reads only the first matching row and throws IllegalStateException through error when none
     * exists; a null id binds NULL, and _id = NULL matches no row in SQL, so a null id always ends
     * in that exception.
     */
    public override suspend fun getProtocolById(id: Long?): PrivacyProtocolEntry {
        val _sql: String = "SELECT * FROM PRIVACY_PROTOCOL_ENTRY WHERE _id = ?"
        return performSuspending(db, true, false) { _connection: SQLiteConnection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                if (id == null) {
                    _stmt.bindNull(_argIndex)
                } else {
                    _stmt.bindLong(_argIndex, id)
                }
                // Indexes are looked up by column name instead of being assumed from SELECT *, so
                // a missing column fails here before any row is read.
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "_id")
                val _columnIndexOfInstallId: Int = getColumnIndexOrThrow(_stmt, "INSTALL_ID")
                val _columnIndexOfAppVersionCode: Int = getColumnIndexOrThrow(_stmt, "APP_VERSION_CODE")
                val _columnIndexOfCurrentDateTime: Int = getColumnIndexOrThrow(_stmt, "CURRENT_DATE_TIME")
                val _columnIndexOfPreferenceKey: Int = getColumnIndexOrThrow(_stmt, "PREFERENCE_KEY")
                val _columnIndexOfPrivacySettingState: Int = getColumnIndexOrThrow(_stmt, "PRIVACY_SETTING_STATE")
                val _columnIndexOfSource: Int = getColumnIndexOrThrow(_stmt, "SOURCE")
                val _result: PrivacyProtocolEntry
                // A single step is taken: false means no row matched, and any further rows are
                // ignored.
                if (_stmt.step()) {
                    val _tmpId: Long?
                    if (_stmt.isNull(_columnIndexOfId)) {
                        _tmpId = null
                    } else {
                        _tmpId = _stmt.getLong(_columnIndexOfId)
                    }
                    val _tmpInstallId: String?
                    if (_stmt.isNull(_columnIndexOfInstallId)) {
                        _tmpInstallId = null
                    } else {
                        _tmpInstallId = _stmt.getText(_columnIndexOfInstallId)
                    }
                    val _tmpAppVersionCode: Int
                    // APP_VERSION_CODE and CURRENT_DATE_TIME are read without a null check,
                    // matching the non-null fields they fill.
                    _tmpAppVersionCode = _stmt.getLong(_columnIndexOfAppVersionCode).toInt()
                    val _tmpCurrentDateTime: Long
                    _tmpCurrentDateTime = _stmt.getLong(_columnIndexOfCurrentDateTime)
                    val _tmpPreferenceKey: Int?
                    if (_stmt.isNull(_columnIndexOfPreferenceKey)) {
                        _tmpPreferenceKey = null
                    } else {
                        _tmpPreferenceKey = _stmt.getLong(_columnIndexOfPreferenceKey).toInt()
                    }
                    val _tmpPrivacySettingState: Boolean
                    val _tmp_1: Int
                    _tmp_1 = _stmt.getLong(_columnIndexOfPrivacySettingState).toInt()
                    // Any non-zero value reads as true, for example 1 or 2, and only 0 reads as
                    // false.
                    _tmpPrivacySettingState = _tmp_1 != 0
                    val _tmpSource: PrivacySource?
                    val _tmp_2: Int?
                    if (_stmt.isNull(_columnIndexOfSource)) {
                        _tmp_2 = null
                    } else {
                        _tmp_2 = _stmt.getLong(_columnIndexOfSource).toInt()
                    }
                    // A NULL SOURCE gives a null source without calling the converter; any other
                    // integer is passed to convertToEntityProperty.
                    _tmpSource = if (_tmp_2 == null) null else privacySourceConverter.convertToEntityProperty(_tmp_2)
                    _result = PrivacyProtocolEntry(_tmpId,_tmpInstallId,_tmpAppVersionCode,_tmpCurrentDateTime,_tmpPreferenceKey,_tmpPrivacySettingState,_tmpSource)
                } else {
                    error("The query result was empty, but expected a single row to return a NON-NULL object of type 'com.sysato.`data`.database.privacy.model.PrivacyProtocolEntry'.")
                }
                _result
            } finally {
                // Closes the prepared statement on both the success path and the exception path,
                // including the empty-result error.
                _stmt.close()
            }
        }
    }

    /**
     * Returns every row in whatever order SQLite yields them, as a new mutable list; an empty
     * table gives an empty list, not an error.
     */
    public override suspend fun getAll(): MutableList<PrivacyProtocolEntry> {
        val _sql: String = "SELECT * FROM PRIVACY_PROTOCOL_ENTRY"
        return performSuspending(db, true, false) { _connection: SQLiteConnection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "_id")
                val _columnIndexOfInstallId: Int = getColumnIndexOrThrow(_stmt, "INSTALL_ID")
                val _columnIndexOfAppVersionCode: Int = getColumnIndexOrThrow(_stmt, "APP_VERSION_CODE")
                val _columnIndexOfCurrentDateTime: Int = getColumnIndexOrThrow(_stmt, "CURRENT_DATE_TIME")
                val _columnIndexOfPreferenceKey: Int = getColumnIndexOrThrow(_stmt, "PREFERENCE_KEY")
                val _columnIndexOfPrivacySettingState: Int = getColumnIndexOrThrow(_stmt, "PRIVACY_SETTING_STATE")
                val _columnIndexOfSource: Int = getColumnIndexOrThrow(_stmt, "SOURCE")
                val _result: MutableList<PrivacyProtocolEntry> = mutableListOf()
                // Each pass reads the current row with the same column mapping as getProtocolById
                // and appends it.
                while (_stmt.step()) {
                    val _item: PrivacyProtocolEntry
                    val _tmpId: Long?
                    if (_stmt.isNull(_columnIndexOfId)) {
                        _tmpId = null
                    } else {
                        _tmpId = _stmt.getLong(_columnIndexOfId)
                    }
                    val _tmpInstallId: String?
                    if (_stmt.isNull(_columnIndexOfInstallId)) {
                        _tmpInstallId = null
                    } else {
                        _tmpInstallId = _stmt.getText(_columnIndexOfInstallId)
                    }
                    val _tmpAppVersionCode: Int
                    _tmpAppVersionCode = _stmt.getLong(_columnIndexOfAppVersionCode).toInt()
                    val _tmpCurrentDateTime: Long
                    _tmpCurrentDateTime = _stmt.getLong(_columnIndexOfCurrentDateTime)
                    val _tmpPreferenceKey: Int?
                    if (_stmt.isNull(_columnIndexOfPreferenceKey)) {
                        _tmpPreferenceKey = null
                    } else {
                        _tmpPreferenceKey = _stmt.getLong(_columnIndexOfPreferenceKey).toInt()
                    }
                    val _tmpPrivacySettingState: Boolean
                    val _tmp_1: Int
                    _tmp_1 = _stmt.getLong(_columnIndexOfPrivacySettingState).toInt()
                    _tmpPrivacySettingState = _tmp_1 != 0
                    val _tmpSource: PrivacySource?
                    val _tmp_2: Int?
                    if (_stmt.isNull(_columnIndexOfSource)) {
                        _tmp_2 = null
                    } else {
                        _tmp_2 = _stmt.getLong(_columnIndexOfSource).toInt()
                    }
                    _tmpSource = if (_tmp_2 == null) null else privacySourceConverter.convertToEntityProperty(_tmp_2)
                    _item = PrivacyProtocolEntry(_tmpId,_tmpInstallId,_tmpAppVersionCode,_tmpCurrentDateTime,_tmpPreferenceKey,_tmpPrivacySettingState,_tmpSource)
                    _result.add(_item)
                }
                _result
            } finally {
                // Released in finally so that a failure partway through the loop does not leave
                // the statement open.
                _stmt.close()
            }
        }
    }

    /**
     * Reports that no converters are needed from outside this class, because the
     * PrivacySourceConverter is created directly above.
     */
    public companion object {
        public fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
