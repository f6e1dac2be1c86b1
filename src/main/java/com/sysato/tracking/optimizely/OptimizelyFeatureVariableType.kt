/*
 * Enumerates the value types a feature variable can be declared with.
 */
package com.sysato.tracking.optimizely

enum class OptimizelyFeatureVariableType() {
    Boolean,
    Double,
    Integer,
    String,
    JSON
}
