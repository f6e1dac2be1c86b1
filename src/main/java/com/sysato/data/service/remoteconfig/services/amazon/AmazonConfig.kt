package com.sysato.data.service.remoteconfig.services.amazon

/**
 * Holds the Amazon Publisher Services app key read from remote config.
 */
data class AmazonConfig(
    val appKey: String
)
