/*
 * Forms the JSON body of an autosuggest metrics request from the other Metrics DTOs. The journey
 * list and settings are required, while selection and wcomdb may be null.
 */
package com.sysato.data.api.matlocq.model

import com.squareup.moshi.Json

data class MetricsAutosuggestRequestBodyDto(
    @Json(name = "journey")
    val journey: List<MetricsAutosuggestJourneyDto>,
    @Json(name = "selection")
    val selection: MetricsAutosuggestSelectionDto?,
    @Json(name = "wcomdb")
    val wcomdb: List<MetricsAutosuggestWcomdbDto>?,
    @Json(name = "settings")
    val settings: MetricsAutosuggestSettingsDto
)
