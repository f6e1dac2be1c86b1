/*
 * Routes widget lifecycle events (updates, user presence, idle changes, location results, provider
 * changes and deletions) to the widget factories, and keeps the stored widget count and a periodic
 * update job in line with those factories. Generic events go to every factory, sometimes
 * concurrently and sometimes one at a time. Location, search and favourite events go only to the
 * location-aware list. Most event handlers end by calling onAnyUpdate, which restarts the
 * favourite-list subscription if it is no longer active. onAppStart sets up both the favourite
 * subscription and the location event collector in globalScope.
 */
package com.sysato.widget

import android.content.Context
import android.location.Location
import android.text.format.DateUtils
import com.sysato.data.database.common.WidgetIdentifier
import com.sysato.data.database.updateentry.model.WidgetUpdateSource
import com.sysato.data.datasource.FavoriteDataSource
import com.sysato.data.uimodel.Favorite
import com.sysato.location.manager.LocationManager
import com.sysato.shared.exception.tracking.WeatherExceptionHandler
import com.sysato.shared.location.LocationQuerySource
import com.sysato.shared.system.DeviceState
import com.sysato.widget.base.WidgetFactoryBase
import com.sysato.widget.general.GeneralWidgetFactory
import com.sysato.widget.livecam.LivecamWidgetFactory
import com.sysato.widget.locationaware.LocationAwareWidgetFactory
import com.sysato.widget.update.DeviceIdleReceiver
import com.sysato.widget.update.Origin
import com.sysato.widget.update.UserPresentReceiver
import com.sysato.widget.update.WidgetUpdatePeriodicJob
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import timber.log.Timber

