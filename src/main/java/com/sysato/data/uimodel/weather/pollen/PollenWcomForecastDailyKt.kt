/*
 * Converts API daily pollen entries to UI entries one for one, keeping their order.
 */
@file:JvmName("PollenWcomForecastDailyKt")

package com.sysato.data.uimodel.weather.pollen

fun List<com.sysato.data.api.matlocq.model.PollenWcomForecastDaily>?.toPollenWcomForecastDailyList(): List<PollenWcomForecastDaily>? =
    this?.map {
        PollenWcomForecastDaily(
            date = it.date,
            pollenIndex = it.pollenIndex ?: ""
        )
    }
