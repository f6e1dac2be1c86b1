/*
 * Serializable value holding an optional term and offset, both null by default.
 */
package com.sysato.data.mapper.metrics

import java.io.Serializable

data class AutosuggestBodyJourney(
    val offset: Long? = null,
    val term: String? = null
) : Serializable {
    companion object {
        private const val serialVersionUID = 42L
    }
}
