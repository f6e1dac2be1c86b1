/*
 * Parcelable nearcast bundling optional debug data, value range, title and item list; every field
 * defaults to null.
 */
package com.sysato.data.uimodel.weather.ncast

import android.os.Parcelable
import com.sysato.data.uimodel.weather.Debug
import kotlinx.parcelize.Parcelize

@Parcelize
data class NcastNearcast(
    val debug: Debug? = null,

    val valueRange: NcastNearcastValueRange? = null,

    val title: String? = null,

    val items: List<NcastNearcastItemsInner>? = null
) : Parcelable
