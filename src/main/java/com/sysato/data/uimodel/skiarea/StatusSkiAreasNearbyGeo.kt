/*
 * Wraps a status string and offers three preset values: open, closed and openAndClosed.
 */
package com.sysato.data.uimodel.skiarea

data class StatusSkiAreasNearbyGeo(val value: String) {
    companion object {
        val OPEN = StatusSkiAreasNearbyGeo("open")
        val CLOSED = StatusSkiAreasNearbyGeo("closed")
        val OPEN_AND_CLOSED = StatusSkiAreasNearbyGeo("openAndClosed")

        /**
         * Maps an exact, case-sensitive string back to its preset; any other string gives null.
         */
        fun fromValue(value: String): StatusSkiAreasNearbyGeo? {
            return when (value) {
                OPEN.value -> OPEN
                CLOSED.value -> CLOSED
                OPEN_AND_CLOSED.value -> OPEN_AND_CLOSED
                else -> null
            }
        }
    }
}
