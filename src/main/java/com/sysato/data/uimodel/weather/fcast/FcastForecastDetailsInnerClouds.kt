/*
 * Nullable cloud values that Parcelize can write into and read from an Android Parcel.
 */
package com.sysato.data.uimodel.weather.fcast

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A plain class rather than a data class, so instances compare equal only by identity.
 */
@Parcelize
class FcastForecastDetailsInnerClouds(
    val high: Int? = null,
    val low: Int? = null,
    val middle: Int? = null,
    val eights: Int? = null
) : Parcelable
