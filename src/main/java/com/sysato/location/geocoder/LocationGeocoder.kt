/*
 * Reverse-geocodes a coordinate on the injected dispatcher into a Result holding a headline and
 * subheadline. The first address is rejected when its locality and sub-locality are both blank.
 * Otherwise it is reported once, depending on a preferences flag, given an initial headline, and
 * then refined by getLocationDisplayName. Any thrown exception, including a missing Geocoder,
 * becomes a failed Result and is also passed to the exception handler.
 */
package com.sysato.location.geocoder

import android.content.Context
import android.location.Address
import android.location.Geocoder
import com.sysato.analytics.tracking.TrackingManager
import com.sysato.data.interfaces.GeneralPreferences
import com.sysato.shared.exception.tracking.WeatherExceptionHandler
import com.sysato.tracking.ReverseGeocodingEvent
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import timber.log.Timber
import java.util.Locale

class LocationGeocoder(
    private val context: Context,
    private val tracking: TrackingManager,
    private val generalPreferences: GeneralPreferences,
    private val dispatcher: CoroutineDispatcher,
) {

    /**
     * Built on first access, so it uses the default locale of that moment.
     */
    private val geocoder: Geocoder by lazy {
        Geocoder(context, Locale.getDefault())
    }

    suspend fun extractLocationName(latitude: Double, longitude: Double): Result<LocationDisplayName> {
        return withContext(dispatcher) {
            runCatching {
                if (!Geocoder.isPresent()) {
                    throw Exception("Geocoder is not present")
                }

                // Only the first address is used; a null or empty list yields a null address,
                // which the next check rejects.
                val address = geocoder.getFromLocation(latitude, longitude, MAX_RESULTS)?.firstOrNull()
                if (address?.locality.isNullOrBlank() && address?.subLocality.isNullOrBlank()) {
                    throw Exception("Geocoding : Extracted locality and/or thoroughfare is null or blank")
                } else {
                    // Reaching this branch means locality or sub-locality is non-blank, so address
                    // cannot be null here.
                    track(address!!)

                    val initialHeadline = getAddressByReplacingBigStreetNames(address)

                    Timber.d("Geocoding : Extracted locality and/or thoroughfare: $initialHeadline")

                    checkNotNull(getLocationDisplayName(initialHeadline, address))
                }
            }.onFailure {
                WeatherExceptionHandler.trackException("Geocoding : Reverse geocoding failed with", it)
            }
        }
    }

    /**
     * Priority is locality, then sub-locality, then thoroughfare, unless the thoroughfare looks
     * like a big street name.
     */
    private fun getAddressByReplacingBigStreetNames(address: Address): String? {
        return when {
            address.locality != null -> address.locality
            address.subLocality != null -> address.subLocality
            address.thoroughfare == null -> return null
            else -> {
                if (isBigStreetName(address.thoroughfare)) {
                    WeatherExceptionHandler.trackException("Geocoding: Big street name caught, replaced thoroughfare= ${address.thoroughfare} with locality= ${address.locality}")
                    address.locality ?: address.subLocality
                } else {
                    address.thoroughfare
                }
            }
        }
    }

    // example: AbfaltDeponieAmGrundstücksbereinigungszentrum35
    private fun isBigStreetName(name: String): Boolean {
        // True when the name has at least one uppercase letter and one digit; for example, Main5
        // is true and Main is false.
        return name.any { it.isUpperCase() } && name.any { it.isDigit() }
    }

    /**
     * A non-blank sub-locality wins as the headline; otherwise, unless the headline already equals
     * locality, it falls back through locality, admin area and country.
     */
    private fun getLocationDisplayName(initialHeadline: String?, address: Address): LocationDisplayName {
        var headline = initialHeadline

        if (!address.subLocality.isNullOrBlank()) {
            headline = address.subLocality
        } else if (headline != address.locality) {
            if (!address.locality.isNullOrBlank()) {
                headline = address.locality
            } else if (!address.adminArea.isNullOrBlank()) {
                headline = address.adminArea
            } else if (!address.countryName.isNullOrBlank()) {
                headline = address.countryName
            }
        }

        // Values that are null or equal to the headline are dropped, so the subheadline never
        // repeats a matching headline.
        val localityHeadline = address.locality.takeIf { it != null && it != headline }
        val adminAreaHeadline = address.adminArea.takeIf { it != null && it != headline }
        // Equal values show once; two distinct values join, so locality Berlin with admin area
        // Brandenburg gives "Berlin, Brandenburg".
        val subHeadline =
            if (localityHeadline == adminAreaHeadline && !localityHeadline.isNullOrBlank()) {
                localityHeadline
            } else if (!localityHeadline.isNullOrBlank() && !adminAreaHeadline.isNullOrBlank()) {
                "$localityHeadline, $adminAreaHeadline"
            } else if (!localityHeadline.isNullOrBlank()) {
                localityHeadline
            } else if (!adminAreaHeadline.isNullOrBlank()) {
                adminAreaHeadline
            } else {
                null
            }

        return LocationDisplayName(headline = headline, subHeadline = subHeadline)
    }

    private fun track(address: Address) {
        // The flag is set only after trackEvent returns, so a throwing call leaves it unset and
        // the event is retried on the next lookup.
        if (!generalPreferences.isGeocodedLocationTracked()) {
            tracking.trackEvent(ReverseGeocodingEvent(address))
            generalPreferences.setGeocodedLocationTracked(true)
        }
    }

    companion object {
        private const val MAX_RESULTS = 1
    }
}
