/*
 * Defines the feature-flag operations a client offers: reading variations and variable values per
 * feature, checking enablement or test membership, and initializing.
 */
package com.sysato.tracking.optimizely

interface OptimizelyCore {
    fun getVariation(featureKey: String): String
    fun getFeatureVariableResults(feature: OptimizelyFeature): Map<OptimizelyFeatureVariable, Any?>
    fun getFeatureVariableBoolean(feature: OptimizelyFeature, variable: OptimizelyFeatureVariable): Boolean?
    fun isFeatureEnabled(feature: OptimizelyFeature): Boolean
    fun isUserInFeatureTest(feature: OptimizelyFeature): Boolean
    fun initialize()
}
