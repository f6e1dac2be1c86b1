package com.sysato.shared.ads

/**
 * Holds information about advertising id needed for ads.
 */
data class AdvertisingIdInfo(
    val id: String,
    val isLimitAdTrackingEnabled: Boolean
)
