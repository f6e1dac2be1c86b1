package com.sysato.data.service.remoteconfig.services.prebidstatus

import com.sysato.data.service.remoteconfig.BaseRemoteConfigService
import com.sysato.data.service.remoteconfig.RemoteConfigProvider

class PrebidStatusUrlConfigService(remoteConfigProvider: RemoteConfigProvider) :
    BaseRemoteConfigService<PrebidStatusUrlConfig>(remoteConfigProvider) {

    override fun fetchConfig(): PrebidStatusUrlConfig {
        return PrebidStatusUrlConfig(fetchString(KEY_PREBID_STATUS_URL))
    }

    internal companion object {
        private const val KEY_PREBID_STATUS_URL = "service_prebid_status_url"
    }
}
