package com.sysato.location.wcomlocate.core.dispatch

import com.sysato.data.api.geolocation.GeoLocationApi
import com.sysato.location.database.wcomlocation.WcomLocationEntry
import com.sysato.location.repository.WcomLocationRepository
import com.sysato.location.wcomlocate.prefs.WcomlocateConfig
import com.sysato.shared.exception.tracking.WeatherExceptionHandler
import com.sysato.shared.privacy.PrivacySettings
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject
import timber.log.Timber

class LocationDispatcherImpl(
    private val locationConfig: WcomlocateConfig,
    private val locationRepository: WcomLocationRepository,
    private val privacySettings: PrivacySettings,
    private val geoLocationApi: GeoLocationApi
) : LocationDispatcher {

    /**
     * Each stored location with the TC string it was taken under and the geo-data opt-in date.
     */
    private fun getLocationsParam(locationsToPost: List<WcomLocationEntry>): String {
        val optIn = privacySettings.sharedPreferences.getString(KEY_GEO_OPT_IN_DATE, GEO_OPT_IN_NO)
            .takeUnless { it.isNullOrEmpty() } ?: GEO_OPT_IN_NO
        val locations = JSONArray()
        locationsToPost.forEach { entry ->
            locations.put(JSONObject(entry.location).put(KEY_GEO_OPT_IN, optIn).put(KEY_TCSTRING, entry.tcString))
        }
        return locations.toString()
    }

    /**
     * @return The timestamp up to which the locations are uploaded
     */
    private suspend fun postLocations(locations: List<WcomLocationEntry>): Long? {
        Timber.i("GEODATA : postLocations()")

        if (locations.isEmpty()) {
            Timber.i("GEODATA : Attempted to post locations, but found none to post.")
            return null
        }

        val locationsParam = getLocationsParam(locations)
        Timber.i("GEODATA : Will post: %s (config %s)", locationsParam, locationConfig)

        return try {
            val response = withContext(Dispatchers.IO) { geoLocationApi.uploadLocations(locationsParam).execute() }
            if (response.isSuccessful) {
                Timber.d("GEODATA : Locations where uploaded successfully.")
                locations.last().createdAt
            } else {
                Timber.w("GEODATA : Location upload failed.")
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
            postLocations(locationRepository.getSince(0))?.let { deleteBefore ->
                Timber.d("GEODATA: LocationDispatcher - deleteBefore: $deleteBefore")
                locationRepository.deleteBefore(deleteBefore)
            }
        } catch (e: Exception) {
            Timber.e("GEODATA: LocationDispatcher - dispatch error: $e")
            WeatherExceptionHandler.trackException(e)
        }
    }

    private companion object {
        const val KEY_GEO_OPT_IN_DATE = "privacy_settings_geo_data_date_opt_in"
        const val KEY_GEO_OPT_IN = "optin"
        const val GEO_OPT_IN_NO = "9999999999"
        const val KEY_TCSTRING = "tcstring"
    }
}
