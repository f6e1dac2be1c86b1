/*
 * Reports the reverse-geocoding test state under the key "geocoding". Test members get the feature
 * flag as text, and everyone else, including users with unknown membership, gets the string
 * "null".
 */
package com.sysato.androidclient.tracking.analytics.userproperties

import com.sysato.tracking.optimizely.OptimizelyCore
import com.sysato.tracking.optimizely.OptimizelyFeature
import com.sysato.tracking.userproperties.GtmUserProperty

class ReverseGeocoding(private val optimizelyCore: OptimizelyCore) : GtmUserProperty {
    override fun getKey(): String = "geocoding"

    override fun getValue(): String = if (optimizelyCore.isUserInFeatureTest(OptimizelyFeature.REVERSE_GEOCODING) == true)
            optimizelyCore.isFeatureEnabled(OptimizelyFeature.REVERSE_GEOCODING).toString()
        else "null"
}
