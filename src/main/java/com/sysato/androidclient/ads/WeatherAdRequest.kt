/*
 * Builds an ad request from a screen's content and an optional content URL. Most build overloads
 * fill the screen's URL template from a source object (warning report, favorite, livecam, video);
 * one takes a ready URL. Any filled template still holding a brace yields a null URL. The
 * constructor then drops null or blank URLs and passes the rest through WebUrlUtils.
 */
package com.sysato.androidclient.ads

import com.sysato.androidclient.content.warning.WarningReport
import com.sysato.ads.util.WebUrlUtils
import com.sysato.data.database.favorite.model.Favorite
import com.sysato.data.database.favorite.model.FavoriteType
import com.sysato.data.uimodel.Livecam
import com.sysato.data.uimodel.Video

class WeatherAdRequest private constructor(
    val appScreenContent: AppScreenContent?,
    contentURL: String?,
) {
    /**
     * Null or blank input gives null; anything else is passed through
     * WebUrlUtils.transformAndClean.
     */
    val contentURL = if (contentURL.isNullOrBlank().not()) {
        contentURL?.let { WebUrlUtils.transformAndClean(contentURL) }
    } else {
        null
    }

    companion object {

        @JvmStatic
        fun build(appScreenContent: AppScreenContent): WeatherAdRequest {
            return WeatherAdRequest(appScreenContent, null)
        }

        @JvmStatic
        fun build(appScreenContent: AppScreenContent, warningReport: WarningReport): WeatherAdRequest {
            return WeatherAdRequest(
                appScreenContent,
                warningReport.fillPlaceholder(appScreenContent.contentUrl)
            )
        }

        @JvmStatic
        fun build(appScreenContent: AppScreenContent, favorite: Favorite?): WeatherAdRequest {
            // A null favorite skips template filling, so the request carries no content URL.
            val url = favorite?.fillPlaceholder(appScreenContent.contentUrl)
            return WeatherAdRequest(appScreenContent, url)
        }

        @JvmStatic
        fun build(appScreenContent: AppScreenContent, livecamNearby: Livecam): WeatherAdRequest {
            return WeatherAdRequest(
                appScreenContent,
                livecamNearby.fillPlaceholder(appScreenContent.contentUrl)
            )
        }

        @JvmStatic
        fun build(appScreenContent: AppScreenContent, videoNearby: Video): WeatherAdRequest {
            return WeatherAdRequest(
                appScreenContent,
                videoNearby.fillPlaceholder(appScreenContent.contentUrl)
            )
        }

        @JvmStatic
        fun build(appScreenContent: AppScreenContent, webViewUrl: String): WeatherAdRequest {
            // The URL is used as given, with no placeholder check, though the constructor still
            // applies the blank check and transformAndClean.
            return WeatherAdRequest(appScreenContent, webViewUrl)
        }

        @JvmStatic
        fun empty(): WeatherAdRequest {
            // Neither screen content nor URL; contentURL is null.
            return WeatherAdRequest(null, null)
        }

        private fun WarningReport.fillPlaceholder(placeholder: String): String? {
            var result = placeholder

            // Only {country} is filled, from the country's name, when the report's favorite and
            // its country are present.
            favorite?.country?.let { country ->
                result = result.replace("{country}", country.name)
            }

            // Any leftover brace means an unfilled token, e.g. "{country}/x" with no favorite
            // stays unchanged and returns null.
            return if (result.contains("{") || result.contains("}")) null else result
        }

        private fun Favorite.fillPlaceholder(placeholder: String): String? {
            var result = placeholder

            // Only location and tourist-region favorites fill tokens; for other types a template
            // with any token returns null, while one without tokens passes unchanged.
            when (favoriteType) {
                FavoriteType.TYPE_LOCATION -> {
                    name?.let {
                        result = result.replace("{location}", it)
                    }
                    cityCode?.let {
                        result = result.replace("{city_code}", it)
                    }
                    country?.let {
                        result = result.replace("{country}", it)
                    }
                }
                FavoriteType.TYPE_TOURIST_REGION -> {
                    slug?.let {
                        result = result.replace("{slug}", it)
                    }
                }
                else -> Unit
            }

            return if (result.contains("{") || result.contains("}")) null else result
        }

        private fun Livecam.fillPlaceholder(placeholder: String): String? {
            var result = placeholder

            // Name, id and country are always substituted, so only other tokens can make this
            // return null.
            result = result.replace("{name}", name)
            result = result.replace("{id}", id)
            result = result.replace("{country}", location.country)

            return if (result.contains("{") || result.contains("}")) null else result
        }

        private fun Video.fillPlaceholder(placeholder: String): String? {
            var result = placeholder

            // A null title or id leaves its token in place, which makes the result null.
            title?.let {
                result = result.replace("{title}", it)
            }
            id?.let {
                result = result.replace("{id}", it)
            }

            return if (result.contains("{") || result.contains("}")) null else result
        }
    }
}
