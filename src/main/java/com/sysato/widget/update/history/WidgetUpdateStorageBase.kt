/*
 * Records and reads one widget's update history through UpdateEntryDataSource, always scoped to
 * the identifier given at construction, except in getLastSuccessfulEntry. Each event method builds
 * an UpdateEntry stamped with the current time. It then marks the entry through its onSuccess or
 * onFailure with the context and only then inserts it. Reads turn a failed Result into null or an
 * empty list. getUiData merges stored entries with one virtual entry driven by preferences, and
 * onDelete clears both the stored entries and that preference for the widget.
 */
package com.sysato.widget.update.history

import android.content.Context
import com.sysato.data.database.common.WidgetIdentifier
import com.sysato.data.database.updateentry.model.UpdateType
import com.sysato.data.database.updateentry.model.WidgetUpdateSource
import com.sysato.data.datasource.updateentry.UpdateEntryDataSource
import com.sysato.data.uimodel.updateentry.UpdateEntry
import com.sysato.data.uimodel.updateentry.UpdateEntryUiInfo
import com.sysato.data.util.DataFetchingError
import com.sysato.shared.location.LocationQuerySource
import com.sysato.widget.WidgetPreferencesImpl

/**
 * this is a common entry point for reading and writing entries of the update db
 */
internal class WidgetUpdateStorageBase(
    private val updateEntryDataSource: UpdateEntryDataSource,
    private val context: Context,
    private val identifier: WidgetIdentifier,
    private val preferences: WidgetPreferencesImpl,
) : WidgetUpdateStorage {

    override suspend fun wasLastUpdateSuccessful(): Boolean {
        // Comparing with true makes a missing entry or a failed query count as unsuccessful.
        // Passing false means the newest finished entry is judged whatever its outcome.
        return getLatestFinishedUpdate(false)?.wasSuccess() == true
    }

    override suspend fun getLastEntry(): UpdateEntry? {
        return getLatestFinishedUpdate(false)
    }

    /**
     * Unlike the other reads, this queries the caller's identifier, not the one held by this
     * instance.
     */
    override suspend fun getLastSuccessfulEntry(widgetIdentifier: WidgetIdentifier, updateType: UpdateType): UpdateEntry? {
        return updateEntryDataSource.getLatestSuccessfulUpdate(
            widgetIdentifier,
            updateType,
        ).getOrNull()
    }

    override suspend fun getUiData(): WidgetUpdateInfoData {
        // A failed query degrades to an empty list, so the UI still receives the virtual entry
        // added below.
        val entries = updateEntryDataSource.getEntriesForUi(identifier)
            .getOrNull()
            .orEmpty()
        val mutableEntries: MutableList<UpdateEntryUiInfo> = entries.toMutableList()

        val lastCleared = preferences.getLastUpdateHistoryClearTimestamp(identifier)
        // Only one virtual entry is ever appended, always at the end of the list. A positive clear
        // timestamp adds a "history cleared" marker with that time. Without one, a generic virtual
        // entry is added only while there are 10 or fewer entries; for example, 10 entries get it
        // and 11 do not.
        if (lastCleared > 0) {
            mutableEntries.add(VirtualUpdateEntry.createHistoryClearedEntry(lastCleared))
        } else if (entries.size <= 10) {
            mutableEntries.add(VirtualUpdateEntry.create())
        }

        val isDiagnosticModeEnabled = preferences.isDiagnosticModeEnabled()
        return WidgetUpdateInfoData(
            mutableEntries,
            isDiagnosticModeEnabled,
        )
    }

    override suspend fun getLastSuccessfulUpdateTimestamp(): Long {
        // -1 stands for both "no successful finished update" and "query failed".
        return getLatestFinishedUpdate(true)?.timestampMs ?: -1
    }

    override suspend fun onDelete() {
        // The clear-timestamp preference is removed alongside the entries, so no history marker
        // for this identifier outlives the deleted rows.
        updateEntryDataSource.onDelete(identifier)
        preferences.clearLastUpdateHistoryClearTimestamp(identifier)
    }

    override suspend fun onLocationFailure(
        source: LocationQuerySource,
        throwable: Throwable,
        widgetUpdateSource: WidgetUpdateSource,
    ) {
        val updateEntry = UpdateEntry(
            widgetId = identifier.widgetId,
            widgetType = identifier.type,
            timestampMs = System.currentTimeMillis(),
            source = widgetUpdateSource,
            errorMsg = throwable::class.java.simpleName,
            updateType = UpdateType.Location,
            locationQuerySource = source,
        )
        // The outcome is set on the entry before insert, so the stored row carries it.
        updateEntry.onFailure(context)
        updateEntryDataSource.insert(updateEntry)
    }

    override suspend fun onFailure(
        widgetUpdateSource: WidgetUpdateSource,
        throwable: Throwable,
        type: UpdateType,
    ) {
        val updateEntry = UpdateEntry(
            widgetId = identifier.widgetId,
            widgetType = identifier.type,
            timestampMs = System.currentTimeMillis(),
            source = widgetUpdateSource,
            errorMsg = throwable::class.java.simpleName,
            updateType = type,
        )
        updateEntry.onFailure(context)
        updateEntryDataSource.insert(updateEntry)
    }

    override suspend fun onLocation(
        source: LocationQuerySource,
        lastWidgetUpdateSource: WidgetUpdateSource,
        wasSameLocation: Boolean,
    ) {
        val updateEntry = UpdateEntry(
            widgetId = identifier.widgetId,
            widgetType = identifier.type,
            timestampMs = System.currentTimeMillis(),
            source = lastWidgetUpdateSource,
            updateType = UpdateType.Location,
            wasSameLocation = wasSameLocation,
            locationQuerySource = source,
        )
        updateEntry.onSuccess(context)
        updateEntryDataSource.insert(updateEntry)
    }

    override suspend fun onFailure(
        widgetUpdateSource: WidgetUpdateSource,
        error: DataFetchingError,
        updateType: UpdateType,
    ) {
        val updateEntry = UpdateEntry(
            widgetId = identifier.widgetId,
            widgetType = identifier.type,
            timestampMs = System.currentTimeMillis(),
            source = widgetUpdateSource,
            updateType = updateType,
        )
        // This variant sets no errorMsg in the constructor and passes the source and
        // DataFetchingError to onFailure instead of a throwable's name.
        updateEntry.onFailure(widgetUpdateSource, error, context)
        updateEntryDataSource.insert(updateEntry)
    }

    override suspend fun onSearchResult(didCityCodeChange: Boolean, widgetUpdateSource: WidgetUpdateSource) {
        val updateEntry = UpdateEntry(
            widgetId = identifier.widgetId,
            widgetType = identifier.type,
            timestampMs = System.currentTimeMillis(),
            source = widgetUpdateSource,
            updateType = UpdateType.Location_Search,
            wasSameLocation = !didCityCodeChange,
        )
        updateEntry.onSuccess(context)
        updateEntryDataSource.insert(updateEntry)
    }

    override suspend fun onSuccess(updateSource: WidgetUpdateSource) {
        val updateEntry = UpdateEntry(
            widgetId = identifier.widgetId,
            widgetType = identifier.type,
            timestampMs = System.currentTimeMillis(),
            source = updateSource,
            updateType = UpdateType.Data,
        )
        updateEntry.onSuccess(context)
        updateEntryDataSource.insert(updateEntry)
    }

    override suspend fun onSkipped(updateSource: WidgetUpdateSource) {
        val updateEntry = UpdateEntry(
            widgetId = identifier.widgetId,
            widgetType = identifier.type,
            timestampMs = System.currentTimeMillis(),
            source = updateSource,
            updateType = UpdateType.Skipped,
        )
        // A skipped update is recorded through onSuccess, with type Skipped distinguishing it from
        // a data update.
        updateEntry.onSuccess(context)
        updateEntryDataSource.insert(updateEntry)
    }

    /**
     * With successOnly set to true, only successful entries are considered; a failed Result
     * becomes null.
     */
    private suspend fun getLatestFinishedUpdate(successOnly: Boolean): UpdateEntry? =
        updateEntryDataSource.getLatestFinishedUpdate(identifier, successOnly).getOrNull()
}
