/*
 * Reads location availability and the location from the extras Bundle of a fused location update,
 * using fixed Google Play services keys. Each getter returns null when its key is absent.
 */
package com.sysato.androidclient.location

import android.location.Location
import android.os.Bundle
import com.google.android.gms.location.LocationAvailability

/**
 * Provides abstraction layer over Location API.
 */
class LocationStatusImpl(val bundle: Bundle) : LocationStatus {

    override fun isLocationAvailable(): Boolean? {
        val extra =
            bundle.getParcelable<LocationAvailability>("com.google.android.gms.location.EXTRA_LOCATION_AVAILABILITY")

        return extra?.isLocationAvailable
    }

    override fun getLocation(): Location? {
        return bundle.getParcelable("com.google.android.location.LOCATION")
    }
}
