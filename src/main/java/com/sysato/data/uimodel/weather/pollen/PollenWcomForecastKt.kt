/*
 * Maps API pollen forecasts to UI models, converting each daily list through the daily mapper.
 */
@file:JvmName("PollenWcomForecastKt")

package com.sysato.data.uimodel.weather.pollen

fun List<com.sysato.data.api.matlocq.model.PollenWcomForecast>?.toUiModel(): List<com.sysato.data.uimodel.weather.pollen.PollenWcomForecast>? {
    // A null input list returns null rather than an empty list.
    return this?.map {
        com.sysato.data.uimodel.weather.pollen.PollenWcomForecast(
            pollenType = it.pollenType ?: "",
            pollenName = it.pollenName ?: "",
            daily = it.daily.toPollenWcomForecastDailyList()
        )
    }
}
