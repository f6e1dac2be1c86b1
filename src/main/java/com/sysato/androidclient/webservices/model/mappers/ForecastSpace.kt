/*
 * Maps forecast spaces into DayWeatherItem rows: getSpaceByType picks one space by type and passes
 * it to the field-by-field converter, which widens numeric readings to Float and leaves missing
 * values null.
 */
package com.sysato.androidclient.webservices.model.mappers

import com.sysato.androidclient.webservices.model.v2.DayWeatherItem
import com.sysato.androidclient.webservices.model.v2.WeatherCondition
import com.sysato.androidclient.webservices.model.v2.WindDirection
import com.sysato.data.uimodel.forecast.ForecastSpace
import com.sysato.data.uimodel.forecast.ForecastSpacesType

fun List<ForecastSpace>.getSpaceByType(spaceType: ForecastSpacesType): DayWeatherItem? {
    // find returns the first space of that type, so any later duplicates are ignored, and no match
    // gives null.
    val forecastSpace = find { it.type == spaceType }
    return forecastSpace?.toSpaceDayWeatherItemModel()
}

fun ForecastSpace.toSpaceDayWeatherItemModel(): DayWeatherItem {
    // WindDirection and WeatherCondition are always built, even when wind or weather is absent. A
    // state such as "3" becomes 3, while "3a" becomes null. A missing significationWind counts as
    // false.
    return DayWeatherItem(
        from = this.from,
        temperaturUppermost = this.temperature?.max?.toFloat(),
        windchillUppermost = this.windchill?.max?.toFloat(),
        temperaturMinimum = this.temperature?.min?.toFloat(),
        windchillMinimum = this.windchill?.min?.toFloat(),
        precHour = this.sunHours?.toFloat(),
        precDay = this.prec?.sum,
        windMean = this.wind?.mean?.toFloat(),
        windGus = this.wind?.gust?.value?.toFloat(),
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
