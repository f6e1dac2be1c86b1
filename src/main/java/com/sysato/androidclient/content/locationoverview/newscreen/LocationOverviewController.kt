/*
 * Shows the location overview inside MainActivity by building Compose content from a Favorite
 * passed in the intent, or else from a city code plus auto-location and nearby flags. onCreate
 * picks these parameters and then starts two observers, one on the view model's uiState and one on
 * the location manager's shared flow. Each observer overwrites the shared favorite field and
 * re-runs initializeFavoriteSpinner on the action bar. buildIntent is the counterpart that stores
 * the Favorite under the same extra key that onCreate reads.
 */
package com.sysato.androidclient.content.locationoverview.newscreen

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Parcelable
import android.os.Bundle
import androidx.compose.material3.Surface
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import com.sysato.androidclient.MainActivity
import com.sysato.androidclient.R
import com.sysato.androidclient.content.ContentActivityController
import com.sysato.androidclient.content.ContentConstants.Type
import com.sysato.androidclient.content.DeeplinkActivityController
import com.sysato.androidclient.content.locationoverview.LocationForecastActivityController
import com.sysato.androidclient.content.locationoverview.newscreen.model.LocationParameters
import com.sysato.androidclient.content.locationoverview.newscreen.screen.LocationOverviewScreen
import com.sysato.androidclient.navigation.NavigationItemBuilder
import com.sysato.androidclient.navigation.spinner.ActionBarLocationSpinnerController
import com.sysato.data.uimodel.Favorite
import com.sysato.location.manager.LocationManager
import com.sysato.shared.theme.WetterComTheme
import com.sysato.shared.util.collectInScope
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.koin.android.ext.android.getKoinScope
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.viewmodel.resolveViewModel

class LocationOverviewController : DeeplinkActivityController(), KoinComponent {
    /**
     * Resolved on first access, which happens in onCreate, against the activity's ViewModelStore
     * and Koin scope, so the instance is tied to the activity rather than to this controller.
     */
    private val viewModel: LocationOverviewViewModel by lazy {
        resolveViewModel(
            LocationOverviewViewModel::class,
            activity.viewModelStore,
            extras = activity.defaultViewModelCreationExtras,
            scope = activity.getKoinScope()
        )
    }
    private val locationManager by inject<LocationManager>()
    private val locationSpinnerController by lazy { ActionBarLocationSpinnerController(activity!!) }
    /**
     * Null until the intent or a state emission supplies one; while it is null or not a user
     * location, the location-manager filter drops every emission.
     */
    private var favorite: Favorite? = null

    override fun getContentType(): Type = Type.LOCATION_FORECAST

    override fun getContentView(): Int = R.layout.screen_compose

    override fun getTitle(): String = ""

    override fun hasChildren(): Boolean = false

    override fun onCreate(savedInstance: Bundle?, activity: MainActivity) {
        super.onCreate(savedInstance, activity)
        
        // Get favorite from intent
        val intent = activity.intent
        // API 33 and later use the typed overload; older versions read an untyped Parcelable and
        // cast with as?, so an extra of another type becomes null instead of throwing.
        val favoriteFromIntent: Favorite? = intent?.let { 
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelableExtra(EXTRA_FAVORITE, Favorite::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getParcelableExtra<Parcelable>(EXTRA_FAVORITE) as? Favorite
            }
        }
        
        // Create LocationParameters
        val locationParameters = if (favoriteFromIntent != null) {
            // Favorite case
            favorite = favoriteFromIntent
            // In the favorite case the other three fields are left null, so the screen works from
            // the favorite alone.
            LocationParameters(
                favorite = favoriteFromIntent,
                cityCode = null,
                autoLocation = null,
                isNearByLocation = null
            )
        } else {
            // LocationIdentifier case
            val isAutoLocation = activity.intent.getBooleanExtra(
                LocationForecastActivityController.EXTRA_USER_LOCATION,
                false
            )
            val isNearbyLocation = activity.intent.getBooleanExtra(
                LocationForecastActivityController.EXTRA_IS_NEARBY_LOCATION,
                false
            )
            // The city code comes from the controller's request parameter; both flags are false
            // when their extras are absent.
            val locationId = requestParamString
            LocationParameters(
                favorite = null,
                cityCode = locationId,
                autoLocation = isAutoLocation,
                isNearByLocation = isNearbyLocation
            )
        }
        
        // Observe ViewModel state and initialize ActionBar with favorite
        viewModel.uiState.onEach { state ->
            if (state.favorite != null) {
                // Every state that carries a favorite replaces the field and re-initializes the
                // spinner, even if the favorite is unchanged; the collection runs in the
                // activity's lifecycleScope.
                favorite = state.favorite
                initializeFavoriteSpinner()
            }
        }.launchIn(activity.lifecycleScope)
        
        // Set Compose content
        activity.findViewById<ComposeView>(R.id.content)!!.setContent {
            WetterComTheme {
                Surface {
                    LocationOverviewScreen(parameters = locationParameters)
                }
            }
        }
        
        // Observe location changes for auto-location favorites
        observeAutoLocationChanges()
    }
    
    /**
     * Initialize the ActionBar spinner with the favorite location.
     */
    private fun initializeFavoriteSpinner() {
        // Does nothing when the activity has no action bar or no favorite is held yet.
        activity.supportActionBar?.let { actionBar ->
            favorite?.let { fav ->
                locationSpinnerController.initializeActionBar(
                    actionBar,
                    ActionBarLocationSpinnerController.LocationPage.OVERVIEW,
                    fav
                )
            }
        }
    }
    
    /**
     * Observe location changes for auto-location favorites and update the ActionBar spinner.
     */
    private fun observeAutoLocationChanges() {
        // Only emissions that carry a favorite pass, and only while the currently held favorite is
        // a user location, so spinner updates follow the device position only on auto-location
        // screens.
        locationManager.locationSharedFlow
            .filter { locationState ->
                locationState.favorite != null && favorite?.isUserLocation == true
            }.collectInScope(activity, Lifecycle.State.CREATED) { locationState ->
                // Auto-location changed
                favorite = locationState.favorite
                // Repeats the filter's non-null guarantee so the smart cast is available.
                locationState.favorite?.let {
                    initializeFavoriteSpinner()
                }
            }
    }

    companion object {
        /**
         * The same key is written by buildIntent and read in onCreate.
         */
        private const val EXTRA_FAVORITE = "location_detail_favorite"

        @JvmStatic
        fun buildIntent(context: Context, favorite: Favorite?): Intent {
            // With a null favorite, the navigation item gets a null city code and a false
            // user-location flag.
            val navigationItem = NavigationItemBuilder()
                .setRefType(Type.LOCATION_FORECAST)
                .setCityCode(favorite?.city?.code).setIsUserLocation(favorite?.isUserLocation == true)
                .build()
            val intent = ContentActivityController.buildNavigationItemIntent(context, navigationItem)
            // A null favorite is stored as a null extra, so onCreate falls back to the city-code
            // path.
            intent.putExtra(EXTRA_FAVORITE, favorite)
            return intent
        }
    }
}
