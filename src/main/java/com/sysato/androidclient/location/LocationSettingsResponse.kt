package com.sysato.androidclient.location

/**
 * Holds the result of a location settings check.
 */
class LocationSettingsResponse {
    /**
     * Null unless getting the settings-check result threw.
     */
    var caughtException: Throwable? = null
}
