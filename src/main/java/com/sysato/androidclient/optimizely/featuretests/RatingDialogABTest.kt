/*
 * Experiment with String values keyed by variation name; "control" maps to the default. Its
 * experiment key matches the one in RatingDialogFeatureTest.
 */
package com.sysato.androidclient.optimizely.featuretests

import com.sysato.androidclient.optimizely.OptimizelyTest

object RatingDialogABTest : OptimizelyTest<String> {
    override val default = "control"
    override val variations = mutableMapOf(
        "control" to default,
        "variant_b" to "b",
        "variant_c" to "c",
        "variant_d" to "d"
    )
    override val experimentKey = "increase_rating_feature_test"
}
