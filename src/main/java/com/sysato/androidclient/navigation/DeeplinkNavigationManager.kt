/*
 * Turns a deeplink URL into the launch of an Android activity. DeeplinkManager parses the URL into
 * a list of destinations. The first is treated as the main screen and the second, if present, as a
 * sub-screen. createIntent dispatches on the main screen type to one builder per screen family.
 * Each builder reads string arguments from the destination's args map and either returns an
 * Intent, returns null when nothing should start, or throws DeeplinkException. handleNavigation
 * folds every outcome into a Result.
 */
package com.sysato.androidclient.navigation

import android.content.Context
import android.content.Intent
import android.webkit.URLUtil
import com.sysato.androidclient.content.favorites.FavoriteLoaderActivity
import com.sysato.androidclient.content.locationoverview.forecast.uvindex.UvIndexActivity
import com.sysato.androidclient.content.media.player.VeeplayActivity
import com.sysato.androidclient.content.pollen.impl.PollenDetailsLoaderActivity
import com.sysato.androidclient.content.ski.SkiAreaActivity
import com.sysato.androidclient.shop.ShopActivityController
import com.sysato.androidclient.utils.IntentUtils
import com.sysato.data.database.favorite.model.MapLocation
import com.sysato.data.repository.menu.MenuRepository
import com.sysato.navigation.deeplink.DeeplinkException
import com.sysato.navigation.deeplink.DeeplinkManager
import com.sysato.navigation.deeplink.model.NavDestination
import com.sysato.navigation.deeplink.model.NavScreenType
import com.sysato.shared.exception.tracking.WeatherExceptionHandler

