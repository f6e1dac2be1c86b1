/*
 * Holds a serializable restriction as an integer id paired with a string value.
 */
package com.usercentrics.sdk.v2.settings.data

import kotlinx.serialization.Serializable

@Serializable
internal data class ConsentOrPayRestriction(
    val id: Int,
    val value: String
) {
    /**
     * True for "FLEXIBLE" in any case, such as "flexible"; any other value gives false.
     */
    val isFlexible: Boolean get() = value.equals("FLEXIBLE", ignoreCase = true)
}
