package com.sysato.androidclient.content.webapp.features

import android.content.Context
import com.sysato.data.service.remoteconfig.appsettings.AppSettingsConfigService

/**
 * Settings of the experimental web features (the ski area page edited through
 * [WebFeaturesAlertDialog]). The app module creates it at start; no current screen reads it yet.
 */
class WebFeaturesPreferences(
    private val application: Context,
    private val appSettingsConfigService: AppSettingsConfigService,
)
