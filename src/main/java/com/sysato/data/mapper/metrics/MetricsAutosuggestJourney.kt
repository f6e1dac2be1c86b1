package com.sysato.data.mapper.metrics

import java.io.Serializable

/**
 * Metrics for an autosuggest search term and its offset
 */
data class MetricsAutosuggestJourney(
    val offset: Long? = null,
    val term: String? = null
) : Serializable {
    companion object {
        /**
         * A fixed serial version keeps serialized copies readable after compatible class changes.
         */
        private const val serialVersionUID = 42L
    }
}
