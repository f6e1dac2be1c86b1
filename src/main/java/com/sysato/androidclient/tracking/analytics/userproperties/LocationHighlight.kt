/*
 * Reports the LocationHighlight user property: the HIGHLIGHTING_LOCATION_CARDS feature flag, as
 * text, for users who are in that feature test.
 */
package com.sysato.androidclient.tracking.analytics.userproperties

import com.sysato.tracking.optimizely.OptimizelyCore
import com.sysato.tracking.optimizely.OptimizelyFeature
import com.sysato.tracking.userproperties.GtmUserProperty

class LocationHighlight(private val optimizelyCore: OptimizelyCore) : GtmUserProperty {
    override fun getKey(): String = "LocationHighlight"

    /**
     * Users outside the test, or whose membership is null, get the literal string "null" rather
     * than a null value.
     */
    override fun getValue(): String = if (optimizelyCore.isUserInFeatureTest(OptimizelyFeature.HIGHLIGHTING_LOCATION_CARDS) == true)
            optimizelyCore.isFeatureEnabled(OptimizelyFeature.HIGHLIGHTING_LOCATION_CARDS).toString()
        else "null"
}
