package com.sysato.data.database.livecamwidgetselection

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.sysato.data.database.livecamwidgetselection.model.LivecamWidgetSelection
import kotlin.reflect.KClass

/**
 * Room implementation of [LivecamWidgetSelectionDao], written in the form of the generated DAOs
 * beside it (the generated file is not in the tree). Columns as in AppDatabase_Impl.
 */
@Suppress("ktlint:standard:max-line-length", "ktlint:standard:function-name", "UNCHECKED_CAST")
public class LivecamWidgetSelectionDao_Impl(
    __db: RoomDatabase,
) : LivecamWidgetSelectionDao {
    private val __db: RoomDatabase = __db

    private val __insertAdapterOfLivecamWidgetSelection: EntityInsertAdapter<LivecamWidgetSelection> =
        object : EntityInsertAdapter<LivecamWidgetSelection>() {
            protected override fun createQuery(): String =
                "INSERT OR REPLACE INTO `LIVECAM_WIDGET_SELECTION` (`_id`,`LIVECAM_ID`,`LIVECAM_NAME`,`WIDGET_SETTINGS_ID`) VALUES (?,?,?,?)"

            protected override fun bind(statement: SQLiteStatement, entity: LivecamWidgetSelection) {
                val _tmpId: Long? = entity.id
                if (_tmpId == null) statement.bindNull(1) else statement.bindLong(1, _tmpId)
                val _tmpLivecamId: String? = entity.livecamId
                if (_tmpLivecamId == null) statement.bindNull(2) else statement.bindText(2, _tmpLivecamId)
                val _tmpLivecamName: String? = entity.livecamName
                if (_tmpLivecamName == null) statement.bindNull(3) else statement.bindText(3, _tmpLivecamName)
                statement.bindLong(4, entity.widgetSettingsId)
            }
        }

    private val __deleteAdapterOfLivecamWidgetSelection: EntityDeleteOrUpdateAdapter<LivecamWidgetSelection> =
        object : EntityDeleteOrUpdateAdapter<LivecamWidgetSelection>() {
            protected override fun createQuery(): String = "DELETE FROM `LIVECAM_WIDGET_SELECTION` WHERE `_id` = ?"

            protected override fun bind(statement: SQLiteStatement, entity: LivecamWidgetSelection) {
                val _tmpId: Long? = entity.id
                if (_tmpId == null) statement.bindNull(1) else statement.bindLong(1, _tmpId)
            }
        }

    public override suspend fun insert(livecamWidgetSelection: LivecamWidgetSelection): Long =
        performSuspending(__db, false, true) { _connection ->
            __insertAdapterOfLivecamWidgetSelection.insertAndReturnId(_connection, livecamWidgetSelection)
        }

    public override suspend fun delete(livecamWidgetSelection: LivecamWidgetSelection): Int =
        performSuspending(__db, false, true) { _connection ->
            __deleteAdapterOfLivecamWidgetSelection.handle(_connection, livecamWidgetSelection)
        }

    public companion object {
        public fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