class WidgetInventoryImpl internal constructor(
    private val context: Context,
    private val generalWidgetFactory: GeneralWidgetFactory,
    livecamWidgetFactory: LivecamWidgetFactory,
    private val globalWidgetResolver: GlobalWidgetResolver,
    private val widgetPreferences: WidgetPreferencesImpl,
    private val favoriteDataSource: FavoriteDataSource,
    private val locationManager: LocationManager,
    private val dispatcherIO: CoroutineDispatcher,
    private val globalScope: CoroutineScope
) : WidgetInventory, DeviceIdleReceiver.DeviceStateChangeConsumer, UserPresentReceiver.UserPresentConsumer {

    /**
     * Job collecting favourite-list changes; it is null until the first subscription and is
     * replaced only when it is not active.
     */
    private var favouritesUpdates: Job? = null

    /**
     * The livecam factory appears only here, so it receives the generic events but no location,
     * search, favourite or unit events.
     */
    private val allWidgetFactories: List<WidgetFactoryBase<*>> = listOf(
        generalWidgetFactory,
        livecamWidgetFactory
    )

    /**
     * Holds only generalWidgetFactory, so it is the only factory that gets location, search and
     * favourite callbacks.
     */
    private val locationAwareFactories: List<LocationAwareWidgetFactory> = listOf(
        generalWidgetFactory
    )

    /**
     * launchIn returns at once, so this function does not wait for location events; the collector
     * keeps running in globalScope.
     */
    override suspend fun onAppStart() {
        withContext(dispatcherIO) {
            deleteOrphans()
            resubscribeToFavouriteUpdates()
            locationManager.locationSharedFlow.onEach { event ->
                event.throwable?.let {
                    onLocationFailure(
                        source = event.source,
                        throwable = it,
                        widgetUpdateSource = WidgetUpdateSource.NONE
                    )
                    return@onEach
                }
                // The search result is passed on before its coordinates; onLocation does not call
                // onAnyUpdate itself, so the resubscribe check comes from onSearchResult.
                event.favorite?.let { searchResult ->
                    onSearchResult(searchResult, WidgetUpdateSource.NONE)
                    searchResult.coordinates?.let { location ->
                        onLocation(location, event.source, WidgetUpdateSource.NONE)
                    }
                }
            }.launchIn(globalScope)
        }
    }

    /**
     * The lock makes the isActive check and the assignment one step, so two concurrent callers
     * cannot both start a collector.
     */
    @Synchronized
    private fun resubscribeToFavouriteUpdates() {
        if (favouritesUpdates?.isActive == true) return

        // distinctUntilChanged ignores repeated equal lists, and drop(1) skips the first value
        // seen after subscribing, so only later changes call onFavoriteChanged. After catch tracks
        // an error, the flow completes and the job becomes inactive, so the next onAnyUpdate
        // subscribes again.
        favouritesUpdates = favoriteDataSource.getSortedLocationsUpdates()
            .distinctUntilChanged()
            .drop(1)
            .onEach { onFavoriteChanged() }
            .catch { WeatherExceptionHandler.trackException(it) }
            .launchIn(globalScope)
    }

    /**
     * For example, two general widgets and one livecam widget give a count of 3.
     */
    private suspend fun getWidgetCount() = allWidgetFactories.sumOf { it.getWidgetCount() }

    /**
     * coroutineScope waits for every launched child; if one fails, the others are cancelled and
     * the error is rethrown.
     */
    private suspend fun onFavoriteChanged() = coroutineScope {
        locationAwareFactories.map { factory ->
            launch { factory.onFavoriteChanged() }
        }.joinAll()
    }

    override suspend fun onUpdate(source: WidgetUpdateSource) = withContext(dispatcherIO) {
        Timber.v("update(%s)", source)

        // Factories update concurrently, and joinAll makes the resubscribe check wait until all of
        // them finish.
        allWidgetFactories.map { factory ->
            launch { factory.onUpdate(source) }
        }.joinAll()

        onAnyUpdate()

        Timber.v("update() end")
    }

    override suspend fun onUserPresent(origin: Origin) = withContext(dispatcherIO) {
        Timber.v("onUserPresent(%s)", origin)

        allWidgetFactories.map { factory ->
            launch { factory.onUserPresent(origin) }
        }.joinAll()

        onAnyUpdate()

        Timber.v("onUserPresent(%s) end", origin)
    }

    override suspend fun onAppUpdate() {
        withContext(dispatcherIO) {
            deleteOrphans()
            scheduleOrCancelJobs()
            onAnyUpdate()
        }

        // This runs after withContext returns, so on the caller's context, and the factories
        // update one at a time rather than concurrently.
        allWidgetFactories.forEach {
            it.onUpdate(WidgetUpdateSource.ON_UPGRADE_RECEIVER)
        }
    }

    suspend fun onProviderUpdate(identifier: WidgetIdentifier) =
        withContext(dispatcherIO) {
            Timber.v("onProviderUpdate(%s)", identifier)

            // The resolver runs first, so the count stored afterwards and the scheduling decision
            // reflect the provider change.
            globalWidgetResolver.onProviderUpdate(identifier)

            onAnyUpdate()
            updatePreferences()
            scheduleOrCancelJobs()

            Timber.v("onProviderUpdate(%s) end", identifier)
        }

    override suspend fun onIdleStateChange(deviceState: DeviceState, origin: Origin) {
        // These calls run on the caller's context and one after another; the list built by map is
        // not used.
        allWidgetFactories.map { factory ->
            factory.onIdleStateChange(deviceState, origin)
        }
        onAnyUpdate()
    }

    override suspend fun onLocationFailure(
        source: LocationQuerySource,
        throwable: Throwable,
        widgetUpdateSource: WidgetUpdateSource
    ) = withContext(dispatcherIO) {
        locationAwareFactories.forEach { factory ->
            factory.onLocationFailure(source, throwable, widgetUpdateSource)
        }

        onAnyUpdate()
    }

    /**
     * Unlike the other location handlers, this does not call onAnyUpdate.
     */
    override suspend fun onLocation(
        location: Location,
        source: LocationQuerySource,
        lastWidgetUpdateSource: WidgetUpdateSource
    ) = withContext(dispatcherIO) {
        locationAwareFactories.forEach { factory ->
            factory.onLocation(location, source, lastWidgetUpdateSource)
        }
    }

    override suspend fun onSearchResult(
        searchResult: Favorite,
        widgetUpdateSource: WidgetUpdateSource
    ) = withContext(dispatcherIO) {
        locationAwareFactories.forEach { factory ->
            factory.onSearchResult(searchResult, widgetUpdateSource)
        }

        onAnyUpdate()
    }

    override suspend fun onTemperatureUnitChanged() = generalWidgetFactory.onTemperatureUnitChanged()

    override suspend fun onWindUnitChanged() = generalWidgetFactory.onWindUnitChanged()

    override suspend fun deleteOrphans() = withContext(dispatcherIO) {
        // The async results are not used; joinAll only waits. The count is written after deletion,
        // so orphans are not counted.
        allWidgetFactories.map { factory ->
            async { factory.deleteOrphans() }
        }.joinAll()

        updatePreferences()
    }

    private fun onAnyUpdate() {
        resubscribeToFavouriteUpdates()
    }

    private suspend fun updatePreferences() {
        widgetPreferences.widgetCount = getWidgetCount()
    }

    /**
     * With no widgets the job is cancelled; otherwise it is scheduled every 30 minutes, which is
     * 1,800,000 ms.
     */
    private suspend fun scheduleOrCancelJobs() {
        if (getWidgetCount() == 0) {
            WidgetUpdatePeriodicJob.cancelJob(context)
        } else {
            WidgetUpdatePeriodicJob.scheduleJob(context, 30 * DateUtils.MINUTE_IN_MILLIS)
        }
    }

    suspend fun onDelete(identifier: WidgetIdentifier) = withContext(dispatcherIO) {
        // The widget is removed first, so a count of 1 drops to 0 before scheduling, and the
        // periodic job is then cancelled.
        globalWidgetResolver.onDelete(identifier)

        scheduleOrCancelJobs()
        updatePreferences()
    }
}
