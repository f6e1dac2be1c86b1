/*
 * Passes the remote config key, the RemoteAdConfig class and the injected provider to the base
 * JSON remote config service, and adds no logic of its own.
 */
package com.sysato.data.service.remoteconfig.adconfig

import com.sysato.data.service.remoteconfig.BaseJsonRemoteConfigService
import com.sysato.data.service.remoteconfig.RemoteConfigProvider
import javax.inject.Inject

class AdConfigService @Inject constructor(
    remoteConfigProvider: RemoteConfigProvider
) : BaseJsonRemoteConfigService<RemoteAdConfig>(KEY_AD_REMOTE, RemoteAdConfig::class.java, remoteConfigProvider) {
    companion object {
        /**
         * Remote config key whose JSON value is parsed into RemoteAdConfig.
         */
        private const val KEY_AD_REMOTE = "advertisements"
    }
}
