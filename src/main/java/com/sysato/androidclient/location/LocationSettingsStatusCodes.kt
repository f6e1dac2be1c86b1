package com.sysato.androidclient.location

/**
 * Encapsulates status codes for communicating state of location settings.
 */
class LocationSettingsStatusCodes {

    companion object {
        /**
         * Compared with ApiException.statusCode, so these must equal the codes GMS reports.
         */
        const val RESOLUTION_REQUIRED: Int = 6
        const val SETTINGS_CHANGE_UNAVAILABLE: Int =
            8502
    }
}
