/*
 * Wraps one ForecastSummary day for the outlook list. The zoned date stays private, so callers
 * reach it only through the weekend check and the date formatting.
 */
package com.sysato.androidclient.content.locationoverview.model

import android.content.Context

import com.sysato.androidclient.webservices.model.WeatherDateFormat
import com.sysato.data.uimodel.forecast.ForecastSummary
import com.sysato.data.uimodel.weather.ncast.WeatherState

import org.threeten.bp.DayOfWeek
import org.threeten.bp.ZonedDateTime

class OutlookForecastItem private constructor(
    val weatherState: WeatherState?, val sunDuration: Int?, val temperatureMin: Int?, val temperatureMax: Int?,
    val rainProbability: Int?, val timestampInSec: Int, private val zonedDateTime: ZonedDateTime?,
) {
    fun isWeekend(): Boolean {
        // A null date gives a null day, so the item counts as a weekday.
        val dayOfWeek = zonedDateTime?.dayOfWeek
        return dayOfWeek == DayOfWeek.SUNDAY || dayOfWeek == DayOfWeek.SATURDAY
    }

    fun getDateAs(context: Context, dateFormat: WeatherDateFormat): String {
        // How a null date is shown is left to the given WeatherDateFormat.
        return dateFormat.format(context, zonedDateTime)
    }

    companion object {
        /**
         * Minimum, maximum and rain values become null when their parent object is missing.
         */
        fun createFromRWDSObject(item: ForecastSummary): OutlookForecastItem {
            return OutlookForecastItem(
                weatherState = item.weatherState,
                sunDuration = item.sunHours,
                temperatureMin = item.temperature?.min,
                temperatureMax = item.temperature?.max,
                rainProbability = item.prec?.probability,
                timestampInSec = item.timestampInSec,
                zonedDateTime = item.dateZoned
            )
        }
    }
}
