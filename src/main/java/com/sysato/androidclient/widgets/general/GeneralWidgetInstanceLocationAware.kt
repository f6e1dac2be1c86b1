package com.sysato.androidclient.widgets.general

import android.location.Location

import ch.hsr.geohash.GeoHash

import com.sysato.androidclient.location.LocationFacade
import com.sysato.androidclient.location.PermissionChecker
import com.sysato.androidclient.widgets.error.SearchResultException
import com.sysato.androidclient.widgets.general.settings.WidgetSettingsBO
import com.sysato.androidclient.widgets.locationaware.LocationAwareWidgetInstance
import com.sysato.androidclient.widgets.update.history.WidgetUpdateStorage
import com.sysato.data.database.appdatabase.updateentry.model.UpdateType
import com.sysato.data.database.appdatabase.updateentry.model.WidgetUpdateSource
import com.sysato.data.database.appdatabase.widgetsettings.model.WidgetSettings
import com.sysato.data.service.remoteconfig.featuretoggle.FeatureToggleService
import com.sysato.data.uimodel.FeatureToggle
import com.sysato.data.uimodel.SearchLocation
import com.sysato.location.exception.LocationException
import com.sysato.location.exception.LocationPermissionException
import com.sysato.location.repository.LocationFailure
import com.sysato.location.repository.LocationRepository
import com.sysato.location.repository.LocationSuccess
import com.sysato.shared.di.DispatcherIO
import com.sysato.shared.exception.tracking.WeatherExceptionHandler
import com.sysato.shared.location.LocationQuerySource
import com.sysato.wcomlocate.core.LocationGeocoder

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import timber.log.Timber

