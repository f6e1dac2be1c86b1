package com.sysato.shared.location.settings

/**
 * Interface for location settings operations that are needed by different modules
 *
 * @property isUserLocationActive - Refers to user choice to allow or disallow location usage.
 * @property locationPermissionStatus - Retrieves the status of Android `ACCESS_FINE_LOCATION` and
 * `ACCESS_COARSE_LOCATION` permissions.
 * @property isUserLocationVisible - Tells if the user location should be visible or hidden.
 */
interface LocationSettings {
    fun isUserLocationActive(): Boolean
    /**
     * The permission status is separate from isUserLocationActive, so a granted permission does
     * not mean the user has allowed location use.
     */
    val locationPermissionStatus: LocationPermissionStatus
    fun isUserLocationVisible(): Boolean
}
