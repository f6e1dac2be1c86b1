/*
 * Holds the values a pollen fragment needs and round-trips them through a Bundle. asBundle writes
 * each field under a key, and fromBundle rebuilds the object through the private constructor,
 * which reads the same keys.
 */
package com.sysato.androidclient.content.pollen.impl

import android.os.Bundle

import androidx.core.os.bundleOf

import com.sysato.androidclient.content.locationoverview.FragmentArguments
import com.sysato.androidclient.webservices.model.Health

class PollenFragmentArguments(

    val health: Health?,

    val latitude: Float,

    val longitude: Float,

    val cityName: String?,
    val isUserLocation: Boolean = false,
) : FragmentArguments {

    /**
     * Missing keys fall back to the Bundle defaults: 0f for both coordinates, false for
     * isUserLocation, and null for health and name.
     */
    private constructor(bundle: Bundle) : this(
        health = bundle.getSerializable("health") as Health?,
        latitude = bundle.getFloat(EXTRA_LATITUDE),
        longitude = bundle.getFloat(EXTRA_LONGITUDE),
        cityName = bundle.getString(EXTRA_NAME),
        isUserLocation = bundle.getBoolean(EXTRA_IS_USER_LOCATION),
    )

    /**
     * The literal "health" key is written here and read in the private constructor, so the two
     * spellings must be kept equal by hand.
     */
    override fun asBundle(): Bundle {
        return bundleOf(
            "health" to health,
            EXTRA_LATITUDE to latitude,
            EXTRA_LONGITUDE to longitude,
            EXTRA_NAME to cityName,
            EXTRA_IS_USER_LOCATION to isUserLocation,
        )
    }

    companion object {

        /**
         * A null bundle yields null instead of an object filled with defaults.
         */
        fun fromBundle(bundle: Bundle?): PollenFragmentArguments? {
            return bundle?.let { PollenFragmentArguments(it) }
        }

        private const val EXTRA_LATITUDE = "latitude"
        private const val EXTRA_LONGITUDE = "longitude"
        private const val EXTRA_NAME = "name"
        private const val EXTRA_IS_USER_LOCATION = "isUserLocation"
    }
}
