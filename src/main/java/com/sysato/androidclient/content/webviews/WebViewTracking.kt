package com.sysato.androidclient.content.webviews

import android.net.Uri
import com.sysato.analytics.data.LocationTrackingData
import com.sysato.analytics.data.TrackingData
import com.sysato.data.uimodel.Favorite
import com.sysato.tracking.db.ViewTrackingDataBase
import com.sysato.tracking.util.mergeNullable

class WebViewTracking(
    screenName: String,
    isTabView: Boolean,
    url: String?,
    screenTitle: String?,
    favorite: Favorite?
) : ViewTrackingDataBase(
    screenName,
    screenTitle,
    if (screenName == "dynamic-hybrid") {
        /**
         * Pages without their own screen name are tracked by URL parts instead of location and tab
         * data.
         */
        UrlTrackingData(url)
    } else {
        createTrackingData(favorite, isTabView)
    }
) {

    companion object {
        /**
         * Location data is left out when there is no favorite; the tab flag is always included.
         */
        private fun createTrackingData(favorite: Favorite?, isTabView: Boolean): TrackingData? =
            mergeNullable(
                favorite?.let { LocationTrackingData(it) },
                TabViewTrackingData(isTabView)
            )

        /**
         * Will extract the app-screen-name query parameter from the given URL
         *
         * @param url            URL to Webview
         * @param defaultPageUrl Default name to be used when parameter is not found
         * @return Name of the requested website/page to be used for analytics
         */
        fun getWebViewTrackingScreenName(url: String?, defaultPageUrl: String? = null): String {
            if (url != null) {
                val uri = Uri.parse(url)

                if (uri != null) {
                    val tagName = uri.getQueryParameter(URL_SCREEN_NAME_PARAMETER)
                    // An empty parameter value counts as missing.
                    if (!tagName.isNullOrEmpty()) {
                        return tagName
                    }
                }
            }

            // The "dynamic-hybrid" fallback makes the constructor track URL parts.
            return defaultPageUrl ?: "dynamic-hybrid"
        }

        private const val URL_SCREEN_NAME_PARAMETER = "app-screen-name"
    }
}
