/*
 * Four sized thumbnail strings, serializable through java.io.
 */
package com.sysato.data.uimodel

import java.io.Serializable

data class Thumbnails(
    val small: String,
    val medium: String,
    val big: String,
    val huge: String,
) : Serializable {
    companion object {
        /**
         * Pins the serialization version instead of letting it be computed.
         */
        private const val serialVersionUID = 42L
    }
}
