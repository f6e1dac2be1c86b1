/*
 * Reads the favorite location's coordinates from one repository and passes them to the other
 * repository's onLocation, tagged OPEN_LOCATE_GCM and sent with the current TC string. Exceptions
 * from these calls are caught and logged at debug level, not rethrown.
 */
package com.sysato.location.wcomlocate.core.fetch

import com.sysato.location.repository.LocationRepository
import com.sysato.location.repository.WcomLocationRepository
import com.sysato.location.wcomlocate.core.LocationSource
import com.sysato.privacy.tcstring.ConsentTcStringManager
import timber.log.Timber

internal class LocationFetcherImpl(
    private val locationRepository: WcomLocationRepository,
    private val locationRepo: LocationRepository,
    private val consentTcStringManager: ConsentTcStringManager,
) : LocationFetcher {

    override suspend fun fetchLocation() {
        Timber.d("GEODATA : LocationFetcherImpl - fetchLocation")
        runCatching {
            val location = locationRepo.getLocation(true).getOrThrow().favorite.coordinates
            if (location == null) {
                // runCatching is inline, so this return exits fetchLocation itself: missing
                // coordinates end the call quietly, with no failure log.
                return
            }
            Timber.d("GEODATA : LocationFetcherImpl - location fetched: $location")
            // Without a TC string the location is not stored, since its upload needs one.
            val tcString = consentTcStringManager.getTcString(TAG) ?: return
            locationRepository.onLocation(
                location,
                LocationSource.OPEN_LOCATE_GCM,
                tcString,
            )
        }.onFailure {
            // Reached when getOrThrow or a later call throws. The error is only logged.
            Timber.d("GEODATA : LocationFetcherImpl - location fetch failed: $it")
        }
    }

    private companion object {
        const val TAG = "LocationFetcherImpl"
    }
}
