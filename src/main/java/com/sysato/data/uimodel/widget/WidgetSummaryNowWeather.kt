/*
 * Parcelable weather snapshot whose numeric state, text and icon fields all default to null.
 */
package com.sysato.data.uimodel.widget

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class WidgetSummaryNowWeather(
    val state: Int? = null,
    val text: String? = null,
    val icon: String? = null,
    val iconUrl: String? = null
) : Parcelable
