/*
 * Works out the user's geo-skip experiment arm by mapping a string feature variable from
 * OptimizelyCore onto an enum. The public variant checks also require the feature to be enabled,
 * and a separate check reads the stored favorite count.
 */
package com.sysato.androidclient.optimizely

import com.sysato.data.preferences.GeneralPreferences
import com.sysato.tracking.optimizely.OptimizelyCore
import com.sysato.tracking.optimizely.OptimizelyFeature
import com.sysato.tracking.optimizely.OptimizelyFeatureVariable

import javax.inject.Inject

class GeoSkipOptimizelyHandler @Inject constructor(
    private val optimizelyCore: OptimizelyCore,
    private val generalPreferences: GeneralPreferences
) {

    /**
     * value is the string the feature variable must equal; the control group uses null and is also
     * the fallback.
     */
    enum class GeoSkipTo(val value: String?) {
        CONTROL_GROUP(null),
        VARIANT_A("locations"),
        VARIANT_B("search")
    }

    private fun getGeoSkip(): GeoSkipTo {
        val featureVariableResults = optimizelyCore.getFeatureVariableResults(OptimizelyFeature.GEO_SKIP)

        // A missing entry, a non-String value or an unknown string all fall to CONTROL_GROUP; for
        // example, "search" gives VARIANT_B.
        return when (
            featureVariableResults
                .getOrDefault(OptimizelyFeatureVariable.GEO_SKIP_SYSTEM_PERMISSION_TRIGGER, null) as? String
        ) {
            GeoSkipTo.VARIANT_A.value -> GeoSkipTo.VARIANT_A
            GeoSkipTo.VARIANT_B.value -> GeoSkipTo.VARIANT_B
            else -> GeoSkipTo.CONTROL_GROUP
        }
    }

    private fun isGeoSkipEnabled(): Boolean {
        return optimizelyCore.isFeatureEnabled(OptimizelyFeature.GEO_SKIP)
    }

    /**
     * The enabled flag is queried only when the arm matches, because && short-circuits.
     */
    fun isVariantA(): Boolean {
        return getGeoSkip() == GeoSkipTo.VARIANT_A && isGeoSkipEnabled()
    }

    fun isVariantB(): Boolean {
        return getGeoSkip() == GeoSkipTo.VARIANT_B && isGeoSkipEnabled()
    }

    fun hasNoFavorites(): Boolean = generalPreferences.getFavoriteCount() == 0L
}
