/*
 * Carries out UploadEntryDao against a RoomDatabase using explicit SQL statements. The constructor
 * builds two adapters, one for INSERT OR REPLACE and one for UPDATE OR REPLACE, and each binds an
 * UploadEntry's five columns by position; insert and update hand them a connection inside a
 * blocking write transaction. All three reads follow one pattern: prepare the SELECT, resolve each
 * column index by name, step through the rows building UploadEntry objects, and close the
 * statement in finally. Every column is read and written as a Long.
 */
package com.sysato.data.database.upload

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement

import com.sysato.data.database.upload.model.UploadEntry

import kotlin.reflect.KClass

@Suppress("ktlint", "detekt", "WARNING", "UNCHECKED_CAST")
public class UploadEntryDao_Impl(
    __db: RoomDatabase,
) : UploadEntryDao {
    private val __db: RoomDatabase

    private val __insertAdapterOfUploadEntry: EntityInsertAdapter<UploadEntry>

    private val __updateAdapterOfUploadEntry: EntityDeleteOrUpdateAdapter<UploadEntry>

    /**
     * Both adapters are built once here and reused for every call, and bind positions 1 to 5
     * follow the column list written in each query.
     */
    init {
        this.__db = __db
        this.__insertAdapterOfUploadEntry = object : EntityInsertAdapter<UploadEntry>() {
            protected override fun createQuery(): String =
                "INSERT OR REPLACE INTO `UPLOAD_ENTRY` (`_id`,`PROTOCOL_ID`,`RESPONSE_CODE`,`LAST_TRY`,`ATTEMPTS`) VALUES (?,?,?,?,?)"

            // Binds placeholders in the order of the column list. A null id or protocolId is bound
            // as SQL NULL, while responseCode and attempts are widened from Int to Long because
            // SQLiteStatement binds integers only as Long.
            protected override fun bind(statement: SQLiteStatement, entity: UploadEntry) {
                val _tmpId: Long? = entity.id
                if (_tmpId == null) {
                    statement.bindNull(1)
                } else {
                    statement.bindLong(1, _tmpId)
                }
                val _tmpProtocolId: Long? = entity.protocolId
                if (_tmpProtocolId == null) {
                    statement.bindNull(2)
                } else {
                    statement.bindLong(2, _tmpProtocolId)
                }
                statement.bindLong(3, entity.responseCode.toLong())
                statement.bindLong(4, entity.lastTry)
                statement.bindLong(5, entity.attempts.toLong())
            }
        }
        // REPLACE resolution applies here too: if the new values clash with another row's unique
        // key, that other row is removed instead of the update failing.
        this.__updateAdapterOfUploadEntry = object : EntityDeleteOrUpdateAdapter<UploadEntry>() {
            protected override fun createQuery(): String =
                "UPDATE OR REPLACE `UPLOAD_ENTRY` SET `_id` = ?,`PROTOCOL_ID` = ?,`RESPONSE_CODE` = ?,`LAST_TRY` = ?,`ATTEMPTS` = ? WHERE `_id` = ?"

            protected override fun bind(statement: SQLiteStatement, entity: UploadEntry) {
                val _tmpId: Long? = entity.id
                if (_tmpId == null) {
                    statement.bindNull(1)
                } else {
                    statement.bindLong(1, _tmpId)
                }
                val _tmpProtocolId: Long? = entity.protocolId
                if (_tmpProtocolId == null) {
                    statement.bindNull(2)
                } else {
                    statement.bindLong(2, _tmpProtocolId)
                }
                statement.bindLong(3, entity.responseCode.toLong())
                statement.bindLong(4, entity.lastTry)
                statement.bindLong(5, entity.attempts.toLong())
                // Position 6 is the WHERE _id = ? key, so the id is bound a second time; with a
                // null id the WHERE compares against NULL, matches no row, and nothing is updated.
                val _tmpId_1: Long? = entity.id
                if (_tmpId_1 == null) {
                    statement.bindNull(6)
                } else {
                    statement.bindLong(6, _tmpId_1)
                }
            }
        }
    }

    /**
     * The flags passed are isReadOnly false and inTransaction true, so the write runs on a
     * writable connection inside a transaction; insertAndReturnId yields the row id of the
     * inserted or replacing row.
     */
    public override fun insert(uploadEntry: UploadEntry): Long = performBlocking(this.__db, false, true) { _connection ->
                this.__insertAdapterOfUploadEntry.insertAndReturnId(_connection, uploadEntry)
            }

    /**
     * handle runs the UPDATE for this entity; the count of affected rows it produces is dropped,
     * because the interface declares no return value.
     */
    public override fun update(uploadEntry: UploadEntry): Unit = performBlocking(this.__db, false, true) { _connection ->
                this.__updateAdapterOfUploadEntry.handle(_connection, uploadEntry)
            }

    public override fun getUnsuccessfulUploads(): List<UploadEntry> {
        // Only rows whose RESPONSE_CODE is something other than 200 match; a NULL response code
        // would not match either, because NULL != 200 is not true in SQL.
        val _sql: String = "SELECT * FROM UPLOAD_ENTRY WHERE RESPONSE_CODE != 200"
        return performBlocking(this.__db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                // Column indexes are resolved by name once, before the loop, because SELECT *
                // leaves their positions to the table layout; getColumnIndexOrThrow throws if a
                // name is absent from the result.
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "_id")
                val _columnIndexOfProtocolId: Int = getColumnIndexOrThrow(_stmt, "PROTOCOL_ID")
                val _columnIndexOfResponseCode: Int = getColumnIndexOrThrow(_stmt, "RESPONSE_CODE")
                val _columnIndexOfLastTry: Int = getColumnIndexOrThrow(_stmt, "LAST_TRY")
                val _columnIndexOfAttempts: Int = getColumnIndexOrThrow(_stmt, "ATTEMPTS")
                val _result: MutableList<UploadEntry> = mutableListOf<UploadEntry>()
                // step returns false once the rows run out, so an empty table, or a table with no
                // matching rows, gives an empty list.
                while (_stmt.step()) {
                    val _item: UploadEntry
                    val _tmpProtocolId: Long?
                    if (_stmt.isNull(_columnIndexOfProtocolId)) {
                        _tmpProtocolId = null
                    } else {
                        _tmpProtocolId = _stmt.getLong(_columnIndexOfProtocolId)
                    }
                    val _tmpResponseCode: Int
                    // RESPONSE_CODE is read as a Long and narrowed with toInt, which keeps only
                    // the low 32 bits; a stored 200 comes back as 200.
                    _tmpResponseCode = _stmt.getLong(_columnIndexOfResponseCode).toInt()
                    val _tmpLastTry: Long
                    _tmpLastTry = _stmt.getLong(_columnIndexOfLastTry)
                    val _tmpAttempts: Int
                    _tmpAttempts = _stmt.getLong(_columnIndexOfAttempts).toInt()
                    // The constructor takes protocolId, responseCode, lastTry and attempts in that
                    // order. Because id is not among its parameters, it is assigned afterwards
                    // from the _id column, and set to null when that column is NULL.
                    _item = UploadEntry(_tmpProtocolId,_tmpResponseCode,_tmpLastTry,_tmpAttempts)
                    if (_stmt.isNull(_columnIndexOfId)) {
                        _item.id = null
                    } else {
                        _item.id = _stmt.getLong(_columnIndexOfId)
                    }
                    _result.add(_item)
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    public override fun getUploadByProtocolId(protocolId: Long?): List<UploadEntry> {
        // Results come back newest id first because of ORDER BY _id DESC.
        val _sql: String = "SELECT * FROM UPLOAD_ENTRY WHERE PROTOCOL_ID = ? ORDER BY _id DESC"
        return performBlocking(this.__db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                // A null protocolId binds NULL, and PROTOCOL_ID = NULL is never true in SQL, so
                // that call returns an empty list even when rows with a NULL PROTOCOL_ID exist.
                if (protocolId == null) {
                    _stmt.bindNull(_argIndex)
                } else {
                    _stmt.bindLong(_argIndex, protocolId)
                }
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "_id")
                val _columnIndexOfProtocolId: Int = getColumnIndexOrThrow(_stmt, "PROTOCOL_ID")
                val _columnIndexOfResponseCode: Int = getColumnIndexOrThrow(_stmt, "RESPONSE_CODE")
                val _columnIndexOfLastTry: Int = getColumnIndexOrThrow(_stmt, "LAST_TRY")
                val _columnIndexOfAttempts: Int = getColumnIndexOrThrow(_stmt, "ATTEMPTS")
                val _result: MutableList<UploadEntry> = mutableListOf<UploadEntry>()
                while (_stmt.step()) {
                    val _item: UploadEntry
                    val _tmpProtocolId: Long?
                    if (_stmt.isNull(_columnIndexOfProtocolId)) {
                        _tmpProtocolId = null
                    } else {
                        _tmpProtocolId = _stmt.getLong(_columnIndexOfProtocolId)
                    }
                    val _tmpResponseCode: Int
                    _tmpResponseCode = _stmt.getLong(_columnIndexOfResponseCode).toInt()
                    val _tmpLastTry: Long
                    _tmpLastTry = _stmt.getLong(_columnIndexOfLastTry)
                    val _tmpAttempts: Int
                    _tmpAttempts = _stmt.getLong(_columnIndexOfAttempts).toInt()
                    _item = UploadEntry(_tmpProtocolId,_tmpResponseCode,_tmpLastTry,_tmpAttempts)
                    if (_stmt.isNull(_columnIndexOfId)) {
                        _item.id = null
                    } else {
                        _item.id = _stmt.getLong(_columnIndexOfId)
                    }
                    _result.add(_item)
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    public override fun getUploadEntries(): List<UploadEntry> {
        // Reads every row with no filter or ordering, so the list comes back in whatever order
        // SQLite returns.
        val _sql: String = "SELECT * FROM UPLOAD_ENTRY"
        return performBlocking(this.__db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "_id")
                val _columnIndexOfProtocolId: Int = getColumnIndexOrThrow(_stmt, "PROTOCOL_ID")
                val _columnIndexOfResponseCode: Int = getColumnIndexOrThrow(_stmt, "RESPONSE_CODE")
                val _columnIndexOfLastTry: Int = getColumnIndexOrThrow(_stmt, "LAST_TRY")
                val _columnIndexOfAttempts: Int = getColumnIndexOrThrow(_stmt, "ATTEMPTS")
                val _result: MutableList<UploadEntry> = mutableListOf<UploadEntry>()
                while (_stmt.step()) {
                    val _item: UploadEntry
                    val _tmpProtocolId: Long?
                    if (_stmt.isNull(_columnIndexOfProtocolId)) {
                        _tmpProtocolId = null
                    } else {
                        _tmpProtocolId = _stmt.getLong(_columnIndexOfProtocolId)
                    }
                    val _tmpResponseCode: Int
                    _tmpResponseCode = _stmt.getLong(_columnIndexOfResponseCode).toInt()
                    val _tmpLastTry: Long
                    _tmpLastTry = _stmt.getLong(_columnIndexOfLastTry)
                    val _tmpAttempts: Int
                    _tmpAttempts = _stmt.getLong(_columnIndexOfAttempts).toInt()
                    _item = UploadEntry(_tmpProtocolId,_tmpResponseCode,_tmpLastTry,_tmpAttempts)
                    if (_stmt.isNull(_columnIndexOfId)) {
                        _item.id = null
                    } else {
                        _item.id = _stmt.getLong(_columnIndexOfId)
                    }
                    _result.add(_item)
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    public companion object {
        /**
         * Returns an empty list because none of the UPLOAD_ENTRY columns go through a type
         * converter.
         */
        public fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
