package com.sysato.data.service.remoteconfig.services.prebidstatus

/**
 * Holds the Prebid server status URL read from remote config.
 */
data class PrebidStatusUrlConfig(
    val url: String
)
