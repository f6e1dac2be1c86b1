/*
 * Resolves a location favorite from the launching intent and forwards to the radar, warning,
 * detail-list or forecast-overview screen for it. Inside the activity, fetchAndDisplayItem reads
 * the extras, fetchFavorite picks one lookup (user location, city code, coordinates or warn
 * region) and the result decides which intent startDisplayActivity receives; a null result ends in
 * handleItemNotLoaded. The companion builders write the same keys that the extract helpers read.
 * The builders and the lookup rank their inputs in different orders, so an intent carrying several
 * keys is resolved by the lookup's order.
 */
package com.sysato.androidclient.content.favorites

import android.content.Context
import android.content.Intent
import androidx.lifecycle.lifecycleScope
import com.sysato.androidclient.R
import com.sysato.androidclient.content.LoaderActivity
import com.sysato.androidclient.content.locationdetail.list.LocationDetailActivityController
import com.sysato.androidclient.content.locationoverview.LocationForecastActivityController
import com.sysato.androidclient.ads.SubDomain
import com.sysato.androidclient.utils.IntentUtils
import com.sysato.androidclient.utils.isWarningIntent
import com.sysato.data.datasource.FavoriteDataSource
import com.sysato.data.mapper.toFavoriteUiModel
import com.sysato.data.service.location.LocationApiService
import com.sysato.data.uimodel.Favorite
import com.sysato.shared.exception.tracking.WeatherExceptionHandler
import com.sysato.shared.session.AppOpenType
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import timber.log.Timber
import kotlin.jvm.JvmStatic

/**
 * Each launch reads everything from the intent, and the favorite is resolved again on every
 * fetchAndDisplayItem call.
 */
class FavoriteLoaderActivity : LoaderActivity() {

    /**
     * Local source, used for the user location, city-code lookups and the sorted favorite list for
     * warn-region matching.
     */
    private val favoriteDataSource: FavoriteDataSource by inject()
    /**
     * Remote fallback, used when a city code is not stored locally and for every coordinate
     * lookup.
     */
    private val locationApiService: LocationApiService by inject()

    override fun getItemIsLoadingString(): String? = ""

    override fun getItemNotLoadedErrorString(): String? =
        resources.getString(R.string.error_loading_favorite)

    override fun fetchAndDisplayItem(intent: Intent?) {
        // Passed on unchanged to the detail or overview intent; null when the extra or the intent
        // is missing.
        val appOpenType = intent?.extras?.get("app_open_type") as AppOpenType?
        var cityCode = extractCityCode(intent)
        val autoLocation = extractAutoLocation(intent)
        val latitude = extractLatitude(intent)
        val longitude = extractLongitude(intent)
        val warnRegionId = extractWarnRegion(intent)
        val showRadar = extractShowRadar(intent)
        val showDetails = extractShowDetails(intent)

        // Fall back to the deeplink's last path segment without its extension
        if (cityCode == null && warnRegionId == null) {
            // Only runs when neither a city code nor a warn region came in, so a warn-region
            // launch is never turned into a city lookup; e.g. a last segment "AB123.html" gives
            // "AB123", and a segment without a dot is used whole.
            cityCode = intent?.data?.lastPathSegment?.substringBefore(".")
        }

        // The lookup suspends on data sources, so it runs in the activity's lifecycle scope and is
        // cancelled along with it.
        lifecycleScope.launch {
            val fetchedFavorite = fetchFavorite(
                autoLocation = autoLocation,
                cityCode = cityCode,
                latitude = latitude,
                longitude = longitude,
                regionId = warnRegionId
            )

            if (fetchedFavorite != null) {
                val showWarningHint = intent.isWarningIntent()
                // Radar wins over all other targets; the warning screen needs a city code (from
                // the extra or the deeplink fallback) and a warning intent.
                if (showRadar) {
                    startRadarActivity(fetchedFavorite)
                } else if (cityCode != null && showWarningHint) {
                    startWarningActivity(fetchedFavorite)
                } else {
                    // A warn-region launch always asks for the bottom warning hint; every other
                    // launch takes it from KEY_SHOW_WARNING_HINT.
                    if (warnRegionId != null) {
                        startLocationDetailActivity(
                            favorite = fetchedFavorite,
                            showBottomWarningHint = true,
                            appOpenType = appOpenType,
                            showDetails = showDetails
                        )
                    } else {
                        startLocationDetailActivity(
                            favorite = fetchedFavorite,
                            showBottomWarningHint = extractShowWarningHint(intent),
                            appOpenType = appOpenType,
                            showDetails = showDetails
                        )
                    }
                }
            } else {
                handleItemNotLoaded(null)
            }
        }
    }

