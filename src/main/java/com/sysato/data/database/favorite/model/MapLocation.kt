package com.sysato.data.database.favorite.model

import java.io.Serializable

/**
 * A position to show on the map, optionally with a marker.
 */
interface MapLocation : Serializable {
    val latitude: Double?
    val longitude: Double?
    val shouldSetMarker: Boolean

    fun isValid(): Boolean = latitude != null && longitude != null
}
