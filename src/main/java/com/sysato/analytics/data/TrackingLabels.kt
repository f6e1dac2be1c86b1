/*
 * Holds the constant strings used as Bundle keys and event parameter names for analytics events,
 * grouped by the kind of screen or feature they describe.
 */
package com.sysato.analytics.data

object TrackingLabels {
    const val PLACEHOLDER_EMPTY_STRING = "EMPTY_STRING"

    const val EP_LOG_VALUE_LEN = 12

    object DefaultEvent {
        const val CATEGORY = "eventCategory"
        const val ACTION = "eventAction"
        const val LABEL = "eventLabel"
    }

    /**
     * These are page keys for locations; Tourist below has a field with the same name, EP_PAGE_ID,
     * but a different value, so the enclosing object decides which key is written.
     */
    object Location {
        const val EP_PAGE_ID = "PageId"
        const val EP_PAGE_CITY = "PageCity"
        const val EP_PAGE_REGION = "PageRegion"
        const val EP_PAGE_COUNTRY = "PageCountry"
    }

    object Livecam {
        const val EP_LIVECAM_ID = "LivecamId"
        const val EP_LIVECAM_NAME = "LivecamName"
        const val EP_LIVECAM_SECONDS = "LiveCamTotalSeconds"
    }

    object Video {
        const val EP_VIDEO_ID = "VideoId"
        const val EP_VIDEO_NAME = "VideoName"
    }


    object Tourist {
        const val EP_PAGE_ID = "PageTouristId"
        const val EP_PAGE_CITY = "PageTouristLabel"
    }

    object Feedback {
        const val LOCATION = "location"
        const val LATITUDE = "latitude"
        const val LONGITUDE = "longitude"
        const val LOCATION_NAME = "locationName"
        const val SUGGESTED_NAME = "suggestedName"
        const val GEO_CODING = "geoCoding"
    }

    /**
     * EP_APP_START_TYPE holds "app_open", unlike the capitalised parameter names next to it.
     */
    object Session {
        const val EP_APP_START_TYPE = "app_open"
        const val EP_SESSION_VIEW_COUNT = "SessionViews"
        const val EP_SESSION_DURATION = "SessionDuration"
    }

    object Url {
        const val EP_DOMAIN = "Domain"
        const val EP_FILENAME = "Filename"
        const val EP_PATH = "Path"
        const val EP_QUERY = "Query"
    }

    /**
     * EP_NAME has the same value as DefaultView.KEY_NAME, "ScreenName", so shop events and view
     * events write the screen name under the same key.
     */
    object Shop {
        const val EP_NAME = "ScreenName"
        const val EP_SKU = "sku"
        const val EP_FEATURE = "feature"
    }

    /**
     * ViewEventProperties uses these keys for the screen name and title.
     */
    object DefaultView {
        const val KEY_NAME = "ScreenName"
        const val KEY_TITLE = "ScreenTitle"
    }
}
