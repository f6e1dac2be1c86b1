/*
 * Stores analytics events and screen views as database rows. Each public entry point turns
 * tracking data into a title and a Bundle. createAndAddEntry stamps them with the current time and
 * an EntryType, and insert passes the row to the DAO. The suspend versions wrap this in
 * catchingDbQuery, and the Rx versions run the same work through rxSingle.
 */
package com.sysato.data.datasource

import android.os.Bundle
import com.sysato.data.database.analytics.AnalyticsEntryDao
import com.sysato.data.database.analytics.model.AnalyticsEntry
import com.sysato.data.database.analytics.model.EntryType
import com.sysato.shared.di.DispatcherIO
import com.sysato.tracking.anonymous.model.EventTrackingData
import com.sysato.tracking.anonymous.model.ViewTrackingData
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.rx3.rxSingle

class AnalyticsEntryDataSource @Inject internal constructor(
    private val analyticsEntryDao: AnalyticsEntryDao,
    @DispatcherIO dispatcherIO: CoroutineDispatcher
) : BaseDBDataSource(dispatcherIO) {

    /**
     * The timestamp is read while the entry is built inside the query block, not when the caller
     * invoked onEntry.
     */
    private suspend fun createAndAddEntry(title: String, data: Bundle, entryType: EntryType) = dbQuery(true) {
        val entry = AnalyticsEntry().apply {
            this.entryType = entryType
            this.title = title
            this.timestampMs = System.currentTimeMillis()
            this.content = data
        }
        insert(entry)
    }

    private suspend fun insert(analyticsEntry: AnalyticsEntry) = catchingDbQuery(true) {
        analyticsEntryDao.insert(analyticsEntry)
    }

    /**
     * The event name becomes the row title, and the whole event is stored as its Bundle content.
     */
    suspend fun onEntry(eventTrackingData: EventTrackingData) = catchingDbQuery {
        createAndAddEntry(eventTrackingData.eventName, eventTrackingData.toBundle(), EntryType.Event)
    }

    /**
     * Same path as the event overload, but keyed by screen name and typed as View.
     */
    suspend fun onEntry(viewTrackingData: ViewTrackingData) = catchingDbQuery {
        createAndAddEntry(viewTrackingData.screenName, viewTrackingData.toBundle(), EntryType.View)
    }

    /**
     * This adds no catchingDbQuery wrapper, so the Single emits the Result that createAndAddEntry
     * returns.
     */
    fun onEntryRxSingle(eventTrackingData: EventTrackingData): Single<Result<Unit>> = rxSingle {
        createAndAddEntry(eventTrackingData.eventName, eventTrackingData.toBundle(), EntryType.Event)
    }

    fun onEntryRxSingle(viewTrackingData: ViewTrackingData): Single<Result<Unit>> = rxSingle {
        createAndAddEntry(viewTrackingData.screenName, viewTrackingData.toBundle(), EntryType.View)
    }
}
