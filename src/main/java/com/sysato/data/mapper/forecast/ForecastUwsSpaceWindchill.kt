/*
 * Carries a space's windchill along the same two steps, and the final step turns min and max into
 * Ints and keeps nulls as null.
 */
package com.sysato.data.mapper.forecast

import com.sysato.data.uimodel.forecast.ForecastSummaryWindchill
import com.sysato.data.uimodel.forecast.ForecastUwsSpaceWindchill

fun com.sysato.data.api.matlocq.model.ForecastUwsSpaceWindchill.toUIModel() =
    ForecastUwsSpaceWindchill(
        min = min,
        max = max
    )

fun ForecastUwsSpaceWindchill.toUwsUIModel() = ForecastSummaryWindchill(
    min = min?.toInt(),
    max = max?.toInt()
)
