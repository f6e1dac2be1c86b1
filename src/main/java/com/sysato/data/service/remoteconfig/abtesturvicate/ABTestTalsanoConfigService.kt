package com.sysato.data.service.remoteconfig.abtesturvicate

import com.sysato.data.service.remoteconfig.BaseRemoteConfigService
import com.sysato.data.service.remoteconfig.RemoteConfigProvider

/**
 * A/B test variant for the Talsano surveys from the remote config.
 */
class ABTestTalsanoConfigService(remoteConfigProvider: RemoteConfigProvider) :
    BaseRemoteConfigService<ABTestTalsanoConfig>(remoteConfigProvider) {

    override fun fetchConfig(): ABTestTalsanoConfig {
        return ABTestTalsanoConfig(fetchString(KEY))
    }

    internal companion object {
        private const val KEY = "abtest_talsano"
    }
}

/**
 * Value of the remote config key "abtest_talsano".
 */
data class ABTestTalsanoConfig(val variant: String)
