package com.sysato.location.settings

/**
 * Interface to provide settings functionality related to the location service.
 */
interface LocationSettings {

    /**
     * Indicates if the service for getting the current location and its location section
     * should be shown to the user.
     */
    val isUserLocationVisible: Boolean

    /**
     * Indicates if the service for getting the current location and its location section
     * is active and working.
     */
    val isUserLocationActive: Boolean

    /**
     * Returns the [LocationPermissionStatus] for the user's current location.
     */
    val locationPermissionStatus: LocationPermissionStatus
}
