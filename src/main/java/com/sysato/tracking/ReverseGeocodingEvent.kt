package com.sysato.tracking

import android.location.Address
import com.sysato.analytics.data.trackingData
import com.sysato.tracking.db.EventTrackingDataBase

/**
 * The device's geocoder turned a position into an address; sent once per install, with the
 * address's country, area and locality.
 */
class ReverseGeocodingEvent(address: Address) : EventTrackingDataBase(
    TrackingConstants.CAT_FUNCTION,
    "function_reverse_geocoding",
    address.countryCode,
    trackingData {
        putString("admin_area", address.adminArea)
        putString("locality", address.locality)
        putString("sub_locality", address.subLocality)
    },
)
