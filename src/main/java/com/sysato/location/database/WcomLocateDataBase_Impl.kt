/*
 * Concrete Room database for the single location table. Its open delegate creates, drops and
 * validates that table, its invalidation tracker watches it, and the DAO is built lazily against
 * this instance. When Room opens a connection, createAllTables runs on a fresh file,
 * onValidateSchema compares the table on disk with the expected layout, and onOpen starts change
 * tracking. No auto-migration specs or auto-migrations are registered, and the DAO's only entry in
 * the converter map is an empty list.
 */
package com.sysato.location.database

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.TableInfo.Companion.read
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.execSQL
import androidx.sqlite.SQLiteConnection
import com.sysato.location.database.wcomlocation.WcomLocationEntryDao
import com.sysato.location.database.wcomlocation.WcomLocationEntryDao_Impl
import kotlin.reflect.KClass

@Suppress("UNCHECKED_CAST", "LocalVariableName")
internal class WcomLocateDataBase_Impl : WcomLocateDataBase() {
  /**
   * Built on the first call to locationEntryDao and reused after that, so every caller shares one
   * DAO instance.
   */
  private val _wcomLocationEntryDao: Lazy<WcomLocationEntryDao> = lazy {
    WcomLocationEntryDao_Impl(this)
  }

  protected override fun createOpenDelegate(): RoomOpenDelegate {
    // Version 3 matches the @Database annotation. The first hash string is the same value written
    // into room_master_table below, which lets Room recognise a file created with this schema.
    val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(3, "098487ee8af2099cf63f7a22ccc91cdf", "cbf5da00f01a16f9aad9e992e07026d6") {
      public override fun createAllTables(connection: SQLiteConnection) {
        // created_at and both text columns are NOT NULL. _id may be left out, in which case
        // AUTOINCREMENT assigns it.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `location` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT, `created_at` INTEGER NOT NULL, `location` TEXT NOT NULL, `tc_string` TEXT NOT NULL)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `created_at_index` ON `location` (`created_at`)")
        // Room keeps its identity hash in row 42 of room_master_table. INSERT OR REPLACE keeps
        // that to one row if creation runs again.
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '098487ee8af2099cf63f7a22ccc91cdf')")
      }

      public override fun dropAllTables(connection: SQLiteConnection) {
        // Drops only the entity table and leaves room_master_table in place.
        connection.execSQL("DROP TABLE IF EXISTS `location`")
      }

      public override fun onCreate(connection: SQLiteConnection) {
      }

      public override fun onOpen(connection: SQLiteConnection) {
        // Starts change tracking for the location table each time a connection opens.
        internalInitInvalidationTracker(connection)
      }

      public override fun onPreMigrate(connection: SQLiteConnection) {
        // Removes any full-text-search sync triggers before migrations run. This schema declares
        // no FTS tables.
        dropFtsSyncTriggers(connection)
      }

      public override fun onPostMigrate(connection: SQLiteConnection) {
      }

      public override fun onValidateSchema(connection: SQLiteConnection): RoomOpenDelegate.ValidationResult {
        val _columnsLocation: MutableMap<String, TableInfo.Column> = mutableMapOf()
        // _id is expected as nullable with primary-key position 1. The other three columns are NOT
        // NULL and not part of the key, matching the CREATE TABLE statement above.
        _columnsLocation.put("_id", TableInfo.Column("_id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLocation.put("created_at", TableInfo.Column("created_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLocation.put("location", TableInfo.Column("location", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLocation.put("tc_string", TableInfo.Column("tc_string", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysLocation: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesLocation: MutableSet<TableInfo.Index> = mutableSetOf()
        _indicesLocation.add(TableInfo.Index("created_at_index", false, listOf("created_at"), listOf("ASC")))
        val _infoLocation: TableInfo = TableInfo("location", _columnsLocation, _foreignKeysLocation, _indicesLocation)
        // Reads the table's real layout from disk. Any difference in columns, types, nullability
        // or indices makes the equality check fail.
        val _existingLocation: TableInfo = read(connection, "location")
        if (!_infoLocation.equals(_existingLocation)) {
          // On a mismatch, both the expected and the found layouts go into the message so the
          // difference can be read from the error.
          return RoomOpenDelegate.ValidationResult(false, """
              |location(com.sysato.location.database.wcomlocation.WcomLocationEntry).
              | Expected:
              |""".trimMargin() + _infoLocation + """
              |
              | Found:
              |""".trimMargin() + _existingLocation)
        }
        return RoomOpenDelegate.ValidationResult(true, null)
      }
    }
    return _openDelegate
  }

  protected override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    // Only the location table is tracked, because there are no shadow tables or views to map.
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "location")
  }

  public override fun clearAllTables() {
    // Empties the one table this database owns.
    super.performClear(false, "location")
  }

  protected override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
    _typeConvertersMap.put(WcomLocationEntryDao::class, WcomLocationEntryDao_Impl.getRequiredConverters())
    return _typeConvertersMap
  }

  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
    return _autoMigrationSpecsSet
  }

  public override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    return _autoMigrations
  }

  public override fun locationEntryDao(): WcomLocationEntryDao = _wcomLocationEntryDao.value
}