@Suppress("LongParameterList")
class GeneralWidgetInstanceLocationAware @AssistedInject constructor(
    private val settingsBO: WidgetSettingsBO,
    private val locationGeocoder: LocationGeocoder,
    private val featureToggleService: FeatureToggleService,
    private val locationFacade: LocationFacade,
    private val locationRepository: LocationRepository,
    private val permissionChecker: PermissionChecker,
    @DispatcherIO private val dispatcherIO: CoroutineDispatcher,
    @Assisted private val widgetInstance: GeneralWidgetInstance,
    @Assisted private val widgetSettings: WidgetSettings,
    @Assisted private val updateStorage: WidgetUpdateStorage,
) : LocationAwareWidgetInstance {

    @AssistedFactory
    interface Factory {
        fun create(
            widgetInstance: GeneralWidgetInstance,
            widgetSettings: WidgetSettings,
            updateStorage: WidgetUpdateStorage,
        ): GeneralWidgetInstanceLocationAware
    }

    override fun onLocationFailure(
        source: LocationQuerySource,
        throwable: Throwable,
        widgetUpdateSource: WidgetUpdateSource?
    ) {
        Timber.v(throwable, "onLocationFailure() $source")
        // The failure is recorded only when an update source is known. The error is still shown
        // without one.
        widgetUpdateSource?.let { updateStorage.onLocationFailure(source, throwable, it) }
        showError(widgetUpdateSource, throwable)
    }

    /**
     * Starts a location search for the widget.
     *
     * With the new location service enabled, both the location permission and the
     * background location permission must be granted; otherwise a permission exception
     * is reported via [onLocationFailure]. Without it, the query goes through [LocationFacade].
     *
     * @param source generator of the update request
     */
    override fun startLocationSearch(source: WidgetUpdateSource) {
        // The toggle is read on every call, so switching it affects the next search.
        if (isNewLocationServiceEnabled()) {
            Timber.v("startLocationSearchNew() $source")
            startLocationSearchNew(source)
        } else {
            Timber.v("startLocationSearch() $source")
            locationFacade.startQuery(
                LocationQuerySource.WIDGET,
                null,
                source,
            )
        }
    }

    private fun startLocationSearchNew(source: WidgetUpdateSource) {
        // Both permissions are required. With either one missing, no location request is made and
        // a permission failure is reported instead.
        if (permissionChecker.hasGrantedLocationPermission() && permissionChecker.hasGrantedBackgroundLocationPermission()) {
            requestLocationNew(source)
        } else {
            onLocationFailure(
                source = LocationQuerySource.WIDGET,
                throwable = LocationPermissionException("Some location permissions are missing"),
                widgetUpdateSource = source,
            )
        }
    }

    private fun requestLocationNew(source: WidgetUpdateSource): Job {
        // Not tied to any lifecycle, and the returned Job is not kept here. The repository call
        // and all follow-up handling, including settings writes, run on the IO dispatcher.
        return GlobalScope.launch(dispatcherIO) {
            val locationResponse = locationRepository.getLocation(true)
            if (locationResponse is LocationSuccess) {
                val searchResult = locationResponse.locationInfo
                val coordinates = searchResult.location.coordinates
                if (coordinates == null) {
                    WeatherExceptionHandler.trackException("LocationRepository returned LocationSuccess with null coordinates")
                } else {
                    handleLocation(coordinates, LocationQuerySource.WIDGET, source)
                }
                // Runs even when coordinates are null, so the city can still be updated without a
                // stored geohash.
                handleSearchResult(searchResult.location, source)
            } else if (locationResponse is LocationFailure) {
                // Only LocationException goes through onLocationFailure, which also records it in
                // updateStorage. Other failures only put an error on the widget.
                if (locationResponse.throwable is LocationException) {
                    onLocationFailure(LocationQuerySource.WIDGET, locationResponse.throwable, source)
                } else {
                    Timber.v(locationResponse.throwable, "onFailure() $source")
                    showError(source, locationResponse.throwable)
                }
            }
        }
    }

    private fun showError(widgetUpdateSource: WidgetUpdateSource?, throwable: Throwable) {
        // Errors are only drawn on widgets that follow the current location. Widgets with a fixed
        // city keep their content.
        if (shouldHandleLocationUpdate()) {
            widgetInstance.onData(
                WidgetData.forException(throwable),
                widgetUpdateSource,
                false,
            )
        }
    }

    override fun onLocation(
        location: Location,
        source: LocationQuerySource,
        lastWidgetUpdateSource: WidgetUpdateSource,
    ) {
        handleLocation(location, source, lastWidgetUpdateSource)
    }

    private fun handleLocation(
        location: Location,
        source: LocationQuerySource,
        lastWidgetUpdateSource: WidgetUpdateSource,
    ) {
        // The address lookup runs before the check below, so it also happens for updates that are
        // then ignored.
        Timber.v("onLocation() for %s", locationGeocoder.getAddress(location.latitude, location.longitude))
        if (!shouldHandleLocationUpdate()) {
            Timber.v("Widget already shows a different location. Ignoring the update")
            return
        }
        val geoHash = GeoHash.withCharacterPrecision(
            location.latitude,
            location.longitude,
            GEO_HASH_PRECISION_TO_STORE,
        )
        // Hashes are compared as base32 strings at the stored precision. A missing stored hash
        // always counts as changed. Moves inside the same 8-character cell (about 38 m × 19 m)
        // write nothing to the database.
        val unchanged = widgetSettings.currentLocationHash?.toBase32() == geoHash.toBase32()
        if (!unchanged) {
            widgetSettings.currentLocationHash = geoHash
            storeInDb()
        }
        updateStorage.onLocation(source, lastWidgetUpdateSource, unchanged)
    }

    override fun onSearchResult(
        searchResult: SearchLocation,
        widgetUpdateSource: WidgetUpdateSource,
    ) {
        handleSearchResult(searchResult, widgetUpdateSource)
    }

    private fun handleSearchResult(
        searchResult: SearchLocation,
        widgetUpdateSource: WidgetUpdateSource,
    ) {
        Timber.v("onSearchResult() for ${searchResult.city}")
        if (!shouldHandleLocationUpdate()) {
            Timber.v("Widget already shows a different location. Ignoring the update")
            return
        }
        // Null city is reported and counts as false, so the widget is not refreshed. For a
        // non-null city the settings are saved whatever `update` returns, and only a true result
        // triggers the LOCATION_CHANGED refresh.
        val unchanged = searchResult.city?.run { widgetSettings.update(name, code).also { storeInDb() } }
            ?: WeatherExceptionHandler.trackException("Received SearchLocation with null city")
                .let { false }
        updateStorage.onSearchResult(unchanged, widgetUpdateSource)
        if (unchanged) {
            widgetInstance.update(WidgetUpdateSource.LOCATION_CHANGED)
        }
    }

    private fun shouldHandleLocationUpdate(): Boolean {
        // Missing settings mean every location result, search result and error is ignored for this
        // widget.
        val settings = settingsBO.loadByWidgetId(widgetInstance.identifier.widgetId) ?: return false
        return settings.useCurrentLocation
    }

    override fun onSearchException(e: SearchResultException, widgetUpdateSource: WidgetUpdateSource) {
        Timber.v(e, "onSearchException() $widgetUpdateSource ${e.error}")
        // Only recorded in the update history. The widget shows no error for a failed search.
        updateStorage.onFailure(widgetUpdateSource, e.error, UpdateType.Location_Search)
    }

    private fun isNewLocationServiceEnabled(): Boolean {
        return featureToggleService.getState(FeatureToggle.NEW_LOCATION_SERVICE)
    }

    private fun storeInDb() {
        settingsBO.update(widgetSettings)
    }

    companion object {
        /**
         * Number of base32 characters in the stored geohash. Changing it makes every stored hash
         * compare as different once.
         */
        private const val GEO_HASH_PRECISION_TO_STORE = 8
    }
}
