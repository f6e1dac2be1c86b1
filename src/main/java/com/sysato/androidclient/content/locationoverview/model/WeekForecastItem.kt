package com.sysato.androidclient.content.locationoverview.model

import android.content.Context

import com.sysato.androidclient.webservices.model.WeatherDateFormat
import com.sysato.data.uimodel.daily.DailyForecasts
import com.sysato.data.uimodel.weather.ncast.WeatherState
import com.sysato.shared.util.isToday

import org.threeten.bp.DayOfWeek
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.ZonedDateTime

/**
 * One day of the week forecast list, taken from the RWDS daily forecast. Sun hours count as 0
 * when missing, as for the UV index card.
 */
class WeekForecastItem private constructor(
    val weatherState: WeatherState?, val temperatureMin: Int?, val temperatureMax: Int?, val rainVolume: Float?,
    val rainProbability: Int?, val sunDuration: Int, val tomorrowSunDuration: Int, val sunSet: OffsetDateTime?,
    val windDirection: Int?, val windDirectionText: String?, val windSpeed: Int?,
    val isLastItemOfForecastWeek: Boolean, private val date: OffsetDateTime?,
) {
    private val zonedDateTime: ZonedDateTime?
        get() = date?.toZonedDateTime()

    /**
     * Saturday and Sunday count as the weekend. A null date gives false.
     */
    val isWeekend: Boolean
        get() {
            val dayOfWeek = zonedDateTime?.dayOfWeek
            return dayOfWeek == DayOfWeek.SUNDAY || dayOfWeek == DayOfWeek.SATURDAY
        }

    fun isToday(): Boolean = date?.isToday() == true

    fun getDateAs(context: Context, dateFormat: WeatherDateFormat): String {
        return dateFormat.format(context, zonedDateTime)
    }

    companion object {
        /**
         * tomorrow is the following day of the list (null for the last one); its sun hours feed
         * the UV index card after today's sunset.
         */
        @JvmStatic
        fun createFromRWDSObject(
            item: DailyForecasts, tomorrow: DailyForecasts?, isLastItemOfForecastWeek: Boolean
        ): WeekForecastItem {
            val summary = item.summary
            return WeekForecastItem(
                weatherState = summary?.weatherState,
                temperatureMin = summary?.temperature?.min,
                temperatureMax = summary?.temperature?.max,
                rainVolume = summary?.prec?.sum,
                rainProbability = summary?.prec?.probability,
                sunDuration = summary?.sunHours ?: 0,
                tomorrowSunDuration = tomorrow?.summary?.sunHours ?: 0,
                sunSet = item.sunset,
                windDirection = summary?.wind?.degree,
                windDirectionText = summary?.wind?.direction,
                windSpeed = summary?.wind?.avg,
                isLastItemOfForecastWeek = isLastItemOfForecastWeek,
                date = item.date,
            )
        }
    }
}
