/*
 * Pairs each feature variable's string key with its declared value type.
 */
package com.sysato.tracking.optimizely

import kotlin.jvm.JvmField

enum class OptimizelyFeatureVariable(@JvmField val key: String, val type: OptimizelyFeatureVariableType) {
    DISPLAY_DURATION_IN_SECONDS("test_display_duration_in_seconds", OptimizelyFeatureVariableType.Integer)
}
