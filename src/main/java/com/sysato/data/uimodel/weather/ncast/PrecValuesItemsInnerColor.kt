/*
 * Parcelable Int lists for light and dark themes, each defaulting to null.
 */
package com.sysato.data.uimodel.weather.ncast

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PrecValuesItemsInnerColor(
    val lightMode: List<Int>? = null,
    val darkMode: List<Int>? = null
) : Parcelable
