/*
 * Pairs an advertising identifier with whether the user has limited ad tracking.
 */
package com.sysato.androidclient.ads

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
data class AdvertisingIdInfo constructor(
    val id: String,
    val isLimitAdTrackingEnabled: Boolean
)
