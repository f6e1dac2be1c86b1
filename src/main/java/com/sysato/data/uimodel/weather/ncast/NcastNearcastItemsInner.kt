/*
 * Parcelable nearcast entry for one from/to time span, with optional value, radar, precipitation
 * type and risk, text and color; all default to null.
 */
package com.sysato.data.uimodel.weather.ncast

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import org.threeten.bp.OffsetDateTime

@Parcelize
data class NcastNearcastItemsInner(
    val from: OffsetDateTime? = null,

    val to: OffsetDateTime? = null,

    val value: Int? = null,

    val radar: Int? = null,

    val precType: String? = null,

    val precRisk: Int? = null,

    val text: String? = null,

    val color: NcastNearcastItemsInnerColor? = null
) : Parcelable
