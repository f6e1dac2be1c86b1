/*
 * Converts summary wind in two steps: the API values become Floats, then Ints in the final model,
 * and gusts follow the same two steps.
 */
package com.sysato.data.mapper.forecast

import com.sysato.data.uimodel.forecast.ForecastSummaryWind
import com.sysato.data.uimodel.forecast.ForecastUwsSummaryWind

/**
 * The whole-number API values become the UI model's floats; gusts map only when present.
 */
fun com.sysato.data.api.matlocq.model.ForecastUwsSummaryWind.toUIModel() = ForecastUwsSummaryWind(
    unit = unit,
    direction = direction,
    text = text,
    avg = avg?.toFloat(),
    min = min?.toFloat(),
    max = max?.toFloat(),
    degree = degree?.toFloat(),
    gusts = gusts?.toUIModel(),
    significationWind = significantWind
)

/**
 * Float to Int drops the fraction, so an avg of 12.8 becomes 12. Unit, direction, text and the
 * wind flag are copied unchanged.
 */
fun ForecastUwsSummaryWind.toUwsUIModel() = ForecastSummaryWind(
    unit = unit,
    direction = direction,
    text = text,
    avg = avg?.toInt(),
    min = min?.toInt(),
    max = max?.toInt(),
    degree = degree?.toInt(),
    gusts = gusts?.toUwsUIModel(),
    significationWind = significationWind
)
