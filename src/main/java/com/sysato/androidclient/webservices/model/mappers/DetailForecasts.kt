/*
 * Builds one v2 hourly forecast from a detail entry, taking sun and moon data from the separately
 * supplied day astronomy.
 */
package com.sysato.androidclient.webservices.model.mappers

import com.sysato.androidclient.webservices.model.v2.RWDSHourlyForecast
import com.sysato.androidclient.webservices.model.v2.WindDirection
import com.sysato.data.uimodel.daily.DailyForecastsAstronomy
import com.sysato.data.uimodel.detail.DetailForecasts

/**
 * Numeric readings are converted to Float or Int and stay null when their source is missing.
 * WindDirection is always created, even without wind data, and then holds null text and degree. A
 * null astronomy leaves sunrise, sunset, moonrise, moonset and moonPhaseId null.
 */
fun DetailForecasts.toRWDSHourlyForecast(astronomy: DailyForecastsAstronomy?): RWDSHourlyForecast {
    return RWDSHourlyForecast(
        date = date,
        temperature = temperature?.avg?.toFloat(),
        cloudsEights = clouds?.eights,
        precipitation = prec?.sum,
        windSpeed = wind?.avg,
        windGusts = wind?.gusts?.value?.toFloat(),
        pressure = pressure?.toFloat(),
        relativeHumidity = relativeHumidity,
        precipitationProbability = prec?.probability?.toInt(),
        isNight = isNight,
        condition = weather?.toWeatherCondition(),
        windDirection = WindDirection(text = wind?.text, degree = wind?.degree?.toFloat()),
        windSignification = wind?.significationWind,

        sunrise = astronomy?.sunrise,
        sunset = astronomy?.sunset,
        moonrise = astronomy?.moonrise,
        moonset = astronomy?.moonset,
        moonPhaseId = astronomy?.moonphase?.value,
    )
}
