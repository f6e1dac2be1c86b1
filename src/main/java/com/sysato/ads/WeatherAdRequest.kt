/*
 * Builds ad request targeting data made of an optional content URL and an optional zip code.
 * Factory overloads fill placeholders in a screen's content URL template from a favorite, livecam
 * or video. If any brace survives the filling, the URL is dropped to null. The constructor cleans
 * each non-blank URL, and a zip code comes only from a favorite located in Germany.
 */
package com.sysato.ads

import com.sysato.ads.uimodel.AppScreenContent
import com.sysato.ads.util.WebUrlUtils
import com.sysato.data.database.favorite.model.FavoriteType
import com.sysato.data.uimodel.Favorite
import com.sysato.data.uimodel.name
import com.sysato.data.uimodel.Livecam
import com.sysato.data.uimodel.Video
import com.sysato.shared.util.locale.SupportedCountries

class WeatherAdRequest private constructor(contentURL: String?, val zipCode: String? = null) {

    /**
     * A null or blank URL stays null and skips cleaning, so every factory can pass a failed
     * placeholder fill straight through.
     */
    val contentURL: String? = if (!contentURL.isNullOrBlank()) WebUrlUtils.transformAndClean(contentURL) else null

    companion object {
        @JvmStatic
        fun empty(): WeatherAdRequest = WeatherAdRequest(null)

        @JvmStatic
        fun build() = WeatherAdRequest(null)

        @JvmStatic
        fun build(favorite: Favorite?): WeatherAdRequest {
            return WeatherAdRequest(null, favorite?.getZipCodeIfGermany())
        }

        @JvmStatic
        fun build(appScreenContent: AppScreenContent, favorite: Favorite?): WeatherAdRequest {
            // Without a favorite there is nothing to fill, so the request carries neither a URL
            // nor a zip code.
            val contentUrl = favorite?.let { appScreenContent.contentUrl.fillPlaceholder(it) }
            return WeatherAdRequest(contentUrl, favorite?.getZipCodeIfGermany())
        }

        @JvmStatic
        fun build(appScreenContent: AppScreenContent, livecamNearby: Livecam, favorite: Favorite?): WeatherAdRequest {
            val contentUrl = appScreenContent.contentUrl.fillPlaceholder(livecamNearby)
            return WeatherAdRequest(contentUrl, favorite?.getZipCodeIfGermany())
        }

        @JvmStatic
        fun build(appScreenContent: AppScreenContent, videoNearby: Video, favorite: Favorite?): WeatherAdRequest {
            val contentUrl = appScreenContent.contentUrl.fillPlaceholder(videoNearby)
            return WeatherAdRequest(contentUrl, favorite?.getZipCodeIfGermany())
        }

        @JvmStatic
        fun build(webViewUrl: String) = WeatherAdRequest(webViewUrl)

        @JvmStatic
        fun build(webViewUrl: String, favorite: Favorite?): WeatherAdRequest {
            return WeatherAdRequest(webViewUrl, favorite?.getZipCodeIfGermany())
        }

        private fun String.fillPlaceholder(video: Video): String? {
            var url = this
            video.title?.let { url = url.replace("{title}", it) }
            video.id?.let { url = url.replace("{id}", it) }

            // Missing fields leave their placeholder in place, so "/video/{id}" with a null id
            // keeps a brace and yields null.
            return if (url.contains("{") || url.contains("}")) null else url
        }

        private fun String.fillPlaceholder(livecam: Livecam): String? {
            var url = this
            // Each livecam value is substituted unconditionally, without a null guard.
            url = url.replace("{name}", livecam.name)
            url = url.replace("{id}", livecam.id)
            url = url.replace("{country}", livecam.location.country)

            return if (url.contains("{") || url.contains("}")) null else url
        }

        private fun String.fillPlaceholder(favorite: Favorite): String? {
            var url = this
            // Only tourist regions and locations fill anything, so a template with placeholders
            // gives null for any other favorite type.
            when (favorite.favoriteType) {
                FavoriteType.TYPE_TOURIST_REGION -> {
                    favorite.slug?.let { url = url.replace("{slug}", it) }
                }

                FavoriteType.TYPE_LOCATION -> {
                    favorite.name?.let { url = url.replace("{location}", it) }
                    // For "/w/{location}/{city_code}" with no city, "{city_code}" remains and the
                    // whole URL becomes null.
                    favorite.city?.code?.let { url = url.replace("{city_code}", it) }
                    favorite.country?.name?.let { url = url.replace("{country}", it) }
                }

                else -> {}
            }
            return if (url.contains("{") || url.contains("}")) null else url
        }

        /**
         * The country code must equal "DE" ignoring case, so "de" also matches, while a missing
         * country compares as unequal and gives null.
         */
        private fun Favorite.getZipCodeIfGermany() = zipCode.takeIf { country?.code.equals(SupportedCountries.DE.name, ignoreCase = true) }
    }
}
