/*
 * Opens Google Places autocomplete so the user can pick a location, but only when an experiment or
 * a feature toggle allows it. register sends each picked location to be saved as the first
 * favorite and reports its city code back. It then starts a background lookup of the current
 * favorite's coordinates. showGoogleSearchBox later passes those coordinates, held in
 * currentLocation, to the widget launch. If register has not run, or the lookup has not finished,
 * null is passed instead.
 */
package com.sysato.androidclient.content.search

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.maps.model.LatLng
import com.sysato.androidclient.optimizely.abtests.googleplaces.AutoSuggestShowOptimizelyTracking
import com.sysato.androidclient.optimizely.tracking.OptimizelyTracking
import com.sysato.data.preferences.AppSessionPreferences
import com.sysato.data.preferences.GeneralPreferences
import com.sysato.data.repository.favorite.FavoriteRepository
import com.sysato.data.service.remoteconfig.featuretoggle.FeatureToggleService
import com.sysato.data.service.search.googleplace.GooglePlacesAutocompleteWidgetManager
import com.sysato.data.uimodel.FeatureToggle
import com.sysato.data.uimodel.Location
import com.sysato.location.repository.LocationRepository
import com.sysato.location.repository.LocationSuccess
import com.sysato.shared.di.GlobalScope
import com.sysato.tracking.optimizely.OptimizelyCore
import com.sysato.tracking.optimizely.OptimizelyFeature
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class GoogleLocationSearchManager @Inject constructor(
    private val locationRepository: LocationRepository,
    private val sessionPreferences: AppSessionPreferences,
    private val optimizelyCore: OptimizelyCore,
    private val optimizelyTracking: OptimizelyTracking,
    internal val favoriteRepository: FavoriteRepository,
    private val googlePlacesAutocompleteWidgetManager: GooglePlacesAutocompleteWidgetManager,
    private val generalPreferences: GeneralPreferences,
    private var featureToggleService: FeatureToggleService,
    @GlobalScope private val globalScope: CoroutineScope
) {
    /**
     * This is written by the updateLocation coroutine and read by showGoogleSearchBox.
     */
    private var currentLocation: LatLng? = null

    fun isGoogleApiEnabled(): Boolean {
        // && binds tighter than ||, so the feature is enabled if the Optimizely feature is on and
        // the first session code is at least the minimum, or if the feature toggle is on; the
        // toggle alone is enough even when the session code is lower.
        return optimizelyCore.isFeatureEnabled(OptimizelyFeature.LOCATION_SEARCH_GOOGLE_API)
                && sessionPreferences.firstSessionCode >= EXPERIMENT_MIN_VERSION_CODE
                || featureToggleService.getState(FeatureToggle.LOCATION_AUTOCOMPLETE_GOOGLE_API)
    }

    fun register(activity: AppCompatActivity, locationPickCallback: (cityCode: String?) -> Unit) {
        // A null result is ignored, so locationPickCallback is not called when nothing was picked.
        googlePlacesAutocompleteWidgetManager.register(activity) { location: Location? ->
            if (location != null) {
                val code = location.city.code
                // This runs in the activity's lifecycleScope, so the save and the callback are
                // cancelled if the activity is destroyed. The callback gets the code only when
                // persistAsFirstFavorite returns true, otherwise null.
                activity.lifecycleScope.launch {
                    val persisted = favoriteRepository.persistAsFirstFavorite(location)
                    locationPickCallback(if (persisted) code else null)
                }
            }
        }
        // This runs in globalScope, so the lookup can outlive the activity.
        updateLocation()
    }

    private fun updateLocation() {
        globalScope.launch {
            val result = locationRepository.getLocation(false)
            val locationSuccess = result as? LocationSuccess
            val favorite = locationSuccess?.favorite
            val coordinate = favorite?.coordinates
            // If the result is not a LocationSuccess or has no favorite coordinates,
            // currentLocation keeps its earlier value.
            if (coordinate != null) {
                currentLocation = LatLng(coordinate.latitude, coordinate.longitude)
            }
        }
    }

    fun showGoogleSearchBox() {
        // When disabled, this does nothing. When enabled, the manual search flag and the tracking
        // event are recorded before the widget opens.
        if (isGoogleApiEnabled()) {
            generalPreferences.setManualSearchInitiated()
            optimizelyTracking.trackEvent(AutoSuggestShowOptimizelyTracking())
            googlePlacesAutocompleteWidgetManager.launch(currentLocation)
        }
    }

    companion object {
        // Minimum first-session version code for the Google location search experiment
        private const val EXPERIMENT_MIN_VERSION_CODE = 1515253199L
    }
}
