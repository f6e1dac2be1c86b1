package com.sysato.data.service.remoteconfig.inappmessage

import com.sysato.data.service.remoteconfig.BaseJsonRemoteConfigService
import com.sysato.data.service.remoteconfig.RemoteConfigProvider

/**
 * Reads the JSON under "in_app_message" into InAppMessageConfig.
 */
class InAppMessageConfigService(remoteConfigProvider: RemoteConfigProvider) :
    BaseJsonRemoteConfigService<InAppMessageConfig>(KEY_IN_APP_MESSAGE, InAppMessageConfig::class.java, remoteConfigProvider) {

    companion object {
        private const val KEY_IN_APP_MESSAGE = "in_app_message"
    }
}
