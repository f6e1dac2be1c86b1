package com.sysato.data.service.remoteconfig.services.talsano

import com.sysato.data.service.remoteconfig.BaseRemoteConfigService
import com.sysato.data.service.remoteconfig.RemoteConfigProvider

/**
 * Talsano survey workspace from the remote config.
 */
class TalsanoWorkspaceConfigService(remoteConfigProvider: RemoteConfigProvider) :
    BaseRemoteConfigService<TalsanoWorkspaceConfig>(remoteConfigProvider) {

    override fun fetchConfig(): TalsanoWorkspaceConfig {
        return TalsanoWorkspaceConfig(fetchString(KEY))
    }

    internal companion object {
        private const val KEY = "service_talsano_workspace"
    }
}

/**
 * Value of the remote config key "service_talsano_workspace".
 */
data class TalsanoWorkspaceConfig(val workspace: String)
