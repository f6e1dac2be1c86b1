/*
 * Wraps a city's name, video outlook, health data and Forecast for Gson parsing and Java
 * serialization. Each getter passes through to forecast and returns null when forecast is null.
 * The timezone getter goes two levels down, through Forecast.location.
 */
package com.sysato.androidclient.webservices.model.v2

import com.google.gson.annotations.SerializedName
import com.sysato.androidclient.webservices.model.Health
import com.sysato.androidclient.webservices.model.VideoOutlook
import java.io.Serializable

data class ForecastCity(
    @SerializedName("name") val name: String?,
    @SerializedName("video_outlook") val videoOutlook: VideoOutlook?,
    @SerializedName("health") val health: Health?,
    @SerializedName("forecast") val forecast: Forecast?,
) : Serializable {

    val dailyForecasts: List<DailyForecast>?
        get() = forecast?.dailyForecasts

    val hourlyForecasts: List<RWDSHourlyForecast>?
        get() = forecast?.hourlyForecasts

    val timezone: String?
        get() = forecast?.timezone

    companion object {
        private const val serialVersionUID: Long = 42
    }
}
