package com.sysato.androidclient.content.search.widget

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Surface
import androidx.compose.ui.Modifier
import com.google.android.gms.maps.model.LatLng
import com.sysato.androidclient.content.search.NearbyLocationSearchManager
import com.sysato.androidclient.content.search.widget.action.LocationSearchActionHandler
import com.sysato.androidclient.content.search.widget.action.LocationSearchObservers
import com.sysato.androidclient.content.search.widget.model.LocationSearchParams
import com.sysato.base.activity.BaseActivity
import com.sysato.data.uimodel.Location
import com.sysato.data.uimodel.skiarea.SearchSkiArea
import com.sysato.location.manager.LocationPermissionChecker
import com.sysato.shared.theme.WetterComTheme
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Searches a place (or a ski area) through the app's API and returns the chosen one to the
 * caller: RESULT_OK with [getSelectedLocation] or [getSelectedSkiArea], else RESULT_CANCELED.
 */
class LocationSearchActivity : BaseActivity() {

    private val viewModel: LocationSearchViewModel by viewModel()
    private val nearbyLocationSearchManager: NearbyLocationSearchManager by inject()
    private val locationPermissionChecker: LocationPermissionChecker by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val currentLocation = readExtra(intent, EXTRA_CURRENT_LOCATION, LatLng::class.java)
        viewModel.initialize(
            LocationSearchParams(
                currentLocation = currentLocation ?: NO_LOCATION,
                isOnboardingFlow = intent.getBooleanExtra(EXTRA_ONBOARDING, false),
            )
        )
        setContent {
            WetterComTheme {
                Surface(Modifier.fillMaxSize()) {
                    LocationSearchObservers(viewModel, nearbyLocationSearchManager, locationPermissionChecker)
                    LocationSearchActionHandler(viewModel, nearbyLocationSearchManager)
                    LocationSearchScreen(viewModel, intent.getBooleanExtra(EXTRA_ALLOW_CURRENT_LOCATION, true))
                }
            }
        }
    }

    companion object {
        private const val EXTRA_CURRENT_LOCATION = "search_current_location"
        private const val EXTRA_ONBOARDING = "search_onboarding_flow"
        private const val EXTRA_ALLOW_CURRENT_LOCATION = "search_allow_current_location"

        /** Keys of LocationSearchActionHandler's result intent. */
        private const val RESULT_LOCATION = "suggested_search_location"
        private const val RESULT_SKI_AREA = "suggested_search_ski_area"

        /** Without a known position the API's suggestions are not biased. */
        private val NO_LOCATION = LatLng(0.0, 0.0)

        /**
         * @param currentLocation the user's position, which the suggestions are ordered around
         * @param isOnboardingFlow the search of the onboarding, which offers places only
         * @param allowCurrentLocation whether the search offers the places near the user's position
         */
        fun getIntent(
            context: Context,
            currentLocation: LatLng?,
            isOnboardingFlow: Boolean,
            allowCurrentLocation: Boolean = true,
        ): Intent =
            Intent(context, LocationSearchActivity::class.java)
                .putExtra(EXTRA_CURRENT_LOCATION, currentLocation)
                .putExtra(EXTRA_ONBOARDING, isOnboardingFlow)
                .putExtra(EXTRA_ALLOW_CURRENT_LOCATION, allowCurrentLocation)

        fun getSelectedLocation(intent: Intent): Location? = readExtra(intent, RESULT_LOCATION, Location::class.java)

        fun getSelectedSkiArea(intent: Intent): SearchSkiArea? = readExtra(intent, RESULT_SKI_AREA, SearchSkiArea::class.java)

        private fun <T : android.os.Parcelable> readExtra(intent: Intent, key: String, type: Class<T>): T? =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getParcelableExtra(key, type)
            } else {
                @Suppress("DEPRECATION")
                intent.getParcelableExtra<T>(key)
            }
    }
}
