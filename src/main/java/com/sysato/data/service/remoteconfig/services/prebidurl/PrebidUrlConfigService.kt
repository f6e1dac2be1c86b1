package com.sysato.data.service.remoteconfig.services.prebidurl

import com.sysato.data.service.remoteconfig.BaseRemoteConfigService
import com.sysato.data.service.remoteconfig.RemoteConfigProvider

class PrebidUrlConfigService(remoteConfigProvider: RemoteConfigProvider) :
    BaseRemoteConfigService<PrebidUrlConfig>(remoteConfigProvider) {

    override fun fetchConfig(): PrebidUrlConfig {
        return PrebidUrlConfig(fetchString(KEY_PREBID_URL))
    }

    internal companion object {
        private const val KEY_PREBID_URL = "service_prebid_url"
    }
}
