/*
 * Works out which location to show pollen data for, then opens the location overview screen on its
 * pollen tab. The companion's builders put one of three inputs in the intent: a city code, an
 * auto-location flag or a latitude/longitude pair. fetchAndDisplayItem reads the intent and
 * fetchFavorite turns it into a Favorite. startNewPollenScreen then starts the next screen, or
 * handleItemNotLoaded reports the failure. A location passes only if its country is in
 * COUNTRIES_WITH_POLLEN_INFORMATION, except in the fallback used when the intent gives no input.
 */
package com.sysato.androidclient.content.pollen.impl

import android.content.Context
import android.content.Intent
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.lifecycleScope
import com.sysato.androidclient.R
import com.sysato.androidclient.content.LoaderActivity
import com.sysato.androidclient.content.locationoverview.LocationForecastActivityController
import com.sysato.androidclient.content.locationoverview.tabsloader.SubDomain
import com.sysato.data.datasource.FavoriteDataSource
import com.sysato.data.mapper.toFavoriteUiModel
import com.sysato.data.service.location.LocationApiService
import com.sysato.data.uimodel.Favorite
import com.sysato.shared.util.locale.SupportedCountries
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import timber.log.Timber

class PollenDetailsLoaderActivity : LoaderActivity() {

    private val favoriteDataSource: FavoriteDataSource by inject()
    private val locationApiService: LocationApiService by inject()

    override fun getItemIsLoadingString(): String = resources.getString(R.string.loading_pollen_details)

    override fun getItemNotLoadedErrorString(): String = resources.getString(R.string.error_loading_pollen_details)

    override fun trackApiError(id: String?) {
        // no-op
    }

    override fun fetchAndDisplayItem(intent: Intent?) {
        lifecycleScope.launch {
            fetchAndDisplayForPollenScreen(intent)
        }
    }

    private fun fetchAndDisplayForPollenScreen(intent: Intent?) {
        val cityCode: String? = intent?.getStringExtra(KEY_CITY_CODE)
        // A null intent and a missing extra both count as false.
        val userLocation: Boolean = intent?.getBooleanExtra(KEY_AUTO_LOCATION, false) ?: false
        val latitude: String? = intent?.getStringExtra(KEY_LATITUDE)
        val longitude: String? = intent?.getStringExtra(KEY_LONGITUDE)
        lifecycleScope.launch {
            val favorite = fetchFavorite(
                autoLocation = userLocation,
                cityCode = cityCode,
                latitude = latitude?.toDoubleOrNull(),
                longitude = longitude?.toDoubleOrNull(),
            )
            if (favorite != null) {
                startNewPollenScreen(favorite)
            } else {
                // A null result covers every failed branch: no match, a country without pollen
                // data or an API failure. It is reported with no id.
                handleItemNotLoaded(null)
            }
        }
    }

    @VisibleForTesting
    suspend fun fetchFavorite(
        autoLocation: Boolean,
        cityCode: String?,
        latitude: Double?,
        longitude: Double?,
    ): Favorite? {
        // Branches are tried in a fixed order: auto-location, then city code, then coordinates. A
        // later input is ignored once an earlier one is present, even if the earlier lookup gives
        // null.
        return when {
            autoLocation -> {
                // A stored user location in a country without pollen data gives null. It does not
                // fall through to the other branches.
                favoriteDataSource.getUserLocation()
                    ?.takeIf { it.isCountryWithPollenInfo() }
            }

            cityCode != null -> {
                queryForFavoriteByCityCode(cityCode)
            }

            latitude != null && longitude != null -> {
                queryForFavorite(latitude, longitude)
            }

            else -> {
                // Return favorite with pollen information or, if there is none, the first favorite stored.
                val favorites = favoriteDataSource.getSortedFavorites(true)
                // Only this fallback may return a favorite from a country without pollen data, for
                // example when no stored favorite is in DE, AT or CH. An empty list gives null.
                favorites.firstOrNull { it.isCountryWithPollenInfo() }
                    ?: favorites.firstOrNull()
            }
        }
    }

