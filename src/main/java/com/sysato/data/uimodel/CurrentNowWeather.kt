/*
 * Carries current weather state, text and icon URL between Android components as a Parcelable.
 */
package com.sysato.data.uimodel

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class CurrentNowWeather(
    val state: Int? = null,
    val stateOriginal: Int? = null,
    val text: String? = null,
    val iconUrl: String? = null
) : Parcelable
