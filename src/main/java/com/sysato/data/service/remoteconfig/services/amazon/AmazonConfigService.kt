package com.sysato.data.service.remoteconfig.services.amazon

import com.sysato.data.service.remoteconfig.BaseRemoteConfigService
import com.sysato.data.service.remoteconfig.RemoteConfigProvider

class AmazonConfigService(remoteConfigProvider: RemoteConfigProvider) :
    BaseRemoteConfigService<AmazonConfig>(remoteConfigProvider) {

    override fun fetchConfig(): AmazonConfig {
        return AmazonConfig(fetchString(KEY_AMAZON_APP_KEY))
    }

    internal companion object {
        private const val KEY_AMAZON_APP_KEY = "service_amazon_app_key"
    }
}
