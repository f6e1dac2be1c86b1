/*
 * Chooses daily and hourly lists, preferring an optional fallback forecast over the wrapped one
 * when its list is non-null.
 */
package com.sysato.data.uimodel.forecast

import com.sysato.data.uimodel.daily.DailyForecasts
import com.sysato.data.uimodel.detail.DetailsForecasts

data class ForecastWrapper(
    val wrappedForecast: Forecast,
    private val forecastFallback: Forecast? = null,
) {
    /**
     * The fallback's forecasts are used only when isSevenDayForecast is true; otherwise, or if
     * they are null, wrappedForecast.dailyForecasts is returned.
     */
    fun getDailyForecasts(isSevenDayForecast: Boolean): List<DailyForecasts> =
        forecastFallback?.forecasts?.takeIf { isSevenDayForecast } ?: wrappedForecast.dailyForecasts

    fun getHourlyForecasts(): List<DetailsForecasts> =
        forecastFallback?.hourlyForecasts ?: wrappedForecast.hourlyForecasts
}
