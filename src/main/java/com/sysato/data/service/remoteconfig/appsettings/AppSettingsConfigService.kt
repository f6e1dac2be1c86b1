package com.sysato.data.service.remoteconfig.appsettings

import com.sysato.data.service.remoteconfig.BaseJsonRemoteConfigService
import com.sysato.data.service.remoteconfig.RemoteConfigProvider

/**
 * Reads the JSON under "app_settings" into AppSettings.
 */
class AppSettingsConfigService(remoteConfigProvider: RemoteConfigProvider) :
    BaseJsonRemoteConfigService<AppSettings>(KEY_APP_SETTINGS, AppSettings::class.java, remoteConfigProvider) {

    companion object {
        private const val KEY_APP_SETTINGS = "app_settings"
    }
}
