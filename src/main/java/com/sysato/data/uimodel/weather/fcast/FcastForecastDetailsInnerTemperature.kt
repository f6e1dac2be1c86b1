/*
 * Nullable temperature integers that Parcelize can write into an Android Parcel.
 */
package com.sysato.data.uimodel.weather.fcast

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A plain class, so equality is by identity rather than by field values.
 */
@Parcelize
class FcastForecastDetailsInnerTemperature(
    val avg: Int? = null,
    val min: Int? = null,
    val max: Int? = null
) : Parcelable
