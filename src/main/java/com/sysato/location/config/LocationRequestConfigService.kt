/*
 * Supplies the location-request config by reading a remote-config string and parsing it as JSON.
 * An empty string or a failed parse falls back to a lazily built default with a five-minute
 * interval, 250 m displacement and balanced priority.
 */
package com.sysato.location.config

import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.sysato.data.service.remoteconfig.BaseRemoteConfigService
import com.sysato.data.service.remoteconfig.RemoteConfigProvider
import com.sysato.location.service.LocationRequestPriority
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class LocationRequestConfigService @Inject constructor(remoteConfigProvider: RemoteConfigProvider) :
            BaseRemoteConfigService<LocationConfig>(remoteConfigProvider) {

    private val defaultValue by lazy {
                LocationConfig(
                            DEFAULT_INTERVAL,
                            DEFAULT_SMALLEST_DISPLACEMENT,
                            DEFAULT_REQUEST_PRIORITY
                )
    }

    override fun fetchConfig(): LocationConfig {

        val configValue = fetchString(KEY_LOCATION_UPDATE_CONFIG)
        var config: LocationConfig? = null

        // An empty string skips Gson entirely; a null result from parsing also ends at
        // defaultValue.
        if (configValue.isNotEmpty()) {
            config = convertFromJson(configValue)
        }
        return config ?: defaultValue
    }

    /**
     * Only ClassCastException and JsonParseException are swallowed here; any other exception
     * propagates out of fetchConfig.
     */
    private fun convertFromJson(configValue: String): LocationConfig? {
        var config: LocationConfig? = null
        try {
            // ClassCastException and Gson parse exceptions are caught here; a failed parse yields null.
            config = Gson().fromJson(configValue, LocationConfig::class.java)
        } catch (cce: ClassCastException) {
            // not valid configValue
        } catch (jpe: JsonParseException) {
            // not valid configValue
        }
        return config
    }

    companion object {
        private const val KEY_LOCATION_UPDATE_CONFIG = "location_request"
        /**
         * 5 * 60 * 1000 = 300000 ms, which is five minutes.
         */
        private const val DEFAULT_INTERVAL = 5 * 60 * 1000L
        private const val DEFAULT_SMALLEST_DISPLACEMENT = 250F
        /**
         * Internal visibility lets other code in this module read the same fallback priority.
         */
        internal val DEFAULT_REQUEST_PRIORITY = LocationRequestPriority.BALANCED_POWER_ACCURACY
    }
}
