/*
 * Turns per-day weather data into the rows of a 16-day detail list, one
 * LocationDetailItem16DaysState per day that has a summary. There are two public entry points: one
 * joins nowcast days with forecast days, the other reads a ForecastCollection. Both lead to the
 * same per-day mapping. Every display value comes from the WeatherDisplayManager the caller passes
 * in, and the mappers keep no state of their own. Rows come out in the order of the source days.
 * Days without a summary are dropped, so a list can be shorter than its source.
 */
package com.sysato.androidclient.content.locationdetail.list.mapper

import com.sysato.androidclient.content.locationdetail.LocationDetailType
import com.sysato.androidclient.content.locationdetail.list.uistate.LocationDetailItem16DaysState
import com.sysato.androidclient.content.locationdetail.list.uistate.LocationDetailItemState
import com.sysato.androidclient.content.weatherdisplay.WeatherDisplayManager
import com.sysato.data.uimodel.forecast.ForecastCollection
import com.sysato.data.uimodel.weather.fcast.Fcast
import com.sysato.data.uimodel.weather.fcast.FcastForecastDailyForecastsInner
import com.sysato.data.uimodel.weather.ncast.Ncast
import com.sysato.data.uimodel.weather.ncast.NcastForecastDailyForecastsInner
import com.sysato.data.uimodel.weather.toPrecipitation
import com.sysato.shared.util.toDayMonthDateString
import com.sysato.shared.util.toDayOfWeekString

/**
 * Shown as the date when a day has no date. The weekday field gets no such fallback and stays
 * null.
 */
private const val TIME_ABSENT = "--:--"

/**
 * Builds the list from a nowcast and forecast pair. All nowcast days are mapped, however many
 * there are. Forecast days are used only to fill the rest of the 16 slots, so when the nowcast
 * already has 16 or more days, no forecast day appears.
 */
fun Pair<Ncast, Fcast>.to16DayList(weatherDisplayManager: WeatherDisplayManager): List<LocationDetailItemState> {
    val (ncast, fcast) = this
    val ncastList = ncast.dailyForecasts
    // Forecast days fill up what the nowcast days leave of the 16 days
    val fcastList = fcast.dailyForecasts.take((16 - ncastList.size).coerceIn(0, 16))
    // Nowcast rows come first and forecast rows follow, each group in its source order. The result
    // is a new combined list.
    return ncastList.toLocationDetailItemStateListNcast(weatherDisplayManager) +
        fcastList.toLocationDetailItemStateListFcast(weatherDisplayManager)
}

/**
 * Maps each nowcast day to a 16-day row. Every field read is null-safe, so a missing sub-object
 * becomes a null argument to WeatherDisplayManager, and that manager decides what text or
 * indicator to show.
 */
