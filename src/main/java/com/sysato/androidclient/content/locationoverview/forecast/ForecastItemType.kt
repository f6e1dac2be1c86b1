/*
 * Lists the kinds of rows in the forecast list, each with a fixed integer id. fromInt maps an id
 * back to its constant with a linear search over values().
 */
package com.sysato.androidclient.content.locationoverview.forecast

enum class ForecastItemType(val id: Int) {
    Current(0),
    Forecast(1),
    ForecastLoading(2),
    ForecastHeader(3),
    ForecastButton(4),
    Outlook(5),
    Pollen(6),
    AdRectangle1(7),
    AdRectangle2(8),
    AdRectangle3(9),
    WidgetPromotion(10),
    SkiArea(11);

    companion object {
        @JvmStatic
        fun fromInt(viewTypeId: Int): ForecastItemType {
            var item: ForecastItemType? = null
            for (type in values()) {
                if (type.id == viewTypeId) {
                    item = type
                    break
                }
            }
            // An unknown id such as 12 throws instead of returning null.
            return item ?: throw RuntimeException("viewTypeID not found: $viewTypeId")
        }
    }
}
