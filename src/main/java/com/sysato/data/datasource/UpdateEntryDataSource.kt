/*
 * Reads, adds and deletes the stored update entries of one widget, keyed by widget id and type.
 * Every method runs its DAO calls inside the base class helpers: reads go through catchingDbQuery,
 * which hands back a Result, while insert and onDelete use dbQuery.
 */
package com.sysato.data.datasource

import com.sysato.data.database.common.WidgetIdentifier
import com.sysato.data.database.updateentry.NewUpdateEntryDao
import com.sysato.data.database.updateentry.model.UpdateEntry
import com.sysato.data.database.updateentry.model.UpdateResult
import com.sysato.data.database.updateentry.model.UpdateType
import com.sysato.shared.di.DispatcherIO
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class UpdateEntryDataSource @Inject constructor(
    private val updateEntryDao: NewUpdateEntryDao,
    @DispatcherIO private val dispatcherIO: CoroutineDispatcher,
) : BaseDBDataSource(dispatcherIO) {
    suspend fun getEntriesForUi(identifier: WidgetIdentifier) =
        catchingDbQuery { updateEntryDao.getUpdateEntriesForUI(identifier.widgetId, identifier.type.toInt()) }

    /**
     * With onlySuccess true, only entries whose result is Success count; with false, the newest
     * finished entry is returned whatever its result.
     */
    suspend fun getLatestFinishedUpdate(identifier: WidgetIdentifier, onlySuccess: Boolean): Result<UpdateEntry> {
        return catchingDbQuery(inTransaction = true) {
            if (onlySuccess) {
                updateEntryDao.getUpdateEntryForLatestResult(
                    widgetId = identifier.widgetId,
                    type = identifier.type.toInt(),
                    result = UpdateResult.Success.toInt(),
                )
            } else {
                updateEntryDao.getUpdateEntryForLatestFinished(identifier.widgetId, identifier.type.toInt())
            }
        }
    }

    /**
     * Narrows the success lookup to one updateType and passes type and result without toInt
     * conversion.
     */
    suspend fun getLatestSuccessfulUpdate(identifier: WidgetIdentifier, updateType: UpdateType) =
        catchingDbQuery(inTransaction = true) {
            updateEntryDao.getUpdateEntryForLatestResult(
                widgetId = identifier.widgetId,
                type = identifier.type,
                result = UpdateResult.Success,
                updateType = updateType,
            )
        }

    suspend fun insert(updateEntry: UpdateEntry) {
        // Insert and cleanup share one transaction, and cleanup is keyed by widgetId alone, so it
        // spans every type of that widget.
        dbQuery(inTransaction = true) {
            updateEntryDao.insert(updateEntry)
            // Trim older entries of this widget after each insert
            updateEntryDao.cleanupOldEntries(updateEntry.widgetId)
        }
    }

    suspend fun onDelete(identifier: WidgetIdentifier) {
        // Loads every entry for this id and type, then spreads them into a single delete call.
        dbQuery {
            updateEntryDao.getUpdateEntriesFor(identifier.widgetId, identifier.type.toInt())
                .toTypedArray()
                .run { updateEntryDao.delete(*this) }
        }
    }
}
