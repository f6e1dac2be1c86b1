/*
 * Copies the state, text and icon URL from the API's aggregated forecast summary into the UI model
 * unchanged.
 */
package com.sysato.data.mapper.forecast

import com.sysato.data.api.matlocq.model.ForecastUwsSummaryWeatherAggregated
import com.sysato.data.uimodel.forecast.ForecastSummaryWeatherAggregated

fun ForecastUwsSummaryWeatherAggregated.toUIModel(): ForecastSummaryWeatherAggregated {
    return ForecastSummaryWeatherAggregated(
        state = state,
        text = text,
        iconUrl = iconUrl
    )
}