private fun List<NcastForecastDailyForecastsInner>.toLocationDetailItemStateListNcast(
    weatherDisplayManager: WeatherDisplayManager
): List<LocationDetailItemState> {
    val result = mutableListOf<LocationDetailItemState>()
    for (dailyForecastsInner in this) {
        // A day with no summary adds no row at all. Row positions therefore need not match source
        // day positions.
        val dailyForecast = dailyForecastsInner.summary ?: continue
        val timeStamp = dailyForecast.from
        val date = dailyForecastsInner.date
        // With no date, the weekday stays null while the date line falls back to the placeholder.
        val dayOfWeek = date?.toDayOfWeekString(true)
        val dayMonth = date?.toDayMonthDateString() ?: TIME_ABSENT
        val weatherState = dailyForecast.weatherState
        val temperature = dailyForecast.temperature
        val temperatureMax = weatherDisplayManager.getTemperatureString(temperature?.max)
        val temperatureMin = weatherDisplayManager.getTemperatureString(temperature?.min)
        // Gives empty text when either the weather state or its description is missing.
        val weatherDescription = weatherState?.description.orEmpty()
        // The precipitation probability is converted with toInt before it is passed. The
        // ForecastCollection mapper passes it unconverted.
        val rainVolume = weatherDisplayManager.getRainVolumeIndicator(
            dailyForecast.prec?.probability?.toInt(),
            dailyForecast.prec?.sum,
            LocationDetailType.TYPE_48_HOURS
        )
        // Snow uses the whole precipitation object, converted by toPrecipitation, together with
        // the day's maximum temperature.
        val snowVolume = weatherDisplayManager.getSnowVolumeIndicator(
            dailyForecast.prec?.toPrecipitation(),
            temperature?.max,
            LocationDetailType.TYPE_16_DAYS
        )
        val wind = weatherDisplayManager.getWindIndicator(
            dailyForecast.wind?.avg,
            dailyForecast.wind?.degree,
            dailyForecast.wind?.text,
            dailyForecast.wind?.gusts?.value
        )
        // Feels-like text is built from the windchill minimum and maximum, not from the air
        // temperature.
        val feelsLike = weatherDisplayManager.getFeelsLikeString(
            dailyForecast.windchill?.min,
            dailyForecast.windchill?.max,
        )
        val sunHours = weatherDisplayManager.getSunDurationString(dailyForecast.sunHours)
        val airPressure = weatherDisplayManager.getAirPressureString(dailyForecast.pressure?.max)
        val humidity = weatherDisplayManager.getHumidityString(dailyForecast.relativeHumidity?.avg)
        // Sunrise, sunset, moonrise and moonset all come from the day's astronomy block rather
        // than the summary. Each one reaches getTimeString as null when that block is missing.
        val sunrise = weatherDisplayManager.getTimeString(dailyForecastsInner.astronomy?.sunrise)
        val sunset = weatherDisplayManager.getTimeString(dailyForecastsInner.astronomy?.sunset)
        val moonrise = weatherDisplayManager.getTimeString(dailyForecastsInner.astronomy?.moonrise)
        val moonset = weatherDisplayManager.getTimeString(dailyForecastsInner.astronomy?.moonset)
        // Moon phase text falls back to empty text when any link in the chain is missing.
        val moonphase = dailyForecastsInner.astronomy?.moonphase?.text.orEmpty()

        // Both source types feed the same row type, so a screen using these rows cannot tell
        // nowcast days from forecast days.
        result.add(
            LocationDetailItem16DaysState(
                timestamp = timeStamp,
                weekday = dayOfWeek,
                date = dayMonth,
                weatherState = weatherState,
                maxTemperature = temperatureMax,
                minTemperature = temperatureMin,
                weatherDescription = weatherDescription,
                rainIndicator = rainVolume,
                snowIndicator = snowVolume,
                windIndicator = wind,
                feelsLike = feelsLike,
                sunshine = sunHours,
                airPressure = airPressure,
                humidity = humidity,
                sunrise = sunrise,
                sunset = sunset,
                moonrise = moonrise,
                moonset = moonset,
                moonphase = moonphase
            )
        )
    }
    return result
}

/**
 * Mirrors the nowcast mapper field for field, but over the forecast element type. If a field
 * changes in one mapper, it must be changed in the other and in the ForecastCollection mapper too,
 * or rows in the same list will show different content.
 */
private fun List<FcastForecastDailyForecastsInner>.toLocationDetailItemStateListFcast(
    weatherDisplayManager: WeatherDisplayManager
): List<LocationDetailItemState> {
    val result = mutableListOf<LocationDetailItemState>()
    for (dailyForecastsInner in this) {
        val dailyForecast = dailyForecastsInner.summary ?: continue
        val timeStamp = dailyForecast.from
        val date = dailyForecastsInner.date
        val dayOfWeek = date?.toDayOfWeekString(true)
        val dayMonth = date?.toDayMonthDateString() ?: TIME_ABSENT
        val weatherState = dailyForecast.weatherState
        val temperature = dailyForecast.temperature
        val temperatureMax = weatherDisplayManager.getTemperatureString(temperature?.max)
        val temperatureMin = weatherDisplayManager.getTemperatureString(temperature?.min)
        val weatherDescription = weatherState?.description.orEmpty()
        val rainVolume = weatherDisplayManager.getRainVolumeIndicator(
            dailyForecast.prec?.probability?.toInt(),
            dailyForecast.prec?.sum,
            LocationDetailType.TYPE_48_HOURS
        )
        val snowVolume = weatherDisplayManager.getSnowVolumeIndicator(
            dailyForecast.prec?.toPrecipitation(),
            temperature?.max,
            LocationDetailType.TYPE_16_DAYS
        )

        val wind = weatherDisplayManager.getWindIndicator(
            dailyForecast.wind?.avg,
            dailyForecast.wind?.degree,
            dailyForecast.wind?.text,
            dailyForecast.wind?.gusts?.value
        )
        val feelsLike = weatherDisplayManager.getFeelsLikeString(
            dailyForecast.windchill?.min,
            dailyForecast.windchill?.max,
        )
        val sunHours = weatherDisplayManager.getSunDurationString(dailyForecast.sunHours)
        val airPressure = weatherDisplayManager.getAirPressureString(dailyForecast.pressure?.max)
        val humidity = weatherDisplayManager.getHumidityString(dailyForecast.relativeHumidity?.avg)
        val sunrise = weatherDisplayManager.getTimeString(dailyForecastsInner.astronomy?.sunrise)
        val sunset = weatherDisplayManager.getTimeString(dailyForecastsInner.astronomy?.sunset)
        val moonrise = weatherDisplayManager.getTimeString(dailyForecastsInner.astronomy?.moonrise)
        val moonset = weatherDisplayManager.getTimeString(dailyForecastsInner.astronomy?.moonset)
        val moonphase = dailyForecastsInner.astronomy?.moonphase?.text.orEmpty()

        result.add(
            LocationDetailItem16DaysState(
                timestamp = timeStamp,
                weekday = dayOfWeek,
                date = dayMonth,
                weatherState = weatherState,
                maxTemperature = temperatureMax,
                minTemperature = temperatureMin,
                weatherDescription = weatherDescription,
                rainIndicator = rainVolume,
                snowIndicator = snowVolume,
                windIndicator = wind,
                feelsLike = feelsLike,
                sunshine = sunHours,
                airPressure = airPressure,
                humidity = humidity,
                sunrise = sunrise,
                sunset = sunset,
                moonrise = moonrise,
                moonset = moonset,
                moonphase = moonphase
            )
        )
    }
    return result
}

