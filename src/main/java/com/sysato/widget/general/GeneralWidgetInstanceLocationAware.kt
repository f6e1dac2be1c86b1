/*
 * Locates a widget that follows the device position and saves that place into its settings. When
 * the place changes, the widget refreshes. startLocationSearch checks permissions and then
 * launches a coroutine. It fetches the location, stores its geohash (handleLocation) and applies
 * the found place to the settings (handleSearchResult). The place is then posted through
 * charlieRepository. External callbacks reach the same two steps through onLocation and
 * onSearchResult. Each step first reloads the stored settings and stops unless they still use the
 * current location. Failures are recorded in updateStorage and drawn as an error through the
 * delegate. The one widgetSettings object is changed in place and written back by storeInDb.
 */
package com.sysato.widget.general

import android.location.Location
import ch.hsr.geohash.GeoHash
import com.sysato.data.database.updateentry.model.WidgetUpdateSource
import com.sysato.data.datasource.widgetSettings.WidgetSettingsDataSource
import com.sysato.data.repository.charlie.CharlieRepository
import com.sysato.data.uimodel.Favorite
import com.sysato.data.uimodel.widget.WidgetSettings
import com.sysato.data.util.NetworkRequestSource
import com.sysato.location.exception.LocationException
import com.sysato.location.exception.LocationPermissionException
import com.sysato.location.manager.LocationPermissionChecker
import com.sysato.location.preferences.LocationPreferences
import com.sysato.location.repository.LocationRepository
import com.sysato.privacy.tcstring.ConsentTcStringManager
import com.sysato.shared.exception.tracking.WeatherExceptionHandler
import com.sysato.shared.location.LocationQuerySource
import com.sysato.widget.locationaware.LocationAwareWidgetInstance
import com.sysato.widget.update.history.WidgetUpdateStorage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * The location side of a widget that shows the user's current place: it asks for the device
 * location, keeps the settings' place and geohash up to date and redraws the widget when the place
 * changed.
 */
