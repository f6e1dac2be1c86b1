/*
 * Maps a pollen severity from 0 to 3 to its label resource; any other value throws
 * IllegalArgumentException.
 */
package com.sysato.androidclient.content.locationoverview.forecast.newscreen.util

import androidx.annotation.StringRes
import com.sysato.androidclient.R

@StringRes
fun Int.toSeverityStringId(): Int = when (this) {
    0 -> R.string.pollen_level0
    1 -> R.string.pollen_level1
    2 -> R.string.pollen_level2
    3 -> R.string.pollen_level3
    else -> throw IllegalArgumentException("Invalid severity: $this")
}
