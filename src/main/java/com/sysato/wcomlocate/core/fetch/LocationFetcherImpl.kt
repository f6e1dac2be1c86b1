package com.sysato.wcomlocate.core.fetch

import android.content.Context
import com.sysato.androidclient.content.privacy.consentmanager.CompliantConsentUtils
import com.sysato.location.repository.LocationRepository
import com.sysato.location.repository.LocationSuccess
import com.sysato.wcomlocate.core.LocationSink
import com.sysato.wcomlocate.core.LocationSource
import timber.log.Timber

internal class LocationFetcherImpl(
    private val context: Context,
    private val locationsDb: LocationSink,
    private val locationRepository: LocationRepository,
    private val consentUtils: CompliantConsentUtils,
) : LocationFetcher {

    override suspend fun fetchLocation() {
        Timber.d("GEODATA : LocationFetcherImpl - fetchLocation")
        // Every exception thrown here is logged and swallowed, so callers such as the worker never
        // see a failure.
        runCatching {
            // only the first argument is given, the others keep their defaults
            val result = locationRepository.getLocation(true)
            // A non-success result or missing coordinates ends the call quietly with nothing
            // written. Because runCatching is inline, this return leaves fetchLocation directly
            // and onFailure does not run.
            val success =
                result as? LocationSuccess
            val location = success?.locationInfo?.location?.coordinates
            if (location == null) {
                return
            }
            Timber.d("GEODATA : LocationFetcherImpl - location fetched: $location")
            // The location is written only inside this callback, tagged with the consent string
            // the callback receives.
            consentUtils.getTcString(context) { tcString ->
                locationsDb.onLocation(
                    location,
                    LocationSource.OPEN_LOCATE_GCM,
                    tcString,
                )
            }
        }.onFailure {
            Timber.d("GEODATA : LocationFetcherImpl - location fetch failed: $it")
        }
    }
}
