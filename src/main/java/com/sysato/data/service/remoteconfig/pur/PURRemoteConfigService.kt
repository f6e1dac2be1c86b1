/*
 * Reads the remote-config entry keyed "pur" as JSON into a PURConfig.
 */
package com.sysato.data.service.remoteconfig.pur

import com.sysato.data.service.remoteconfig.BaseJsonRemoteConfigService
import com.sysato.data.service.remoteconfig.RemoteConfigProvider

/**
 * Declares no fetch logic of its own; the key, target class and provider all go to the JSON base
 * service.
 */
class PURRemoteConfigService(remoteConfigProvider: RemoteConfigProvider) :
    BaseJsonRemoteConfigService<PURConfig>(
        KEY_PUR_CONFIG,
        PURConfig::class.java,
        remoteConfigProvider
    ) {

    internal companion object {

        private const val KEY_PUR_CONFIG = "pur"
    }
}
