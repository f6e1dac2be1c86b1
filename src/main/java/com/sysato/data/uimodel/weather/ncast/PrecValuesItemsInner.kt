/*
 * Parcelable precipitation entry pairing an optional value and text with nullable theme colors.
 */
package com.sysato.data.uimodel.weather.ncast

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PrecValuesItemsInner(
    val value: Int? = null,
    val text: String? = null,
    val color: PrecValuesItemsInnerColor? = null
) : Parcelable
