/*
 * Reverse-geocodes coordinates to the locality of the first address using the device default
 * locale. It returns "NO VALID LOCATION" when no address is found or the lookup throws.
 */
package com.sysato.wcomlocate.core

import android.content.Context
import android.location.Geocoder
import timber.log.Timber
import java.util.Locale

object LocationHelper {
    fun getLocation(context: Context, latitude: Double, longitude: Double): String {
        val geocoder = Geocoder(context, Locale.getDefault())
        try {
            val listAddresses = geocoder.getFromLocation(
                latitude, longitude, 1
            )
            if (!listAddresses.isNullOrEmpty()) {
                return listAddresses[0].locality;
            }
        } catch (e: Exception) {
            // Every exception is caught and logged at verbose level, then control falls through to
            // the fallback return.
            Timber.v("getLocation() - illegal argument (LATITUDE=%s and LONGITUDE=%s", latitude, longitude)
        }
        return "NO VALID LOCATION";
    }
}
