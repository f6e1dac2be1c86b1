/*
 * Singleton configuration for the "cmp-first-screen-test" experiment, offering three string
 * variations that fall back to "plain-top".
 */
package com.sysato.androidclient.optimizely.featuretests.cmpscreen

import com.sysato.androidclient.optimizely.OptimizelyTest

object CmpFirstScreenFeatureTest : OptimizelyTest<String> {
    const val VAR_KEY_BLUE = "blue"
    const val VAR_KEY_PLAIN = "plain"
    const val VAR_KEY_PLAIN_TOP = "plain-top"

    /**
     * Each key maps to itself, so a variation's value equals its key.
     */
    override val variations: Map<String, String>
        get() = mapOf(
                VAR_KEY_BLUE to VAR_KEY_BLUE,
                VAR_KEY_PLAIN to VAR_KEY_PLAIN,
                VAR_KEY_PLAIN_TOP to VAR_KEY_PLAIN_TOP
        )

    override val experimentKey: String
        get() = "cmp-first-screen-test"

    /**
     * The fallback is one of the three mapped keys.
     */
    override val default: String
        get() = VAR_KEY_PLAIN_TOP
}
