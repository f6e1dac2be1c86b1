package com.sysato.data.uimodel.weather.ncast

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Defines the color scheme for nearcast items, providing specific color values for both light and dark modes.
 *
 * @property lightMode A list of [Int] represent a color in light mode.
 * @property darkMode A list of [Int] represent a color in dark mode.
 */
@Parcelize
public data class NcastNearcastItemsInnerColor(
    val lightMode: List<Int>? = null,
    val darkMode: List<Int>? = null,
) : Parcelable
