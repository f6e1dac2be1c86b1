/*
 * Parcelable nowcast weather value whose state, text, icon and icon URL all default to null.
 */
package com.sysato.data.uimodel.weather.ncast

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class NcastNowcastWeather(
    val state: Int? = null,
    val text: String? = null,
    val icon: String? = null,
    val iconUrl: String? = null
) : Parcelable
