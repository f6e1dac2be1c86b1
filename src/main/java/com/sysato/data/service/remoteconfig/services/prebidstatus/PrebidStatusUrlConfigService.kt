package com.sysato.data.service.remoteconfig.services.prebidstatus

import com.sysato.data.service.remoteconfig.BaseRemoteConfigService
import com.sysato.data.service.remoteconfig.RemoteConfigProvider

/**
 * Prebid status URL from the remote config.
 */
class PrebidStatusUrlConfigService(remoteConfigProvider: RemoteConfigProvider) :
    BaseRemoteConfigService<PrebidStatusUrlConfig>(remoteConfigProvider) {

    override fun fetchConfig(): PrebidStatusUrlConfig {
        return PrebidStatusUrlConfig(fetchString(KEY))
    }

    internal companion object {
        private const val KEY = "service_prebid_status_url"
    }
}

/**
 * Value of the remote config key "service_prebid_status_url".
 */
data class PrebidStatusUrlConfig(val url: String)
