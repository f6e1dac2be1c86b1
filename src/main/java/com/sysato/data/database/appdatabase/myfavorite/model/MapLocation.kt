/*
 * Serializable contract for a map point with optional coordinates and a marker flag.
 */
package com.sysato.data.database.appdatabase.myfavorite.model

import java.io.Serializable

interface MapLocation : Serializable {
    val latitude: Double?
    val longitude: Double?
    val shouldSetMarker: Boolean

    /**
     * A missing coordinate makes the point invalid, but 0.0 still counts as valid.
     */
    fun isValid(): Boolean {
        return latitude != null && longitude != null
    }

    companion object {
        private const val serialVersionUID: Long = 42
    }
}
