/*
 * Converts the API nowcast into its UI model, merging the plain and aggregated weather into one
 * WeatherState.
 */
package com.sysato.data.mapper.weather

import com.sysato.data.api.matlocq.model.NcastNowcast
import com.sysato.data.uimodel.weather.Debug as DebugUiModel
import com.sysato.data.uimodel.weather.ncast.NcastNowcast as NcastNowcastUiModel
import com.sysato.data.uimodel.weather.ncast.WeatherState as WeatherStateUiModel

fun NcastNowcast.toNcastNowcastUiModel() = NcastNowcastUiModel(
    debug = DebugUiModel(
        fingerprint = debug?.fingerprint,
        source = debug?.source
    ),
    date = date,
    temperature = temperature,
    // Aggregated text and icon take precedence when present, otherwise the plain weather values are used
    weatherState = WeatherStateUiModel(
        code = weather?.state,
        codeAggregated = weatherAggregated?.state,
        description = weatherAggregated?.text?.takeIf { it.isNotEmpty() } ?: weather?.text ?: "",
        iconUrl = weatherAggregated?.iconUrl?.takeIf { !it.isNullOrEmpty() } ?: weather?.iconUrl,
        isNight = isNight == true
    ),
    hasWarnings = hasWarnings
)
