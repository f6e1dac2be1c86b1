package com.sysato.data.api.matlocq.model

import com.squareup.moshi.Json

/**
 * Request body of POST metrics/autosuggest/: the typed search journey, the picked location, the
 * locations the app's own search offered and the search settings.
 */
data class AutosuggestBody(
    @Json(name = "journey") val journey: List<AutosuggestBodyJourneyInner>,
    @Json(name = "selection") val selection: AutosuggestBodySelection? = null,
    @Json(name = "wcomdb") val wcomdb: List<AutosuggestBodyWcomdbInner>,
    @Json(name = "settings") val settings: AutosuggestBodySettings
)
