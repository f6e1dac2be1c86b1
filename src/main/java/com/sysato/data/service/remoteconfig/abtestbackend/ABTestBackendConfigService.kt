/*
 * Builds the A/B test backend config from a single remote-config string, read fresh on every call.
 */
package com.sysato.data.service.remoteconfig.abtestbackend

import com.sysato.data.service.remoteconfig.BaseRemoteConfigService
import com.sysato.data.service.remoteconfig.RemoteConfigProvider

class ABTestBackendConfigService(remoteConfigProvider: RemoteConfigProvider) :
    BaseRemoteConfigService<ABTestBackendConfig>(remoteConfigProvider) {

    override fun fetchConfig(): ABTestBackendConfig {
        return ABTestBackendConfig(
            abTestBackend = fetchString(KEY_AB_TEST_BACKEND)
        )
    }

    companion object {
        private const val KEY_AB_TEST_BACKEND = "abtest_backend"
    }
}
