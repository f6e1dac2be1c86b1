package com.sysato.data.mapper.forecast

import com.sysato.data.uimodel.forecast.ForecastSummaryWind
import com.sysato.data.uimodel.forecast.ForecastUwsSummaryWind

/**
 * Numeric fields keep their source type here; gusts map only when present.
 */
fun com.sysato.data.api.matlocq.model.ForecastUwsSummaryWind.toUIModel() = ForecastUwsSummaryWind(
    unit = unit,
    direction = direction,
    text = text,
    avg = avg,
    min = min,
    max = max,
    degree = degree,
    gusts = gusts?.toUIModel(),
    significantWind = significantWind
)

/**
 * The numeric fields are converted one by one, and a null stays null rather than becoming zero.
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
    signationWind = significationWind
)
