package com.sysato.data.service.remoteconfig.services.prebidaccount

import com.sysato.data.service.remoteconfig.BaseRemoteConfigService
import com.sysato.data.service.remoteconfig.RemoteConfigProvider

/**
 * Prebid account id from the remote config.
 */
class PrebidAccountConfigService(remoteConfigProvider: RemoteConfigProvider) :
    BaseRemoteConfigService<PrebidAccountConfig>(remoteConfigProvider) {

    override fun fetchConfig(): PrebidAccountConfig {
        return PrebidAccountConfig(fetchString(KEY))
    }

    internal companion object {
        private const val KEY = "service_prebid_account_id"
    }
}

/**
 * Value of the remote config key "service_prebid_account_id".
 */
data class PrebidAccountConfig(val accountId: String)
