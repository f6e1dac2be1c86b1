/*
 * Groups one day's forecast: its date, an Astronomy record, a summary and four parts of the day,
 * each a DayWeatherItem, plus a text. Every constructor parameter defaults to null, so callers may
 * omit any of them.
 */
package com.sysato.androidclient.webservices.model.v2

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.ZonedDateTime

data class DailyForecast(
    @SerializedName("date") val date: OffsetDateTime? = null,
    @SerializedName("astronomy") val astronomy: Astronomy? = null,
    @SerializedName("summary") val summary: DayWeatherItem? = null,
    @SerializedName("morning") val morning: DayWeatherItem? = null,
    @SerializedName("afternoon") val afternoon: DayWeatherItem? = null,
    @SerializedName("evening") val evening: DayWeatherItem? = null,
    @SerializedName("night") val night: DayWeatherItem? = null,
    @SerializedName("forecast_text") val forecastText: String? = null
) : Serializable {
    /**
     * Converted on every read, not cached, keeping the date's fixed offset as its zone.
     */
    val dateZoned: ZonedDateTime?
        get() = date?.toZonedDateTime()

    companion object {
        private const val serialVersionUID: Long = 42
    }
}
