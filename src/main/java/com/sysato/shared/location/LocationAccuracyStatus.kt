package com.sysato.shared.location

/**
 * Enum class defining the three location permission access levels:
 * - NO_ACCESS: the location permission is else than "Always" or "While using the App"
 * - APPROXIMATE: ACCESS_COARSE_LOCATION is granted by the user and ACCESS_FINE_LOCATION is not.
 * - PRECISE: ACCESS_FINE_LOCATION is granted. ACCESS_COARSE_LOCATION might be granted at the same time.
 */
enum class LocationAccuracyStatus {
    /**
     * Entries run from most to least location access. PRECISE applies whether or not coarse access
     * is also granted.
     */
    PRECISE,
    APPROXIMATE,
    NO_ACCESS
}
