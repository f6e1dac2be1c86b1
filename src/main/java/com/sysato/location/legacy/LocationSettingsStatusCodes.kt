/*
 * Integer status codes for location settings checks, held as compile-time constants.
 */
package com.sysato.location.legacy

class LocationSettingsStatusCodes {

    companion object {
        const val RESOLUTION_REQUIRED: Int = 6
        const val SETTINGS_CHANGE_UNAVAILABLE: Int = 8502
    }
}
