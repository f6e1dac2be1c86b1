/*
 * Turns the forecast API response into UI models in two steps. toUIModel copies the API object
 * into a ForecastUws, and toForecastUIModel then reshapes it into a Forecast. On the way, each
 * daily forecast has its time spaces converted by getForecastSpace before getDailyForecastsList
 * builds the day, and each detail entry goes through toDetailForecast. Missing lists become empty
 * lists, while missing single values stay null.
 */
package com.sysato.data.mapper.forecast

import com.sysato.data.mapper.detail.toDetailForecastsWeather
import com.sysato.data.mapper.detail.toUwsUIModel
import com.sysato.data.mapper.health.toUIModel
import com.sysato.data.uimodel.daily.DailyForecasts
import com.sysato.data.uimodel.daily.DailyUwsForecasts
import com.sysato.data.mapper.weather.toUIModel
import com.sysato.data.uimodel.detail.DetailsForecasts
import com.sysato.data.uimodel.detail.DetailsUwsForecasts
import com.sysato.data.uimodel.forecast.Forecast
import com.sysato.data.uimodel.forecast.ForecastCollection
import com.sysato.data.uimodel.forecast.ForecastSpace
import com.sysato.data.uimodel.forecast.ForecastUws
import com.sysato.data.uimodel.forecast.ForecastUwsSpace

/**
 * Each of the three parts is converted only when present, so a missing forecast, videos or health
 * entry stays null.
 */
fun com.sysato.data.api.matlocq.model.ForecastUws.toUIModel() = ForecastUws(
    forecast = forecast?.toUIModel(),
    videos = videos?.toUIModel(),
    health = health?.toUIModel(),
)

/**
 * Name, videos and health pass through unchanged, and only the forecast part is rebuilt. A null
 * forecast gives null debug and location and empty daily and detail lists, never null lists.
 */
fun ForecastUws.toForecastUIModel(): Forecast {
    return Forecast(
        name = name,
        forecast = ForecastCollection(
            debug = forecast?.debug,
            location = forecast?.location?.toUwsUIModel(),
            dailyForecasts = forecast?.dailyForecasts?.map {
                // The day's spaces are converted first and handed in, so each DailyForecasts keeps
                // its spaces in API order.
                it.getDailyForecastsList(getForecastSpace(it.spaces))
            } ?: emptyList(),
            details = this.forecast?.details?.map { detailsUwsForecasts ->
                detailsUwsForecasts.toDetailForecast()
            } ?: emptyList()
        ),
        videos = videos,
        health = health,
    )
}

/**
 * An empty input gives an empty list. A space whose isNight is null counts as day, since only an
 * explicit true is passed on as night.
 */
private fun getForecastSpace(spaces: List<ForecastUwsSpace>): List<ForecastSpace> {
    return spaces.map {
        ForecastSpace(
            type = it.type,
            from = it.from,
            to = it.to,
            temperature = it.temperature?.toUwsUIModel(),
            weatherState = it.weather?.toForecastSummaryWeatherUIModel(it.weatherAggregated, it.isNight == true),
            prec = it.prec?.toUwsUIModel(),
            wind = it.wind?.toUwsUIModel(),
            windchill = it.windchill?.toUwsUIModel(),
            pressure = it.pressure?.toUwsUIModel(),
            relativeHumidity = it.relativeHumidity?.toUwsUIModel(),
            sunHours = it.sunHours?.toInt(),
            rainHours = it.rainHours?.toInt(),
        )
    }
}

private fun DailyUwsForecasts.getDailyForecastsList(spacesList: List<ForecastSpace>): DailyForecasts {
    return DailyForecasts(
        date = date,
        sunrise = sunrise,
        sunset = sunset,
        astronomy = astronomy?.toUwsUIModel(),
        summary = this.summary?.toForecastSummaryUIModel(),
        spaces = spacesList,
        morning = morning?.toForecastSpaceUIModel(),
        afternoon = afternoon?.toForecastSpaceUIModel(),
        evening = evening?.toForecastSpaceUIModel(),
        night = night?.toForecastSpaceUIModel(),
    )
}

/**
 * Each part maps only when present; a missing part stays null.
 */
private fun DetailsUwsForecasts.toDetailForecast(): DetailsForecasts {
    // As with the spaces, a null isNight counts as day. Relative humidity, pressure and windchill
    // become Ints here, while sunHours and rainHours are copied as they are.
    return DetailsForecasts(
        date = date,
        period = period,
        weatherState = weather?.toDetailForecastsWeather(this.weatherAggregated, isNight == true),
        sunHours = sunHours,
        rainHours = rainHours,
        prec = prec?.toUwsUIModel(),
        temperature = temperature?.toUwsUIModel(),
        relativeHumidity = relativeHumidity?.toInt(),
        pressure = pressure?.toInt(),
        clouds = clouds?.toUwsUIModel(),
        wind = wind?.toUwsUIModel(),
        windchill = windchill?.toInt(),
        hasSignificantWind = hasSignificantWind,
        astronomy = astronomy?.toUwsUIModel()
    )
}
