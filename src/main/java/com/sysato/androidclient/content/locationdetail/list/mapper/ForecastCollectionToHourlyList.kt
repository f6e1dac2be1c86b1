/*
 * Turns hourly forecast entries into the flat row list of the 48-hour location detail view, with
 * one extension on Ncast and one on ForecastCollection. Each drops entries that are not after the
 * current time and walks the rest in order. Before the first remaining entry and before each
 * midnight entry, it inserts a day header and an info header built from the daily forecast with
 * the same day of year. Every entry then becomes one LocationDetailItem48HoursState whose strings
 * are formatted by the passed WeatherDisplayManager, so the result mixes header and hourly states
 * in display order.
 */
package com.sysato.androidclient.content.locationdetail.list.mapper

import com.sysato.androidclient.content.locationdetail.LocationDetailType
import com.sysato.androidclient.content.locationdetail.list.uistate.LocationDetailItem48HoursState
import com.sysato.androidclient.content.locationdetail.list.uistate.LocationDetailItemState
import com.sysato.androidclient.content.weatherdisplay.WeatherDisplayManager
import com.sysato.data.uimodel.forecast.ForecastCollection
import com.sysato.data.uimodel.weather.toPrecipitation
import com.sysato.data.uimodel.weather.ncast.Ncast
import com.sysato.shared.util.isTodayOrTomorrow
import org.threeten.bp.OffsetDateTime

/**
 * Besides dropping past entries, this version keeps only entries for which isTodayOrTomorrow
 * holds. Entries with a null from fail both filters, because a null comparison is not equal to
 * true.
 */
fun Ncast.toHourlyList(
    weatherDisplayManager: WeatherDisplayManager
): List<LocationDetailItemState> {
    // A null forecast or a null details list ends the chain in null, which the elvis at the end
    // turns into an empty list.
    return forecast
        ?.details
        ?.filter { it.from?.isAfter(OffsetDateTime.now()) == true }
        ?.filter { it.from?.isTodayOrTomorrow() == true }
        ?.flatMapIndexed { index, it ->
            val itemList: ArrayList<LocationDetailItemState> = ArrayList()

            // Day and info headers precede the first entry and every entry at midnight
            if (index == 0 || it.from?.hour == 0) {
                // The index counts positions after filtering, so the first remaining hour gets
                // headers even if it is not midnight. Example: hours 22:00, 23:00 and 00:00 give
                // day header, info header, 22:00, 23:00, day header, info header, 00:00. When no
                // daily forecast matches the day of year, that day gets no headers and only its
                // hour rows are emitted.
                forecast
                    ?.dailyForecasts
                    ?.find { dailyForecast ->
                        dailyForecast.date?.dayOfYear == it.from?.dayOfYear
                    }
                    ?.let { forecastState ->
                        itemList.add(forecastState.toLocationDetailDayHeaderItemState())
                        itemList.add(forecastState.toLocationDetailInfoHeaderItemState(
                            weatherDisplayManager
                        ))
                    }
            }

            val timeString = weatherDisplayManager.getTimeString(it.from)
            val weatherState = it.weatherState
            val weatherDescription = it.weatherState?.description.orEmpty()
            val feelsTemp = weatherDisplayManager.getTemperatureString(it.temperature?.avg)
            // The precipitation probability is converted with toInt before it is passed, while the
            // ForecastCollection version passes it unchanged.
            val rainIndicator = weatherDisplayManager.getRainVolumeIndicator(
                it.prec?.probability?.toInt(),
                it.prec?.sum,
                LocationDetailType.TYPE_48_HOURS
            )
            // The snow indicator gets the average temperature here, while the ForecastCollection
            // version passes the maximum.
            val snowIndicator = weatherDisplayManager.getSnowVolumeIndicator(
                it.prec?.toPrecipitation(),
                it.temperature?.avg,
                LocationDetailType.TYPE_48_HOURS
            )
            val airPressure = weatherDisplayManager.getAirPressureString(it.pressure)
            val humidity = weatherDisplayManager.getHumidityString(it.relativeHumidity)
            val wind = weatherDisplayManager.getWindIndicator(
                it.wind?.speed,
                it.wind?.degree,
                it.wind?.text,
                it.wind?.gusts?.value
            )
            val uvIndex = it.uvIndex
            val temp = weatherDisplayManager.getTemperatureString(it.windchill)
            val clouds = weatherDisplayManager.getCloudsString(it.clouds?.eights)

            // The hour row is appended after any headers, so a day's headers always sit directly
            // before its first hour row.
            itemList.add(
                LocationDetailItem48HoursState(
                    it.from,
                    timeString,
                    weatherState,
                    feelsTemp,
                    weatherDescription,
                    rainIndicator,
                    snowIndicator,
                    airPressure,
                    humidity,
                    wind,
                    clouds,
                    temp,
                    uvIndex
                )
            )

            // flatMapIndexed concatenates these per-entry lists, so each entry contributes either
            // one item or three.
            itemList
        }
        ?: emptyList()
}

