package com.sysato.data.service.remoteconfig.services.prebidaccount

/**
 * Holds the Prebid server account id read from remote config.
 */
data class PrebidAccountConfig(
    val accountId: String
)
