/*
 * Assembles the full v2 Forecast from a collection, mapping the daily and hourly lists in their
 * original order.
 */
package com.sysato.androidclient.webservices.model.mappers

import com.sysato.androidclient.webservices.model.v2.Forecast
import com.sysato.androidclient.webservices.model.v2.ForecastLocation
import com.sysato.data.uimodel.daily.DailyForecasts
import com.sysato.data.uimodel.forecast.ForecastCollection

fun ForecastCollection.toForecast(): Forecast {
    // A missing location gives an empty timezone string. Only the day of month is compared, so an
    // hourly entry on the 14th takes the first daily entry numbered 14. If both dates are null,
    // they also match.
    return Forecast(
        location = ForecastLocation(timezone = location?.timezone.orEmpty()),
        daily = dailyForecasts.map(DailyForecasts::toDailyForecastsModel),
        hourly = details.map { hourly ->
            hourly.toRWDSHourlyForecast(
                // Astronomy of the day whose day of month matches the hourly entry
                astronomy = dailyForecasts.firstOrNull { daily ->
                    daily.date?.dayOfMonth == hourly.date?.dayOfMonth
                }?.astronomy,
            )
        },
    )
}
