/*
 * Sends analytics events through the injected TrackingManager for taps in the forecast list and
 * for list modules becoming visible. The tap methods fire an event on every call. onItemVisible
 * instead records each item type it has seen, so each type produces at most one visibility event
 * for the life of this handler instance. The nested classes fix the category, action and label
 * that each event passes to EventTrackingDataBase.
 */
package com.sysato.androidclient.content.locationoverview.forecast

import com.sysato.analytics.tracking.TrackingManager
import com.sysato.tracking.db.EventTrackingDataBase

class ForecastAdapterTrackingHandler(private val trackingManager: TrackingManager) : ItemVisibleCallback {

    /**
     * Holds the item types already passed to onItemVisible. It is private and never cleared here,
     * so visibility is reported again only through a new handler instance.
     */
    private val alreadyVisibleItems: HashSet<ForecastItemType> = hashSetOf()

    fun performTrackingForTap(label: String) {
        trackingManager.trackEvent(ForecastItemTapTrackingEvent(label))
    }

    fun performTrackingForWidgetPromotionTap() {
        trackingManager.trackEvent(ForecastWidgetPromotionTapTrackingEvent())
    }

    fun performTrackingForHeader() {
        trackingManager.trackEvent(ForecastHeaderTapTrackingEvent())
    }

    fun performTrackingForButton() {
        trackingManager.trackEvent(ForecastButtonTapTrackingEvent())
    }

    override fun onItemVisible(forecastItemType: ForecastItemType) {
        // Returning early on a repeat keeps an item that scrolls out of view and back from sending
        // a second visibility event.
        if (alreadyVisibleItems.contains(forecastItemType)) return
        // Every type is recorded before the when, including types that send nothing below.
        alreadyVisibleItems.add(forecastItemType)

        // Only Forecast, Outlook, Pollen and WidgetPromotion send events. For example, Pollen
        // sends action function_module_visible with label "2-health". Current, the header, button,
        // loading and ad rows, and SkiArea fall through to else.
        when (forecastItemType) {
            ForecastItemType.Forecast -> {
                trackingManager.trackEvent(ForecastItemVisibleTrackingEvent("0-forecast"))
            }
            ForecastItemType.Outlook -> {
                trackingManager.trackEvent(ForecastItemVisibleTrackingEvent("1-outlook"))
            }
            ForecastItemType.Pollen -> {
                trackingManager.trackEvent(ForecastItemVisibleTrackingEvent("2-health"))
            }
            ForecastItemType.WidgetPromotion -> {
                trackingManager.trackEvent(ForecastWidgetPromotionVisibleTrackingEvent())
            }
            else -> {
                // no tracking
            }
        }
    }

    class ForecastInfoItemTrackingEvent(label: String) :
        EventTrackingDataBase("infoitem", "infoitem_tap", label)

    class ForecastItemTapTrackingEvent(label: String) :
        EventTrackingDataBase("navigation", "navigation_tap_forecast", label)

    class ForecastWidgetPromotionTapTrackingEvent :
        EventTrackingDataBase("function", "function_widget_promo_tap", null)

    class ForecastHeaderTapTrackingEvent :
        EventTrackingDataBase("function", "function_tap_forecast_title", null)

    /**
     * Unlike the generic tap event, this one always carries the fixed label "details_button"
     * instead of a caller-supplied one.
     */
    class ForecastButtonTapTrackingEvent :
        EventTrackingDataBase("navigation", "navigation_forecast", "details_button")

    class ForecastItemVisibleTrackingEvent(label: String) :
        EventTrackingDataBase("function", "function_module_visible", label)

    class ForecastWidgetPromotionVisibleTrackingEvent :
        EventTrackingDataBase("function", "function_widget_promo_view", null)

    class ForecastOutlookItemTrackingEvent(label: String) :
        EventTrackingDataBase("navigation", "navigation_outlook", label)
}
