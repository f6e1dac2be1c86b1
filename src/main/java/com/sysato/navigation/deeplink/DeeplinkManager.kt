package com.sysato.navigation.deeplink

import android.net.Uri

import com.sysato.navigation.deeplink.model.NavDestination
import com.sysato.navigation.deeplink.model.NavItem
import com.sysato.navigation.deeplink.parser.DeeplinkParser
import com.sysato.navigation.deeplink.parser.GenericDeeplinkParser
import com.sysato.navigation.deeplink.parser.UnknownDeepLinkParser

import timber.log.Timber

/**
 * Turns a deeplink URL into the queue of navigation destinations it points to.
 */
class DeeplinkManager {
    /**
     * Creates the parser for deeplinks whose first path segment is supported.
     */
    private val genericDeeplinkParser = ::GenericDeeplinkParser

    /**
     * Returns the destination queue built by the chosen parser, first destination at the head.
     */
    fun processDeeplink(deeplinkUrl: String): ArrayDeque<NavDestination> {
        val parsedUri: Uri = Uri.parse(deeplinkUrl)
        // No path segments gives an empty string, which is not a supported segment.
        val navPathSegment = parsedUri.pathSegments.firstOrNull().orEmpty()

        // The generic parser is used only for supported first segments; its mapping is null for
        // segments without multi-argument paths.
        val deeplinkParser: DeeplinkParser = parsedUri.pathSegments?.let { pathSegments ->
            genericDeeplinkParser
                .takeIf { navPathSegment in supportedFirstPathSegments }
                ?.invoke(pathSegments, MULTI_ARGUMENT_MAPPINGS[navPathSegment])
                ?: UnknownDeepLinkParser(pathSegments)
        } ?: run {
            Timber.tag(TAG_DEEPLINK).w("processDeeplink() path is null for deeplink: $deeplinkUrl")
            UnknownDeepLinkParser(emptyList<String>())
        }

        val navItem = deeplinkParser.parse()

        val navDestinationsDebugString = navItem.navDestinations.joinToString("\n")
        Timber.tag(TAG_DEEPLINK).d("processDeeplink() for path: $deeplinkUrl\nresult: \n$navDestinationsDebugString")

        // The queue is returned as held by the NavItem, not copied.
        return navItem.navDestinations
    }

    companion object {
        const val PATH_FORECAST = "forecast"
        const val PATH_LOCATIONS = "locations"
        const val PATH_APP_SETTINGS = "settings"
        const val PATH_DETAIL = "detail"
        const val PATH_WEB = "web"
        const val PATH_MAPS = "maps"
        const val PATH_VIDEOS = "videos"
        const val PATH_SKI = "ski"
        const val PATH_POLLEN = "pollen"
        const val PATH_UV_INDEX = "uvindex"
        const val PATH_OVERVIEW = "overview"
        const val PATH_NEWS_ARTICLE = "newsarticle"
        const val PATH_SHOP = "shop"

        /**
         * "detail" and "overview" are not in this set, so as first segments they go to the unknown
         * parser.
         */
        val supportedFirstPathSegments = setOf(
            PATH_FORECAST,
            PATH_LOCATIONS,
            PATH_APP_SETTINGS,
            PATH_MAPS,
            PATH_POLLEN,
            PATH_VIDEOS,
            PATH_SKI,
            PATH_WEB,
            PATH_UV_INDEX,
            PATH_NEWS_ARTICLE,
            PATH_SHOP
        )

        /**
         * List order is the order of the values in the path: latitude, then longitude.
         */
        private val COORDINATE_ARGS = mapOf("coordinates" to listOf("latitude", "longitude"))

        /**
         * Mappings of paths to their parameters.
         * The keys are the path segments with parameters and the order of the list is the
         * order in which the parameters are in the path
         *
         * Example: to many "maps" you have an deeplink with /latitude/longitude, so at the key
         * "coordinates" you get a list with all paths in order like => ["latitude", "longitude"]
         */
        val MULTI_ARGUMENT_MAPPINGS = mapOf(
            PATH_FORECAST to COORDINATE_ARGS,
            PATH_MAPS to COORDINATE_ARGS,
            PATH_POLLEN to COORDINATE_ARGS,
        )
    }
}
