/*
 * Declares the tab bar style experiment, mapping each variation name to a theme attribute resource
 * id, with the control style as the default.
 */
package com.sysato.androidclient.optimizely.abtests.tabbarstyles

import com.sysato.androidclient.R
import com.sysato.androidclient.optimizely.OptimizelyTest

object TabBarStyleABTest : OptimizelyTest<Int> {

    /**
     * This mutable map is returned as is through the read-only variations property, so no copy is
     * made.
     */
    private val variants = mutableMapOf(
        "control" to R.attr.CustomTabLayoutStyleControl,
        "blue" to R.attr.CustomTabLayoutStyleBlue,
        "floating" to R.attr.CustomTabLayoutStyleFloating
    )

    override val default: Int
        get() = R.attr.CustomTabLayoutStyleControl

    override val experimentKey: String
        get() = "Tab_bar_ab_test"

    override val variations: Map<String, Int>
        get() = variants
}
