/*
 * Groups one response's location, daily list and hourly list (JSON key details). Its timezone is
 * read through location and is null when location is null.
 */
package com.sysato.androidclient.webservices.model.v2

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Forecast(
    @SerializedName("location") val location: ForecastLocation?,
    @SerializedName("daily_forecasts") val dailyForecasts: List<DailyForecast>?,
    @SerializedName("details") val hourlyForecasts: List<RWDSHourlyForecast>?,
) : Serializable {

    val timezone: String?
        get() = location?.timezone

    companion object {
        private const val serialVersionUID: Long = 42
    }
}
