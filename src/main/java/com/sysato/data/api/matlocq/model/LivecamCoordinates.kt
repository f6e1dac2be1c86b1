/*
 * Moshi-mapped optional latitude and longitude Floats.
 */
package com.sysato.data.api.matlocq.model

import com.squareup.moshi.Json

/**
 * A Float holds about seven significant digits, so coordinates with more decimal places are
 * rounded.
 */
data class LivecamCoordinates (
        /**
         * latitude of location
         */
        @Json(name = "latitude")
        val latitude: Float? = null,

        /**
         * longitude of location
         */
        @Json(name = "longitude")
        val longitude: Float? = null
)