/**
 * Builds the list from a single ForecastCollection. Only its first 16 source days are read.
 * Because days without a summary are skipped, the result holds at most 16 rows and may hold fewer.
 */
fun ForecastCollection.to16DayList(weatherDisplayManager: WeatherDisplayManager): List<LocationDetailItemState> {
    val result = mutableListOf<LocationDetailItemState>()
    // Inside this lambda, return@forEach acts like continue and moves on to the next day. A bare
    // return there would instead end the whole function early.
    this.dailyForecasts.take(16).forEach { dailyForecastsInner ->
        val dailyForecast = dailyForecastsInner.summary ?: return@forEach
        val timeStamp = dailyForecast.from
        val date = dailyForecastsInner.date
        val dayOfWeek = date?.toDayOfWeekString(true)
        val dayMonth = date?.toDayMonthDateString() ?: TIME_ABSENT
        val weatherState = dailyForecast.weatherState
        val temperature = dailyForecast.temperature
        val temperatureMax = weatherDisplayManager.getTemperatureString(temperature?.max)
        val temperatureMin = weatherDisplayManager.getTemperatureString(temperature?.min)
        val weatherDescription = weatherState?.description.orEmpty()
        // Unlike the other two mappers, the probability is passed here without a toInt conversion.
        val rainVolume = weatherDisplayManager.getRainVolumeIndicator(
            dailyForecast.prec?.probability,
            dailyForecast.prec?.sum,
            LocationDetailType.TYPE_48_HOURS
        )
        val snowVolume = weatherDisplayManager.getSnowVolumeIndicator(
            dailyForecast.prec?.toPrecipitation(),
            temperature?.max,
            LocationDetailType.TYPE_16_DAYS
        )
        val wind = weatherDisplayManager.getWindIndicator(
            dailyForecast.wind?.avg,
            dailyForecast.wind?.degree,
            dailyForecast.wind?.text,
            dailyForecast.wind?.gusts?.value
        )
        val feelsLike = weatherDisplayManager.getFeelsLikeString(
            dailyForecast.windchill?.min,
            dailyForecast.windchill?.max,
        )
        val sunHours = weatherDisplayManager.getSunDurationString(dailyForecast.sunHours)
        val airPressure = weatherDisplayManager.getAirPressureString(dailyForecast.pressure?.max)
        // Here the humidity average is converted with toInt, while the other two mappers pass it
        // as it is.
        val humidity = weatherDisplayManager.getHumidityString(dailyForecast.relativeHumidity?.avg?.toInt())
        val sunrise = weatherDisplayManager.getTimeString(dailyForecastsInner.astronomy?.sunrise)
        val sunset = weatherDisplayManager.getTimeString(dailyForecastsInner.astronomy?.sunset)
        val moonrise = weatherDisplayManager.getTimeString(dailyForecastsInner.astronomy?.moonrise)
        val moonset = weatherDisplayManager.getTimeString(dailyForecastsInner.astronomy?.moonset)
        val moonphase = dailyForecastsInner.astronomy?.moonphase?.text.orEmpty()

        result.add(
            LocationDetailItem16DaysState(
                timestamp = timeStamp,
                weekday = dayOfWeek,
                date = dayMonth,
                weatherState = weatherState,
                maxTemperature = temperatureMax,
                minTemperature = temperatureMin,
                weatherDescription = weatherDescription,
                rainIndicator = rainVolume,
                snowIndicator = snowVolume,
                windIndicator = wind,
                feelsLike = feelsLike,
                sunshine = sunHours,
                airPressure = airPressure,
                humidity = humidity,
                sunrise = sunrise,
                sunset = sunset,
                moonrise = moonrise,
                moonset = moonset,
                moonphase = moonphase
            )
        )
    }
    // Returns the rows in the order of the source days. An empty or fully summary-less collection
    // gives an empty list.
    return result
}
