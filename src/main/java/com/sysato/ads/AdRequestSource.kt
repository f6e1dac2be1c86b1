/*
 * Holds the content URL and favorite location codes that AdRequestBuilder attaches to an ad
 * request. Instances come only from build, which picks the content URL and reads the codes from an
 * optional favorite; with no favorite, all four codes stay null. The content URL is normalised
 * once, at construction.
 */
package com.sysato.ads

import com.sysato.ads.uimodel.AppScreenContent
import com.sysato.ads.util.WebUrlUtils
import com.sysato.ads.util.fillPlaceholder
import com.sysato.data.uimodel.Favorite
import com.sysato.data.uimodel.Livecam
import com.sysato.data.uimodel.Video

class AdRequestSource private constructor(
    contentURL: String?,
    val zipCode: String? = null,
    val cityCode: String? = null,
    val adminLocationCode: String? = null,
    val countryCode: String? = null,
) {

    /**
     * Null or blank input yields null; any other URL passes through WebUrlUtils.transformAndClean.
     */
    val contentURL: String? = contentURL.takeUnless { it.isNullOrBlank() }?.let {
        WebUrlUtils.transformAndClean(it)
    }

    companion object {
        @JvmStatic
        fun build(appScreenContent: AppScreenContent? = null, webViewUrl: String? = null, favorite: Favorite? = null, livecamNearby: Livecam? = null, videoNearby: Video? = null): AdRequestSource {
            val contentURL = getContentURL(appScreenContent, webViewUrl, favorite, livecamNearby, videoNearby)
            val zipCode = favorite?.run { getZipCodeIfGermany(this) }
            val cityCode = favorite?.city?.code
            val adminLocationCode = favorite?.admin?.location?.code
            val countryCode = favorite?.country?.code
            return AdRequestSource(contentURL, zipCode, cityCode, adminLocationCode, countryCode)
        }

        // Without a web view URL, the screen's content URL is filled from the nearby livecam, the nearby video or the favorite, in that order
        private fun getContentURL(appScreenContent: AppScreenContent?, webViewUrl: String?, favorite: Favorite?, livecamNearby: Livecam?, videoNearby: Video?): String? {
            // A non-null web view URL always wins, even when it is blank, and the contentURL
            // property then turns a blank value into null.
            if (webViewUrl == null && appScreenContent != null) {
                (livecamNearby ?: videoNearby ?: favorite)?.let {
                    return it.fillPlaceholder(appScreenContent.contentUrl)
                }
            }
            return webViewUrl
        }

        /**
         * The zip code is kept only when the favorite's country code equals DE, ignoring case (de
         * also matches); any other or missing country sends no zip code.
         */
        private fun getZipCodeIfGermany(favorite: Favorite) = if (favorite.country?.code.equals("DE", true)) favorite.zipCode else null
    }
}
