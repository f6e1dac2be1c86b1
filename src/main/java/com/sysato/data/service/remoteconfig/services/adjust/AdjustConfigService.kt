/*
 * Reads one string remote-config value, the Adjust app token, and wraps it in an AdjustConfig.
 */
package com.sysato.data.service.remoteconfig.services.adjust

import com.sysato.data.service.remoteconfig.BaseRemoteConfigService
import com.sysato.data.service.remoteconfig.RemoteConfigProvider

internal class AdjustConfigService(remoteConfigProvider: RemoteConfigProvider) :
    BaseRemoteConfigService<AdjustConfig>(remoteConfigProvider) {

    /**
     * Does a single fetchString lookup with no parsing or checks.
     */
    override fun fetchConfig(): AdjustConfig {
        return AdjustConfig(fetchString(KEY_ADJUST_APP_TOKEN))
    }

    internal companion object {

        /**
         * This is the remote-config key the token is read from.
         */
        private const val KEY_ADJUST_APP_TOKEN = "service_adjust_app_token"
    }
}
