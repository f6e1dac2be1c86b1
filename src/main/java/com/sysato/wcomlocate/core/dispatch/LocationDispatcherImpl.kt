package com.sysato.wcomlocate.core.dispatch

import com.sysato.data.api.geolocation.GeoLocationApi
import com.sysato.shared.exception.tracking.WeatherExceptionHandler
import com.sysato.shared.privacy.PrivacySettings
import com.sysato.wcomlocate.core.LocationSink
import com.sysato.wcomlocate.core.WcomlocateLocation
import com.sysato.wcomlocate.prefs.WcomlocateConfig
import java.io.IOException
import timber.log.Timber

class LocationDispatcherImpl(
    private val config: WcomlocateConfig,
    private val dataSource: LocationSink,
    private val privacySettings: PrivacySettings,
    private val geoLocationApi: GeoLocationApi
) : LocationDispatcher {

    private fun getLocationsParam(
        config: WcomlocateConfig,
        locationsToPost: List<WcomlocateLocation>,
        privacySettings: PrivacySettings
    ): String {
        // Joins the per-location JSON with commas inside brackets, e.g. two locations give
        // "[a,b]". No comma follows the last one.
        val formattedLocationObject = StringBuilder()
        formattedLocationObject.append("[")
        for (i in locationsToPost.indices) {
            formattedLocationObject.append(locationsToPost[i].getJsonForUpload(config, privacySettings))
            if (i < locationsToPost.size - 1) {
                formattedLocationObject.append(",")
            }
        }
        formattedLocationObject.append("]")

        return formattedLocationObject.toString()
    }

    /**
     * @return The timestamp up to which the locations are uploaded
     */
    private fun postLocations(
        config: WcomlocateConfig,
        locations: List<WcomlocateLocation>?,
        privacySettings: PrivacySettings
    ): Long? {
        Timber.i("GEODATA : postLocations()")

        // Returns null for a null or empty list, so the caller deletes nothing and makes no
        // network call.
        if (locations.isNullOrEmpty()) {
            Timber.i("GEODATA : Attempted to post locations, but found none to post.")
            return null
        }

        val locationsParam = getLocationsParam(config, locations, privacySettings)
        Timber.i("GEODATA : Will post: %s", locationsParam)

        return try {
            // Runs synchronously on the calling thread. Only IOException is caught here; other
            // exceptions reach dispatchLocations.
            val response = geoLocationApi.uploadLocations(locationsParam).execute()
            if (response.isSuccessful) {
                Timber.d("GEODATA : Locations where uploaded successfully.")
                // The created time of the last list element becomes the cutoff passed to
                // deleteBefore.
                locations[locations.size - 1].created.time
            } else {
                Timber.w("GEODATA : Location upload failed.")
                // On a non-2xx response nothing is deleted, so the same locations are read and
                // posted again on the next dispatch.
                null
            }
        } catch (e: IOException) {
            Timber.w("GEODATA : Location upload failed with error message : %s", e.message)
            WeatherExceptionHandler.trackException(e)
            null
        }
    }

    override suspend fun dispatchLocations() {
        try {
            Timber.d("GEODATA: LocationDispatcher - dispatchLocations")
            // Reads from 0, so every stored location is posted in one request.
            dataSource.getSince(0)?.let { locations ->
                postLocations(config, locations, privacySettings)?.let { deleteBefore ->
                    Timber.d("GEODATA: LocationDispatcher - deleteBefore: $deleteBefore")
                    dataSource.deleteBefore(deleteBefore)
                }
            }
        } catch (e: Exception) {
            Timber.e("GEODATA: LocationDispatcher - dispatch error: $e")
            WeatherExceptionHandler.trackException(e)
        } finally {
            // The sink is closed on every path, including after an upload or delete error.
            dataSource.close()
        }
    }
}