@Suppress("LongParameterList")
internal class GeneralWidgetInstanceLocationAware(
    private val widgetSettingsDataSource: WidgetSettingsDataSource,
    private val locationRepository: LocationRepository,
    private val charlieRepository: CharlieRepository,
    private val locationPreferences: LocationPreferences,
    private val locationPermissionChecker: LocationPermissionChecker,
    private val tcStringManager: ConsentTcStringManager,
    private val delegate: GeneralWidgetInstance,
    initialSettings: WidgetSettings,
    initialWidgetUpdateStorage: WidgetUpdateStorage,
    private val scope: CoroutineScope,
) : LocationAwareWidgetInstance {

    /**
     * The same object as initialSettings: the hash and place steps change it, and storeInDb writes
     * it back.
     */
    private val widgetSettings = initialSettings
    private val updateStorage = initialWidgetUpdateStorage

    override suspend fun onLocationFailure(
        source: LocationQuerySource,
        throwable: Throwable,
        widgetUpdateSource: WidgetUpdateSource,
    ) {
        Timber.v(throwable, "onLocationFailure() $source")
        // The failure is recorded before the error is drawn, and it is recorded even when
        // showError draws nothing.
        updateStorage.onLocationFailure(source, throwable, widgetUpdateSource)
        showError(widgetUpdateSource, throwable)
    }

    /**
     * Starts a location search for the widget. Both the location permission and the background
     * location permission must be granted; otherwise a permission exception is reported via
     * [onLocationFailure].
     *
     * @param source generator of the update request
     */
    override suspend fun startLocationSearch(source: WidgetUpdateSource) {
        // Both grants are needed; missing either one reports a permission failure tagged WIDGET,
        // whichever source asked.
        if (locationPermissionChecker.hasGrantedLocationPermission() &&
            locationPermissionChecker.hasGrantedBackgroundLocationPermission()
        ) {
            requestLocation(source)
        } else {
            onLocationFailure(
                source = LocationQuerySource.WIDGET,
                throwable = LocationPermissionException("Some location permissions are missing"),
                widgetUpdateSource = source,
            )
        }
    }

    private fun requestLocation(source: WidgetUpdateSource) {
        // Not tied to any lifecycle, and the returned Job is not kept here.
        scope.launch {
            // Both outcomes come back as a Result, so a thrown error reaches onFailure instead of
            // leaving the coroutine.
            locationRepository.getLocation(persist = true, networkRequestSource = NetworkRequestSource.WIDGET)
                .onSuccess { locationResponse ->
                    val favorite = locationResponse.favorite.copy(isUserLocation = true)
                    val coordinates = favorite.coordinates
                    // Without coordinates, the exception is only tracked and the hash step is
                    // skipped, but the place below is still applied.
                    if (coordinates == null) {
                        WeatherExceptionHandler.trackException("LocationRepository returned a location with null coordinates")
                    } else {
                        handleLocation(coordinates, LocationQuerySource.WIDGET, source)
                    }
                    // Runs after the hash step, so the save in handleSearchResult also writes any
                    // new hash.
                    handleSearchResult(favorite, source)
                    // Runs even when both steps above returned early because the widget no longer
                    // follows the current location.
                    charlieRepository.postLocationToCharlie(
                        favorite,
                        tcStringManager.getTcString(LocationQuerySource.WIDGET.name),
                        locationPreferences.isUserLocationActive(),
                        NetworkRequestSource.WIDGET,
                    )
                }
                .onFailure { throwable ->
                    if (throwable is LocationException) {
                        // Only LocationException goes through onLocationFailure and is recorded in
                        // updateStorage; any other error is logged and shown but not recorded.
                        onLocationFailure(LocationQuerySource.WIDGET, throwable, source)
                    } else {
                        Timber.v(throwable, "onFailure() $source")
                        showError(source, throwable)
                    }
                }
        }
    }

    private suspend fun showError(widgetUpdateSource: WidgetUpdateSource, throwable: Throwable) {
        // Nothing is drawn when the settings are missing or no longer use the current location.
        if (shouldHandleLocationUpdate()) {
            delegate.onData(WidgetData.forException(throwable), widgetUpdateSource)
        }
    }

    override suspend fun onLocation(
        location: Location,
        source: LocationQuerySource,
        lastWidgetUpdateSource: WidgetUpdateSource,
    ) {
        handleLocation(location, source, lastWidgetUpdateSource)
    }

    private suspend fun handleLocation(
        location: Location,
        source: LocationQuerySource,
        lastWidgetUpdateSource: WidgetUpdateSource,
    ) {
        // The check reads freshly loaded settings, not the cached widgetSettings, so a change the
        // user saved meanwhile takes effect.
        if (!shouldHandleLocationUpdate()) {
            Timber.v("Widget already shows a different location. Ignoring the update")
            return
        }
        // Eight base32 characters make a cell of roughly 38 by 19 metres. Moving inside one cell
        // gives the same hash.
        val geoHash = GeoHash.withCharacterPrecision(
            location.latitude,
            location.longitude,
            GEO_HASH_PRECISION_TO_STORE,
        )
        // Compared as base32 strings. With no stored hash, null never equals a string, so the
        // first location always counts as changed and is saved.
        val unchanged = widgetSettings.currentLocationHash?.toBase32() == geoHash.toBase32()
        if (!unchanged) {
            widgetSettings.currentLocationHash = geoHash
            storeInDb()
        }
        // updateStorage hears about every handled location, and the flag says whether the hash
        // stayed the same.
        updateStorage.onLocation(source, lastWidgetUpdateSource, unchanged)
    }

    override suspend fun onSearchResult(searchResult: Favorite, widgetUpdateSource: WidgetUpdateSource) {
        handleSearchResult(searchResult, widgetUpdateSource)
    }

    private suspend fun handleSearchResult(searchResult: Favorite, widgetUpdateSource: WidgetUpdateSource) {
        Timber.v("onSearchResult() for ${searchResult.city}")
        // Same stop as in handleLocation, so a widget switched to a fixed place keeps it.
        if (!shouldHandleLocationUpdate()) {
            Timber.v("Widget already shows a different location. Ignoring the update")
            return
        }
        // The settings are saved whatever `update` returns, and only a changed place triggers the
        // LOCATION_CHANGED refresh.
        val changed = widgetSettings.update(searchResult)
        storeInDb()
        updateStorage.onSearchResult(changed, widgetUpdateSource)
        if (changed) {
            delegate.update(WidgetUpdateSource.LOCATION_CHANGED)
        }
    }

    private suspend fun shouldHandleLocationUpdate(): Boolean {
        // A failed load or a missing row yields false, so every location step and error display is
        // skipped.
        val settings = widgetSettingsDataSource.loadByWidgetId(delegate.identifier.widgetId).getOrNull() ?: return false
        return settings.useCurrentLocation
    }

    private suspend fun storeInDb() {
        widgetSettingsDataSource.update(widgetSettings)
    }

    companion object {
        /**
         * Eight characters hold 40 bits of the interleaved latitude and longitude.
         */
        private const val GEO_HASH_PRECISION_TO_STORE = 8
    }
}
