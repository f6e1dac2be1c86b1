/*
 * Moves a space's min and max temperature from the API model to the intermediate model, then to
 * the final model as Ints; nulls stay null.
 */
package com.sysato.data.mapper.forecast

import com.sysato.data.uimodel.forecast.ForecastSpaceTemperature
import com.sysato.data.uimodel.forecast.ForecastUwsSpaceTemperature

fun com.sysato.data.api.matlocq.model.ForecastUwsSpaceTemperature.toUIModel() =
    ForecastUwsSpaceTemperature(
        min = min,
        max = max
    )

fun ForecastUwsSpaceTemperature.toUwsUIModel() = ForecastSpaceTemperature(
    min = min?.toInt(),
    max = max?.toInt()
)
