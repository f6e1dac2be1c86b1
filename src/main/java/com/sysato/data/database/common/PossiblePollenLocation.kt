package com.sysato.data.database.common

/**
 * Lets a type turn itself into a PollenLocation with a given region resolver, or give null.
 */
interface PossiblePollenLocation {
    fun getAsPollenLocation(regionResolver: PollenRegionResolver): PollenLocation?
}