    override fun trackApiError(id: String?) {
    }

    private suspend fun fetchFavorite(
        autoLocation: Boolean,
        cityCode: String?,
        latitude: Double?,
        longitude: Double?,
        regionId: String?
    ): Favorite? {
        // Branch order decides: auto-location beats a city code, so buildIntentForCity with
        // isAutoLocation = true opens the user location and ignores the city code; coordinates
        // count only when both parse.
        return when {
            autoLocation -> queryForAutoLocation()
            cityCode != null -> queryForFavorite(cityCode)
            latitude != null && longitude != null -> queryForFavorite(latitude, longitude)
            regionId != null -> {
                // The user location is included, so it can also match the warn region.
                val favorites = favoriteDataSource.getSortedFavorites(includeUserLocation = true)
                getTemporaryFavoriteTaskForWarnRegion(regionId, favorites)
            }
            else -> null
        }
    }

    private suspend fun queryForAutoLocation(): Favorite? {
        // A null here (no stored user location) leads to handleItemNotLoaded.
        return favoriteDataSource.getUserLocation()
    }

    private fun extractShowWarningHint(intent: Intent?): Boolean {
        // Comparing with true makes a null intent read as false.
        return intent?.getBooleanExtra(KEY_SHOW_WARNING_HINT, false) == true
    }

    private fun extractCityCode(intent: Intent?): String? {
        return intent?.getStringExtra(KEY_CITY_CODE)
    }

    private fun extractLatitude(intent: Intent?): Double? {
        // Coordinates travel as strings and are parsed here: "52.5" gives 52.5, while "abc" or a
        // missing extra gives null and turns off the coordinate branch.
        return intent?.getStringExtra(KEY_LATITUDE)?.toDoubleOrNull()
    }

    private fun extractLongitude(intent: Intent?): Double? {
        return intent?.getStringExtra(KEY_LONGITUDE)?.toDoubleOrNull()
    }

    private fun extractAutoLocation(intent: Intent?): Boolean {
        return intent?.getBooleanExtra(KEY_AUTO_LOCATION, false) == true
    }

    private fun extractWarnRegion(intent: Intent?): String? {
        return intent?.getStringExtra(KEY_WARN_REGION_ID)
    }

    private fun extractShowRadar(intent: Intent?): Boolean {
        return intent?.getBooleanExtra(KEY_SHOW_RADAR, false) == true
    }

    private fun extractShowDetails(intent: Intent?): Boolean {
        return intent?.getBooleanExtra(KEY_SHOW_DETAILS, false) == true
    }

    private suspend fun queryForFavorite(cityCode: String): Favorite? {
        // The local favorite is tried first; the remote call's failure result becomes null through
        // getOrNull.
        return favoriteDataSource.getFavoriteByCityCode(cityCode, false)
            ?: locationApiService.getLocationByCityCode(cityCode).getOrNull()?.toFavoriteUiModel()
    }

    private suspend fun queryForFavorite(latitude: Double, longitude: Double): Favorite? {
        // Only the first returned location is used; a failed call or an empty list gives null.
        return locationApiService.getLocationsByLatitudeLongitude(latitude, longitude).getOrNull()
            ?.locations?.firstOrNull()?.toFavoriteUiModel()
    }

    private fun startLocationDetailActivity(
        favorite: Favorite,
        showBottomWarningHint: Boolean,
        appOpenType: AppOpenType?,
        showDetails: Boolean
    ) {
        // showDetails picks the detail-list intent, which takes no warning hint; otherwise the
        // forecast overview is opened on the weather page with the hint. Either way the app open
        // type is added.
        val intent =
            if (showDetails) {
                LocationDetailActivityController.buildLocationDetailIntent(
                    this@FavoriteLoaderActivity,
                    favorite,
                    null
                )
            } else {
                LocationForecastActivityController.buildLocationOverviewIntentWithFavorite(
                    context = this@FavoriteLoaderActivity,
                    favorite = favorite,
                    origin = resources.getString(R.string.deeplink_host_forecast),
                    showWarningHint = showBottomWarningHint,
                    currentPage = SubDomain.WEATHER
                )
            }.putExtra("app_open_type", appOpenType)
        startDisplayActivity(intent)
    }

