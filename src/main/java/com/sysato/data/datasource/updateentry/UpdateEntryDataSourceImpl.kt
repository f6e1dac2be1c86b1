/*
 * Stores and reads update entries for one widget, keyed by the id and type in a WidgetIdentifier.
 * Each method runs its DAO calls inside BaseDBDataSource's dbQuery or catchingDbQuery helpers,
 * which receive the injected dispatcher. Reads return a Result and convert DAO rows to UI models
 * with toUIModel.
 */
package com.sysato.data.datasource.updateentry

import com.sysato.data.database.common.WidgetIdentifier
import com.sysato.data.database.updateentry.UpdateEntryDao
import com.sysato.data.database.updateentry.model.UpdateResult
import com.sysato.data.database.updateentry.model.UpdateType
import com.sysato.data.datasource.BaseDBDataSource
import com.sysato.data.mapper.toDBModel
import com.sysato.data.mapper.toUIModel
import com.sysato.data.uimodel.updateentry.UpdateEntry
import kotlinx.coroutines.CoroutineDispatcher

class UpdateEntryDataSourceImpl(
    private val updateEntryDao: UpdateEntryDao,
    dispatcherIO: CoroutineDispatcher
) : BaseDBDataSource(dispatcherIO), UpdateEntryDataSource {

    /**
     * Cleanup for this widget id runs after the insert, so the new entry is already stored when
     * old entries are pruned.
     */
    override suspend fun insert(updateEntry: UpdateEntry) = dbQuery(true) {
        updateEntryDao.insert(updateEntry.toDBModel())
        updateEntryDao.cleanupOldEntries(updateEntry.widgetId)
    }

    override suspend fun getEntriesForUi(
        identifier: WidgetIdentifier
    ): Result<List<UpdateEntry>> = catchingDbQuery {
        updateEntryDao.getUpdateEntriesForUI(
            widgetId = identifier.widgetId,
            widgetType = identifier.type.toInt(),
        ).map { it.toUIModel() }
    }

    override suspend fun getLatestFinishedUpdate(
        identifier: WidgetIdentifier,
        onlySuccess: Boolean
    ): Result<UpdateEntry?> = catchingDbQuery(true) {
        // When onlySuccess is false, any finished entry qualifies; when it is true, only an entry
        // whose result is UpdateResult.Success, passed as its integer code.
        if (onlySuccess.not()) {
            updateEntryDao.getUpdateEntryForLatestFinished(
                widgetId = identifier.widgetId,
                widgetType = identifier.type.toInt(),
            )?.toUIModel()
        } else {
            updateEntryDao.getUpdateEntryForLatestResult(
                widgetId = identifier.widgetId,
                widgetType = identifier.type.toInt(),
                updateResult = UpdateResult.Success.toInt(),
            )?.toUIModel()
        }
    }

    override suspend fun getLatestSuccessfulUpdate(
        identifier: WidgetIdentifier,
        updateType: UpdateType
    ): Result<UpdateEntry?> = catchingDbQuery(true) {
        // Unlike the other queries, this overload takes the enum values directly and also filters
        // by updateType; if no row matches, the result is null.
        updateEntryDao.getUpdateEntryForLatestResult(
            widgetId = identifier.widgetId,
            widgetType = identifier.type,
            updateResult = UpdateResult.Success,
            updateType = updateType
        )?.toUIModel()
    }

    override suspend fun onDelete(identifier: WidgetIdentifier) = dbQuery {
        // All entries for this widget are loaded first and then deleted one at a time; an empty
        // list deletes nothing.
        val entries = updateEntryDao.getUpdateEntriesFor(
            widgetId = identifier.widgetId,
            widgetType = identifier.type.toInt(),
        )
        entries.forEach {
            updateEntryDao.delete(it)
        }
    }
}
