package com.sysato.androidclient.content.locationoverview.forecast

/**
 * Notified when a [ForecastItemType] becomes visible.
 */
interface ItemVisibleCallback {
    /**
     * Called with the type of item that has become visible.
     */
    fun onItemVisible(forecastItemType: ForecastItemType)
}
