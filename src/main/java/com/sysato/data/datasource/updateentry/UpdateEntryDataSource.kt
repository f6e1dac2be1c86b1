/*
 * Declares suspending operations over update entries keyed by widget identifier; the read methods
 * wrap their outcome in Result, while insert and onDelete return nothing.
 */
package com.sysato.data.datasource.updateentry

import com.sysato.data.database.common.WidgetIdentifier
import com.sysato.data.database.updateentry.model.UpdateType
import com.sysato.data.uimodel.updateentry.UpdateEntry

interface UpdateEntryDataSource {

    suspend fun insert(updateEntry: UpdateEntry)
    suspend fun getEntriesForUi(identifier: WidgetIdentifier): Result<List<UpdateEntry>>
    /**
     * A successful Result may still hold null, so callers must tell a failed lookup apart from
     * having no entry.
     */
    suspend fun getLatestFinishedUpdate(identifier: WidgetIdentifier, onlySuccess: Boolean): Result<UpdateEntry?>
    suspend fun getLatestSuccessfulUpdate(identifier: WidgetIdentifier, updateType: UpdateType): Result<UpdateEntry?>
    suspend fun onDelete(identifier: WidgetIdentifier)
}
