package com.sysato.data.uimodel.weather.ncast

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Contains the property value items of a range for rain and snow.
 *
 * @property rain A list of [PrecValuesItemsInner] for rain.
 * @property snow A list of [PrecValuesItemsInner] for snow.
 */
@Parcelize
public data class NcastNearcastValueRangeValues(
    val rain: List<PrecValuesItemsInner>? = null,
    val snow: List<PrecValuesItemsInner>? = null,
) : Parcelable
