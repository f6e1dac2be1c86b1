package com.sysato.androidclient.di.factory

import android.content.Context
import androidx.work.DelegatingWorkerFactory
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import com.sysato.androidclient.content.metrics.SearchJourneyManager
import com.sysato.androidclient.content.metrics.SearchJourneyWorker
import com.sysato.androidclient.notifications.sticky.StickyNotificationManager
import com.sysato.data.service.metrics.MetricsService
import com.sysato.data.service.search.SearchService
import com.sysato.location.wcomlocate.core.dispatch.DispatchWorker
import com.sysato.location.wcomlocate.core.dispatch.LocationDispatcher
import com.sysato.location.wcomlocate.core.fetch.LocationFetcher
import com.sysato.location.wcomlocate.core.fetch.LocationWorker
import com.sysato.notification.push.PushPreferences
import com.sysato.shared.imageloader.ImageLoader
import com.sysato.shared.service.remoteconfig.FeatureToggleService
import com.sysato.widget.WidgetInventory
import com.sysato.widget.update.WidgetUpdatePeriodicJob

/**
 * Creates the app's workers with their dependencies; each worker class has one factory, and a
 * worker no factory knows is created by WorkManager's default reflection.
 */
class WetterDelegatingWorkerFactory(
    wcomLocateFetcher: LocationFetcher,
    wcomLocateDispatcher: LocationDispatcher,
    widgetInventory: WidgetInventory,
    stickyNotificationManager: StickyNotificationManager,
    imageLoader: ImageLoader,
    searchJourneyManager: SearchJourneyManager,
    metricsService: MetricsService,
    featureToggleService: FeatureToggleService,
    searchService: SearchService,
    pushPreferences: PushPreferences,
) : DelegatingWorkerFactory() {

    init {
        addFactory(GeoDataWorkerFactory(wcomLocateFetcher, wcomLocateDispatcher))
        addFactory(WidgetUpdatePeriodicJob.Factory(widgetInventory))
        addFactory(LocationPeriodicUpdateFactory(stickyNotificationManager, imageLoader, pushPreferences))
        addFactory(SearchJourneyWorker.Factory(searchJourneyManager, metricsService, featureToggleService, searchService))
    }

    /** The geo data collection workers: one fetches the location, one sends the stored ones. */
    private class GeoDataWorkerFactory(
        private val fetcher: LocationFetcher,
        private val dispatcher: LocationDispatcher,
    ) : WorkerFactory() {
        override fun createWorker(
            appContext: Context,
            workerClassName: String,
            workerParameters: WorkerParameters,
        ): ListenableWorker? = when (workerClassName) {
            LocationWorker::class.java.name -> LocationWorker(appContext, workerParameters, fetcher)
            DispatchWorker::class.java.name -> DispatchWorker(appContext, workerParameters, dispatcher)
            else -> null
        }
    }
}