class DeeplinkNavigationManager(
    private val context: Context,
    private val deeplinkManager: DeeplinkManager,
    private val menuRepository: MenuRepository,
) {

    /**
     * Gives success(true) once an activity is started. It gives success(false) for an empty list,
     * an UNKNOWN first destination or a null intent, and failure when parsing, a builder or
     * startActivity throws. Failures are tracked in onFailure and not rethrown. handleExternally
     * is only invoked for the location search, so with the default no-op that link does nothing.
     */
    suspend fun handleNavigation(
        deeplinkUrl: String,
        handleExternally: (NavScreenType) -> Unit = {},
    ): Result<Boolean> = runCatching {
        val destinations = deeplinkManager.processDeeplink(deeplinkUrl)

        // Only the first destination is checked for UNKNOWN; an unknown sub-screen under a known
        // main screen is left to the per-screen builder. firstOrNull on an empty list yields null,
        // which is not UNKNOWN, so emptiness is tested separately below.
        val unknowLinkDestination = destinations.firstOrNull()?.screen == NavScreenType.UNKNOWN
        val isNavigationPossible = destinations.isNotEmpty() && !unknowLinkDestination
        if (!isNavigationPossible) {
            WeatherExceptionHandler.trackException("DeeplinkNavigationManager | handleNavigation for deeplink $deeplinkUrl failed. Destinations list is empty or contains unknown destination.")
            return@runCatching false
        }

        // Only the first two destinations are used and any further ones are ignored. For example,
        // [FORECAST, FORECAST_DETAILS] opens the forecast with showDetails set to true.
        val mainDest = destinations.first()
        val subDest = destinations.getOrNull(1)

        // all deeplink intents should start a new activity
        val intent = createIntent(
            mainDestination = mainDest,
            subDestination = subDest,
            handleExternally = handleExternally,
        )
            ?.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // A null intent means the screen was routed to the caller or is unsupported; it returns
        // false without tracking an exception.
        return@runCatching if (intent != null) {
            context.startActivity(intent)
            true
        } else {
            false
        }
    }.onFailure { e ->
        WeatherExceptionHandler.trackException(
            "DeeplinkNavigationManager | handleNavigation for deeplink $deeplinkUrl failed",
            e,
        )
    }

    /**
     * UV_INDEX, MAPS and POLLEN read only the main destination's args. FORECAST reads both
     * destinations, while LOCATIONS, VIDEOS, WEB, NEWS_ARTICLE, APP_SETTINGS and SKI read only the
     * sub-destination.
     */
    private suspend fun createIntent(
        mainDestination: NavDestination,
        subDestination: NavDestination?,
        handleExternally: (NavScreenType) -> Unit,
    ): Intent? {
        return when (mainDestination.screen) {
            NavScreenType.UV_INDEX -> createUvIndexIntent(mainDestination)

            NavScreenType.FORECAST -> createForecastIntent(mainDestination, subDestination)

            NavScreenType.MAPS -> createMapsIntent(mainDestination)

            NavScreenType.LOCATIONS -> handleLocations(subDestination, handleExternally)

            NavScreenType.VIDEOS -> createVideosIntent(subDestination)

            NavScreenType.POLLEN -> createPollenIntent(mainDestination)

            NavScreenType.WEB -> createWebIntent(subDestination)

            NavScreenType.NEWS_ARTICLE -> createNewsArticleIntent(subDestination)

            NavScreenType.APP_SETTINGS -> createAppSettingsIntent(subDestination)

            NavScreenType.SKI -> createSkiAreaIntent(subDestination)

            NavScreenType.SHOP -> ShopActivityController.buildShopIntent(context)

            // other screens are not handled by deeplinks
            else -> null
        }
    }

    /**
     * Returns null, so nothing is started, when the sub-screen is missing or is neither
     * SKI_OVERVIEW nor SKI_DETAIL.
     */
    private fun createSkiAreaIntent(subDestination: NavDestination?): Intent? {
        return when (subDestination?.screen) {
            NavScreenType.SKI_OVERVIEW -> {
                SkiAreaActivity.createIntent(context)
            }

            NavScreenType.SKI_DETAIL -> {
                // A missing "path" is passed on as null. A non-String value makes the cast throw,
                // which handleNavigation reports as a failure.
                SkiAreaActivity.createIntent(context = context, path = subDestination.args["path"] as String?)
            }

            else -> null
        }
    }

    /**
     * Unlike the other families, a missing or unrecognised sub-screen still produces an intent:
     * the general settings builder receives that screen type, which may be null.
     */
    private fun createAppSettingsIntent(subDestination: NavDestination?): Intent? {
        return when (subDestination?.screen) {
            NavScreenType.APP_SETTINGS_PUSH -> IntentUtils.buildPushSettingsIntent(context)
            // A missing "code" argument is passed as an empty string rather than failing the link.
            NavScreenType.APP_SETTINGS_VOUCHER -> IntentUtils.buildVoucherIntent(context, subDestination.args["code"] as String? ?: "")
            else -> IntentUtils.builAppSettingsIntent(context, subDestination?.screen)
        }
    }

    private fun createUvIndexIntent(mainDestination: NavDestination): Intent? {
        return UvIndexActivity.buildUvIndexIntent(
            context = context,
            args = mainDestination.args,
        )
    }

    /**
     * auto is true only when "forecast" equals "auto" exactly. Coordinates are forwarded as raw
     * strings and not parsed here. Details are shown only for a FORECAST_DETAILS sub-screen.
     */
    private fun createForecastIntent(
        mainDestination: NavDestination,
        subDestination: NavDestination?,
    ) = FavoriteLoaderActivity.buildFavoriteIntentFromDeeplink(
        context = context,
        auto = mainDestination.args["forecast"] == "auto",
        cityCode = mainDestination.args["citycode"] as String?,
        warnRegionId = mainDestination.args["warnregion"] as String?,
        latitude = mainDestination.args["latitude"] as String?,
        longitude = mainDestination.args["longitude"] as String?,
        showDetails = subDestination?.screen == NavScreenType.FORECAST_DETAILS,
    )

    /**
     * Always returns an intent, even when every argument is absent.
     */
    private fun createMapsIntent(mainDestination: NavDestination): Intent {
        val locationId: String? = mainDestination.args["locationid"] as String?
        val label: String? = mainDestination.args["label"] as String?
        val latitude: Double? = (mainDestination.args["latitude"] as String?)?.toDoubleOrNull()
        val longitude: Double? = (mainDestination.args["longitude"] as String?)?.toDoubleOrNull()
        val maps: String? = mainDestination.args["maps"] as String?
        val isSkiHotLocation: Boolean = mainDestination.args["type"] == "skiarea"

        val mapLocation = MapLocation(
            id = locationId,
            label = label,
            latitude = latitude,
            longitude = longitude,
            showAdSlot = true,
            mapLayer = maps,
            isSkiArea = isSkiHotLocation,
            // A place handed in by the link is shown without being saved.
            isExternalLocation = true,
        )

        return IntentUtils.buildMapsIntent(context, mapLocation, true)
    }

    /**
     * Never returns an intent, so every locations link makes handleNavigation return false. Only
     * LOCATIONS_SEARCH reaches the callback; other sub-screens are dropped.
     */
    private fun handleLocations(
        subDestination: NavDestination?,
        handleExternally: (NavScreenType) -> Unit,
    ): Intent? {
        if (subDestination?.screen == NavScreenType.LOCATIONS_SEARCH) {
            // the location search is opened by the caller
            handleExternally(subDestination.screen)
        }
        return null
    }

    /**
     * Overview and detail links require their id argument and throw without it. A missing or other
     * sub-screen falls back to the gallery.
     */
    private fun createVideosIntent(subDestination: NavDestination?) = when (subDestination?.screen) {
        NavScreenType.VIDEOS_OVERVIEW -> createVideosOverviewIntent(subDestination)

        NavScreenType.VIDEOS_DETAIL -> createVideosDetailIntent(subDestination)

        // without additional information go to the video gallery
        else -> IntentUtils.buildVideoGalleryIntent(context)
    }

    private fun createVideosOverviewIntent(destination: NavDestination): Intent {
        val categoryId = destination.args["categoryid"] as String?
        return categoryId?.let { IntentUtils.buildVideosIntentByCategoryId(context, it) }
            ?: throw DeeplinkException("categoryId is missing for videos overview deeplink")
    }

    private fun createVideosDetailIntent(destination: NavDestination): Intent {
        // The video id comes straight from the link and is not validated here.
        val videoId = destination.args["videoid"] as String?
        return videoId?.let {
            VeeplayActivity.createLoadAndStartVideoIntent(
                context,
                it,
                null,
            )
        } ?: throw DeeplinkException("videoId is missing for videos detail deeplink")
    }

    /**
     * auto is true only when "pollen" equals "auto". City code and coordinates are forwarded as
     * unparsed strings.
     */
    private fun createPollenIntent(
        mainDestination: NavDestination,
    ): Intent? = PollenDetailsLoaderActivity.buildIntentForPollenFromDeeplink(
        context = context,
        auto = mainDestination.args["pollen"] == "auto",
        cityCode = mainDestination.args["citycode"] as String?,
        latitude = mainDestination.args["latitude"] as String?,
        longitude = mainDestination.args["longitude"] as String?,
    )

    /**
     * Both web sub-screens build the same web-app intent from the link's "url". Any other
     * sub-screen throws, which becomes a failed Result, unlike SKI, which returns null.
     */
    private fun createWebIntent(subDestination: NavDestination?): Intent? {
        return when (subDestination?.screen) {
            NavScreenType.WEB_GARDEN -> {
                createWebAppIntent(subDestination)
            }
            NavScreenType.WEB_HYBRID -> {
                createWebAppIntent(subDestination)
            }
            else -> throw DeeplinkException("Path is not supported for web deeplink")
        }
    }

    /**
     * The overview URL comes from the menu, while the detail URL comes from the link itself.
     */
    private suspend fun createNewsArticleIntent(destination: NavDestination?): Intent? {
        return when (destination?.screen) {
            NavScreenType.NEWS_ARTICLE_OVERVIEW -> {
                createNewsOverviewIntent()
            }
            NavScreenType.NEWS_ARTICLE_DETAIL -> {
                createWebAppIntent(destination)
            }

            else -> throw DeeplinkException("Path is not supported for news deeplink")
        }
    }

    private suspend fun createNewsOverviewIntent(): Intent {
        // Takes the first weather menu item with id "news-hybrid" whose url is non-null and valid.
        // A failed menu load, a missing item or a bad URL all become null and lead to the
        // exception below.
        val url = menuRepository.getMenu().getOrNull()
            ?.weatherItems
            ?.firstOrNull { it.id == "news-hybrid" }
            ?.takeIf { it.url != null && URLUtil.isValidUrl(it.url) }

        return url?.let {
            // The ad slot is shown when the menu item leaves showAdSlot unset.
            IntentUtils.buildWebAppIntent(context, it.url, it.title, it.showAdSlot ?: true)
        } ?: throw DeeplinkException("News menu item not found or URL is not valid/available")
    }

    /**
     * The "url" argument must pass URLUtil.isValidUrl, the title is optional, and the ad slot is
     * always enabled for link-supplied pages.
     */
    private fun createWebAppIntent(destination: NavDestination): Intent {
        val url = (destination.args["url"] as String?)
            ?.takeIf { URLUtil.isValidUrl(it) }
        return url?.let {
            IntentUtils.buildWebAppIntent(context, it, destination.args["title"] as String?, true)
        } ?: throw DeeplinkException("URL is not valid/available in deeplink")
    }
}
