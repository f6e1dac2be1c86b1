/*
 * Splits a value range's entries into separate rain and snow lists, each nullable.
 */
package com.sysato.data.api.matlocq.model

import com.squareup.moshi.Json

data class NcastNearcastValueRangeValues(
    @Json(name = "rain") val rain: List<PrecValuesItemsInner>? = null,

    @Json(name = "snow") val snow: List<PrecValuesItemsInner>? = null,
)