    private fun startWarningActivity(favorite: Favorite) {
        val intent = IntentUtils.buildWarningIntent(this@FavoriteLoaderActivity, favorite, null, null)
        startDisplayActivity(intent)
    }

    private fun startRadarActivity(favorite: Favorite) {
        val intent = IntentUtils.buildMapsFavoriteIntent(this, favorite)
        startDisplayActivity(intent)
    }

    private fun getTemporaryFavoriteTaskForWarnRegion(
        warnRegionId: String,
        favorites: List<Favorite>,
    ): Favorite? {
        // Split at the first underscore: "AB_123" gives area "ab" and region "123", and "AB_1_2"
        // gives region "1_2"; without an underscore both parts are "" because of the given
        // default.
        val idForAggringationArea = warnRegionId
            .substringBefore('_', "")
            .lowercase()
        val idForWarningRegion = warnRegionId
            .substringAfter('_', "")
            .lowercase()
        val firstFittingFavoritePair = getMyFavourite(
            favorites = favorites,
            idForAggringationArea = idForAggringationArea,
            idForWarningRegion = idForWarningRegion
        )
        // Logs after matching, whether or not a favorite was found.
        track(
            favorites = favorites,
            warnRegionId = warnRegionId
        )
        return firstFittingFavoritePair
    }

    @Suppress("ktlint:standard:max-line-length")
    private fun track(
        favorites: List<Favorite>,
        warnRegionId: String,
    ) {
        // An empty list is logged on its own, since no favorite can then match.
        if (favorites.isEmpty()) {
            Timber.w("favorites are empty | warnRegionID: $warnRegionId")
        } else {
            // One line for the region id, then one line per favorite using its string form.
            val trackingMsg = buildString {
                appendLine("warnRegionID: $warnRegionId")
                for (it in favorites) {
                    appendLine(it)
                }
            }
            Timber.w(trackingMsg)
        }
    }

    @Suppress("ktlint:standard:max-line-length")
    private fun getMyFavourite(
        favorites: List<Favorite>,
        idForAggringationArea: String,
        idForWarningRegion: String,
    ): Favorite? {
        // Returns the first favorite in list order whose city code's first two characters match
        // the area id and whose comma-separated warn-region list holds the region id, all compared
        // in lowercase.
        var firstFittingFavorite: Favorite? = null
        favorites.forEach {
            // return@forEach only skips to the next element, so once a match is held the rest of
            // the list is walked without doing work.
            if (firstFittingFavorite != null) return@forEach
            // E.g. city code "DE1234" gives "de", which must equal the area id taken from the part
            // before the underscore.
            val cityCodeAreaId = it.city?.code?.substring(0, 2)?.lowercase()
            val isSameAreaForId = idForAggringationArea == cityCodeAreaId
            // Favorites with a null or blank warn-region list are never picked.
            val isWarnRegionIdNotNull = !it.warnRegionId.isNullOrBlank()
            val doesContainWarnRegionId = containsWarnRegionId(
                warnRegionIds = it.warnRegionId?.lowercase(),
                warnRegionId = idForWarningRegion
            )

            val isFittingFavorite =
                isSameAreaForId && isWarnRegionIdNotNull && doesContainWarnRegionId
            if (firstFittingFavorite == null && isFittingFavorite) {
                firstFittingFavorite = it
            }
        }
        return firstFittingFavorite
    }

    private fun containsWarnRegionId(
        warnRegionIds: String?,
        warnRegionId: String
    ): Boolean {
        try {
            // Entries are not trimmed, so "123, 456" yields " 456", which does not equal "456"; a
            // null list gives false.
            return warnRegionIds?.split(',')?.contains(warnRegionId)
                ?: false
        } catch (e: Exception) {
            // Any exception is reported and the method then returns false.
            WeatherExceptionHandler.trackException(e)
        }
        return false
    }