    private suspend fun queryForFavorite(latitude: Double, longitude: Double): Favorite? {
        // getOrNull turns a failed call into null. Only the first location returned is checked, so
        // a later result in a supported country is never used.
        return locationApiService.getLocationsByLatitudeLongitude(latitude, longitude).getOrNull()
            ?.locations
            ?.firstOrNull()
            ?.toFavoriteUiModel()
            ?.takeIf { it.isCountryWithPollenInfo() }
    }

    private suspend fun queryForFavoriteByCityCode(cityCode: String): Favorite? {
        // A stored favorite wins, and the API is called only when none is stored. The country
        // filter applies to whichever one is found.
        return (favoriteDataSource.getFavoriteByCityCode(cityCode)
            ?: locationApiService.getLocationByCityCode(cityCode).getOrNull()
                ?.toFavoriteUiModel())
            ?.takeIf { it.isCountryWithPollenInfo() }
    }

    @VisibleForTesting
    internal fun startNewPollenScreen(favorite: Favorite) {
        startActivity(
            LocationForecastActivityController.buildLocationOverviewIntentWithFavorite(
                this,
                favorite,
                getString(R.string.deeplink_host_forecast),
                false,
                SubDomain.POLLEN,
            )
        )
    }

    private fun Favorite.isCountryWithPollenInfo(): Boolean {
        // Compares the enum constant's name with the country code, ignoring case. For example,
        // code "de" matches DE, and a null code matches none.
        return COUNTRIES_WITH_POLLEN_INFORMATION
            .any { it.name.equals(country?.code, ignoreCase = true) }
    }

    companion object {
        private val COUNTRIES_WITH_POLLEN_INFORMATION = listOf(
            SupportedCountries.DE,
            SupportedCountries.AT,
            SupportedCountries.CH,
        )
        /**
         * Keys are prefixed with the class name so they don't clash with other extras on the same
         * intent.
         */
        private const val KEY_CITY_CODE = "PollenDetailsLoaderActivity.CityCode"
        private const val KEY_AUTO_LOCATION = "PollenDetailsLoaderActivity.AutoLocation"
        private const val KEY_LATITUDE = "PollenDetailsLoaderActivity.Latitude"
        private const val KEY_LONGITUDE = "PollenDetailsLoaderActivity.Longitude"

        @JvmStatic
        fun buildIntentForPollenByCityCode(context: Context?, cityCode: String?): Intent = Intent(
            context,
            PollenDetailsLoaderActivity::class.java,
        ).apply {
            putExtra(KEY_CITY_CODE, cityCode)
            flags = Intent.FLAG_ACTIVITY_NO_ANIMATION
        }

        /**
         * Latitude and longitude are stored as strings and parsed only in
         * fetchAndDisplayForPollenScreen.
         */
        private fun buildIntentForPollenByCoordinates(context: Context, latitude: String, longitude: String): Intent = Intent(
            context,
            PollenDetailsLoaderActivity::class.java,
        ).apply {
            putExtra(KEY_LATITUDE, latitude)
            putExtra(KEY_LONGITUDE, longitude)
            flags = Intent.FLAG_ACTIVITY_NO_ANIMATION
        }

        private fun buildIntentForPollenByAutoLocation(context: Context): Intent = Intent(
            context,
            PollenDetailsLoaderActivity::class.java,
        ).apply {
            putExtra(KEY_AUTO_LOCATION, true)
            flags = Intent.FLAG_ACTIVITY_NO_ANIMATION
        }

        @JvmStatic
        fun buildIntentForPollenFromDeeplink(
            context: Context,
            auto: Boolean,
            cityCode: String?,
            latitude: String?,
            longitude: String?,
        ): Intent? {
            // Each builder sets only one kind of extra. City code is checked before auto here, the
            // reverse of fetchFavorite's order. Callers must handle a null intent when no input is
            // given.
            return when {
                cityCode != null -> buildIntentForPollenByCityCode(context, cityCode)
                auto -> buildIntentForPollenByAutoLocation(context)
                latitude != null && longitude != null -> buildIntentForPollenByCoordinates(
                    context,
                    latitude,
                    longitude,
                )
                else -> {
                    Timber.w("No valid parameters provided for PollenDetailsLoaderActivity")
                    null
                }
            }
        }
    }
}
