/*
 * Serializable settings for the autosuggest payload; every field defaults to null except platform.
 */
package com.sysato.data.mapper.metrics

import java.io.Serializable

data class MetricsAutosuggestSettings(
    val country: String? = null,
    val language: String? = null,
    val platform: String = "Android",
    val type: String? = null
) : Serializable {
    companion object {
        private const val serialVersionUID = 42L
    }
}
