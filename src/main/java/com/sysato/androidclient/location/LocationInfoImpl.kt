/*
 * Reads a location and its availability from a Bundle under fixed keys, returning null when an
 * entry is absent.
 */
package com.sysato.androidclient.location

import android.location.Location
import android.os.Bundle
import android.os.Parcelable

import com.google.android.gms.location.LocationAvailability

class LocationInfoImpl(val bundle: Bundle) : LocationInfo {
    /**
     * A missing entry gives null rather than false.
     */
    override fun isLocationAvailable(): Boolean? =
        (bundle.getParcelable<Parcelable>("com.google.android.gms.location.EXTRA_LOCATION_AVAILABILITY") as LocationAvailability?)?.isLocationAvailable

    override fun getLocation(): Location? =
        bundle.getParcelable("com.google.android.location.LOCATION")

}
