/*
 * Stores per-widget livecam settings in the LIVECAM_WIDGET_SETTING table through Room, and reads
 * them back, optionally together with their rows from LIVECAM_WIDGET_SELECTION. Writes go through
 * three statement adapters that are built once in init; each adapter binds entity fields to
 * positional parameters. Reads prepare SQL on the connection that performSuspending supplies and
 * map each row by column index. getSelectedLivecams reads the settings rows twice around one call
 * to the relationship helper. The first pass collects ids into a LongSparseArray of empty lists,
 * the helper appends selection rows to those lists, and the second pass attaches them to the
 * results.
 */
package com.sysato.data.database.livecamwidgetsettings

import androidx.collection.LongSparseArray
import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndex
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.room.util.recursiveFetchLongSparseArray
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.sysato.data.database.livecamwidgetselection.model.LivecamWidgetSelection
import com.sysato.data.database.livecamwidgetsettings.model.LivecamWidgetSettings
import com.sysato.data.database.livecamwidgetsettings.model.LivecamWidgetSettingsManyRelation
import kotlin.reflect.KClass

/**
 * Implements LivecamWidgetSettingsDao on the RoomDatabase passed to the constructor; every public
 * method runs its work inside performSuspending, which picks the connection and transaction mode.
 */
@Suppress("ktlint:standard:max-line-length", "ktlint:standard:function-name", "UNCHECKED_CAST")
public class LivecamWidgetSettingsDao_Impl(
    __db: RoomDatabase,
) : LivecamWidgetSettingsDao {
    /**
     * The database every method hands to performSuspending; the statements here run only on the
     * connection that call provides.
     */
    private val __db: RoomDatabase

    /**
     * Inserts a whole entity, all five columns; built once in init and reused by every insert
     * call.
     */
    private val __insertAdapterOfLivecamWidgetSettings: EntityInsertAdapter<LivecamWidgetSettings>

    /**
     * Deletes by primary key only; the other entity fields play no part in the statement.
     */
    private val __deleteAdapterOfLivecamWidgetSettings: EntityDeleteOrUpdateAdapter<LivecamWidgetSettings>

    /**
     * Rewrites all five columns of the row whose key matches the entity's id.
     */
    private val __updateAdapterOfLivecamWidgetSettings: EntityDeleteOrUpdateAdapter<LivecamWidgetSettings>

    /**
     * Each adapter only supplies SQL text and a bind step; Room's adapter base classes prepare the
     * statement, execute it and close it on the connection they are given.
     */
    init {
        this.__db = __db
        this.__insertAdapterOfLivecamWidgetSettings =
            object : EntityInsertAdapter<LivecamWidgetSettings>() {
                // OR REPLACE means that if a new row collides with an existing key or unique
                // value, the old row is replaced rather than the insert failing, so inserting an
                // entity with an existing id overwrites that row.
                protected override fun createQuery(): String =
                    "INSERT OR REPLACE INTO `LIVECAM_WIDGET_SETTING` (`_id`,`WIDGET_ID`,`LIVECAM_RANDOM`,`LIVECAM_CURRENT_ID`,`LIVECAM_CURRENT_NAME`) VALUES (?,?,?,?,?)"

                protected override fun bind(
                    statement: SQLiteStatement,
                    entity: LivecamWidgetSettings,
                ) {
                    // Parameter numbers are 1-based and follow the column list in createQuery; a
                    // change to the column order there needs the same change in these binds.
                    val _tmpId: Long? = entity.id
                    if (_tmpId == null) {
                        statement.bindNull(1)
                    } else {
                        statement.bindLong(1, _tmpId)
                    }
                    statement.bindLong(2, entity.widgetId.toLong())
                    // The Boolean is stored as integer 0 or 1; the readers below treat any nonzero
                    // value as true.
                    val _tmp: Int = if (entity.livecamRandom) 1 else 0
                    statement.bindLong(3, _tmp.toLong())
                    val _tmpLivecamCurrentId: String? = entity.livecamCurrentId
                    if (_tmpLivecamCurrentId == null) {
                        statement.bindNull(4)
                    } else {
                        statement.bindText(4, _tmpLivecamCurrentId)
                    }
                    val _tmpLivecamCurrentName: String? = entity.livecamCurrentName
                    if (_tmpLivecamCurrentName == null) {
                        statement.bindNull(5)
                    } else {
                        statement.bindText(5, _tmpLivecamCurrentName)
                    }
                }
            }
        this.__deleteAdapterOfLivecamWidgetSettings =
            object : EntityDeleteOrUpdateAdapter<LivecamWidgetSettings>() {
                protected override fun createQuery(): String = "DELETE FROM `LIVECAM_WIDGET_SETTING` WHERE `_id` = ?"

                protected override fun bind(
                    statement: SQLiteStatement,
                    entity: LivecamWidgetSettings,
                ) {
                    // When the id is null, the statement compares `_id = NULL`, which SQL never
                    // counts as true, so an entity without an id deletes nothing.
                    val _tmpId: Long? = entity.id
                    if (_tmpId == null) {
                        statement.bindNull(1)
                    } else {
                        statement.bindLong(1, _tmpId)
                    }
                }
            }
        this.__updateAdapterOfLivecamWidgetSettings =
            object : EntityDeleteOrUpdateAdapter<LivecamWidgetSettings>() {
                // OR REPLACE: if the new values collide with a unique constraint on another row,
                // that other row is removed instead of the update failing.
                protected override fun createQuery(): String =
                    "UPDATE OR REPLACE `LIVECAM_WIDGET_SETTING` SET `_id` = ?,`WIDGET_ID` = ?,`LIVECAM_RANDOM` = ?,`LIVECAM_CURRENT_ID` = ?,`LIVECAM_CURRENT_NAME` = ? WHERE `_id` = ?"

                protected override fun bind(
                    statement: SQLiteStatement,
                    entity: LivecamWidgetSettings,
                ) {
                    // Parameters 1 to 5 are the new column values, in the same order as the insert
                    // binding.
                    val _tmpId: Long? = entity.id
                    if (_tmpId == null) {
                        statement.bindNull(1)
                    } else {
                        statement.bindLong(1, _tmpId)
                    }
                    statement.bindLong(2, entity.widgetId.toLong())
                    val _tmp: Int = if (entity.livecamRandom) 1 else 0
                    statement.bindLong(3, _tmp.toLong())
                    val _tmpLivecamCurrentId: String? = entity.livecamCurrentId
                    if (_tmpLivecamCurrentId == null) {
                        statement.bindNull(4)
                    } else {
                        statement.bindText(4, _tmpLivecamCurrentId)
                    }
                    val _tmpLivecamCurrentName: String? = entity.livecamCurrentName
                    if (_tmpLivecamCurrentName == null) {
                        statement.bindNull(5)
                    } else {
                        statement.bindText(5, _tmpLivecamCurrentName)
                    }
                    // Parameter 6 is the WHERE key. It reads the same id as parameter 1, so the
                    // row keeps its key. An entity with a null id matches no row.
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
     * Runs as a write (read-only false) inside a transaction (third argument true).
     */
    public override suspend fun insert(livecamWidgetSettings: LivecamWidgetSettings) {
        return performSuspending(__db, false, true) { _connection ->
            __insertAdapterOfLivecamWidgetSettings.insert(_connection, livecamWidgetSettings)
        }
    }

    /**
     * Every given entity is deleted within one transaction, so a failure partway stops the whole
     * batch. An empty vararg runs no statement.
     */
    public override suspend fun delete(vararg livecamWidgetSetting: LivecamWidgetSettings) {
        return performSuspending(__db, false, true) { _connection ->
            __deleteAdapterOfLivecamWidgetSettings.handleMultiple(_connection, livecamWidgetSetting)
        }
    }

    /**
     * The changed-row count is discarded, so updating an entity whose id is not in the table
     * silently does nothing.
     */
    public override suspend fun update(livecamWidgetSetting: LivecamWidgetSettings) {
        return performSuspending(__db, false, true) { _connection ->
            __updateAdapterOfLivecamWidgetSettings.handle(_connection, livecamWidgetSetting)
        }
    }

    /**
     * Read-only and outside a transaction, since it runs a single statement. COUNT(_id) counts
     * rows with a non-null _id. COUNT always yields one row, so the else branch is only a
     * fallback. For example, with three rows, step is true, getLong(0) returns 3 and the result is
     * 3.
     */
    public override suspend fun getCount(): Int = performSuspending(__db, true, false) { _connection ->
        val _sql: String = "SELECT COUNT(_id) FROM LIVECAM_WIDGET_SETTING"
        _connection.prepare(_sql).use { _stmt ->
            val _result: Int
            if (_stmt.step()) {
                val _tmp: Int
                _tmp = _stmt.getLong(0).toInt()
                _result = _tmp
            } else {
                _result = 0
            }
            _result
        }
    }

    /**
     * Column indexes are looked up by name once, before the loop; getColumnIndexOrThrow throws if
     * a column is missing from the result. An empty table gives an empty list.
     */
    public override suspend fun getWidgetSettingsLivecams(): List<LivecamWidgetSettings> =
        performSuspending(__db, true, false) { _connection ->
            val _sql: String = "SELECT * FROM LIVECAM_WIDGET_SETTING"
            _connection.prepare(_sql).use { _stmt ->
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "_id")
                val _columnIndexOfWidgetId: Int = getColumnIndexOrThrow(_stmt, "WIDGET_ID")
                val _columnIndexOfLivecamRandom: Int = getColumnIndexOrThrow(_stmt, "LIVECAM_RANDOM")
                val _columnIndexOfLivecamCurrentId: Int = getColumnIndexOrThrow(_stmt, "LIVECAM_CURRENT_ID")
                val _columnIndexOfLivecamCurrentName: Int = getColumnIndexOrThrow(_stmt, "LIVECAM_CURRENT_NAME")
                val _result: MutableList<LivecamWidgetSettings> = mutableListOf()
                while (_stmt.step()) {
                    val _item: LivecamWidgetSettings
                    val _tmpWidgetId: Int
                    // Integers come back as Long; toInt keeps only the low 32 bits if a stored
                    // value exceeds the Int range.
                    _tmpWidgetId = _stmt.getLong(_columnIndexOfWidgetId).toInt()
                    val _tmpLivecamRandom: Boolean
                    val _tmp: Int
                    _tmp = _stmt.getLong(_columnIndexOfLivecamRandom).toInt()
                    // Any nonzero stored value maps to true, not just 1.
                    _tmpLivecamRandom = _tmp != 0
                    val _tmpLivecamCurrentId: String?
                    if (_stmt.isNull(_columnIndexOfLivecamCurrentId)) {
                        _tmpLivecamCurrentId = null
                    } else {
                        _tmpLivecamCurrentId = _stmt.getText(_columnIndexOfLivecamCurrentId)
                    }
                    val _tmpLivecamCurrentName: String?
                    if (_stmt.isNull(_columnIndexOfLivecamCurrentName)) {
                        _tmpLivecamCurrentName = null
                    } else {
                        _tmpLivecamCurrentName = _stmt.getText(_columnIndexOfLivecamCurrentName)
                    }
                    // The constructor takes no id; the id is assigned afterwards through the
                    // property, so a NULL _id leaves the id null.
                    _item =
                        LivecamWidgetSettings(
                            _tmpWidgetId,
                            _tmpLivecamRandom,
                            _tmpLivecamCurrentId,
                            _tmpLivecamCurrentName,
                        )
                    val _tmpId: Long?
                    if (_stmt.isNull(_columnIndexOfId)) {
                        _tmpId = null
                    } else {
                        _tmpId = _stmt.getLong(_columnIndexOfId)
                    }
                    _item.id = _tmpId
                    _result.add(_item)
                }
                _result
            }
        }

    /**
     * Same row mapping as getWidgetSettingsLivecams, filtered by widget. For example, widgetId 7
     * is bound to parameter 1 and returns every row whose WIDGET_ID is 7, which may be several
     * rows or an empty list.
     */
    public override suspend fun getWidgetSettingsLivecamsFor(widgetId: Int): List<LivecamWidgetSettings> =
        performSuspending(__db, true, false) { _connection ->
            val _sql: String = "SELECT * FROM LIVECAM_WIDGET_SETTING WHERE WIDGET_ID = ?"
            _connection.prepare(_sql).use { _stmt ->
                var _argIndex: Int = 1
                _stmt.bindLong(_argIndex, widgetId.toLong())
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "_id")
                val _columnIndexOfWidgetId: Int = getColumnIndexOrThrow(_stmt, "WIDGET_ID")
                val _columnIndexOfLivecamRandom: Int = getColumnIndexOrThrow(_stmt, "LIVECAM_RANDOM")
                val _columnIndexOfLivecamCurrentId: Int = getColumnIndexOrThrow(_stmt, "LIVECAM_CURRENT_ID")
                val _columnIndexOfLivecamCurrentName: Int = getColumnIndexOrThrow(_stmt, "LIVECAM_CURRENT_NAME")
                val _result: MutableList<LivecamWidgetSettings> = mutableListOf()
                while (_stmt.step()) {
                    val _item: LivecamWidgetSettings
                    val _tmpWidgetId: Int
                    _tmpWidgetId = _stmt.getLong(_columnIndexOfWidgetId).toInt()
                    val _tmpLivecamRandom: Boolean
                    val _tmp: Int
                    _tmp = _stmt.getLong(_columnIndexOfLivecamRandom).toInt()
                    _tmpLivecamRandom = _tmp != 0
                    val _tmpLivecamCurrentId: String?
                    if (_stmt.isNull(_columnIndexOfLivecamCurrentId)) {
                        _tmpLivecamCurrentId = null
                    } else {
                        _tmpLivecamCurrentId = _stmt.getText(_columnIndexOfLivecamCurrentId)
                    }
                    val _tmpLivecamCurrentName: String?
                    if (_stmt.isNull(_columnIndexOfLivecamCurrentName)) {
                        _tmpLivecamCurrentName = null
                    } else {
                        _tmpLivecamCurrentName = _stmt.getText(_columnIndexOfLivecamCurrentName)
                    }
                    _item =
                        LivecamWidgetSettings(
                            _tmpWidgetId,
                            _tmpLivecamRandom,
                            _tmpLivecamCurrentId,
                            _tmpLivecamCurrentName,
                        )
                    val _tmpId: Long?
                    if (_stmt.isNull(_columnIndexOfId)) {
                        _tmpId = null
                    } else {
                        _tmpId = _stmt.getLong(_columnIndexOfId)
                    }
                    _item.id = _tmpId
                    _result.add(_item)
                }
                _result
            }
        }

    /**
     * Read-only but inside a transaction, so both passes over the settings rows and the selection
     * query see the same data. For example, settings ids 1 and 2 with selections whose
     * WIDGET_SETTINGS_ID values are 1, 1 and 2 give two relations, holding two selections and one
     * selection.
     */
    public override suspend fun getSelectedLivecams(): List<LivecamWidgetSettingsManyRelation> =
        performSuspending(__db, true, true) { _connection ->
            val _sql: String = "SELECT * FROM LIVECAM_WIDGET_SETTING"
            _connection.prepare(_sql).use { _stmt ->
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "_id")
                val _columnIndexOfWidgetId: Int = getColumnIndexOrThrow(_stmt, "WIDGET_ID")
                val _columnIndexOfLivecamRandom: Int = getColumnIndexOrThrow(_stmt, "LIVECAM_RANDOM")
                val _columnIndexOfLivecamCurrentId: Int = getColumnIndexOrThrow(_stmt, "LIVECAM_CURRENT_ID")
                val _columnIndexOfLivecamCurrentName: Int = getColumnIndexOrThrow(_stmt, "LIVECAM_CURRENT_NAME")
                // Keys are settings ids. Each value starts as an empty list, and the relationship
                // helper appends selection rows to it in place, which is how the selections reach
                // the second pass.
                val _collectionSelectedLivecams: LongSparseArray<MutableList<LivecamWidgetSelection>> =
                    LongSparseArray<MutableList<LivecamWidgetSelection>>()
                while (_stmt.step()) {
                    val _tmpKey: Long?
                    if (_stmt.isNull(_columnIndexOfId)) {
                        _tmpKey = null
                    } else {
                        _tmpKey = _stmt.getLong(_columnIndexOfId)
                    }
                    // Rows with a null id get no entry. The containsKey check keeps a single list
                    // per id, so a repeated id does not replace a list.
                    if (_tmpKey != null) {
                        if (!_collectionSelectedLivecams.containsKey(_tmpKey)) {
                            _collectionSelectedLivecams.put(_tmpKey, mutableListOf())
                        }
                    }
                }
                // reset rewinds the prepared statement so the second loop reads the same rows
                // again from the start; without it, step would return false immediately.
                _stmt.reset()
                // Must sit between the two passes: it needs every key from the first pass, and it
                // must fill the lists before the second pass attaches them.
                __fetchRelationshipLIVECAMWIDGETSELECTIONAscomWetterDataDatabaseLivecamwidgetselectionModelLivecamWidgetSelection(
                    _connection,
                    _collectionSelectedLivecams,
                )
                val _result: MutableList<LivecamWidgetSettingsManyRelation> = mutableListOf()
                while (_stmt.step()) {
                    val _item: LivecamWidgetSettingsManyRelation
                    val _tmpLivecamWidgetSettings: LivecamWidgetSettings
                    val _tmpWidgetId: Int
                    _tmpWidgetId = _stmt.getLong(_columnIndexOfWidgetId).toInt()
                    val _tmpLivecamRandom: Boolean
                    val _tmp: Int
                    _tmp = _stmt.getLong(_columnIndexOfLivecamRandom).toInt()
                    _tmpLivecamRandom = _tmp != 0
                    val _tmpLivecamCurrentId: String?
                    if (_stmt.isNull(_columnIndexOfLivecamCurrentId)) {
                        _tmpLivecamCurrentId = null
                    } else {
                        _tmpLivecamCurrentId = _stmt.getText(_columnIndexOfLivecamCurrentId)
                    }
                    val _tmpLivecamCurrentName: String?
                    if (_stmt.isNull(_columnIndexOfLivecamCurrentName)) {
                        _tmpLivecamCurrentName = null
                    } else {
                        _tmpLivecamCurrentName = _stmt.getText(_columnIndexOfLivecamCurrentName)
                    }
                    _tmpLivecamWidgetSettings =
                        LivecamWidgetSettings(
                            _tmpWidgetId,
                            _tmpLivecamRandom,
                            _tmpLivecamCurrentId,
                            _tmpLivecamCurrentName,
                        )
                    val _tmpId: Long?
                    if (_stmt.isNull(_columnIndexOfId)) {
                        _tmpId = null
                    } else {
                        _tmpId = _stmt.getLong(_columnIndexOfId)
                    }
                    _tmpLivecamWidgetSettings.id = _tmpId
                    // The key is read again to look up the list filled by the helper. checkNotNull
                    // holds because the first pass put a list under every non-null id from these
                    // same rows. A row with a null id gets a new empty list.
                    val _tmpKey_1: Long?
                    if (_stmt.isNull(_columnIndexOfId)) {
                        _tmpKey_1 = null
                    } else {
                        _tmpKey_1 = _stmt.getLong(_columnIndexOfId)
                    }
                    val _tmpSelectedLivecamsCollection: MutableList<LivecamWidgetSelection>
                    if (_tmpKey_1 != null) {
                        _tmpSelectedLivecamsCollection =
                            checkNotNull(_collectionSelectedLivecams.get(_tmpKey_1))
                    } else {
                        _tmpSelectedLivecamsCollection = mutableListOf()
                    }
                    // The relation is built empty and then given its settings and its selection
                    // list through properties.
                    _item = LivecamWidgetSettingsManyRelation()
                    _item.livecamWidgetSettings = _tmpLivecamWidgetSettings
                    _item.selectedLivecams = _tmpSelectedLivecamsCollection
                    _result.add(_item)
                }
                _result
            }
        }

    /**
     * Appends to each list in _map the LIVECAM_WIDGET_SELECTION rows whose WIDGET_SETTINGS_ID
     * equals that list's key. Its only effect is this mutation of the caller's map.
     */
    private fun __fetchRelationshipLIVECAMWIDGETSELECTIONAscomWetterDataDatabaseLivecamwidgetselectionModelLivecamWidgetSelection(
        _connection: SQLiteConnection,
        _map: LongSparseArray<MutableList<LivecamWidgetSelection>>,
    ) {
        // With no keys there is nothing to look up, and returning here also avoids building an
        // empty `IN ()` list.
        if (_map.isEmpty()) {
            return
        }
        // Too many keys for one query's bind variables: fetch in chunks
        if (_map.size() > 999) {
            // recursiveFetchLongSparseArray splits the keys into smaller maps and passes each one
            // back through this method, which then takes the bounded path below.
            recursiveFetchLongSparseArray(_map, true) { _tmpMap ->
                __fetchRelationshipLIVECAMWIDGETSELECTIONAscomWetterDataDatabaseLivecamwidgetselectionModelLivecamWidgetSelection(
                    _connection,
                    _tmpMap,
                )
                Unit
            }
            return
        }
        // Builds the query text with one placeholder per key; for example, three keys give `... IN
        // (?,?,?)`.
        val _stringBuilder: StringBuilder = StringBuilder()
        _stringBuilder.append(
            "SELECT `_id`,`LIVECAM_ID`,`LIVECAM_NAME`,`WIDGET_SETTINGS_ID` FROM `LIVECAM_WIDGET_SELECTION` WHERE `WIDGET_SETTINGS_ID` IN (",
        )
        val _inputSize: Int = _map.size()
        appendPlaceholders(_stringBuilder, _inputSize)
        _stringBuilder.append(")")
        val _sql: String = _stringBuilder.toString()
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        // Binds the key at map index i to parameter i + 1. The number of bound keys equals the
        // number of placeholders, because both come from _map.size().
        var _argIndex: Int = 1
        for (i in 0 until _map.size()) {
            _stmt.bindLong(_argIndex, _map.keyAt(i))
            _argIndex++
        }
        try {
            // getColumnIndex returns -1 instead of throwing. The early return still passes through
            // finally, so the statement is closed.
            val _itemKeyIndex: Int = getColumnIndex(_stmt, "WIDGET_SETTINGS_ID")
            if (_itemKeyIndex == -1) {
                return
            }
            while (_stmt.step()) {
                val _tmpKey: Long
                _tmpKey = _stmt.getLong(_itemKeyIndex)
                // Only rows whose key has a list in _map are added; any other row is skipped.
                val _tmpRelation: MutableList<LivecamWidgetSelection>? = _map.get(_tmpKey)
                if (_tmpRelation != null) {
                    val _item_1: LivecamWidgetSelection
                    val _tmpId: Long?
                    if (_stmt.isNull(0)) {
                        _tmpId = null
                    } else {
                        _tmpId = _stmt.getLong(0)
                    }
                    val _tmpLivecamId: String?
                    if (_stmt.isNull(1)) {
                        _tmpLivecamId = null
                    } else {
                        _tmpLivecamId = _stmt.getText(1)
                    }
                    val _tmpLivecamName: String?
                    if (_stmt.isNull(2)) {
                        _tmpLivecamName = null
                    } else {
                        _tmpLivecamName = _stmt.getText(2)
                    }
                    val _tmpWidgetSettingsId: Long
                    _tmpWidgetSettingsId = _stmt.getLong(3)
                    _item_1 =
                        LivecamWidgetSelection(
                            _tmpId,
                            _tmpLivecamId,
                            _tmpLivecamName,
                            _tmpWidgetSettingsId,
                        )
                    _tmpRelation.add(_item_1)
                }
            }
        } finally {
            // Closes the statement on every exit, including the early return and exceptions,
            // because this statement is prepared outside a use block.
            _stmt.close()
        }
    }

    public companion object {
        /**
         * No type converters are needed: every column maps directly to Long, Int, Boolean or
         * String.
         */
        public fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
