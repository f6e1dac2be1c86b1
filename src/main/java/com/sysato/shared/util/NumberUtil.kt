/*
 * Rounds a Double to the given decimal places, e.g. 3.14159 with 2 gives 3.14.
 */
package com.sysato.shared.util

import kotlin.math.pow
import kotlin.math.round

fun Double.truncateDecimalPlacesWithRound(decimalPlaces: Int): Double {
    val multiplier = 10.0.pow(decimalPlaces)
    return round(this * multiplier) / multiplier
}
