/*
 * Assembles a ForecastWeather for one city name from a Forecast, handing the outlook video, health
 * video, pollen and forecast body to sibling mappers and nesting the results in Health and
 * ForecastCity.
 */
package com.sysato.androidclient.webservices.model.mappers

import com.sysato.androidclient.webservices.model.Health
import com.sysato.androidclient.webservices.model.v2.ForecastCity
import com.sysato.androidclient.webservices.model.v2.ForecastWeather
import com.sysato.data.uimodel.forecast.Forecast

fun Forecast.toForecastWeather(name: String): ForecastWeather {

    // Only the first video is used, and a null or empty list yields null.
    val videoOutlook = this.videos?.outlook?.firstOrNull()?.toVideoOutlookModel()
    val infoItem = this.health?.videos?.firstOrNull()?.toInfoItemModel()
    val pollen = this.health?.pollen?.toPollenModel()

    val health = Health(
        infoItem = infoItem,
        pollen = pollen,
    )

    val forecast = this.forecast?.toForecast()

    val forecastForCity = ForecastCity(
        city = name,
        videoOutlook = videoOutlook,
        health = health,
        forecast = forecast,
    )

    return ForecastWeather(
        data = forecastForCity,
    )
}
