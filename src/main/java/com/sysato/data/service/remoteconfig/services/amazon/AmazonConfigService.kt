package com.sysato.data.service.remoteconfig.services.amazon

import com.sysato.data.service.remoteconfig.BaseRemoteConfigService
import com.sysato.data.service.remoteconfig.RemoteConfigProvider

/**
 * Amazon publisher services app key from the remote config.
 */
class AmazonConfigService(remoteConfigProvider: RemoteConfigProvider) :
    BaseRemoteConfigService<AmazonConfig>(remoteConfigProvider) {

    override fun fetchConfig(): AmazonConfig {
        return AmazonConfig(fetchString(KEY))
    }

    internal companion object {
        private const val KEY = "service_amazon_app_key"
    }
}

/**
 * Value of the remote config key "service_amazon_app_key".
 */
data class AmazonConfig(val appKey: String)
