/*
 * Carries summary windchill from the API model into Floats, then into Ints for the final model.
 */
package com.sysato.data.mapper.forecast

import com.sysato.data.uimodel.forecast.ForecastSummaryWindchill
import com.sysato.data.uimodel.forecast.ForecastUwsSummaryWindchill

/**
 * Min and max become floats; a null stays null.
 */
fun com.sysato.data.api.matlocq.model.ForecastUwsSummaryWindchill.toUIModel() =
    ForecastUwsSummaryWindchill(
        min = min?.toFloat(),
        max = max?.toFloat()
    )

/**
 * toInt truncates toward zero, so -3.7 becomes -3, not -4.
 */
fun ForecastUwsSummaryWindchill.toUwsUIModel() = ForecastSummaryWindchill(
    min = min?.toInt(),
    max = max?.toInt()
)
