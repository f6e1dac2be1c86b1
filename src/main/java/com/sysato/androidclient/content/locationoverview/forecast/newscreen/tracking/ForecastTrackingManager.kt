/*
 * Wraps TrackingManager to send forecast-screen analytics, with each public method building an
 * event or view payload and passing it to trackingManager. Every send goes through track, which
 * drops it while setFakeForecast(true) is in effect. The flag is the only shared state and starts
 * false, so it must be set before the calls it should suppress.
 */
package com.sysato.androidclient.content.locationoverview.forecast.newscreen.tracking

import com.sysato.analytics.tracking.TrackingManager
import com.sysato.androidclient.content.locationoverview.tracking.ForecastViewTrackingData
import com.sysato.androidclient.navigation.NavigationEventTrackingData
import com.sysato.data.uimodel.Favorite
import com.sysato.shared.exception.tracking.WeatherExceptionHandler
import com.sysato.tracking.GenericEventTrackingData

class ForecastTrackingManager(
    private val trackingManager: TrackingManager,
) {

    /**
     * Volatile so a value written on one thread is seen by track on another; reads and writes have
     * no other synchronization.
     */
    @Volatile
    private var isFakeForecast: Boolean = false

    fun setFakeForecast(isFake: Boolean) {
        isFakeForecast = isFake
    }

    /**
     * Skips the block outright rather than queueing it, so events dropped while the forecast is
     * fake are never sent later.
     */
    private fun track(block: () -> Unit) {
        if (!isFakeForecast) {
            block()
        }
    }

    fun trackHeaderClicked() = track {
        trackingManager.trackFunctionEvent(HEADER_TAP_EVENT)
    }

    fun trackForecastView(favorite: Favorite?) = track {
        if (favorite != null) {
            val trackingData = ForecastViewTrackingData(favorite, isNewForecastScreen = true)
            trackingManager.trackView(trackingData)
        } else {
            WeatherExceptionHandler.trackException(
                "trackForecastView() - favorite is null",
            )
        }
    }

    fun trackModuleVisible(label: String) = track {
        trackingManager.trackFunctionEvent(ACTION_MODULE_VISIBLE, label)
    }

    fun trackInfoItemClicked(label: String) = track {
        val trackingData = GenericEventTrackingData(
            TRACKING_CATEGORY_INFO_ITEM,
            INFO_ITEM_TAP_EVENT,
            label,
        )

        trackingManager.trackEvent(trackingData)
    }

    fun trackWidgetPromotionTap() = track {
        trackingManager.trackFunctionEvent(ACTION_WIDGET_PROMOTION_TAP)
    }

    fun trackQuickLinkClick(typeLabel: String) = track {
        // Category and action are literal strings here, while the other methods use the shared
        // constants.
        val eventTracking = GenericEventTrackingData(
            "navigation",
            "navigation_outlook",
            typeLabel,
        )
        trackingManager.trackEvent(eventTracking)
    }

    fun trackDetailsNavigation(label: String?) = track {
        val eventTracking = NavigationEventTrackingData(
            ACTION_NAVIGATION_TAP_DETAILS,
            label,
            null,
        )
        trackingManager.trackEvent(eventTracking)
    }

    fun trackSkiAreaButtonClick() = track {
        trackingManager.trackFunctionEvent(SKI_AREA_BUTTON_CLICK)
    }

    fun trackSkiViewAllClick() = track {
        trackingManager.trackFunctionEvent(SKI_VIEW_ALL_CLICK_EVENT)
    }

    fun trackSkiViewItemClick() = track {
        trackingManager.trackFunctionEvent(SKI_VIEW_ITEM_CLICK_EVENT)
    }

    fun trackPollenButtonClick() = track {
        trackingManager.trackFunctionEvent(POLLEN_BUTTON_CLICK_EVENT)
    }
}