/**
 * Performs the same mapping over a ForecastCollection. Here details and dailyForecasts are used
 * without null checks, there is no today-or-tomorrow filter, and times come from date rather than
 * from.
 */
fun ForecastCollection.toHourlyList(
    weatherDisplayManager: WeatherDisplayManager
): List<LocationDetailItemState> {
    return details
        .filter { it.date?.isAfter(OffsetDateTime.now()) == true }
        .flatMapIndexed { index, it ->
            val itemList: ArrayList<LocationDetailItemState> = ArrayList()

            // Day and info headers precede the first entry and every entry at midnight
            if (index == 0 || it.date?.hour == 0) {
                dailyForecasts
                    .find { dailyForecast ->
                        dailyForecast.date?.dayOfYear == it.date?.dayOfYear
                    }
                    ?.let { forecastState ->
                        itemList.add(forecastState.toLocationDetailDayHeaderItemState())
                        itemList.add(forecastState.toLocationDetailInfoHeaderItemState(
                            weatherDisplayManager
                        ))
                    }
            }

            val timeString = weatherDisplayManager.getTimeString(it.date)
            val weatherState = it.weatherState
            val weatherDescription = it.weatherState?.description.orEmpty()
            // The shown temperature comes from temperature.value here, where the Ncast version
            // uses temperature.avg.
            val feelsTemp = weatherDisplayManager.getTemperatureString(it.temperature?.value)
            val rainIndicator = weatherDisplayManager.getRainVolumeIndicator(
                it.prec?.probability,
                it.prec?.sum,
                LocationDetailType.TYPE_48_HOURS
            )
            val snowIndicator = weatherDisplayManager.getSnowVolumeIndicator(
                it.prec?.toPrecipitation(),
                it.temperature?.max,
                LocationDetailType.TYPE_48_HOURS
            )
            val airPressure = weatherDisplayManager.getAirPressureString(it.pressure)
            val humidity = weatherDisplayManager.getHumidityString(it.relativeHumidity)
            val wind = weatherDisplayManager.getWindIndicator(
                it.wind?.speed,
                it.wind?.degree,
                it.wind?.text,
                it.wind?.gusts?.value
            )
            val uvIndex = it.uvIndex
            val temp = weatherDisplayManager.getTemperatureString(it.windchill)
            val clouds = weatherDisplayManager.getCloudsString(it.clouds?.eights)

            itemList.add(
                LocationDetailItem48HoursState(
                    it.date,
                    timeString,
                    weatherState,
                    feelsTemp,
                    weatherDescription,
                    rainIndicator,
                    snowIndicator,
                    airPressure,
                    humidity,
                    wind,
                    clouds,
                    temp,
                    uvIndex
                )
            )

            itemList
        }
}
