/*
 * Loads ad, app, geo and preroll settings from Firebase Remote Config into process-wide
 * properties. init first fills every property from the bundled defaults XML, so readers have
 * values at once. It then asks Firebase to fetch and activate, and on completion overwrites the
 * properties from the active values, parsing the JSON ones with Gson. Callers must run init before
 * reading any property.
 */
package com.sysato.androidclient.config.firebase

import android.content.Context
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import com.google.firebase.remoteconfig.internal.DefaultsXmlParser
import com.google.gson.Gson
import com.sysato.androidclient.R
import com.sysato.androidclient.config.firebase.adconfig.RemoteAdConfig
import com.sysato.androidclient.config.firebase.appconfig.RemoteGeoConfig
import com.sysato.shared.exception.tracking.WeatherExceptionHandler
import com.sysato.log.Timber

object RemoteConfig {

    /**
     * These keys name entries in both the defaults XML and Firebase; the ad, app settings and geo
     * values are JSON for Gson, and the preroll values are plain strings.
     */
    private const val KEY_AD_REMOTE = "advertisements"
    private const val KEY_APP_SETTINGS = "app_settings"
    private const val KEY_PREROLL_LIVECAM_REMOTE = "preroll_url_livecam"
    private const val KEY_PREROLL_VIDEO_REMOTE = "preroll_url_video"
    private const val KEY_GEO_REMOTE_CONFIG = "wcomlocate"

    /**
     * Each property is first assigned in init and may be replaced later from the completion
     * listener; reading one before init throws UninitializedPropertyAccessException.
     */
    lateinit var adConfig: RemoteAdConfig
        private set

    lateinit var appSettings: AppSettings
        private set

    lateinit var geoConfig: RemoteGeoConfig
        private set

    lateinit var preRollLivecam: String
        private set

    lateinit var preRollVideo: String
        private set

    fun init(context: Context) {

        // Set default values (in case firebase fetch fails)
        val cachedValues = DefaultsXmlParser.getDefaultsFromXml(context, R.xml.remote_config_defaults)

        adConfig = Gson().fromJson(cachedValues[KEY_AD_REMOTE], RemoteAdConfig::class.java)
        appSettings = Gson().fromJson(cachedValues[KEY_APP_SETTINGS], AppSettings::class.java)
        // A missing preroll default is reported and replaced by an empty string, so the property
        // is still assigned.
        preRollLivecam = cachedValues[KEY_PREROLL_LIVECAM_REMOTE] ?: run {
            WeatherExceptionHandler.trackException("RemoteConfig default should not be null")
            ""
        }
        preRollVideo = cachedValues[KEY_PREROLL_VIDEO_REMOTE] ?: run {
            WeatherExceptionHandler.trackException("RemoteConfig default should not be null")
            ""
        }
        geoConfig = Gson().fromJson(cachedValues[KEY_GEO_REMOTE_CONFIG], RemoteGeoConfig::class.java)

        val remoteConfig = Firebase.remoteConfig

        val remoteConfigSettings = remoteConfigSettings {
        }
        remoteConfig.setConfigSettingsAsync(remoteConfigSettings)

        // Registering the same XML as Firebase defaults lets getString below return the bundled
        // value for any key that has no fetched value.
        remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)

        // The listener runs whether or not the fetch succeeded; on failure it still re-reads the
        // values Firebase holds, which include the registered defaults.
        remoteConfig.fetchAndActivate().addOnCompleteListener { task ->
            if (task.isSuccessful) {
                Timber.d("Remote config updated from server")
            } else {
                Timber.w("Remote config updated, using defaults")
            }

            // Assignments happen one at a time, so if a parse throws, properties set before it
            // keep their new values and the rest keep their previous ones; the error is only
            // reported.
            try {
                val remoteAdConfig = remoteConfig.getString(KEY_AD_REMOTE)
                adConfig = Gson().fromJson(remoteAdConfig, RemoteAdConfig::class.java)

                val appSettingsConfig = remoteConfig.getString(KEY_APP_SETTINGS)
                appSettings = Gson().fromJson(appSettingsConfig, AppSettings::class.java)

                val geoConfigString = remoteConfig.getString(KEY_GEO_REMOTE_CONFIG)
                geoConfig = Gson().fromJson(geoConfigString, RemoteGeoConfig::class.java)

                preRollLivecam = remoteConfig.getString(KEY_PREROLL_LIVECAM_REMOTE)
                preRollVideo = remoteConfig.getString(KEY_PREROLL_VIDEO_REMOTE)

            } catch (e: Exception) {
                WeatherExceptionHandler.trackException(e)
            }
        }
    }
}
