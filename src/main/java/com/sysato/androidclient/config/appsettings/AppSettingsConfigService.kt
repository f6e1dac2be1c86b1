/*
 * Serves AppSettings from remote config under the app_settings key, and the base class parses the
 * JSON into dataClass.
 */
package com.sysato.androidclient.config.appsettings

import com.sysato.data.service.remoteconfig.BaseJsonRemoteConfigService
import javax.inject.Inject

class AppSettingsConfigService @Inject constructor() : BaseJsonRemoteConfigService<AppSettings>(KEY_APP_SETTINGS) {

    override val dataClass = AppSettings::class.java

    companion object {
        private const val KEY_APP_SETTINGS = "app_settings"
    }
}
