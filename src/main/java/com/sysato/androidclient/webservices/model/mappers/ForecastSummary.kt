/*
 * Converts a ForecastSummary into the same DayWeatherItem shape the forecast-space converter
 * produces, field by field, widening numeric readings to Float.
 */
package com.sysato.androidclient.webservices.model.mappers

import com.sysato.androidclient.webservices.model.v2.DayWeatherItem
import com.sysato.androidclient.webservices.model.v2.WeatherCondition
import com.sysato.androidclient.webservices.model.v2.WindDirection
import com.sysato.data.uimodel.forecast.ForecastSummary

fun ForecastSummary.toDayWeatherItemModel(): DayWeatherItem {
    // Matches the ForecastSpace converter except that the gust comes from wind.gusts. Missing
    // sections leave null fields, the nested objects are still built, a non-numeric weather state
    // becomes null, and signification falls back to false.
    return DayWeatherItem(
        from = this.from,
        temperaturUppermost = this.temperature?.max?.toFloat(),
        windchillUppermost = this.windchill?.max?.toFloat(),
        temperaturMinimum = this.temperature?.min?.toFloat(),
        windchillMinimum = this.windchill?.min?.toFloat(),
        precHour = this.sunHours?.toFloat(),
        precDay = this.prec?.sum,
        windMean = this.wind?.mean?.toFloat(),
        windGus = this.wind?.gusts?.value?.toFloat(),
        pressureUppermost = this.pressure?.max?.toFloat(),
        relativeHumidity = this.relativeHumidity?.mean,
        probabilityOfPrecipitation = this.prec?.probability,
        windDirection = WindDirection(
            text = this.wind?.text,
            degree = this.wind?.degree?.toFloat(),
        ),
        weatherCondition = WeatherCondition(
            state = this.weather?.state?.toIntOrNull(),
            text = this.weather?.text,
        ),
        signification = this.wind?.significationWind ?: false,
    )
}
