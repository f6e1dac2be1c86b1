/*
 * Holds optional pollen values for eight plants at one date, all defaulting to null, and supports
 * both Parcelize and Java serialization.
 */
package com.sysato.data.uimodel

import android.os.Parcelable
import java.io.Serializable
import kotlinx.parcelize.Parcelize
import org.threeten.bp.OffsetDateTime

@Parcelize
data class PollenForecast(
    val date: OffsetDateTime? = null,
    val ragweed: Int? = null, // Ambrosia, Ragweed
    val mugwort: Int? = null,
    val birch: Int? = null,
    val alder: Int? = null,
    val ash: Int? = null,
    val grass: Int? = null,
    val hazelnut: Int? = null,
    val rye: Int? = null,
) : Parcelable, Serializable {
    companion object {
        /**
         * Fixed so that Java serialization does not derive the version from the class shape.
         */
        private const val serialVersionUID: Long = 42L
    }
}
