/*
 * Places a livecam by city, country and region, and is Serializable so it can be stored inside
 * Livecam.
 */
package com.sysato.data.uimodel

import java.io.Serializable

data class LivecamLocation(
    val city: City,
    val country: String,
    val region: String
) : Serializable {

    companion object {
        private const val serialVersionUID = 42L
    }
}
