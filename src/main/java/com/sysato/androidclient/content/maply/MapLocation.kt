/*
 * Describes a map point that may lack coordinates, and whether a marker should be placed there.
 */
package com.sysato.androidclient.content.maply

import java.io.Serializable

interface MapLocation : Serializable {
    val latitude: Double?
    val longitude: Double?
    val shouldSetMarker: Boolean

    fun isValid(): Boolean {
        return latitude != null && longitude != null
    }

    companion object {
        private const val serialVersionUID: Long = 42
    }
}
