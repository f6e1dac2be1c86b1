package com.sysato.data.service.remoteconfig.services.prebidaccount

import com.sysato.data.service.remoteconfig.BaseRemoteConfigService
import com.sysato.data.service.remoteconfig.RemoteConfigProvider

class PrebidAccountConfigService(remoteConfigProvider: RemoteConfigProvider) :
    BaseRemoteConfigService<PrebidAccountConfig>(remoteConfigProvider) {

    override fun fetchConfig(): PrebidAccountConfig {
        return PrebidAccountConfig(fetchString(KEY_PREBID_ACCOUNT_ID))
    }

    internal companion object {
        private const val KEY_PREBID_ACCOUNT_ID = "service_prebid_account_id"
    }
}
