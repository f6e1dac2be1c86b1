/*
 * Implements the DAO on Room's connection API. Each method runs inside performSuspending, prepares
 * its SQL on the connection it is given, binds arguments by one-based index, steps the statement
 * and closes it in a finally block. Reads pass true, false and writes pass false, true for the
 * read-only and in-transaction flags, so inserts and deletes run inside a transaction. Row mapping
 * looks up column indices by name once per query, then builds one WcomLocationEntry per row. The
 * insert adapter is created once in init and shared by add and addAll.
 */
package com.sysato.location.database.wcomlocation

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass

@Suppress("UNCHECKED_CAST", "LocalVariableName")
internal class WcomLocationEntryDao_Impl(
  __db: RoomDatabase,
) : WcomLocationEntryDao {
  /**
   * The database that every query's connection comes from. It is set once in init.
   */
  private val __db: RoomDatabase

  /**
   * Binds an entity to the insert statement. It is built once and reused for both single and batch
   * inserts.
   */
  private val __insertAdapterOfWcomLocationEntry: EntityInsertAdapter<WcomLocationEntry>
  init {
    this.__db = __db
    this.__insertAdapterOfWcomLocationEntry = object : EntityInsertAdapter<WcomLocationEntry>() {
      // With OR REPLACE, a row whose _id already exists is deleted and written again instead of
      // failing on the primary-key conflict.
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `location` (`_id`,`created_at`,`location`,`tc_string`) VALUES (?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: WcomLocationEntry) {
        val _tmpId: Long? = entity.id
        // A null id binds NULL, so AUTOINCREMENT assigns the next _id. A non-null id targets that
        // exact row.
        if (_tmpId == null) {
          statement.bindNull(1)
        } else {
          statement.bindLong(1, _tmpId)
        }
        // Parameters 2 to 4 follow the order of the column list in createQuery.
        statement.bindLong(2, entity.createdAt)
        statement.bindText(3, entity.location)
        statement.bindText(4, entity.tcString)
      }
    }
  }

  public override suspend fun add(location: WcomLocationEntry): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfWcomLocationEntry.insert(_connection, location)
  }

  /**
   * The whole list is written on one connection inside one transaction, so an exception partway
   * through rolls back the entire batch.
   */
  public override suspend fun addAll(location: List<WcomLocationEntry>): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfWcomLocationEntry.insert(_connection, location)
  }

  public override suspend fun getSince(timestamp: Long): List<WcomLocationEntry> {
    // The comparison is strict. For example, with rows at 100, 200 and 300 and a timestamp of 200,
    // only the row at 300 is returned.
    val _sql: String = "SELECT * FROM location WHERE ? < CREATED_AT ORDER BY CREATED_AT ASC LIMIT 200"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // SQLite parameter indices start at 1. This query has one placeholder.
        _stmt.bindLong(_argIndex, timestamp)
        // Each column is found by name and a missing column throws, so the mapping does not depend
        // on the column order of SELECT *.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "_id")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "created_at")
        val _columnIndexOfLocation: Int = getColumnIndexOrThrow(_stmt, "location")
        val _columnIndexOfTcString: Int = getColumnIndexOrThrow(_stmt, "tc_string")
        val _result: MutableList<WcomLocationEntry> = mutableListOf()
        // step returns false when no rows remain. LIMIT stops the loop after 200 rows, and any
        // later rows need another call that starts from the last created_at returned.
        while (_stmt.step()) {
          val _item: WcomLocationEntry
          val _tmpId: Long?
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null
          } else {
            _tmpId = _stmt.getLong(_columnIndexOfId)
          }
          val _tmpCreatedAt: Long
          _tmpCreatedAt = _stmt.getLong(_columnIndexOfCreatedAt)
          val _tmpLocation: String
          _tmpLocation = _stmt.getText(_columnIndexOfLocation)
          val _tmpTcString: String
          _tmpTcString = _stmt.getText(_columnIndexOfTcString)
          _item = WcomLocationEntry(_tmpId,_tmpCreatedAt,_tmpLocation,_tmpTcString)
          _result.add(_item)
        }
        _result
      } finally {
        // Closing in finally releases the statement even when binding or mapping throws.
        _stmt.close()
      }
    }
  }

  public override suspend fun getSize(): Long {
    val _sql: String = "SELECT COUNT(_id) FROM location LIMIT 200"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _result: Long
        // COUNT without GROUP BY produces one row. The else branch returns 0 if no row comes back.
        if (_stmt.step()) {
          _result = _stmt.getLong(0)
        } else {
          _result = 0L
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun getLastLocation(): WcomLocationEntry? {
    // Descending order with LIMIT 1 picks the row with the largest created_at.
    val _sql: String = "SELECT * FROM location ORDER By CREATED_AT DESC LIMIT 1"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "_id")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "created_at")
        val _columnIndexOfLocation: Int = getColumnIndexOrThrow(_stmt, "location")
        val _columnIndexOfTcString: Int = getColumnIndexOrThrow(_stmt, "tc_string")
        val _result: WcomLocationEntry?
        if (_stmt.step()) {
          val _tmpId: Long?
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null
          } else {
            _tmpId = _stmt.getLong(_columnIndexOfId)
          }
          val _tmpCreatedAt: Long
          _tmpCreatedAt = _stmt.getLong(_columnIndexOfCreatedAt)
          val _tmpLocation: String
          _tmpLocation = _stmt.getText(_columnIndexOfLocation)
          val _tmpTcString: String
          _tmpTcString = _stmt.getText(_columnIndexOfTcString)
          _result = WcomLocationEntry(_tmpId,_tmpCreatedAt,_tmpLocation,_tmpTcString)
        } else {
          // An empty table gives null instead of throwing.
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun getLocations(): List<WcomLocationEntry> {
    // Unlike getSince, this query has no lower bound. It returns the oldest 200 rows in ascending
    // created_at order.
    val _sql: String = "SELECT * FROM location ORDER By CREATED_AT LIMIT 200"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "_id")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "created_at")
        val _columnIndexOfLocation: Int = getColumnIndexOrThrow(_stmt, "location")
        val _columnIndexOfTcString: Int = getColumnIndexOrThrow(_stmt, "tc_string")
        val _result: MutableList<WcomLocationEntry> = mutableListOf()
        while (_stmt.step()) {
          val _item: WcomLocationEntry
          val _tmpId: Long?
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null
          } else {
            _tmpId = _stmt.getLong(_columnIndexOfId)
          }
          val _tmpCreatedAt: Long
          _tmpCreatedAt = _stmt.getLong(_columnIndexOfCreatedAt)
          val _tmpLocation: String
          _tmpLocation = _stmt.getText(_columnIndexOfLocation)
          val _tmpTcString: String
          _tmpTcString = _stmt.getText(_columnIndexOfTcString)
          _item = WcomLocationEntry(_tmpId,_tmpCreatedAt,_tmpLocation,_tmpTcString)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun deleteBefore(timestamp: Long): Unit {
    // With a timestamp of 200, rows at 100 and 200 are deleted and the row at 300 stays.
    val _sql: String = "DELETE FROM location WHERE CREATED_AT <= ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, timestamp)
        // One step runs the DELETE, and no rows are read back.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    /**
     * Every column maps straight to Long or String, so no type converters are listed.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
