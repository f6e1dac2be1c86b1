/*
 * Turns the tab-view flag into a single analytics tracking parameter.
 */
package com.sysato.androidclient.content.webviews

import android.os.Bundle
import com.sysato.analytics.data.TrackingData
import com.sysato.analytics.data.trackingData

class TabViewTrackingData(isTabView: Boolean) : TrackingData by trackingData(
    Bundle().apply {
        /**
         * The flag is stored as the string "true" or "false", not as a boolean.
         */
        putString("isTabView", isTabView.toString())
    }
)
