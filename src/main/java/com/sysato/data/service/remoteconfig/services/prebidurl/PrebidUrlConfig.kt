package com.sysato.data.service.remoteconfig.services.prebidurl

/**
 * Holds the Prebid server URL read from remote config.
 */
data class PrebidUrlConfig(
    val url: String
)
