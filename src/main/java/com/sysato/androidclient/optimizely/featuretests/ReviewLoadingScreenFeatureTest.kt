/*
 * Maps the loading-screen experiment's variations to layout resource IDs, with 0 standing for
 * control. It also reads a display duration from the feature's variables.
 */
package com.sysato.androidclient.optimizely.featuretests

import com.sysato.androidclient.R
import com.sysato.androidclient.optimizely.OptimizelyCoreImpl
import com.sysato.androidclient.optimizely.OptimizelyTest
import com.sysato.tracking.optimizely.OptimizelyFeature
import com.sysato.tracking.optimizely.OptimizelyFeatureVariable

object ReviewLoadingScreenFeatureTest : OptimizelyTest<Int> {

    override val experimentKey = "loadingscreen_feature"
    override val default = 0

    @JvmField
    val b = R.layout.review_loadingscreen_variant_b
    @JvmField
    val c = R.layout.review_loadingscreen_variant_c

    private val FEATURE = OptimizelyFeature.LOADING_SCREEN_REVIEW

    override val variations = mutableMapOf(
        "control" to default,
        "variant_b" to b,
        "variant_c" to c
    )

    fun getDisplayDurationInMS(optimizelyCore: OptimizelyCoreImpl): Int {
        // The duration variable is given in seconds and multiplied by 1000, so 3 yields 3000 ms.
        // The 5000 ms default is used when the variable map lacks the key, the value is null, or
        // the value is not an Int.
        return optimizelyCore.getFeatureVariableResults(FEATURE)
            .takeIf { it.containsKey(OptimizelyFeatureVariable.DISPLAY_DURATION_IN_SECONDS) }
            ?.get(OptimizelyFeatureVariable.DISPLAY_DURATION_IN_SECONDS)
            ?.takeIf {
                it is Int
            }
            ?.let {
                (it as Int) * 1000
            } ?: getDefaultDisplayDurationInMS()
    }

    fun getDefaultDisplayDurationInMS(): Int =
        5000
}
