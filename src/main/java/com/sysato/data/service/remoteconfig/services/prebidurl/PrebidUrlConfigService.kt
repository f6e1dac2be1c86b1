package com.sysato.data.service.remoteconfig.services.prebidurl

import com.sysato.data.service.remoteconfig.BaseRemoteConfigService
import com.sysato.data.service.remoteconfig.RemoteConfigProvider

/**
 * Prebid server URL from the remote config.
 */
class PrebidUrlConfigService(remoteConfigProvider: RemoteConfigProvider) :
    BaseRemoteConfigService<PrebidUrlConfig>(remoteConfigProvider) {

    override fun fetchConfig(): PrebidUrlConfig {
        return PrebidUrlConfig(fetchString(KEY))
    }

    internal companion object {
        private const val KEY = "service_prebid_url"
    }
}

/**
 * Value of the remote config key "service_prebid_url".
 */
data class PrebidUrlConfig(val url: String)
