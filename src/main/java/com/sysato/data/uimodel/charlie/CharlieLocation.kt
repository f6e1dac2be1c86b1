/*
 * Immutable, Java-serializable location record. Every field is nullable and defaults to null.
 */
package com.sysato.data.uimodel.charlie

import java.io.Serializable

data class CharlieLocation(
    val name: String? = null,
    val lat: Double? = null,
    val lon: Double? = null,
    val id: String? = null,
    val adId: String? = null,
    val consent: String? = null,
    val code: String? = null
) : Serializable {
    companion object {
        /**
         * Pinned stream version; otherwise Java serialization computes one from the class shape.
         */
        private const val serialVersionUID = 42L
    }
}
