package com.sysato.data.uimodel.weather.ncast

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Describes a range of nearcast values together with its property values.
 *
 * @property start The starting value of this range, if applicable.
 * @property end The ending value of this range, if applicable.
 * @property propertyValues The [NcastNearcastValueRangeValues] associated with this range, containing details about rain and snow properties.
 */
@Parcelize
public data class NcastNearcastValueRange(
    val start: Int? = null,
    val end: Int? = null,
    val propertyValues: NcastNearcastValueRangeValues? = null,
) : Parcelable
