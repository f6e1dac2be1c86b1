package com.sysato.widget.update.history

import com.sysato.data.database.common.WidgetIdentifier
import com.sysato.data.database.updateentry.model.UpdateType
import com.sysato.data.database.updateentry.model.WidgetUpdateSource
import com.sysato.data.uimodel.updateentry.UpdateEntry
import com.sysato.data.util.DataFetchingError
import com.sysato.shared.exception.tracking.WeatherExceptionHandler
import com.sysato.shared.location.LocationQuerySource

/**
 * Records the outcome of each widget weather and location update and reads that history back. The
 * two onFailure overloads differ only in how the error is passed: as a DataFetchingError or as a
 * Throwable.
 */
interface WidgetUpdateStorage {

    /**
     * Called when a weather update method was called.
     *
     * @param updateSource where the weather update was called from.
     */
    suspend fun onSuccess(updateSource: WidgetUpdateSource)

    /**
     * Called when a weather update was skipped. (without anything else happening)
     *
     * @param updateSource where the weather update was called from.
     */
    suspend fun onSkipped(updateSource: WidgetUpdateSource)

    /**
     * Called when a weather update was not successful.
     *
     * @param error the specific [DataFetchingError].
     * @param widgetUpdateSource where the weather update was called from.
     * @param updateType widget update type that failed to load
     */
    suspend fun onFailure(widgetUpdateSource: WidgetUpdateSource, error: DataFetchingError, updateType: UpdateType)

    /**
     * Called when a weather update was not successful.
     *
     * @param throwable the a throwable that prevented a successful update.
     * @param widgetUpdateSource where the weather update was called from.
     */
    suspend fun onFailure(widgetUpdateSource: WidgetUpdateSource, throwable: Throwable, type: UpdateType)

    /**
     * Called when a location update was not successful.
     *
     * @param source where the location update was done from.
     * @param throwable throwable describing the error.
     * @param widgetUpdateSource location where the last update was done. (Including the current one.)
     */
    suspend fun onLocationFailure(
        source: LocationQuerySource,
        throwable: Throwable,
        widgetUpdateSource: WidgetUpdateSource,
    )

    /**
     * Called when a location update was successful.
     *
     * @param source where the location update was done from.
     * @param lastWidgetUpdateSource location where the last update was done. (Including the current one.)
     * @param wasSameLocation whether the location was the same as at the last update.
     */
    suspend fun onLocation(
        source: LocationQuerySource,
        lastWidgetUpdateSource: WidgetUpdateSource,
        wasSameLocation: Boolean,
    )

    /**
     * Called when a new widget was added to the update storage.
     *
     * @param didCityCodeChange if cityCode of widget configuration was updated
     * @param widgetUpdateSource source of the widget add
     */
    suspend fun onSearchResult(didCityCodeChange: Boolean, widgetUpdateSource: WidgetUpdateSource)

    /**
     * Removed data that is stored about a widget in the storage.
     */
    suspend fun onDelete()

    /**
     * @return timestamp when the last successful widget update was performed. (UNIX timestamp in milliseconds)
     */
    suspend fun getLastSuccessfulUpdateTimestamp(): Long

    /**
     * Method to check last success update type for WidgetIdentifier
     *
     * @param widgetIdentifier represents unique widget
     * @param updateType widget update type
     */
    suspend fun getLastSuccessfulEntry(
        widgetIdentifier: WidgetIdentifier,
        updateType: UpdateType,
    ): UpdateEntry?

    /**
     * Method to check if last update type for widget was successful
     */
    suspend fun wasLastUpdateSuccessful(): Boolean

    /**
     * @return all information that is stored in the database.
     */
    suspend fun getUiData(): WidgetUpdateInfoData

    suspend fun getLastEntry(): UpdateEntry?

    companion object {
        /**
         * Returns a storage that stores nothing. Every use is tracked as an exception.
         */
        @JvmStatic
        fun createDummyWidgetUpdateStorage(): WidgetUpdateStorage {
            // The exception is tracked once each time a dummy is created, not on each call made to
            // the returned object.
            WeatherExceptionHandler.trackException("Dummy used")
            // Every write method below returns without storing anything, so no getter result can
            // reflect earlier calls.
            return object : WidgetUpdateStorage {
                override suspend fun onSuccess(updateSource: WidgetUpdateSource) {}

                override suspend fun onSkipped(updateSource: WidgetUpdateSource) {}

                override suspend fun onFailure(
                    widgetUpdateSource: WidgetUpdateSource,
                    error: DataFetchingError,
                    updateType: UpdateType,
                ) {
                }

                override suspend fun onFailure(
                    widgetUpdateSource: WidgetUpdateSource,
                    throwable: Throwable,
                    type: UpdateType,
                ) {
                }

                override suspend fun onLocationFailure(
                    source: LocationQuerySource,
                    throwable: Throwable,
                    widgetUpdateSource: WidgetUpdateSource,
                ) {
                }

                override suspend fun onLocation(
                    source: LocationQuerySource,
                    lastWidgetUpdateSource: WidgetUpdateSource,
                    wasSameLocation: Boolean,
                ) {
                }

                override suspend fun onSearchResult(didCityCodeChange: Boolean, widgetUpdateSource: WidgetUpdateSource) {
                }

                override suspend fun onDelete() {}

                // 0L is the epoch, so any check of time since the last successful update treats
                // the widget as never updated.
                override suspend fun getLastSuccessfulUpdateTimestamp() = 0L

                // An empty entry list with the flag set to false.
                override suspend fun getUiData() = WidgetUpdateInfoData(mutableListOf(), false)

                override suspend fun getLastEntry(): UpdateEntry? {
                    TODO("Not yet implemented")
                }

                // Nothing is ever stored, so lookups for any identifier and update type return
                // null.
                override suspend fun getLastSuccessfulEntry(
                    widgetIdentifier: WidgetIdentifier,
                    updateType: UpdateType,
                ): UpdateEntry? {
                    return null
                }

                // With nothing stored, no last update can count as successful.
                override suspend fun wasLastUpdateSuccessful(): Boolean = false
            }
        }
    }
}
