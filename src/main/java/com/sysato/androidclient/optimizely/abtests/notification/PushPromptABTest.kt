/*
 * Describes the push prompt A/B experiment, mapping its four variation keys to the integers 0 to
 * 3, with 0 as the default.
 */
package com.sysato.androidclient.optimizely.abtests.notification

import com.sysato.androidclient.optimizely.OptimizelyTest

class PushPromptABTest : OptimizelyTest<Int> {
    override val experimentKey = "push_prompt_test"

    override val default = DEFAULT_VARIATION_0

    override val variations: Map<String, Int> = mapOf(
        "variation_0" to DEFAULT_VARIATION_0,
        "variation_1" to VARIATION_1,
        "variation_2" to VARIATION_2,
        "variation_3" to VARIATION_3,
    )

    companion object {
        // These screen names are plain strings kept apart from the integer variations map.
        const val VARIATION_FORECAST_SCREEN = "forecast"
        const val VARIATION_LOCATION_SCREEN = "location"
        private const val DEFAULT_VARIATION_0 = 0
        private const val VARIATION_1 = 1
        private const val VARIATION_2 = 2
        private const val VARIATION_3 = 3
    }
}
