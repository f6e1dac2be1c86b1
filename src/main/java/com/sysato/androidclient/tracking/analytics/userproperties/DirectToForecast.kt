/*
 * Reports the DirectToForecast user property as a one-letter bucket for the
 * NAVIGATE_TO_FORECAST_AUTOMATIC_LOCATION test. It reads test membership, the feature flag and the
 * PROMOTE_NEW_LOCATION variable from OptimizelyCore.
 */
package com.sysato.androidclient.tracking.analytics.userproperties

import com.sysato.tracking.optimizely.OptimizelyCore
import com.sysato.tracking.optimizely.OptimizelyFeature
import com.sysato.tracking.optimizely.OptimizelyFeatureVariable
import com.sysato.tracking.userproperties.GtmUserProperty

class DirectToForecast(private val optimizelyCore: OptimizelyCore) : GtmUserProperty {
    override fun getKey(): String = "DirectToForecast"

    /**
     * Only users in the test get a letter. If the feature is off they get "a"; otherwise the
     * variable picks "b" for false or "c" for true. A null from isFeatureEnabled falls through to
     * the variable check. Anyone outside the test gets the string "null".
     */
    override fun getValue(): String = if (optimizelyCore.isUserInFeatureTest(OptimizelyFeature.NAVIGATE_TO_FORECAST_AUTOMATIC_LOCATION) == true)
            when {
                optimizelyCore.isFeatureEnabled(OptimizelyFeature.NAVIGATE_TO_FORECAST_AUTOMATIC_LOCATION) == false -> "a"
                isPromoteNewLocation() == false -> "b"
                isPromoteNewLocation() -> "c"
                else -> "null"
            }
        else "null"

    private fun isPromoteNewLocation(): Boolean {
        val isPromoteNewLocation = optimizelyCore
            .getFeatureVariableResults(OptimizelyFeature.NAVIGATE_TO_FORECAST_AUTOMATIC_LOCATION)
            .get(OptimizelyFeatureVariable.PROMOTE_NEW_LOCATION)
        // A null or non-Boolean variable value counts as false, so such users land in bucket "b".
        return isPromoteNewLocation as? Boolean ?: false
    }
}
