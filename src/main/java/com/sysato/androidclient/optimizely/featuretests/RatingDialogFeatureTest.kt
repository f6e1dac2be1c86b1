/*
 * Same variations and experiment key as RatingDialogABTest, but the b, c and d values are exposed
 * as constants so other code can refer to them.
 */
package com.sysato.androidclient.optimizely.featuretests

import com.sysato.androidclient.optimizely.OptimizelyTest

object RatingDialogFeatureTest : OptimizelyTest<String> {
    override val default = "control"
    override val variations = mutableMapOf(
        "control" to default,
        "variant_b" to b,
        "variant_c" to c,
        "variant_d" to d
    )
    override val experimentKey = "increase_rating_feature_test"

    const val b = "b"
    const val c = "c"
    const val d = "d"
}
