package com.sysato.androidclient.content.locationoverview

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.compose.material3.Surface
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.ComposeView
import androidx.core.content.IntentCompat
import androidx.lifecycle.lifecycleScope
import com.sysato.androidclient.MainActivity
import com.sysato.androidclient.R
import com.sysato.androidclient.content.ContentConstants.Type
import com.sysato.androidclient.content.DeeplinkActivityController
import com.sysato.androidclient.content.locationoverview.forecast.newscreen.ForecastViewModelNew
import com.sysato.androidclient.content.locationoverview.forecast.newscreen.newonboarding.NewOnboardingViewModel
import com.sysato.androidclient.content.locationoverview.forecast.newscreen.screen.ForecastScreen
import com.sysato.androidclient.content.locationoverview.tabsloader.SubDomain
import com.sysato.androidclient.content.pollen.PollenDetailsActivityController
import com.sysato.androidclient.content.search.LocationSearchManager
import com.sysato.androidclient.deeplink.RequestParam
import com.sysato.androidclient.navigation.NavigationItem
import com.sysato.androidclient.navigation.NavigationItemBuilder
import com.sysato.androidclient.navigation.spinner.ActionBarLocationSpinnerController
import com.sysato.androidclient.utils.IntentUtils
import com.sysato.data.repository.favorite.FavoriteRepository
import com.sysato.data.uimodel.Favorite
import com.sysato.shared.theme.WetterComTheme
import kotlinx.coroutines.launch
import org.koin.compose.koinInject
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Content LOCATION_FORECAST while the tabbed forecast screen is off: the forecast of one place in
 * the Compose [ForecastScreen]. The place is the favorite in the intent, else the one with the
 * intent's city code, else (for the user location) the stored auto location.
 */
class LocationForecastActivityController : DeeplinkActivityController(), KoinComponent {

    private val favoriteRepository: FavoriteRepository by inject()

    private val locationSpinnerController by lazy { ActionBarLocationSpinnerController(activity!!) }

    private var favorite: Favorite? by mutableStateOf<Favorite?>(null)

    override fun getContentType(): Type = Type.LOCATION_FORECAST

    override fun getContentView(): Int = R.layout.screen_compose

    override fun getTitle(): String = ""

    override fun hasChildren(): Boolean = false

    override fun onCreate(savedInstance: Bundle?, activity: MainActivity) {
        super.onCreate(savedInstance, activity)
        val intent = activity.intent
        activity.findViewById<ComposeView>(R.id.content)!!.setContent {
            WetterComTheme {
                Surface {
                    ForecastScreen(
                        favorite = favorite,
                        forecastViewModel = koinInject<ForecastViewModelNew>(),
                        newOnboardingViewModel = koinInject<NewOnboardingViewModel>(),
                        locationSearchManager = koinInject<LocationSearchManager>(),
                    )
                }
            }
        }
        activity.lifecycleScope.launch {
            val loaded = readFavorite(intent) ?: loadFavorite(intent)
            favorite = loaded
            // Asked for the pollen part (the pollen link's loader): the place's pollen opens as its pollen button opens it.
            if (loaded != null && IntentCompat.getSerializableExtra(intent, EXTRA_SELECTED_TAB, SubDomain::class.java) == SubDomain.POLLEN) {
                val city = loaded.city
                activity.startActivity(
                    PollenDetailsActivityController.buildPollenDetailsIntent(
                        activity, city?.name.orEmpty(), city?.code.orEmpty(), loaded.getLatitude()?.toFloat() ?: 0f,
                        loaded.getLongitude()?.toFloat() ?: 0f, loaded.isUserLocation, true,
                    ),
                )
            }
            loaded?.let { initializeFavoriteSpinner(it) }
        }
    }

    private suspend fun loadFavorite(intent: Intent): Favorite? {
        val isUserLocation = intent.getBooleanExtra(EXTRA_USER_LOCATION, false)
        val isNearbyLocation = intent.getBooleanExtra(EXTRA_IS_NEARBY_LOCATION, false)
        val cityCode = requestParamString
        return if (cityCode.isNullOrEmpty()) {
            if (isUserLocation) favoriteRepository.getUserLocation() else null
        } else {
            favoriteRepository.getFavoriteByCityCode(cityCode, isUserLocation, isNearbyLocation)
        }
    }

    private fun initializeFavoriteSpinner(favorite: Favorite) {
        activity?.supportActionBar?.let { actionBar ->
            locationSpinnerController.initializeActionBar(
                actionBar,
                ActionBarLocationSpinnerController.LocationPage.OVERVIEW,
                favorite
            )
        }
    }

    companion object {
        const val EXTRA_USER_LOCATION = "extra_user_location"
        const val EXTRA_IS_NEARBY_LOCATION = "extra_is_nearby_location"
        const val EXTRA_CAN_SEARCH_EXPAND = "extra_can_search_expand"
        const val EXTRA_BOTTOM_HINT = "extra_bottom_hint"
        const val EXTRA_VIEWPAGER_INFO = "extra_viewpager_info"
        const val EXTRA_SELECTED_TAB = "extra_selected_tab"
        private const val EXTRA_FAVORITE = "extra_forecast_favorite"

        @JvmStatic
        fun addUserLocation(intent: Intent, isUserLocation: Boolean) {
            intent.putExtra(EXTRA_USER_LOCATION, isUserLocation)
        }

        /**
         * @param locationId city code of the place; null with [triggerUpdate] set opens the user location
         * @param triggerUpdate whether the place is the user location, which follows location updates
         * @param extras pager state handed on to the screen
         */
        @JvmStatic
        @JvmOverloads
        fun buildLocationOverviewIntent(
            context: Context,
            locationId: String?,
            triggerUpdate: Boolean,
            extras: Bundle?,
            locationIsNearBy: Boolean = false,
        ): Intent {
            val navigationItem = NavigationItemBuilder()
                .setRefType(Type.LOCATION_FORECAST)
                .setCityCode(locationId).setIsUserLocation(triggerUpdate)
                .setNearByLocation(locationIsNearBy)
                .build()
            return IntentUtils.buildIntent(
                context,
                RequestParam.create(RequestParam.Type.CITY_CODE, locationId),
                triggerUpdate,
                extras,
                navigationItem,
                null
            )
        }

        /**
         * Opens the forecast of a known favorite; [origin] is the deep link host it came from and
         * [currentPage] the page to select.
         */
        @JvmStatic
        fun buildLocationOverviewIntentWithFavorite(
            context: Context,
            favorite: Favorite,
            origin: String?,
            showWarningHint: Boolean,
            currentPage: SubDomain?,
        ): Intent {
            val navigationItem = NavigationItemBuilder()
                .setRefType(Type.LOCATION_FORECAST)
                .setFavorite(favorite)
                .setCityCode(favorite.city?.code).setIsUserLocation(favorite.isUserLocation)
                .build()
            return IntentUtils.buildIntent(
                context,
                RequestParam.create(RequestParam.Type.CITY_CODE, favorite.city?.code),
                favorite.isUserLocation,
                null,
                navigationItem,
                origin,
                currentPage
            ).putExtra(EXTRA_FAVORITE, favorite)
                .putExtra(EXTRA_BOTTOM_HINT, showWarningHint)
        }

        /** The place handed in: the favourite itself, or the one in the navigation item (a place row of the drawer). */
        private fun readFavorite(intent: Intent): Favorite? =
            IntentCompat.getParcelableExtra(intent, EXTRA_FAVORITE, Favorite::class.java)
                ?: IntentCompat.getParcelableExtra(intent, MainActivity.CONTENT_KEY, NavigationItem::class.java)?.favorite
    }
}
