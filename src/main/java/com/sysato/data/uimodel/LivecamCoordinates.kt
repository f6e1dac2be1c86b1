/*
 * Optional latitude and longitude for a livecam, where either may be null, made Serializable.
 */
package com.sysato.data.uimodel

import java.io.Serializable

data class LivecamCoordinates(
    val latitude: Float? = null,
    val longitude: Float? = null
) : Serializable {

    companion object {
        private const val serialVersionUID = 42L
    }
}
