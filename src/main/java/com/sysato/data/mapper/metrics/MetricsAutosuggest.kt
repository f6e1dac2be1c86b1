/*
 * Gathers the other autosuggest metric types into one Serializable payload; lists default to
 * empty, single objects to null.
 */
package com.sysato.data.mapper.metrics

import java.io.Serializable

data class MetricsAutosuggest(
    val journey: List<AutosuggestBodyJourney> = emptyList(),
    val selection: MetricsAutosuggestSelection? = null,
    var wcomdb: List<AutosuggestBodyWcomdb> = emptyList(),
    val settings: MetricsAutosuggestSettings? = null
) : Serializable {
    companion object {
        private const val serialVersionUID = 42L
    }
}
