package com.sysato.androidclient.location

/**
 * Level of location access; NO_ACCESS means neither precise nor approximate.
 */
enum class LocationAccuracyStatus {
    /**
     * precise location accuracy allowed
     */
    PRECISE,

    /**
     * approximate location accuracy allowed
     */
    APPROXIMATE,

    /**
     * no access to locations
     */
    NO_ACCESS
}