    companion object {
        private const val KEY_CITY_CODE = "KEY_CITY_CODE"
        /**
         * Read by extractShowWarningHint; only buildIntentForCity writes it.
         */
        private const val KEY_SHOW_WARNING_HINT = "FavoriteLoaderActivity.showWarningHint"
        private const val KEY_AUTO_LOCATION = "KEY_AUTO_LOCATION"
        private const val KEY_LATITUDE = "KEY_LATITUDE"
        private const val KEY_LONGITUDE = "KEY_LONGITUDE"
        private const val KEY_SHOW_RADAR = "KEY_SHOW_RADAR"
        private const val KEY_WARN_REGION_ID = "KEY_WARN_REGION_ID"
        private const val KEY_SHOW_DETAILS = "KEY_SHOW_DETAILS"


        /**
         * Overall launching method
         */
        @JvmStatic
        fun buildFavoriteIntentFromDeeplink(
            context: Context,
            auto: Boolean,
            cityCode: String?,
            warnRegionId: String?,
            latitude: String?,
            longitude: String?,
            showDetails: Boolean,
        ): Intent? {
            // City code beats warn region, warn region beats auto-location, and coordinates are
            // used only when both strings are present; with none of them the method logs and
            // returns null.
            val intent = when {
                cityCode != null -> buildIntentForCity(context, cityCode, false, false)
                warnRegionId != null -> buildIntentForWarnRegion(context, warnRegionId)
                auto -> buildIntentByAutoLocation(context)
                latitude != null && longitude != null -> buildIntentByCoordinates(
                    context,
                    latitude,
                    longitude
                )
                else -> {
                    Timber.w("No valid parameters provided for FavoriteLoaderActivity")
                    null
                }
            }
            intent?.apply {
                // Added to any built intent, so each launch route can end on the detail list.
                putExtra(KEY_SHOW_DETAILS, showDetails)
            }
            return intent
        }

        /**
         * Prequisites: A city code for a favorite is known
         */
        @JvmStatic
        fun buildIntentForCity(
            context: Context,
            cityCode: String,
            showWarningHint: Boolean,
            isAutoLocation: Boolean
        ): Intent =
            Intent(context, FavoriteLoaderActivity::class.java).apply {
                putExtra(KEY_CITY_CODE, cityCode)
                putExtra(
                    KEY_SHOW_WARNING_HINT,
                    showWarningHint
                )
                putExtra(KEY_AUTO_LOCATION, isAutoLocation)
                // Assigning flags replaces all earlier flags with only FLAG_ACTIVITY_NO_ANIMATION.
                flags = Intent.FLAG_ACTIVITY_NO_ANIMATION
            }

        @JvmStatic
        fun buildIntentByAutoLocation(context: Context): Intent {
            return Intent(context, FavoriteLoaderActivity::class.java).apply {
                putExtra(KEY_AUTO_LOCATION, true)
                flags = Intent.FLAG_ACTIVITY_NO_ANIMATION
            }
        }

        @JvmStatic
        fun buildIntentByCoordinates(
            context: Context,
            latitude: String,
            longitude: String
        ): Intent {
            return Intent(context, FavoriteLoaderActivity::class.java).apply {
                putExtra(KEY_LATITUDE, latitude)
                putExtra(KEY_LONGITUDE, longitude)
                flags = Intent.FLAG_ACTIVITY_NO_ANIMATION
            }
        }

        @JvmStatic
        fun buildIntentForWarnRegion(context: Context?, warnRegionId: String?): Intent =
            Intent(context, FavoriteLoaderActivity::class.java).apply {
                // A null warnRegionId stores a null extra, which extractWarnRegion reads back as
                // null.
                putExtra(KEY_WARN_REGION_ID, warnRegionId)
                flags = Intent.FLAG_ACTIVITY_NO_ANIMATION
            }

        /**
         * Prequisites: A city code for a favorite is known
         */
        fun buildIntentForRadar(
            context: Context,
            cityCode: String,
            showRadar: Boolean,
            isAutoLocation: Boolean
        ): Intent = Intent(context, FavoriteLoaderActivity::class.java).apply {
            putExtra(KEY_CITY_CODE, cityCode)
            // When true, the radar target is chosen before warning and detail routing.
            putExtra(KEY_SHOW_RADAR, showRadar)
            putExtra(KEY_AUTO_LOCATION, isAutoLocation)
            flags = Intent.FLAG_ACTIVITY_NO_ANIMATION
        }

        fun buildIntentForWarning(
            context: Context,
            cityCode: String,
            showWarning: Boolean,
            isAutoLocation: Boolean
        ): Intent {
            return Intent(context, FavoriteLoaderActivity::class.java).apply {
                putExtra(KEY_CITY_CODE, cityCode)
                // This literal key is not one of the companion constants and is not read by any
                // extract method in this class.
                putExtra("KEY_SHOW_WARNING_FRAGMENT", showWarning)
                putExtra(KEY_AUTO_LOCATION, isAutoLocation)
                flags = Intent.FLAG_ACTIVITY_NO_ANIMATION
            }
        }
    }
}
