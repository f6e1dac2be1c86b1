package com.sysato.androidclient.content.webradar

import android.content.Context
import android.content.SharedPreferences
import com.sysato.androidclient.R
import com.sysato.data.service.remoteconfig.appsettings.AppSettingsConfigService

/**
 * Gives the URL of the radar web app: the one set on the experimental settings screen, else the
 * one of the remote config "app_settings", else the bundled default.
 */
class RadarManager(
    private val context: Context,
    private val appSettingsConfigService: AppSettingsConfigService,
    private val sharedPreferences: SharedPreferences,
) {

    fun getRadarUrl(): String {
        val experimentalUrl = sharedPreferences.getString(
            context.getString(R.string.prefs_key_experimental_radar_url),
            null
        )
        if (!experimentalUrl.isNullOrBlank()) {
            return experimentalUrl
        }
        val configUrl = appSettingsConfigService.getConfig().radarUrl
        return configUrl.ifBlank { context.getString(R.string.prefs_key_experimental_radar_url_default) }
    }
}
