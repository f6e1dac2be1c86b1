/*
 * Declares the video auto-play experiment as an Int-valued OptimizelyTest, mapping two variation
 * names to 0 or 1, with 0 as the default.
 */
package com.sysato.androidclient.optimizely.abtests

import com.sysato.androidclient.optimizely.OptimizelyTest

object DisableVideoAutoPlayABTest : OptimizelyTest<Int> {

    override val variations: Map<String, Int>
        get() = HashMap<String, Int>().apply {
            put("Variation_A", DEFAULT_VARIATION_A_AUTO_PLAY)
            put("Variation_B", VARIATION_B_NO_AUTO_PLAY)
        }
    override val default = DEFAULT_VARIATION_A_AUTO_PLAY
    override val experimentKey = "DROID241DisableVideoAutoPlay"
    const val VARIATION_B_NO_AUTO_PLAY = 1
    private const val DEFAULT_VARIATION_A_AUTO_PLAY = 0
}
